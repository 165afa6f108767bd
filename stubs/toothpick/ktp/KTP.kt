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

    fun openScope(name: Any): Scope = Toothpick.openScope(name)

    fun closeScope(name: Any) = Toothpick.closeScope(name)
}
