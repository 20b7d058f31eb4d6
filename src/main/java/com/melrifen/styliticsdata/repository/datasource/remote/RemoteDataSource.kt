package com.melrifen.styliticsdata.repository.datasource.remote

import com.melrifen.styliticsdata.mnm.ExperienceConfigManager
import com.melrifen.styliticsdata.model.Outfits
import com.melrifen.styliticsdata.model.ReplacementItems
import com.melrifen.styliticsdata.model.engagements.EngagementsTrackingInfo
import com.melrifen.styliticsdata.model.purchase.PurchasedItems
import com.melrifen.styliticsdata.network.NetworkResponse
import com.melrifen.styliticsdata.network.RetrofitBuilder
import com.melrifen.styliticsdata.tracking.engagements.Engagements
import com.melrifen.styliticsdata.tracking.purchases.Purchases
import com.melrifen.styliticsdata.util.RequestHandler
import com.melrifen.styliticsdata.util.RequestIdGenerator
import com.melrifen.styliticsdata.util.ReplacementsUtil
import com.melrifen.styliticsdata.util.ResponseHandler
import kotlinx.serialization.Contextual

internal class RemoteDataSource:IRemoteDataSource {
    override suspend fun outfits(
        filterInfo: Map<String, @Contextual Any>,
        shouldEnableMixAndMatch: Boolean,
        response: (NetworkResponse<Outfits>) -> Unit
    ) {
        // Experience config is refreshed before the request id is read and the filters are
        // processed.
        ExperienceConfigManager.refreshExperiencesData()
        // The same request id goes to both request building and response processing, so each
        // outfits response is handled with the id of the request that produced it.
        val requestId = RequestIdGenerator.getRequestId()
        RequestHandler.processFilterInfo(filterInfo,shouldEnableMixAndMatch,requestId){
             val mnmOutfitsResponse = RetrofitBuilder.dataApisRequest.outfits(it)
            // The mix-and-match flag must match the value used to build the request, so the
            // response is processed the same way the request was built.
            response(ResponseHandler.processOutfitResponse(mnmOutfitsResponse,requestId,shouldEnableMixAndMatch))

        }
    }

    override suspend fun replacements(
        optionsInfo: Map<String, @Contextual Any>,
        response: (NetworkResponse<ReplacementItems>) -> Unit
    ) {
        RequestHandler.processOptionsInfo(optionsInfo){
            val networkResponse = RetrofitBuilder.dataApisRequest.replacements(it)
            ReplacementsUtil.replacements(networkResponse) { response(it) }
        }
    }

    override suspend fun engagements(trackingInfo: EngagementsTrackingInfo,response: (NetworkResponse<Unit>) -> Unit) {
        Engagements.createEngagementTrackingInfo(trackingInfo){
            response(RetrofitBuilder.trackingApisRequest.engagements(it))
        }

    }

    override suspend fun purchases(purchasedItems: PurchasedItems,response: (NetworkResponse<Unit>) -> Unit) {
        Purchases.createPurchasesTrackingData(purchasedItems){
            response(RetrofitBuilder.trackingApisRequest.purchases(it))
        }
    }

    override suspend fun crashes(crashLog: Map<String,@Contextual Any>,response: (NetworkResponse<Unit>) -> Unit) {
        // Crash reports pass the default x-api-key directly.
        val defaultXApiKey = RequestHandler.xApiKey()
         response(RetrofitBuilder.dataApisRequest.crashes(defaultXApiKey,crashLog))


    }


}
