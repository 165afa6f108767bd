/*
 * Predicates that decide whether a function of a class is kept. AcceptAll keeps every function.
 * ExcludeAnnotated drops functions that carry the platform-dependent annotation, whose name is
 * read from PlatformDependentDeclarationFilterKt.
 */
package app.scope.provider

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt

interface FunctionFilter {
    /**
     * True keeps the function and false excludes it; implementations may ignore either argument.
     */
    fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean

    object AcceptAll : FunctionFilter {
        /**
         * Keeps every function regardless of its class or annotations.
         */
        override fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean = true
    }

    /**
     * Accepts a function only when annotations.hasAnnotation is false for PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME;
     * classDescriptor is not consulted.
     */
    object ExcludeAnnotated : FunctionFilter {
        override fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean {
            return !functionDescriptor.annotations.hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME())
        }
    }
}
