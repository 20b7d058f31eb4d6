package com.obsavio.forever21.model.azure.cart

import com.obsavio.forever21.model.azure.base.ShopifyCustomerRequest

/**
 * Body of the save-for-later list fetch, and of the delete of one variant from it.
 */
class SaveForLaterRequest : ShopifyCustomerRequest()
