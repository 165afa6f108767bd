// Stand-in for toothpick.ktp.KTP of Toothpick's ktp (not served by any registry); hands on to Toothpick.
package toothpick.ktp

import toothpick.KtpInjectorHook
import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.delegate.DelegateNotifier

object KTP {

    val delegateNotifier = DelegateNotifier()

    init {
        KtpInjectorHook.install { target, scope -> delegateNotifier.notifyDelegates(target, scope) }
    }

    fun openRootScope(): Scope = Toothpick.openRootScope()

    fun openScope(name: Any): Scope = Toothpick.openScope(name)

    fun openScope(name: Any, scopeConfig: Scope.ScopeConfig): Scope = Toothpick.openScope(name, scopeConfig)

    fun openScopes(vararg names: Any): Scope = Toothpick.openScopes(*names)

    fun closeScope(name: Any) = Toothpick.closeScope(name)

    fun isScopeOpen(name: Any): Boolean = Toothpick.isScopeOpen(name)

    fun release(scope: Scope) = Toothpick.release(scope)

    fun reset() = Toothpick.reset()
}
