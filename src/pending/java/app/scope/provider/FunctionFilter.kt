package app.scope.provider

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.v0_2

interface FunctionFilter {
    fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: v0_2): Boolean

    object AcceptAll : FunctionFilter {
        override fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: v0_2): Boolean = true
    }

    /**
     * Accepts a function only when annotations.s is false for internalJetBrainsNullableAnnotation;
     * classDescriptor is not consulted.
     */
    object ExcludeAnnotated : FunctionFilter {
        override fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: v0_2): Boolean {
            return !functionDescriptor.annotations.s(internalJetBrainsNullableAnnotation)
        }
    }
}
