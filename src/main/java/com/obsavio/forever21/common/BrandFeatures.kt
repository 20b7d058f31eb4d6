package com.obsavio.forever21.common

import com.obsavio.forever21.BuildConfig

object BrandFeatures {

    enum class Capability {
        ATTENTIVE,
        OFFERS,
        HOME_SIGNIN,
        ONBOARDING_PREFERENCE,
        KLARNA
    }

    enum class BrandType {
        FOREVER21, REBECCA_TAYLOR, UNKNOWN
    }

    /**
     * All defaults are true, so a new flag is on for every brand unless a brand's row sets it
     * false.
     */
    data class Features(
        val enableAttentive: Boolean = true,
        val showOffers: Boolean = true,
        val homeSignIn: Boolean = true,
        val onboardingPreference: Boolean = true,
        val enableKlarna: Boolean = true,
    )

    private val defaultFeatures = Features()

    private val featureMatrix: Map<BrandType, Features> = mapOf(
        BrandType.FOREVER21 to Features(
            enableAttentive = true,
            showOffers = true,
            homeSignIn = true,
            onboardingPreference = true,
            enableKlarna = true
        ),
        BrandType.REBECCA_TAYLOR to Features(
            enableAttentive = true,
            showOffers = false,
            homeSignIn = false,
            onboardingPreference = false,
            enableKlarna = false
        )
    )

    /**
     * The match is exact and case-sensitive against the enum names, so any other BRAND_TYPE value
     * resolves to UNKNOWN.
     */
    fun currentBrand(): BrandType = when (BuildConfig.BRAND_TYPE) {
        BrandType.FOREVER21.name -> BrandType.FOREVER21
        BrandType.REBECCA_TAYLOR.name -> BrandType.REBECCA_TAYLOR
        else -> BrandType.UNKNOWN
    }

    /**
     * UNKNOWN has no entry in featureMatrix, so it gets defaultFeatures, which turns every feature
     * on.
     */
    private fun features(): Features = featureMatrix[currentBrand()] ?: defaultFeatures

    /** Whether attentive is enabled */
    fun attentiveEnabled(): Boolean = features().enableAttentive

    /** Whether offers is visible */
    fun offersVisible(): Boolean = features().showOffers

    /** Whether home sign in is visible */
    fun homeSignInVisible(): Boolean = features().homeSignIn

    /** Whether onboarding preference is visible */
    fun onBoardingPreferenceVisible(): Boolean = features().onboardingPreference

    /** Whether Klarna is enabled */
    fun klarnaEnabled(): Boolean = features().enableKlarna

    /**
     * There is no else branch, so adding a Capability fails to compile until it is mapped here.
     */
    fun canUse(cap: Capability): Boolean = when (cap) {
        Capability.ATTENTIVE -> attentiveEnabled()
        Capability.OFFERS -> offersVisible()
        Capability.HOME_SIGNIN -> homeSignInVisible()
        Capability.ONBOARDING_PREFERENCE -> onBoardingPreferenceVisible()
        Capability.KLARNA -> klarnaEnabled()
    }
}
