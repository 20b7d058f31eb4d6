package com.obsavio.forever21.config

/**
 * BrandConfigProvider loads this class by its fully qualified name through reflection. Renaming or
 * moving it breaks only at runtime, and it must keep a no-arg constructor.
 */
class BrandConfigImpl : BrandConfig {

    // -------- Shared runtime --------
    override val shopDomain = "shop.store.example" // primary "shop"
    override val branchDomain = "links.store.example"
    override val deepLinkHosts = listOf("www.store.example")
    override val brandType = "f21"

    // -------- Shared Setup -----------
    override val baseSFCCApiUrl = "https://api.store.example/api/"
    override val baseSFCCApiUrlPrd = "https://api-prd.store.example/api/"
    override val baseSFCCApiUrlStg = "https://api-stg.store.example/api/"
    override val baseSFCCApiUrlDev = "https://api-dev.store.example/api/"
    override val attentiveDomainLive: String = "ATTENTIVE_DOMAIN_LIVE"
    override val attentiveDomainDev: String = "ATTENTIVE_DOMAIN_DEV"

    // -------- Shopify --------
    override val shopifyDomainLive = "shop-live.example"
    override val shopifyAccessTokenDomainLive = "https://shop-live.example/"
    override val shopifyDomainDev = "shop-dev.example"
    override val shopifyAccessTokenDomainDev = "https://shop-dev.example/"

}
