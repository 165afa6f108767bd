/*
 * Creates one anonymous UserDataKey subclass instance when the class loads and returns that same
 * instance from every getTypeHolder call.
 */
package app.reflect;

public final class TypeReferences {
    private static final kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey<Object> typeHolder =
            new kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey<Object>() {};

    public static final kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey<Object>
            getTypeHolder() {
        return typeHolder;
    }
}
