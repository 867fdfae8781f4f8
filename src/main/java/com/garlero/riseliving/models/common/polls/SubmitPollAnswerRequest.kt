/*
 * Request body for answering a poll: Gson writes the poll id as "pollId" and the chosen answers as
 * "selectedAnswers".
 */
package com.garlero.riseliving.models.common.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubmitPollAnswerRequest {

    @SerializedName("pollId")
    @Expose
    var pollsId: String? = null

    @SerializedName("selectedAnswers")
    @Expose
    var selectedAnswerList = ArrayList<SelectedAnswer>()

    class SelectedAnswer {
        @SerializedName("choice")
        @Expose
        var choice: String? = null

        @SerializedName("choice_id")
        @Expose
        var choiceId: String? = null
    }
}
