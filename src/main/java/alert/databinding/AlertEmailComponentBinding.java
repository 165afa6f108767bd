/*
 * Holds typed references to the views of the email-alert layout, whose ConstraintLayout root
 * contains an input field, its validating wrapper layout, a switch and two text views. inflate
 * creates the layout without attaching it, optionally adds it to the parent, then hands the root
 * to bind. bind looks up each child by ID in a fixed order and stops at the first one that is not
 * found, throwing with that view's resource name. A binding is returned only when every lookup
 * succeeded, so none of its view fields is null.
 */
package alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout;
import app.resources10.LayoutIds;
import app.drawable3.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class AlertEmailComponentBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText alertEmailInput;
    @NonNull
    public final SelfValidatingTextInputLayout alertEmailLayout;
    @NonNull
    public final SwitchMaterial alertEmailSwitch;
    @NonNull
    public final MaterialTextView alertEmailTerms;
    @NonNull
    public final MaterialTextView alertEmailTitle;
    @NonNull
    public final ConstraintLayout alertEmailRoot;

    /**
     * Private, so the only way to get an instance is through bind, directly or via inflate.
     */
    private AlertEmailComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText alertEmailInput,
            @NonNull SelfValidatingTextInputLayout alertEmailLayout,
            @NonNull SwitchMaterial alertEmailSwitch, @NonNull MaterialTextView alertEmailTerms,
            @NonNull MaterialTextView alertEmailTitle,
            @NonNull ConstraintLayout alertEmailRoot) {
        this.rootView = rootView;
        this.alertEmailInput = alertEmailInput;
        this.alertEmailLayout = alertEmailLayout;
        this.alertEmailSwitch = alertEmailSwitch;
        this.alertEmailTerms = alertEmailTerms;
        this.alertEmailTitle = alertEmailTitle;
        this.alertEmailRoot = alertEmailRoot;
    }

    @NonNull
    public static AlertEmailComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of the parent,
        // which bind needs in order to cast it to ConstraintLayout.
        View root = inflater.inflate(LayoutIds.job_alert_email_component, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertEmailComponentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // view that was not found.
        int id;
        // Each break leaves this block before the return and falls through to the error at the
        // end.
        missingId: {
            id = ViewIds.alert_email_input;
            TextInputEditText alertEmailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (alertEmailInput == null) {
                break missingId;
            }

            id = ViewIds.alertEmailLayout;
            SelfValidatingTextInputLayout alertEmailLayout = (SelfValidatingTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (alertEmailLayout == null) {
                break missingId;
            }

            id = ViewIds.alertEmailSwitch;
            SwitchMaterial alertEmailSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (alertEmailSwitch == null) {
                break missingId;
            }

            id = ViewIds.alert_email_terms;
            MaterialTextView alertEmailTerms = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (alertEmailTerms == null) {
                break missingId;
            }

            id = ViewIds.alertEmailTitle;
            MaterialTextView alertEmailTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (alertEmailTitle == null) {
                break missingId;
            }

            // The root itself is the alertEmailRoot view, so no lookup is done; a root that is not
            // a ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view error.
            ConstraintLayout alertEmailRoot = (ConstraintLayout) rootView;

            return new AlertEmailComponentBinding((ConstraintLayout) rootView, alertEmailInput,
                    alertEmailLayout, alertEmailSwitch, alertEmailTerms, alertEmailTitle,
                    alertEmailRoot);
        }
        // getResourceName turns the numeric ID into a readable resource name, so the message names
        // the exact view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
