package com.tordafen.BluIDSDK.models

/**
 *  Generate authorization challenge response object
 */
data class GetChallengeResponse(
	val error: BluIDSDKError? = null,
	val bluPOINTChallengeAdvance: BluPOINTChallengeAdvance? = null
)
