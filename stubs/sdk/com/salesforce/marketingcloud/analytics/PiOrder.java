// Stand-in for the Salesforce Marketing Cloud SDK's PiOrder (the SDK is not served by Maven Central).
package com.salesforce.marketingcloud.analytics;

public final class PiOrder {
    public final PiCart cart;
    public final String orderNumber;
    public final float shipping;
    public final float discount;

    public PiOrder(PiCart cart, String orderNumber, float shipping, float discount) {
        this.cart = cart;
        this.orderNumber = orderNumber;
        this.shipping = shipping;
        this.discount = discount;
    }

    public static PiOrder create(PiCart cart, String orderNumber, float shipping, float discount) {
        return new PiOrder(cart, orderNumber, shipping, discount);
    }
}
