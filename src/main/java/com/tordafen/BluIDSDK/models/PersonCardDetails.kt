/*
 * Holds a flat, serializable view of one card, built from a Card through the secondary
 * constructor.
 */
package com.tordafen.BluIDSDK.models

import com.tordafen.BluIDSDK.utils.CommonsUtils
import java.io.Serializable

open class PersonCardDetails(
        var personCardID: String, var cardName: String, var cardID: String,
        var cardACSystemName: String, var cardSerialNumber: Int, var externalCardNumber: String?,
        var cardType: Int?, var issuedBy: String, var isDeleted: Boolean, var activationDate: Long,
        var deactivationDate: Long, var lastUsed: Long, var facilityCode: Int,
        var credentialType: CredentialType
) : Serializable {

    /**
     * Missing values get defaults: a null serial number becomes 0 and a null credential type
     * becomes Unknown; each date string goes through CommonsUtils.getEpoch, or becomes 0 when
     * absent.
     */
    constructor(card: Card) : this(card.personCardID, card.cardName,
            card.cardID, card.cardACSytemName,
            card.cardSerialNumber ?: 0,
            card.externalCardNumber, card.cardType,
            card.cardACSytemName, card.deleted,
            card.cardActivationStartDateTime?.run { CommonsUtils.getEpoch(card.cardActivationStartDateTime) } ?: 0,
            card.cardDeactivationStartDateTime?.run { CommonsUtils.getEpoch(card.cardDeactivationStartDateTime) } ?: 0,
            card.lastUsed
                    ?: card.cardActivationStartDateTime?.run { CommonsUtils.getEpoch(card.cardActivationStartDateTime) }
                    ?: 0,
            card.facilityCode,
            card.credentialType ?: CredentialType.Unknown)
}
