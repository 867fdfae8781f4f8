/*
 * Models a question with its text, type, required flag and answer options, read by Gson and
 * storable in Realm.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Questions : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("is_required")
    @Expose
    var isRequired: Boolean? = null

    /**
     * Because options is a RealmList, its AnswerOption entries are stored as Realm objects linked
     * to this question.
     */
    @SerializedName("options")
    @Expose
    var options: RealmList<AnswerOption>? = null

    @SerializedName("question_text")
    @Expose
    var questionText: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

}
