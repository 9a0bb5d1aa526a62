package app.proto.ext;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;
import messages.MessageBase;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

import metadata.AnnotationProto;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import metadata.PropertyProto;

/**
 * Schema extension constants.
 */
public final class SchemaExtensions {
    /**
     * Singular int32 extension on PackageProto with number 151 and a null default.
     */
    public static final MessageBase.Extension<ProtoBuf.Package, Integer> intExtension =
            MessageBase.singularExtension(ProtoBuf.Package.getDefaultInstance(),
                    0,
                    null,
                    151,
                    WireFormat.FieldType.INT32,
                    Integer.class);
    /**
     * Number 150 is reused on each message type below; numbers only need to be unique within one
     * extended type.
     */
    public static final MessageBase.Extension<ProtoBuf.Class, List<AnnotationProto>> fieldListExtension =
            MessageBase.repeatedExtension(ProtoBuf.Class.getDefaultInstance(),
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<ProtoBuf.Constructor, List<AnnotationProto>> listExtension =
            MessageBase.repeatedExtension(ProtoBuf.Constructor.getDefaultInstance(),
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<ProtoBuf.Function, List<AnnotationProto>> messageExtension =
            MessageBase.repeatedExtension(ProtoBuf.Function.getDefaultInstance(),
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<PropertyProto, List<AnnotationProto>> messageListExtension =
            MessageBase.repeatedExtension(PropertyProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    AnnotationProto.class);
    /**
     * PropertyProto carries four annotation-related extensions, numbered 150, 151, 152 and 153, so
     * none of them may share a number.
     */
    public static final MessageBase.Extension<PropertyProto, List<AnnotationProto>> messageFieldExtension =
            MessageBase.repeatedExtension(PropertyProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    152,
                    WireFormat.FieldType.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<PropertyProto, List<AnnotationProto>> messageOptionExtension =
            MessageBase.repeatedExtension(PropertyProto.DEFAULT_INSTANCE,
                    AnnotationProto.DEFAULT_INSTANCE,
                    153,
                    WireFormat.FieldType.MESSAGE,
                    AnnotationProto.class);
    /**
     * The only singular message extension here; its default is the empty Value instance.
     */
    public static final MessageBase.Extension<PropertyProto, AnnotationProto.Argument.Value> nestedMessageExtension =
            MessageBase.singularExtension(PropertyProto.DEFAULT_INSTANCE,
                    AnnotationProto.Argument.Value.DEFAULT_INSTANCE,
                    AnnotationProto.Argument.Value.DEFAULT_INSTANCE,
                    151,
                    WireFormat.FieldType.MESSAGE,
                    AnnotationProto.Argument.Value.class);
    public static final MessageBase.Extension<ProtoBuf.EnumEntry, List<AnnotationProto>> enumListExtension =
            MessageBase.repeatedExtension(ProtoBuf.EnumEntry.getDefaultInstance(),
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<ProtoBuf.ValueParameter, List<AnnotationProto>> valueListExtension =
            MessageBase.repeatedExtension(ProtoBuf.ValueParameter.getDefaultInstance(),
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<ProtoBuf.Type, List<AnnotationProto>> stringListExtension =
            MessageBase.repeatedExtension(ProtoBuf.Type.getDefaultInstance(),
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    AnnotationProto.class);
    public static final MessageBase.Extension<ProtoBuf.TypeParameter, List<AnnotationProto>> boolListExtension =
            MessageBase.repeatedExtension(ProtoBuf.TypeParameter.getDefaultInstance(),
                    AnnotationProto.DEFAULT_INSTANCE,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    AnnotationProto.class);

    /**
     * Registers every extension declared here.
     */
    public static void registerAll(ExtensionRegistryLite registry) {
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
