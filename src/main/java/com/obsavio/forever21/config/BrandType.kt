package com.obsavio.forever21.config

enum class BrandType {
    FOREVER21,
    REBECCATAYLOR;

    companion object {
        /**
         * Matching is by prefix, so for example "com.obsavio.forever21.debug" gives FOREVER21.
         * Any other id throws IllegalStateException.
         */
        fun fromApplicationId(appId: String): BrandType = when {
            appId.startsWith("com.obsavio.forever21") -> FOREVER21
            appId.startsWith("com.brandx.rebeccataylor") -> REBECCATAYLOR
            else -> error("Unknown appId: $appId")
        }
    }
}
