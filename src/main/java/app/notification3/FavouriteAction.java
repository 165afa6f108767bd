/*
 * Maps a notification's favourite state to its action button. Each constant carries an icon and a
 * title resource and builds the PendingIntent that the favourite broadcast receiver handles.
 * fromFavourite picks the constant, the getters supply the button's look, and createPendingIntent
 * supplies what runs when the button is tapped.
 */
package app.notification3;

import android.app.PendingIntent;
import android.content.Context;

import com.stepstone.base.util.fcm.singleoffer.SCUpdateFavouriteFromNotificationBroadcastReceiver;

import app.resources10.DrawableRes;
import app.resources10.StringResources;

import app.notification2.NotificationTransferObject;

public enum FavouriteAction {

  /**
   * Used while the offer is not saved: unselected icon, generic save title, and an intent that
   * saves the favourite.
   */
  SAVE_FAVOURITE(DrawableRes.ic_save_not_selected_24dp, StringResources.generic_save) {
    @Override
    public PendingIntent createPendingIntent(Context context, String offerId, String listingId,
        NotificationTransferObject notification) {
      return SCUpdateFavouriteFromNotificationBroadcastReceiver.PendingIntentFactory.saveFavouriteIntent(
          context, offerId, listingId, notification);
    }
  },
  /**
   * Used while the offer is saved: selected icon, saved title, and an intent that removes the
   * favourite, so the button always offers the opposite of the current state.
   */
  REMOVE_FAVOURITE(DrawableRes.ic_save_selected_24dp, StringResources.listing_saved) {
    @Override
    public PendingIntent createPendingIntent(Context context, String offerId, String listingId,
        NotificationTransferObject notification) {
      return SCUpdateFavouriteFromNotificationBroadcastReceiver.PendingIntentFactory.removeFavouriteIntent(
          context, offerId, listingId, notification);
    }
  };

  private final int actionIcon;
  private final int actionTitleResourceId;

  FavouriteAction(int actionIcon, int actionTitleResourceId) {

    this.actionIcon = actionIcon;
    this.actionTitleResourceId = actionTitleResourceId;
  }

  /**
   * True maps to SAVE_FAVOURITE and false to REMOVE_FAVOURITE.
   */
  public static FavouriteAction fromFavourite(boolean shouldOfferSave) {
    return shouldOfferSave ? SAVE_FAVOURITE : REMOVE_FAVOURITE;
  }

  public int getActionIcon() {
    return actionIcon;
  }

  public int getActionTitleResourceId() {
    return actionTitleResourceId;
  }

  /**
   * Each constant overrides this with its own factory call and passes all four arguments through
   * unchanged.
   */
  public abstract PendingIntent createPendingIntent(Context context, String offerId,
      String listingId, NotificationTransferObject notification);
}
