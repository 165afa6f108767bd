/*
 * Supplies the declared member functions of a function-type class in the Kotlin reflection
 * descriptor model. The base scope calls computeDeclaredFunctions, which reads the containing
 * class's function type kind. A plain or suspend function kind yields a single invoke descriptor,
 * and any other kind yields none.
 */
package app.functions2

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class FunctionClassScope(storageManager: StorageManager, containingClass: FunctionClassDescriptor) : GivenFunctionsMemberScope(storageManager, containingClass) {
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        val functionKind: FunctionTypeKind = (containingClass as FunctionClassDescriptor).functionTypeKind
        // Identity comparison works because each kind is a singleton INSTANCE. The boolean passed
        // to create is false here and true in the suspend branch.
        return if (functionKind === FunctionTypeKind.Function.INSTANCE) {
            listOf((FunctionInvokeDescriptor.Factory).create(
                    containingClass as FunctionClassDescriptor, false))
        } else if (functionKind === FunctionTypeKind.SuspendFunction.INSTANCE) {
            listOf((FunctionInvokeDescriptor.Factory).create(
                    containingClass as FunctionClassDescriptor, true))
        } else {
            // Every kind other than these two gets no declared invoke from this scope.
            emptyList()
        }
    }
}
