// Stand-in for the Attentive SDK's Item (a product line of an event; the SDK is not served by
// Maven Central).
package com.attentive.androidsdk.events;

/**
 * A product line: Builder takes product id, variant id and price up front, defaults quantity to
 * one, and build copies all six fields.
 */
public class Item {
    public final String productId;
    public final String productVariantId;
    public final Price price;
    public final String name;
    public final String productImage;
    public final int quantity;

    private Item(Builder b) {
        productId = b.productId;
        productVariantId = b.productVariantId;
        price = b.price;
        name = b.name;
        productImage = b.productImage;
        quantity = b.quantity;
    }

    public static class Builder {
        private final String productId;
        private final String productVariantId;
        private final Price price;
        private String name;
        private String productImage;
        private int quantity = 1;

        public Builder(String productId, String productVariantId, Price price) {
            this.productId = productId;
            this.productVariantId = productVariantId;
            this.price = price;
        }

        public Builder name(String v) { name = v; return this; }
        public Builder productImage(String v) { productImage = v; return this; }
        public Builder quantity(int v) { quantity = v; return this; }

        public Item build() {
            return new Item(this);
        }
    }
}
