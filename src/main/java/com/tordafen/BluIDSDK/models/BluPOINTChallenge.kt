/*
 * An open, Java-serializable challenge string paired with a key index; subclasses add further
 * fields.
 */
package com.tordafen.BluIDSDK.models

import java.io.Serializable

open class BluPOINTChallenge(
    val challenge: String,
    val keyIndex: Int
): Serializable {

}
