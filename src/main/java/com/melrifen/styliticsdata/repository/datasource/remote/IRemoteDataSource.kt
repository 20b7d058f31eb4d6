package com.melrifen.styliticsdata.repository.datasource.remote

import com.melrifen.styliticsdata.model.Outfits
import com.melrifen.styliticsdata.model.ReplacementItems
import com.melrifen.styliticsdata.model.engagements.EngagementsTrackingInfo
import com.melrifen.styliticsdata.model.purchase.PurchasedItems
import com.melrifen.styliticsdata.network.NetworkResponse

/**
 * Implementations report each outcome through the response callback instead of returning it.
 */
interface IRemoteDataSource {
    suspend fun outfits(
        filterInfo: Map<String, Any>,
        shouldEnableMixAndMatch: Boolean,
        response: (NetworkResponse<Outfits>) -> Unit
    )

    suspend fun replacements(
        optionsInfo: Map<String, Any>,
        response: (NetworkResponse<ReplacementItems>) -> Unit
    )

    /**
     * The Unit payload here, and for purchases and crashes, means no response data comes back on
     * success; only the outcome matters.
     */
    suspend fun engagements(trackingInfo: EngagementsTrackingInfo, response: (NetworkResponse<Unit>) -> Unit)

    suspend fun purchases(purchasedItems: PurchasedItems, response: (NetworkResponse<Unit>) -> Unit)

    suspend fun crashes(crashLog: Map<String, Any>, response: (NetworkResponse<Unit>) -> Unit)
}
