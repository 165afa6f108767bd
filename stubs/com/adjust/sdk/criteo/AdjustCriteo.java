/* Stand-in for Adjust's Criteo plug-in (com.adjust.sdk:adjust-android-criteo, not served by any registry): adds no Criteo parameters to the events. */
package com.adjust.sdk.criteo;

import android.net.Uri;

import com.adjust.sdk.AdjustEvent;

import java.util.List;

public class AdjustCriteo {
    public static void injectViewListingIntoEvent(AdjustEvent event, List<String> productIds) {
    }

    public static void injectViewProductIntoEvent(AdjustEvent event, String productId) {
    }

    public static void injectDeeplinkIntoEvent(AdjustEvent event, Uri url) {
    }

    /**
     * Kept nowhere; the plug-in adds the id to later Criteo events.
     */
    public static void injectCustomerIdIntoCriteoEvents(String customerId) {
    }

    public static void injectTransactionConfirmedIntoEvent(AdjustEvent event, List<CriteoProduct> products, String transactionId, String newCustomerId) {
    }
}
