// Stand-in for the order model of the Melvalor personalisation SDK, which no registry serves: a
// purchase, or a cart that is not yet an order (id null).
package com.melvalor.android.promote;

import java.util.List;

public class Order {
    public final String id;
    public final List<LineItem> lineItems;
    public final Double totalValue;

    public Order(String id, List<LineItem> lineItems, Double totalValue) {
        this.id = id;
        this.lineItems = lineItems;
        this.totalValue = totalValue;
    }
}
