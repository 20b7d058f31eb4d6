// Stand-in for the response base class of the Synorio discovery SDK, which no registry serves:
// every answer model extends it, so Jackson skips the keys a model does not name.
package com.synorio.discovery.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
open class BaseResponse : Serializable
