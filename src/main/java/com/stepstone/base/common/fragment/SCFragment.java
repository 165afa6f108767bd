/*
 * Base fragment that logs each lifecycle callback through Timber and the injected tracker,
 * inflates the subclass's layout and binds views with ButterKnife. It also detects orientation
 * changes across recreation. Dependencies are injected in onCreate, and the tracker calls in the
 * later callbacks rely on that having run. The last known orientation is restored in onCreate,
 * compared in onResume and then refreshed. Subclasses react through onOrientationChanged and the
 * empty onPost and onPre hooks.
 */
package com.stepstone.base.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import app.scope2.ScopeManager;

import javax.inject.Inject;

public abstract class SCFragment extends Fragment {

    /**
     * Zero stands for no known orientation, and isOrientationChanged never reports a change while
     * it is zero.
     */
    private int lastKnownOrientation = 0;
    /**
     * Set only in restoreOrientation, so it holds the orientation at creation time; this is the
     * value onSaveInstanceState stores.
     */
    private int currentOrientation = 0;

    @Inject
    protected SCTrackerManager trackerManager;

    @Inject
    protected SCFragmentUtil fragmentUtil;

    /**
     * Without saved state, the current orientation becomes the last known one, so a fresh fragment
     * reports no change on its first resume. With saved state, the stored value is used, or 0 when
     * the key is absent.
     */
    private void restoreOrientation(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            lastKnownOrientation = savedInstanceState.getInt("lastKnownOrientation", 0);
        } else {
            updateLastOrientation();
        }
        currentOrientation = getCurrentOrientation();
    }

    private void checkOrientationChange() {
        if (isOrientationChanged()) {
            onOrientationChanged();
        }
    }

    protected void onPostDestroyView() {
        //override in order to destroy resources if needed
    }

    protected void onPreDestroyView() {
        //override in order to destroy resources if needed
    }

    /**
     * Example: a saved value of 1 with a current value of 2 gives true, while a saved 0 gives
     * false whatever the current value is.
     */
    protected boolean isOrientationChanged() {
        return lastKnownOrientation != 0 && lastKnownOrientation != getCurrentOrientation();
    }

    protected int getCurrentOrientation() {
        return getResources().getConfiguration().orientation;
    }

    protected int getLastOrientation() {
        return lastKnownOrientation;
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * Does nothing when the host is missing or its fragment manager has already saved state.
     * Otherwise it delegates the replacement on the child fragment manager to fragmentUtil.
     */
    public void replaceChildFragment(@Nullable Fragment fragment, @IdRes int containerId) {
        SCActivity activity = getParentActivity();
        if (activity != null && !activity.getSupportFragmentManager().isStateSaved()) {
            fragmentUtil.replaceFragment(getChildFragmentManager(), fragment, containerId, false, Lifecycle.State.RESUMED);
        }
    }

    @CallSuper
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        timber.log.Timber.d("onActivityCreated: %s", this);
        super.onActivityCreated(savedInstanceState);

        onPostActivityCreated(savedInstanceState);
    }

    protected void onPostActivityCreated(Bundle savedInstanceState) {
        // for children
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        timber.log.Timber.d("onCreate: %s", this);
        super.onCreate(savedInstanceState);

        // Injection must come first, because trackerManager is used a few lines below and in every
        // later callback.
        ScopeManager.injectActivity(this, getActivity());

        restoreOrientation(savedInstanceState);

        trackerManager.trackLogMessage("Creating fragment: " + getClass().getSimpleName());

        onPostCreate(savedInstanceState);
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        // for children
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        timber.log.Timber.d("onCreateView: %s", this);
        trackerManager.trackLogMessage("Creating view for fragment: " + getClass().getSimpleName());
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        timber.log.Timber.d("onDestroy: %s", this);
        super.onDestroy();

        trackerManager.trackLogMessage("Destroying fragment: " + getClass().getSimpleName());

        getActivity();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        timber.log.Timber.d("onDestroyView: %s", this);
        super.onDestroyView();

        trackerManager.trackLogMessage("Destroying view for fragment: " + getClass().getSimpleName());
        // Both hooks run after the base view is destroyed and after tracking, with the pre hook
        // before the post hook.
        onPreDestroyView();
        onPostDestroyView();
    }

    @CallSuper
    @Override
    public void onPause() {
        timber.log.Timber.d("onPause: %s", this);
        super.onPause();

        trackerManager.trackLogMessage("Pausing fragment: " + getClass().getSimpleName());
    }

    @CallSuper
    @Override
    public void onResume() {
        timber.log.Timber.d("onResume: %s", this);
        super.onResume();

        trackerManager.trackLogMessage("Resuming fragment: " + getClass().getSimpleName());
        // The check runs before the update so that it compares against the orientation from before
        // this resume. For example, last 1 and now 2 fires onOrientationChanged once, then last
        // becomes 2 and the next resume reports nothing.
        checkOrientationChange();
        updateLastOrientation();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a visible fragment stores its orientation. Otherwise the restored value falls back
        // to 0 and no change is reported after recreation.
        if (isVisible()) {
            outState.putInt("lastKnownOrientation", currentOrientation);
        }
        super.onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public void onStart() {
        timber.log.Timber.d("onStart: %s", this);
        super.onStart();

        trackerManager.trackLogMessage("Starting fragment: " + getClass().getSimpleName());
    }

    @CallSuper
    @Override
    public void onStop() {
        timber.log.Timber.d("onStop: %s", this);
        super.onStop();

        trackerManager.trackLogMessage("Stopping fragment: " + getClass().getSimpleName());
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        timber.log.Timber.d("onViewCreated: %s", this);
        super.onViewCreated(view, savedInstanceState);

        // Binding happens after super, so a subclass that calls super first has its views bound
        // before its own code continues.
        ButterKnife.bind(this, view);
    }

    private void updateLastOrientation() {
        lastKnownOrientation = getCurrentOrientation();
    }

    protected void onOrientationChanged() {
        // for children
    }

    /**
     * The cast throws ClassCastException if the host activity is not an SCActivity, and this
     * returns null when the fragment is detached.
     */
    public SCActivity getParentActivity() {
        return (SCActivity) getActivity();
    }
}
