/*
 * Extends the challenge with a key set ID and an expiry time.
 */
package com.tordafen.BluIDSDK.models

class BluPOINTChallengeAdvance(
    val _challenge: String,
    _keyIndex: Int,
    val keySetId: String,
    val expiresTime: Long,
): BluPOINTChallenge(_challenge, _keyIndex){

}
