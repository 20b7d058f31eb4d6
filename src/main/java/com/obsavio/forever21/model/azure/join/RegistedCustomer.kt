package com.obsavio.forever21.model.azure.join

/**
 * The customer echoed by the join call. Nothing reads its contents, so it declares no members.
 */
class RegistedCustomer
