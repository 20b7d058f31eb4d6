// Stand-in for the replacements result of the Melrifen (Stylitics) data SDK, which no registry
// serves: the replacements API answer, keyed by the item the replacements are for.
package com.melrifen.styliticsdata.model

import java.io.Serializable

/**
 * items is null when the API answered with an empty body.
 */
data class ReplacementItems(val items: Map<String, List<ReplacementItem>>?) : Serializable
