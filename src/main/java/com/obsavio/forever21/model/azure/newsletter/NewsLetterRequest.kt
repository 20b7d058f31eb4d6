package com.obsavio.forever21.model.azure.newsletter

/**
 * Body of the Shopify newsletter call. Nothing sends it (sign-ups use the account
 * NewsLetterRequest), so it declares no members.
 */
class NewsLetterRequest
