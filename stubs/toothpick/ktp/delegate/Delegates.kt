// Stand-in for toothpick.ktp.delegate of Toothpick's ktp (not served by any registry): property
// delegates filled from the scope the owning object is injected with (Toothpick.inject / Scope.inject).
package toothpick.ktp.delegate

import java.util.Collections
import java.util.WeakHashMap
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import toothpick.Scope
import toothpick.ktp.KTP

inline fun <reified T : Any> inject(name: String? = null) = EagerDelegateProvider(T::class.java, name)

inline fun <reified T : Any> eagerInject(name: String? = null) = EagerDelegateProvider(T::class.java, name)

abstract class DelegateProvider<T : Any>(protected val clz: Class<T>, protected val name: String?) {

    operator fun provideDelegate(thisRef: Any, prop: KProperty<*>): InjectDelegate<T> {
        val delegate = createDelegate()
        KTP.delegateNotifier.registerDelegate(thisRef, delegate)
        return delegate
    }

    protected abstract fun createDelegate(): InjectDelegate<T>
}

class EagerDelegateProvider<T : Any>(clz: Class<T>, name: String? = null) : DelegateProvider<T>(clz, name) {
    override fun createDelegate(): InjectDelegate<T> = EagerDelegate(clz, name)
}

abstract class InjectDelegate<T : Any>(protected val clz: Class<T>, protected val name: String?) :
    ReadOnlyProperty<Any, T> {

    abstract fun onEntryPointInjected(scope: Scope)

    protected abstract fun valueOrNull(): T?

    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        valueOrNull() ?: throw IllegalStateException("The property ${property.name} was not injected yet")
}

class EagerDelegate<T : Any>(clz: Class<T>, name: String?) : InjectDelegate<T>(clz, name) {
    private var instance: T? = null

    override fun onEntryPointInjected(scope: Scope) {
        instance = scope.getInstance(clz, name)
    }

    override fun valueOrNull(): T? = instance
}

class DelegateNotifier {
    private val delegates: MutableMap<Any, MutableList<InjectDelegate<*>>> =
        Collections.synchronizedMap(WeakHashMap())

    fun registerDelegate(container: Any, delegate: InjectDelegate<*>) {
        delegates.getOrPut(container) { mutableListOf() }.add(delegate)
    }

    fun notifyDelegates(container: Any, scope: Scope) {
        delegates[container]?.toList()?.forEach { it.onEntryPointInjected(scope) }
    }
}
