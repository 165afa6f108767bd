/*
 * Shows a criteria picker dialog built from its fragment arguments: the criteria view type, the
 * full item array and the selected items. When the dialog is recreated, the selected items come
 * from the saved state instead. Save reports completion to the listener, then broadcasts the view
 * type and current selection through a local broadcast manager taken from the injected factory.
 * Cancel and detach report cancellation. The selection is read back from the custom view's
 * adapter, so onCreateDialog must have run before getItemAdapter, getCustomView or
 * onSaveInstanceState is used.
 */
package com.stepstone.base.screen.search.component.criteria.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.resources10.StringResources;
import androidx.core.util.Preconditions;

import com.stepstone.base.common.adapter.HeaderListAdapter;
import com.stepstone.base.common.fragment.SCDialogFragment;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.screen.search.component.criteria.view.SCCriteriaDialogCustomView;
import com.stepstone.base.util.FragmentCallback;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import search.criteria.SearchCriteriaType;

public class SCCriteriaDialogFragment extends SCDialogFragment {

    /**
     * Set by the member injector; used only by the Save handler to reach the local broadcast
     * manager.
     */
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    /**
     * Created in onCreateDialog; every selection read goes through the adapter it holds.
     */
    private SCCriteriaDialogCustomView customView;
    /**
     * Starts as the no-op callback, so the handlers can call it even if no listener was ever set.
     */
    private FragmentCallback listener = FragmentCallback.EMPTY;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle arguments = getArguments();
        // Missing arguments fail here, before any lookup or cast.
        Preconditions.checkNotNull(arguments, "Arguments must be provided!");
        final SearchCriteriaType criteriaViewType = (SearchCriteriaType) arguments.getSerializable("criteriaViewType");
        // Both array extras are required, because Arrays.asList throws on a null array.
        List<Criterion> items = Arrays.asList((Criterion[]) arguments.getSerializable("criteriaItems"));
        // After recreation the saved selection replaces the one passed in, so changes made before
        // the dialog was recreated are kept. The item list and view type always come from the
        // arguments.
        Bundle finalArguments = savedInstanceState == null ? arguments : savedInstanceState;
        List<Criterion> selectedItems = Arrays.asList((Criterion[]) finalArguments.getSerializable("selectedCriteriaItems"));
        customView = new SCCriteriaDialogCustomView(activity, criteriaViewType);
        customView.setItems(items);
        customView.setSelectedItems(selectedItems);
        return new AlertDialog.Builder(getActivity())
                .setTitle(criteriaViewType.getCriteriaComponentDialogTitleResourceId())
                .setPositiveButton(StringResources.generic_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is told first. The broadcast then carries the selection as
                        // read from the adapter at click time.
                        if (listener != null) {
                            listener.onComplete(SCCriteriaDialogFragment.this);
                        }
                        broadcastCriteriaChanged();
                    }

                    // Skipped when the fragment has no activity, because the broadcast manager is
                    // obtained from the activity.
                    public void broadcastCriteriaChanged() {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            Intent i = new Intent("com.stepstone.base.CRITERIA_CHANGED_EVENT");
                            i.putExtra("criteriaViewType", criteriaViewType);
                            i.putExtra("selectedCriteria", getSelectedCriteriaItems());
                            androidObjectsFactory.getLocalBroadcastManager(activity).sendBroadcast(i);
                        }
                    }
                })
                .setNegativeButton(StringResources.generic_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .setView(customView)
                .create();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs on every detach, whether or not a button has already reported, so a listener can
        // receive onCancel after onComplete.
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current selection under the key that onCreateDialog prefers on recreation.
        outState.putSerializable("selectedCriteriaItems", getSelectedCriteriaItems());
        super.onSaveInstanceState(outState);
    }

    private Criterion[] getSelectedCriteriaItems() {
        // Converts the adapter's selected list to the array form used by both the saved state and
        // the broadcast extra.
        return Criterion.toArray(getItemAdapter().getSelectedItems());
    }

    public HeaderListAdapter<Criterion, ?> getItemAdapter() {
        return customView.getAdapter();
    }

    public SCCriteriaDialogCustomView getCustomView() {
        return customView;
    }
}
