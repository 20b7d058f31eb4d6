package com.obsavio.forever21.config

/**
 * Each brand supplies an implementation with a no-arg constructor, which BrandConfigProvider
 * creates by class name.
 */
interface BrandConfig {
    // -------- Shared runtime --------
    val brandType: String
    val shopDomain: String
    val branchDomain: String
    val deepLinkHosts: List<String>

    // -------- Shared Setup -----------
    val baseSFCCApiUrl: String
    val baseSFCCApiUrlPrd: String
    val baseSFCCApiUrlStg: String
    val baseSFCCApiUrlDev: String
    val attentiveDomainDev: String
    val attentiveDomainLive: String

    // -------- Shopify --------
    val shopifyDomainLive: String
    val shopifyAccessTokenDomainLive: String
    val shopifyDomainDev: String
    val shopifyAccessTokenDomainDev: String
}
