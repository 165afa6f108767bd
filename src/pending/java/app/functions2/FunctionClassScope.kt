package app.functions2

import kotlin.reflect.jvm.internal.impl.descriptors.x_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.e_2
import uo.n_2

class FunctionClassScope(storageManager: n_2, containingClass: FunctionClassDescriptor) : e_2(storageManager, containingClass) {
    /**
     * Ordinary functions get one non-suspend invoke and suspend functions get one suspend invoke.
     * Every other kind gets no invoke, so the list is empty.
     */
    override fun i(): List<x_2> {
        val functionKind: FunctionClassKind = (l() as FunctionClassDescriptor).getFunctionKind()
        return if (functionKind === FunctionClassKind.Function) {
            listOf(FunctionInvokeDescriptor.create(
                    l() as FunctionClassDescriptor, false))
        } else if (functionKind === FunctionClassKind.SuspendFunction) {
            listOf(FunctionInvokeDescriptor.create(
                    l() as FunctionClassDescriptor, true))
        } else {
            emptyList()
        }
    }
}
