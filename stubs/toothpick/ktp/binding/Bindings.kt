// Stand-in for toothpick.ktp.binding of Toothpick's ktp (not served by any registry): Kotlin forms of
// Toothpick's Module.bind(...), handing on to toothpick.config.Binding.
package toothpick.ktp.binding

import javax.inject.Provider
import kotlin.reflect.KClass
import toothpick.config.Binding
import toothpick.config.Module

inline fun <reified T : Any> Module.bind(): CanBeNamed<T> = bind(T::class)

fun <T : Any> Module.bind(key: KClass<T>): CanBeNamed<T> = CanBeNamed(bind(key.java))

open class CanBeBound<T : Any>(private val delegate: Binding<T>.CanBeBound) {

    inline fun <reified P : T> toClass(): Binding<T>.CanBeSingleton = toClass(P::class)

    fun toClass(implClass: KClass<out T>): Binding<T>.CanBeSingleton = delegate.to(implClass.java)

    fun toInstance(instance: T) = delegate.toInstance(instance)

    fun toProvider(providerClass: KClass<out Provider<out T>>): Binding<T>.CanProvideSingletonOrSingleton =
        delegate.toProvider(providerClass.java)

    fun toProviderInstance(providerInstance: Provider<out T>): Binding<T>.CanProvideSingleton =
        delegate.toProviderInstance(providerInstance)

    fun toProviderInstance(providerInstance: () -> T): Binding<T>.CanProvideSingleton =
        delegate.toProviderInstance(Provider { providerInstance() })
}

/**
 * Unlike ktp's CanBeNamed, this one has no withName, so a named binding cannot be declared through
 * it.
 */
class CanBeNamed<T : Any>(delegate: Binding<T>.CanBeNamed) : CanBeBound<T>(delegate)
