// Stand-in for the Attentive SDK's AddToCartEvent (the SDK is not served by Maven Central): the items of
// the event, handed to AttentiveSdk.sendEvent.
package com.attentive.androidsdk.events;

import java.util.ArrayList;
import java.util.List;

public class AddToCartEvent extends Event {
    public final List<Item> items;

    private AddToCartEvent(List<Item> items) {
        this.items = items;
    }

    public static class Builder {
        private List<Item> items = new ArrayList<>();

        public Builder items(List<Item> v) { items = new ArrayList<>(v); return this; }

        public AddToCartEvent build() {
            return new AddToCartEvent(items);
        }
    }
}
