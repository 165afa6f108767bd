package app.scope.provider

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.v0_2
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.d0_2

interface ClassMemberProvider {

    fun getConstructors(classDescriptor: ClassDescriptor): Collection<d_2>

    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<d0_2>

    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    fun getContributedVariables(name: Name, classDescriptor: ClassDescriptor): Collection<v0_2>

    /**
     * Returns an empty collection for every query, whatever the arguments.
     */
    object EmptyProvider : ClassMemberProvider {
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<d_2> = emptyList()
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<d0_2> = emptyList()
        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList()
        override fun getContributedVariables(
            name: Name,
            classDescriptor: ClassDescriptor
        ): Collection<v0_2> = emptyList()
    }
}
