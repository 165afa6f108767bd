/*
 * Exposes the name, description and label text views of the notification-settings label row and
 * creates that row through the data binding library. The three-argument inflate passes the
 * library's default component to the four-argument form. That form inflates the row's layout
 * resource through inflateInternal and casts the result to this type.
 */
package alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources10.LayoutIds;

public abstract class NotificationSettingsItemLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView notificationSettingsItemDescription;
    @NonNull
    public final TextView notificationSettingsItemLabel;
    @NonNull
    public final TextView notificationSettingsItemName;
    protected NotificationSettingsItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView notificationSettingsItemDescription
        , TextView notificationSettingsItemLabel
        , TextView notificationSettingsItemName
    ) {
        // _localFieldCount is how many observable fields the subclass tracks; the label
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationSettingsItemDescription = notificationSettingsItemDescription;
        this.notificationSettingsItemLabel = notificationSettingsItemLabel;
        this.notificationSettingsItemName = notificationSettingsItemName;
    }

    @NonNull
    public static NotificationSettingsItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps any component-provided binding adapters in effect
        // for this row.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationSettingsItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout resource must be bound to this class.
        return (NotificationSettingsItemLabelBinding) inflateInternal(inflater, LayoutIds.notification_settings_item_label, root, attachToRoot, component);
    }
}
