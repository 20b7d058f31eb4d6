package com.obsavio.forever21.event.setting

import com.obsavio.forever21.model.core.globale.Countries
import com.obsavio.forever21.model.core.globale.Currencies

class SettingEvent {
    var eventType : Int = TYPE_COUNTRY
    var countryData : Countries? = null
    var currencyData : Currencies? = null

    /**
     * These are plain vals, not const, so Java reads them through Companion getters.
     */
    companion object {
        val TYPE_COUNTRY = 0
        val TYPE_CURRENCY = 1
    }
}
