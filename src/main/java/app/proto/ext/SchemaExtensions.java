package app.proto.ext;

import java.util.List;

import messages.FieldKind;
import messages.MessageBase;
import messages.Registry;

import metadata.AnnotationProto;
import metadata.ClassProto;
import metadata.ConstructorProto;
import metadata.EnumEntryProto;
import metadata.FunctionProto;
import metadata.PackageProto;
import metadata.ParameterProto;
import metadata.PropertyProto;
import metadata.TypeParameterProto;
import metadata.TypeProto;

/**
 * Schema extension constants.
 */
public final class SchemaExtensions {
    /**
     * Singular int32 extension on PackageProto with number 151 and a null default.
     */
    public static final MessageBase.Extension<PackageProto, Integer> intExtension =
            MessageBase.singularExtension(PackageProto.DEFAULT_INSTANCE,
                    0,
                    null,
                    151,
                    FieldKind.INT32,
                    Integer.class);
    /**
     * Number 150 is reused on each message type below; numbers only need to be unique within one
     * extended type.
     */
    public static final MessageBase.Extension<ClassProto, List<AnnotationProto>> fieldListExtension =
            MessageBase.repeatedExtension(ClassProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    FieldKind.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<ConstructorProto, List<AnnotationProto>> listExtension =
            MessageBase.repeatedExtension(ConstructorProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    FieldKind.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<FunctionProto, List<AnnotationProto>> messageExtension =
            MessageBase.repeatedExtension(FunctionProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    FieldKind.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<PropertyProto, List<AnnotationProto>> messageListExtension =
            MessageBase.repeatedExtension(PropertyProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    FieldKind.MESSAGE,
                    AnnotationProto.class);
    /**
     * PropertyProto carries four annotation-related extensions, numbered 150, 151, 152 and 153, so
     * none of them may share a number.
     */
    public static final MessageBase.Extension<PropertyProto, List<AnnotationProto>> messageFieldExtension =
            MessageBase.repeatedExtension(PropertyProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    152,
                    FieldKind.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<PropertyProto, List<AnnotationProto>> messageOptionExtension =
            MessageBase.repeatedExtension(PropertyProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    153,
                    FieldKind.MESSAGE,
                    AnnotationProto.class);
    /**
     * The only singular message extension here; its default is the empty Value instance.
     */
    public static final MessageBase.Extension<PropertyProto, AnnotationProto.Argument.Value> nestedMessageExtension =
            MessageBase.singularExtension(PropertyProto.DEFAULT_INSTANCE,
                    AnnotationProto.Argument.Value.DEFAULT_INSTANCE,
                    AnnotationProto.Argument.Value.DEFAULT_INSTANCE,
                    151,
                    FieldKind.MESSAGE,
                    AnnotationProto.Argument.Value.class);
    public static final MessageBase.Extension<EnumEntryProto, List<AnnotationProto>> enumListExtension =
            MessageBase.repeatedExtension(EnumEntryProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    FieldKind.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<ParameterProto, List<AnnotationProto>> valueListExtension =
            MessageBase.repeatedExtension(ParameterProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    FieldKind.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<TypeProto, List<AnnotationProto>> stringListExtension =
            MessageBase.repeatedExtension(TypeProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    FieldKind.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<TypeParameterProto, List<AnnotationProto>> boolListExtension =
            MessageBase.repeatedExtension(TypeParameterProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    FieldKind.MESSAGE,
                    AnnotationProto.class);

    /**
     * Registers every extension declared here.
     */
    public static void registerAll(Registry registry) {
        registry.add(intExtension);
        registry.add(fieldListExtension);
        registry.add(listExtension);
        registry.add(messageExtension);
        registry.add(messageListExtension);
        registry.add(messageFieldExtension);
        registry.add(messageOptionExtension);
        registry.add(nestedMessageExtension);
        registry.add(enumListExtension);
        registry.add(valueListExtension);
        registry.add(stringListExtension);
        registry.add(boolListExtension);
    }
}
