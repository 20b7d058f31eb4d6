package com.obsavio.forever21.model.azure.join

import com.obsavio.forever21.model.azure.base.BaseResponse

/**
 * Only the envelope's code ("00" on success) and errorMessage are read.
 */
class MarketingUserCreateResponse : BaseResponse()
