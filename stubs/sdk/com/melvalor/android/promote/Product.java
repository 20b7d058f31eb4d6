// Stand-in for the product model of the Melvalor personalisation SDK, which no registry serves: a
// product as the app's events name it.
package com.melvalor.android.promote;

public class Product {
    public final String id;
    /** Unit price; null when not known. */
    public Double price;

    public Product(String id) {
        this.id = id;
    }
}
