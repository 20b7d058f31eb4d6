// Stand-in for the Salesforce Marketing Cloud SDK's PiCart (the SDK is not served by Maven Central).
package com.salesforce.marketingcloud.analytics;

import java.util.ArrayList;
import java.util.List;

public final class PiCart {
    public final List<PiCartItem> cartItems;

    public PiCart(List<PiCartItem> cartItems) {
        this.cartItems = new ArrayList<>(cartItems);
    }

    public static PiCart create(List<PiCartItem> cartItems) {
        return new PiCart(cartItems);
    }
}
