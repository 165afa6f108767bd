/* Stand-in for the Plot Projects geofencing SDK (com.plotprojects.retail.android, not served by any registry): Plot stays disabled. */
package com.plotprojects.retail.android;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries two strings through a Parcel; writeToParcel and the parcel constructor must keep the
 * same order, id then matchId.
 */
public class SentNotification implements Parcelable {
    private final String id;
    private final String matchId;

    public SentNotification(String id, String matchId) {
        this.id = id;
        this.matchId = matchId;
    }

    protected SentNotification(Parcel in) {
        id = in.readString();
        matchId = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getMatchId() {
        return matchId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(matchId);
    }

    public static final Creator<SentNotification> CREATOR = new Creator<SentNotification>() {
        @Override
        public SentNotification createFromParcel(Parcel in) {
            return new SentNotification(in);
        }

        @Override
        public SentNotification[] newArray(int size) {
            return new SentNotification[size];
        }
    };
}
