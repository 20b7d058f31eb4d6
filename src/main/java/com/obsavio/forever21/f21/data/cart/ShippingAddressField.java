package com.obsavio.forever21.f21.data.cart;

import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;

/**
 * The address of a cart's shipping (and a card's billing) information: the same fields, JSON keys
 * and accessors as a saved address.
 */
public class ShippingAddressField extends F21AddressInformationModel {
}
