package com.obsavio.forever21.model.azure.socialproof

/**
 * One entry of SocialProofAddRequest. Nothing fills it yet, so it declares no members.
 */
class SocialProofData
