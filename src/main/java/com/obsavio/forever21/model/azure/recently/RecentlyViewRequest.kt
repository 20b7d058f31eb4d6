package com.obsavio.forever21.model.azure.recently

import com.obsavio.forever21.model.azure.base.ShopifyCustomerRequest

/**
 * Body of the recently-viewed list fetch, and of the add of the viewed variant.
 */
class RecentlyViewRequest : ShopifyCustomerRequest()
