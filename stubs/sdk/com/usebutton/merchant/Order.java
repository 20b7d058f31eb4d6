// Stand-in for the Button merchant SDK's Order (the SDK is not served by Maven Central): an order
// with its lines and customer, built the way the app's purchase tracking builds it.
package com.usebutton.merchant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class Order {
    public final String id;
    public final Date purchaseDate;
    public final List<LineItem> lineItems;
    public final Customer customer;
    public final String customerOrderId;
    public final String currencyCode;

    private Order(Builder b) {
        id = b.id;
        purchaseDate = b.purchaseDate;
        lineItems = b.lineItems;
        customer = b.customer;
        customerOrderId = b.customerOrderId;
        currencyCode = b.currencyCode;
    }

    public static final class Builder {
        private final String id;
        private final Date purchaseDate;
        private final List<LineItem> lineItems;
        private Customer customer;
        private String customerOrderId;
        private String currencyCode = "USD";

        public Builder(String id, Date purchaseDate, List<LineItem> lineItems) {
            this.id = id;
            this.purchaseDate = purchaseDate;
            this.lineItems = new ArrayList<>(lineItems);
        }

        public Builder setCustomer(Customer v) { customer = v; return this; }
        public Builder setCustomerOrderId(String v) { customerOrderId = v; return this; }
        public Builder setCurrencyCode(String v) { currencyCode = v; return this; }

        public Order build() { return new Order(this); }
    }

    public static final class LineItem {
        public final String id;
        public final long total;
        public final int quantity;
        public final String description;
        public final List<String> category;
        public final Map<String, String> attributes;

        private LineItem(Builder b) {
            id = b.id;
            total = b.total;
            quantity = b.quantity;
            description = b.description;
            category = b.category;
            attributes = b.attributes;
        }

        public static final class Builder {
            private final String id;
            private final long total;
            private int quantity = 1;
            private String description;
            private List<String> category;
            private Map<String, String> attributes;

            /** total: the line's amount in the currency's smallest unit (cents). */
            public Builder(String id, long total) {
                this.id = id;
                this.total = total;
            }

            public Builder setQuantity(int v) { quantity = v; return this; }
            public Builder setDescription(String v) { description = v; return this; }
            public Builder setCategory(List<String> v) { category = v; return this; }
            public Builder setAttributes(Map<String, String> v) { attributes = v; return this; }

            public LineItem build() { return new LineItem(this); }
        }
    }

    public static final class Customer {
        public final String id;
        public final String email;
        public final boolean isNew;

        private Customer(Builder b) {
            id = b.id;
            email = b.email;
            isNew = b.isNew;
        }

        public static final class Builder {
            private final String id;
            private String email;
            private boolean isNew;

            public Builder(String id) {
                this.id = id;
            }

            public Builder setEmail(String v) { email = v; return this; }
            public Builder setIsNew(boolean v) { isNew = v; return this; }

            public Customer build() { return new Customer(this); }
        }
    }
}
