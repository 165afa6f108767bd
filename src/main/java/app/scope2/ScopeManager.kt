/*
 * Manages Toothpick dependency-injection scopes: one application scope named "Application" and a
 * child scope per activity, named from the activity's class and hash code. openActivityScope
 * creates the child under the application scope and installs its modules. The activity getters and
 * injectActivity then find it by the same name, and closeActivityScope releases it. KTP.openScope
 * creates a scope that doesn't exist yet, so openActivityScope must run first; otherwise the
 * activity calls get a new scope with none of the activity modules.
 */
package app.scope2

import timber.log.Timber

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.resources10.ModuleProvider
import com.stepstone.base.SCActivityModule
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.KTP

object ScopeManager {
    // Installed as a test module on top of every activity scope when set
    private var testModule: Module? = null

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        // A null activity counts as not alive, as does one already destroyed.
        return activity != null && !activity.isDestroyed
    }

    @JvmStatic
    fun closeActivityScope(activity: Activity) {
        Timber.d("Closing scope for activity: %s", *arrayOf<Any>(activity))
        KTP.closeScope(getActivityScopeName(activity))
    }

    fun getActivityScopeName(activity: Activity): String {
        // For an activity of class app.MainActivity with hash code 1234 this gives
        // "app.MainActivity:1234". Two instances of one class get separate scopes as long as their
        // hash codes differ.
        return activity.javaClass.name + ":" + activity.hashCode()
    }

    @JvmStatic
    fun getBaseScope(): Scope {
        // Returns the existing "Application" scope, or creates it on the first call.
        return KTP.openScope("Application")
    }

    @JvmStatic
    fun <T> getApplicationInstance(clazz: Class<T>): T {
        return getScopedInstance(clazz, getBaseScope())
    }

    @JvmStatic
    fun <T> getActivityInstance(clazz: Class<T>, activity: Activity): T {
        return getScopedInstance(clazz, KTP.openScope(getActivityScopeName(activity)))
    }

    @JvmStatic
    fun <T> getNamedActivityInstance(clazz: Class<T>, key: String, activity: Activity): T {
        return getNamedScopedInstance(clazz, KTP.openScope(getActivityScopeName(activity)), key)
    }

    @JvmStatic
    fun <T> getScopedInstance(clazz: Class<T>, scope: Scope): T {
        return scope.getInstance(clazz)
    }

    @JvmStatic
    fun <T> getNamedScopedInstance(clazz: Class<T>, scope: Scope, named: String): T {
        return scope.getInstance(clazz, named)
    }

    @JvmStatic
    fun injectApplication(target: Any) {
        getBaseScope().inject(target)
    }

    @JvmStatic
    fun injectActivity(target: Any, activity: Activity) {
        KTP.openScope(getActivityScopeName(activity)).inject(target)
    }

    private fun installActivityModules(activity: FragmentActivity, scope: Scope) {
        // Lets classes annotated with ScreenScope be created and kept in this activity scope.
        scope.supportScopeAnnotation(ScreenScope::class.java)
        scope.installModules(SCActivityModule(activity))
        val module1 = testModule
        if (module1 != null) {
            scope.installTestModules(module1)
        }
    }

    @JvmStatic
    fun openActivityScope(
        activity: FragmentActivity,
        additionalActivityModules: List<Module>
    ): Scope {
        Timber.d("Setting up a scope for activity: %s", *arrayOf<Any>(activity))
        // Toothpick runs the configuration lambda only when it first creates the child scope, so a
        // repeated call for the same activity installs no modules twice.
        return getBaseScope().openSubScope(
            getActivityScopeName(activity)
        ) { activityScope: Scope -> configureActivityScope(activity, additionalActivityModules, activityScope) }
    }

    private fun configureActivityScope(
        activity: FragmentActivity,
        additionalActivityModules: List<Module>,
        scope: Scope
    ) {
        installActivityModules(activity, scope)
        scope.installModules(*additionalActivityModules.toTypedArray())
        // ModuleProvider is resolved from the application scope, so it must be bound there before
        // any activity scope opens.
        val moduleProvider = getApplicationInstance(
            ModuleProvider::class.java
        )
        scope.installModules(*moduleProvider.getModules())
    }
}
