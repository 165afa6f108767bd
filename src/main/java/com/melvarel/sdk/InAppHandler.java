/*
 * Displays an in-app message over the current activity. It first sends a local "will display"
 * broadcast and posts a signal to the session tracker, then opens a viewer activity, a map
 * activity or a dialog fragment depending on the message's display type. Finally it reports a
 * content event and, for in-app messages, marks the cached copy as seen. Each collaborator comes
 * from a package-private factory method, so a subclass can replace any of them.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Hashtable;

class InAppHandler {

    void showNotification(Activity currentActivity, InAppMessage data) {
        Context ctx = currentActivity.getApplicationContext();
        //send the event as soon as notification is received

        String eventName = "SMEventWillDisplayNotification";
        // The broadcast goes out before any UI is launched, so listeners receive it even when
        // nothing ends up on screen, such as a map under Huawei push or a non-androidx activity.
        Intent event = new Intent(eventName);

        Logger.info("SM_SDK", "Sending broadcast " + eventName);
        BroadcastSender.sendLocalBroadcast(ctx, event);

        // The value posted is null, so the queue only carries the fact that a message is about to
        // show.
        getSdkInstance().getSessionTracker().getVoidQueue().postValue(null);

        // Url, Html, Image and Passbook share one viewer activity and receive the message as the
        // "Notification" extra, so the message object must be storable in an Intent extra.
        switch (data.type) {
            case Url:
            case Html:
            case Image:
            case Passbook:
                Intent intent = createIntent(ctx, SMViewActivity.class);
                intent.putExtra("Notification", data);
                currentActivity.startActivityForResult(intent, 1);
            break;
            case Map:
                // A break here only leaves the switch, so an undisplayed map message is still
                // tracked and marked as seen below.
                if (AccountRepository.useHuaweiPush) {
                    Logger.debug("SM_SDK", "Maps are not supported with Huawei services");
                    break;
                }

                Intent diplayMode = createIntent(ctx, SMMapActivity.class);
                diplayMode.putExtra("Notification", data);
                currentActivity.startActivityForResult(diplayMode, 1);
            break;
            // Every other display type becomes a dialog, which needs a FragmentActivity for its
            // support fragment manager; otherwise the failure is only logged and processing
            // continues.
            default:
                DialogFragment dialogFragment = createDialogFragment(data);
                if (currentActivity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity)currentActivity;
                    dialogFragment.show(fragmentActivity.getSupportFragmentManager(), "dialog");
                } else {
                    Logger.debug("SM_SDK", "Could not show the dialog as the activity is not compatible with androidx");
                }
            break;
        }

        // This runs for every branch, including the ones that displayed nothing.
        EventDispatcher tracker = createTracker();
        InAppContentEvent inAppContentEvent = createEventData(data.id, data.logicalType, data.data);
        tracker.sendNewEvent(ctx, inAppContentEvent);

        // The cast assumes that any message with the inAppMessage logical type is a
        // CachedInAppMessage; a different subclass would throw ClassCastException here.
        if (data.logicalType == BaseMessage.MessageType.inAppMessage) {
            InAppMessageHandler manager = createInAppHandler();

            manager.markAsSeen(ctx, (CachedInAppMessage) data);
        }
    }

    MessageDialogFragment createDialogFragment(InAppMessage data) {
        return MessageDialogFragment.newInstance(data);
    }

    InAppMessageHandler createInAppHandler() {
        return new InAppMessageHandler();
    }

    Intent createIntent(Context context, Class<? extends Activity> cls) {
        return new Intent(context, cls);
    }

    InAppContentEvent createEventData(String id, BaseMessage.MessageType type, Hashtable<String,String> data) {
        return new InAppContentEvent(id, type, data);
    }

    AccountRepository getSdkInstance() {
        return AccountRepository.getInstance();
    }

    EventDispatcher createTracker() {
        return new EventDispatcher();
    }
}
