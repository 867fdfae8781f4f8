/*
 * Wraps a response holding a status code and a Data payload of bank accounts, saved cards and
 * their terms texts; the wrapper itself is not a Realm object.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.SavedCard
import io.realm.RealmList

class BankAccountList {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("data")
    var data: Data? = null

    var errorMessage: String? = null

    inner class Data {
        @Expose
        @SerializedName("achTermsAndConditions")
        var achTermsAndConditions: String? = null

        @Expose
        @SerializedName("cardTermsAndConditions")
        var cardTermsAndConditions: String? = null

        @Expose
        @SerializedName("bank_accounts")
        var bankAccounts: RealmList<BankAccount>? = null

        @Expose
        @SerializedName("saved_cards")
        var savedCards: RealmList<SavedCard>? = null
    }
}
