package com.obsavio.forever21.config

import com.obsavio.forever21.BuildConfig

object BrandConfigProvider {
    @JvmStatic
    fun get(): BrandConfig {
        val appId = BuildConfig.APPLICATION_ID
        val brand = BrandType.fromApplicationId(appId)

        val fqcn = when (brand) {
            BrandType.FOREVER21 -> "com.obsavio.forever21.config.BrandConfigImpl"
            BrandType.REBECCATAYLOR -> "com.brandx.rebeccataylor.config.BrandConfigImpl"
        }

        // Throws ClassNotFoundException if the class is absent, or ClassCastException if it does
        // not implement BrandConfig. Each call makes a new instance.
        val clazz = Class.forName(fqcn)
        return clazz.getDeclaredConstructor().newInstance() as BrandConfig
    }
}
