// Stand-in for the Salesforce Marketing Cloud SDK's PiCartItem (the SDK is not served by Maven
// Central): one cart line for predictive-intelligence analytics.
package com.salesforce.marketingcloud.analytics;

public final class PiCartItem {
    public final String item;
    public final int quantity;
    public final float price;
    public final String uniqueId;

    public PiCartItem(String item, int quantity, float price, String uniqueId) {
        this.item = item;
        this.quantity = quantity;
        this.price = price;
        this.uniqueId = uniqueId;
    }

    public static PiCartItem create(String item, int quantity, float price) {
        return new PiCartItem(item, quantity, price, null);
    }
}
