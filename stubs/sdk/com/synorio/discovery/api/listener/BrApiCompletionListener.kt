// Stand-in for the callback of the Synorio discovery SDK, which no registry serves: how BrApi
// hands back an answer. Both methods run on a background thread.
package com.synorio.discovery.api.listener

import com.synorio.discovery.api.model.BrApiError

interface BrApiCompletionListener {
    /** response is the parsed answer: a CoreResponse or a SuggestResponse. */
    fun onBrApiSuccess(response: Any)

    fun onBrApiFailure(error: BrApiError)
}
