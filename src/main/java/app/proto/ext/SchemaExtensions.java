package app.proto.ext;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;
import messages.MessageBase;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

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
    public static final MessageBase.Extension<ProtoBuf.Class, List<ProtoBuf.Annotation>> fieldListExtension =
            MessageBase.repeatedExtension(ProtoBuf.Class.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    150,
                    WireFormat.FieldType.MESSAGE,
                    ProtoBuf.Annotation.class);
    public static final MessageBase.Extension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> listExtension =
            MessageBase.repeatedExtension(ProtoBuf.Constructor.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    150,
                    WireFormat.FieldType.MESSAGE,
                    ProtoBuf.Annotation.class);
    public static final MessageBase.Extension<ProtoBuf.Function, List<ProtoBuf.Annotation>> messageExtension =
            MessageBase.repeatedExtension(ProtoBuf.Function.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    150,
                    WireFormat.FieldType.MESSAGE,
                    ProtoBuf.Annotation.class);
    public static final MessageBase.Extension<ProtoBuf.Property, List<ProtoBuf.Annotation>> messageListExtension =
            MessageBase.repeatedExtension(ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    150,
                    WireFormat.FieldType.MESSAGE,
                    ProtoBuf.Annotation.class);
    /**
     * ProtoBuf.Property carries four annotation-related extensions, numbered 150, 151, 152 and 153, so
     * none of them may share a number.
     */
    public static final MessageBase.Extension<ProtoBuf.Property, List<ProtoBuf.Annotation>> messageFieldExtension =
            MessageBase.repeatedExtension(ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    152,
                    WireFormat.FieldType.MESSAGE,
                    ProtoBuf.Annotation.class);
    public static final MessageBase.Extension<ProtoBuf.Property, List<ProtoBuf.Annotation>> messageOptionExtension =
            MessageBase.repeatedExtension(ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    153,
                    WireFormat.FieldType.MESSAGE,
                    ProtoBuf.Annotation.class);
    /**
     * The only singular message extension here; its default is the empty Value instance.
     */
    public static final MessageBase.Extension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> nestedMessageExtension =
            MessageBase.singularExtension(ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.Argument.Value.getDefaultInstance(),
                    ProtoBuf.Annotation.Argument.Value.getDefaultInstance(),
                    151,
                    WireFormat.FieldType.MESSAGE,
                    ProtoBuf.Annotation.Argument.Value.class);
    public static final MessageBase.Extension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> enumListExtension =
            MessageBase.repeatedExtension(ProtoBuf.EnumEntry.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    150,
                    WireFormat.FieldType.MESSAGE,
                    ProtoBuf.Annotation.class);
    public static final MessageBase.Extension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> valueListExtension =
            MessageBase.repeatedExtension(ProtoBuf.ValueParameter.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    150,
                    WireFormat.FieldType.MESSAGE,
                    ProtoBuf.Annotation.class);
    public static final MessageBase.Extension<ProtoBuf.Type, List<ProtoBuf.Annotation>> stringListExtension =
            MessageBase.repeatedExtension(ProtoBuf.Type.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    150,
                    WireFormat.FieldType.MESSAGE,
                    ProtoBuf.Annotation.class);
    public static final MessageBase.Extension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> boolListExtension =
            MessageBase.repeatedExtension(ProtoBuf.TypeParameter.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    150,
                    WireFormat.FieldType.MESSAGE,
                    ProtoBuf.Annotation.class);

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
