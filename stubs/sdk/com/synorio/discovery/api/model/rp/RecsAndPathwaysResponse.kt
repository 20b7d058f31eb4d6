// Stand-in for the recommendations and pathways answer of the Synorio discovery SDK, which no
// registry serves. RestClientApi parses pathways answers into it; neither the SDK copy nor the
// app calls that API or reads the answer, so it names no fields.
package com.synorio.discovery.api.model.rp

import com.synorio.discovery.api.model.BaseResponse

class RecsAndPathwaysResponse : BaseResponse()
