/*
 * Binds no views: it holds the activity only so unbind can clear it, and the bindings of
 * subclasses call this unbind from their own.
 */
package com.stepstone.base.common.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

/**
 * ButterKnife binding of SCActivity, the base of the activity bindings (SCConnectedAccountsActivity_ViewBinding,
 * SCMainFiltersActivity_ViewBinding): the base activity binds no views of its own, so it only keeps the target
 * until unbind.
 */
public class SCActivity_ViewBinding implements Unbinder {
    private SCActivity target;

    @UiThread
    public SCActivity_ViewBinding(SCActivity target) {
        // The one-argument form uses the window's decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SCActivity_ViewBinding(SCActivity target, View source) {
        this.target = target;
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
