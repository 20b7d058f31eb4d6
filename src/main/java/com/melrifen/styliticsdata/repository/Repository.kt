package com.melrifen.styliticsdata.repository

import com.melrifen.styliticsdata.model.Outfits
import com.melrifen.styliticsdata.model.ReplacementItems
import com.melrifen.styliticsdata.model.engagements.EngagementsTrackingInfo
import com.melrifen.styliticsdata.model.purchase.PurchasedItems
import com.melrifen.styliticsdata.network.NetworkResponse
import com.melrifen.styliticsdata.repository.datasource.DataSource

/**
 * Every call builds a fresh DataSource, so it uses whichever local source is registered at that
 * moment. Results reach the caller only through the callback, not through the return value.
 */
class Repository {
    companion object {
        suspend fun outfits(
            filterInfo: Map<String, Any>,
            shouldEnableMixAndMatch: Boolean,
            response: (NetworkResponse<Outfits>) -> Unit
        ) {
            // The lambda only forwards, so the caller gets the response unchanged.
            DataSource().remote.outfits(filterInfo, shouldEnableMixAndMatch) { response(it) }
        }

        suspend fun replacements(
            optionsInfo: Map<String, Any>,
            response: (NetworkResponse<ReplacementItems>) -> Unit
        ) {
            DataSource().remote.replacements(optionsInfo) { response(it) }
        }

        suspend fun engagements(
            trackingInfo: EngagementsTrackingInfo,
            response: (NetworkResponse<Unit>) -> Unit
        ) {
            DataSource().remote.engagements(trackingInfo) { response(it) }
        }

        suspend fun purchases(purchasedItems: PurchasedItems, response: (NetworkResponse<Unit>) -> Unit) {
            DataSource().remote.purchases(purchasedItems) { response(it) }
        }

        suspend fun crashes(crashLog: Map<String, Any>, response: (NetworkResponse<Unit>) -> Unit) {
            DataSource().remote.crashes(crashLog) { response(it) }
        }
    }
}
