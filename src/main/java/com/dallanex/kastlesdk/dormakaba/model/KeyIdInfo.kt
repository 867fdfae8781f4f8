/*
 * Mutable pairing of a key id with a time, both held as strings.
 */
package com.dallanex.kastlesdk.dormakaba.model

data class KeyIdInfo(var keyId: String, var time: String)
