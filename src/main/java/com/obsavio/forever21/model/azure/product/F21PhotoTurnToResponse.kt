package com.obsavio.forever21.model.azure.product

class F21PhotoTurnToResponse {
    /**
     * Stays null unless set from outside, since it is a val with no constructor parameter.
     */
    val reviews : List<F21TurnToReviewList>? = null
}
