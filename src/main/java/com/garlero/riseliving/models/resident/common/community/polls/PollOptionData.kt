/*
 * Holds one poll answer and its server id, plus local display state for selection, colour and
 * percentage, kept as a Realm object.
 */
package com.garlero.riseliving.models.resident.common.community.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PollOptionData : RealmObject() {
    @Expose @SerializedName("answer") var answer: String? = null
    @Expose @SerializedName("_id") var id: String? = null
    var isMultiple: Boolean = false
    var isSelected: Boolean = false
    var progressColor: Int = 0
    var isOptionEnable: Boolean = false
    var percentage: Int? = 0

    /**
     * Runs after the property initialisers, so a new option starts enabled even though
     * isOptionEnable is declared false.
     */
    init {
        percentage = 0
        isOptionEnable = true
    }

    /**
     * A percentage of 42 gives "42%".
     */
    fun getPercentageValue(): String {
        return "$percentage%"
    }
}
