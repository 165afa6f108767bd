/*
 * Defines twelve protobuf-lite extensions on Kotlin metadata ProtoBuf messages, plus one method
 * that adds all twelve to an ExtensionRegistryLite. Ten of them attach repeated, unpacked lists of
 * ProtoBuf.Annotation. One attaches an INT32 to ProtoBuf.Package, and one attaches a single
 * Annotation.Argument.Value to ProtoBuf.Property. Each extension is a static final descriptor, and
 * a parser decodes these fields as extensions only when given a registry filled by
 * registerAllExtensions.
 */
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

public final class ProtoExtensions {

    /**
     * Each extension is keyed by its containing type and field number, and the twelve pairs are
     * all distinct: Property uses 150, 151, 152 and 153, while every other type uses one number.
     * So the order of the adds does not matter, and none replaces another. Call this on the
     * registry before parsing, because a parser with an empty registry does not decode these
     * fields as extensions.
     */
    public static void registerAllExtensions(final ExtensionRegistryLite registry) {
        registry.add(numberExtension);
        registry.add(classExtension);
        registry.add(packageExtension);
        registry.add(constructorExtension);
        registry.add(functionExtension);
        registry.add(propertyExtension);
        registry.add(propertyGetterExtension);
        registry.add(propertyAnnotationValueExtension);
        registry.add(enumEntryExtension);
        registry.add(valueParameterExtension);
        registry.add(typeParameterExtension);
        registry.add(typeAliasExtension);
    }

    /**
     * Singular INT32 extension on ProtoBuf.Package with field number 151 and a default of 0. Field
     * numbers only need to be unique per extended message type, which is why 151 is reused on
     * ProtoBuf.Property further down.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Integer> numberExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(
                    ProtoBuf.Package.getDefaultInstance(), 0, null, null, 151,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.INT32, Integer.class
            );

    /**
     * Repeated, non-packed list of annotation messages on ProtoBuf.Class under field 150. The same
     * number 150 is used on each different extended type, so those uses do not conflict.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> classExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Class.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class
            );

    /**
     * Repeated ProtoBuf.Annotation list on ProtoBuf.Constructor at field 150, where the null
     * argument is the enum value map, unused for message elements. Because it is unpacked, each
     * annotation is written as its own length-delimited entry with tag (150 << 3) | 2 = 1202,
     * which is the varint bytes 0xB2 0x09.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> packageExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Constructor.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class
            );

    /**
     * Annotation list on ProtoBuf.Function at field 150, unpacked; when the field is absent,
     * reading it yields an empty list rather than null.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> constructorExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Function.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class
            );

    /**
     * Annotation list on ProtoBuf.Property at 150, the lowest of the four Property numbers. On the
     * wire its entries carry tag 1202, while the 152 and 153 lists use (152 << 3) | 2 = 1218 and
     * (153 << 3) | 2 = 1226.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> functionExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Property.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class
            );

    /**
     * On ProtoBuf.Property, 150, 151, 152 and 153 all attach to the same message type. Each must stay
     * distinct, or the function, value, property and getter data would collide on the wire.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Property.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), null, 152,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class
            );

    /**
     * Annotation list on ProtoBuf.Property at 153, unpacked like the rest. It is read and written
     * apart from the 152 list, so one can be empty while the other has entries.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyGetterExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Property.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), null, 153,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class
            );

    /**
     * Singular message extension at 151 on ProtoBuf.Property. It defaults to the empty Value instance,
     * so reading it when absent yields an empty value rather than null.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> propertyAnnotationValueExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(
                    ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.Argument.Value.getDefaultInstance(),
                    ProtoBuf.Annotation.Argument.Value.getDefaultInstance(),
                    null, 151,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.Argument.Value.class
            );

    /**
     * Annotation list on ProtoBuf.EnumEntry at 150; the final ProtoBuf.Annotation.class argument
     * is the Java type of each list element.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> enumEntryExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.EnumEntry.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class
            );

    /**
     * Annotation list on ProtoBuf.ValueParameter at 150, built with the same arguments as the
     * other repeated extensions apart from the containing type.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> valueParameterExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.ValueParameter.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class
            );

    /**
     * Annotation list on ProtoBuf.Type at 150. It is keyed by the Type default instance, so it
     * applies to every ProtoBuf.Type message a parser reads with this registry.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeParameterExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Type.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class
            );

    /**
     * Annotation list on ProtoBuf.TypeParameter at 150, the last of the twelve extensions added by
     * registerAllExtensions.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeAliasExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.TypeParameter.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class
            );
}
