package com.obsavio.forever21.model.azure.wish

import com.obsavio.forever21.model.azure.base.ShopifyCustomerRequest

/**
 * Adds or removes one product variant in the customer's wishlist.
 */
class WishListModifyRequest : ShopifyCustomerRequest()
