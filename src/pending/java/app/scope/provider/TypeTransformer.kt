package app.scope.provider

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.k0_2

interface TypeTransformer {

    fun transformType(classId: ClassId, computedType: k0_2): k0_2

    object Identity : TypeTransformer {
        /**
         * Returns computedType unchanged; classId is ignored.
         */
        override fun transformType(classId: ClassId, computedType: k0_2): k0_2 = computedType
    }
}
