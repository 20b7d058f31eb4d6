package com.obsavio.forever21.model.core.cart

/**
 * Body of the legacy e-gift card add. Nothing sends it (e-gift cards go through the Shopify cart),
 * so it declares no members.
 */
class EGiftRequestData
