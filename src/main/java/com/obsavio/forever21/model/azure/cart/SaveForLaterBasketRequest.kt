package com.obsavio.forever21.model.azure.cart

import com.obsavio.forever21.model.azure.base.ShopifyCustomerRequest

/**
 * Body of the calls that move one variant between the cart and the save-for-later list.
 */
class SaveForLaterBasketRequest : ShopifyCustomerRequest()
