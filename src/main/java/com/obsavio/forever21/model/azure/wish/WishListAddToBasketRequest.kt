package com.obsavio.forever21.model.azure.wish

import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Body of the SFCC wishlist move-to-bag. Nothing sends it (move to bag goes through the Shopify
 * cart), so it carries only the request envelope.
 */
class WishListAddToBasketRequest : BaseRequest()
