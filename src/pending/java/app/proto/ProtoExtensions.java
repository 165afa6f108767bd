package app.proto;

import metadata.AnnotationProto;
import metadata.CallableProto;
import metadata.ClassProto;
import metadata.ConstructorProto;
import metadata.EnumEntryProto;
import metadata.PackageProto;
import metadata.TypeAliasProto;
import metadata.TypeParameterProto;
import metadata.TypeProto;
import metadata.ValueParameterProto;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

public final class ProtoExtensions {

    /**
     * Each extension must be added before parsing any message that carries it. Otherwise its field
     * is treated as an unknown field and the typed getter returns nothing. The order of the add
     * calls does not matter.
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
     * Singular INT32 extension on TypeProto with field number 151 and a default of 0. Field
     * numbers only need to be unique per extended message type, which is why 151 is reused on
     * CallableProto further down.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<TypeProto, Integer> numberExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(
                    TypeProto.getDefaultInstance(), 0, null, null, 151,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.INT32, Integer.class
            );

    /**
     * Repeated, non-packed list of annotation messages on ClassProto under field 150. The same
     * number 150 is used on each different extended type, so those uses do not conflict.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ClassProto, List<AnnotationProto>> classExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ClassProto.getDefaultInstance(), AnnotationProto.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, AnnotationProto.class
            );

    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<PackageProto, List<AnnotationProto>> packageExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    PackageProto.getDefaultInstance(), AnnotationProto.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, AnnotationProto.class
            );

    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ConstructorProto, List<AnnotationProto>> constructorExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ConstructorProto.getDefaultInstance(), AnnotationProto.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, AnnotationProto.class
            );

    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<CallableProto, List<AnnotationProto>> functionExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    CallableProto.getDefaultInstance(), AnnotationProto.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, AnnotationProto.class
            );

    /**
     * On CallableProto, 150, 151, 152 and 153 all attach to the same message type. Each must stay
     * distinct, or the function, value, property and getter data would collide on the wire.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<CallableProto, List<AnnotationProto>> propertyExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    CallableProto.getDefaultInstance(), AnnotationProto.getDefaultInstance(), null, 152,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, AnnotationProto.class
            );

    /**
     * Field 153 holds the getter annotations separately from the property annotations at 152.
     * Swapping the numbers would mix the two lists when existing data is read.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<CallableProto, List<AnnotationProto>> propertyGetterExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    CallableProto.getDefaultInstance(), AnnotationProto.getDefaultInstance(), null, 153,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, AnnotationProto.class
            );

    /**
     * Singular message extension at 151 on CallableProto. It defaults to the empty Value instance,
     * so reading it when absent yields an empty value rather than null.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<CallableProto, AnnotationProto.Argument.Value> propertyAnnotationValueExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(
                    CallableProto.getDefaultInstance(),
                    AnnotationProto.Argument.Value.getDefaultInstance(),
                    AnnotationProto.Argument.Value.getDefaultInstance(),
                    null, 151,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, AnnotationProto.Argument.Value.class
            );

    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<EnumEntryProto, List<AnnotationProto>> enumEntryExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    EnumEntryProto.getDefaultInstance(), AnnotationProto.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, AnnotationProto.class
            );

    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<ValueParameterProto, List<AnnotationProto>> valueParameterExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ValueParameterProto.getDefaultInstance(), AnnotationProto.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, AnnotationProto.class
            );

    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<TypeParameterProto, List<AnnotationProto>> typeParameterExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    TypeParameterProto.getDefaultInstance(), AnnotationProto.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, AnnotationProto.class
            );

    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<TypeAliasProto, List<AnnotationProto>> typeAliasExtension =
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension(
                    TypeAliasProto.getDefaultInstance(), AnnotationProto.getDefaultInstance(), null, 150,
                    kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType.MESSAGE, false, AnnotationProto.class
            );
}
