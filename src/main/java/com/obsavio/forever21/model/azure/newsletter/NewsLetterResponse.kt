/*
 * Declares no fields of its own, so Gson fills only BaseResponse's members.
 */
package com.obsavio.forever21.model.azure.newsletter

import com.obsavio.forever21.model.azure.base.BaseResponse

class NewsLetterResponse : BaseResponse()
