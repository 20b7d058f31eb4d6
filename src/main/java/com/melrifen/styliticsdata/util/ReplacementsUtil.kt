package com.melrifen.styliticsdata.util

import com.melrifen.styliticsdata.model.ReplacementItem
import com.melrifen.styliticsdata.model.ReplacementItems
import com.melrifen.styliticsdata.network.NetworkResponse

internal class ReplacementsUtil {
    companion object {
        fun replacements(
            replacements: NetworkResponse<Map<String, List<ReplacementItem>>?>,
            response: (NetworkResponse<ReplacementItems>) -> Unit
        ) {
            // Each case maps one-to-one. Errors keep their throwable or headers and error, and
            // only a success body is wrapped in ReplacementItems, with the original headers
            // carried over.
            when (replacements) {
                is NetworkResponse.NetworkError -> response(NetworkResponse.NetworkError(replacements.throwable))
                is NetworkResponse.ApiError -> response(
                    NetworkResponse.ApiError(
                        replacements.headers,
                        replacements.error,
                    )
                )

                is NetworkResponse.Success -> {
                    response(
                        NetworkResponse.Success(
                            ReplacementItems(
                                replacements.body
                            ),
                            replacements.headers
                        )
                    )
                }

            }
        }
    }
}
