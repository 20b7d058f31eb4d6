package com.obsavio.forever21.utils

// Resumes the waiting coroutine with the mutation result.
internal class MutationResultCallback(
    private val cont: kotlinx.coroutines.CancellableContinuation<com.shopify.buy3.GraphCallResult<com.shopify.buy3.Storefront.Mutation>>
) : (com.shopify.buy3.GraphCallResult<com.shopify.buy3.Storefront.Mutation>) -> Unit {
    override fun invoke(result: com.shopify.buy3.GraphCallResult<com.shopify.buy3.Storefront.Mutation>) {
        // No cancellation handler is passed. This must run at most once, because a second resume
        // throws.
        cont.resume(result, null)
    }
}
