/*
 * Stores a saved payment card as a Realm record keyed by id and maps its snake_case JSON keys to
 * fields through Gson annotations. The toCard extension turns a record into the UI Card model.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.BillingInfo
import com.garlero.riseliving.ui.resident.rent.cards.Card
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SavedCard : RealmObject() {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("card_holder_name")
    @Expose
    var cardHolderName: String? = null
    @SerializedName("exp_month")
    @Expose
    var expMonth: String? = null
    @SerializedName("exp_year")
    @Expose
    var expYear: String? = null
    @SerializedName("funding_type")
    @Expose
    var fundingType: String? = null
    @SerializedName("last_four")
    @Expose
    var lastFour: String? = null
    @SerializedName("type")
    @Expose
    var type: String? = null
    @SerializedName("adyen_card_id")
    @Expose
    var adyenCardId: String? = null
    @SerializedName("billing_info")
    @Expose
    var billingInfo: BillingInfo? = null
    /**
     * Carries no Gson annotations, unlike every other field here.
     */
    var isSelected: Boolean? = null

    @SerializedName("stripe_card_id")
    @Expose
    var stripeCardId: String? = null
    @SerializedName("gateway_name")
    @Expose
    var gatewayName: String? = null
    @SerializedName("is_default_source")
    @Expose
    var isDefaultSource: Boolean? = null
    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null
}

/**
 * Each null string field becomes an empty string, so the Card never receives null.
 */
fun SavedCard.toCard() = Card(
    number = this.lastFour.orEmpty(),
    id = this.id.orEmpty(),
    type = this.type.orEmpty(),
    cardId = this.stripeCardId ?: this.adyenCardId.orEmpty(),
)
