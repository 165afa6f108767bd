/* Stand-in for Adjust's Criteo plug-in (com.adjust.sdk:adjust-android-criteo, not served by any registry): adds no Criteo parameters to the events. */
package com.adjust.sdk.criteo;

public class CriteoProduct {
    public float price;
    public int quantity;
    public String productID;

    public CriteoProduct(float price, int quantity, String productID) {
        this.price = price;
        this.quantity = quantity;
        this.productID = productID;
    }
}
