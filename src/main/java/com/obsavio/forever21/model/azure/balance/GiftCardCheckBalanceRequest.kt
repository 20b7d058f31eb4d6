package com.obsavio.forever21.model.azure.balance

import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Body of the gift-card balance call. Nothing sends it (the balance screen uses GiftCardRequest),
 * so it carries only the request envelope.
 */
class GiftCardCheckBalanceRequest : BaseRequest()
