// Stand-in for the line item model of the Melvalor personalisation SDK, which no registry serves:
// a quantity of one product in a cart or order.
package com.melvalor.android.promote;

public class LineItem {
    public final Product product;
    public final int quantity;

    public LineItem(Product product, int quantity) {
        this.product = product;
        this.quantity = quantity;
    }
}
