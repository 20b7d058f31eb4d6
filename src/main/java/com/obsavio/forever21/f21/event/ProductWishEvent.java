package com.obsavio.forever21.f21.event;

/**
 * The wish list changed: product lists and the detail screen reload their wish marks. Has no
 * fields, so only the event's type carries meaning.
 */
public class ProductWishEvent {
}
