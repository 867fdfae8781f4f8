/*
 * Extends card details with the card's encrypted mobile credentials, empty when absent.
 */
package com.tordafen.BluIDSDK.models

import java.util.ArrayList

class PersonCardAdvance(card: Card) : PersonCardDetails(card) {

    val mobileCredentials: ArrayList<EncryptedMobileCredentials> = card.encryptedMobileCredentials?: arrayListOf()
}
