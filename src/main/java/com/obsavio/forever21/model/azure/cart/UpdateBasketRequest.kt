package com.obsavio.forever21.model.azure.cart

import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Body of the SFCC basket-item update. Nothing sends it (the Shopify cart updates lines itself),
 * so it carries only the request envelope.
 */
class UpdateBasketRequest : BaseRequest()
