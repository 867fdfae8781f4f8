/*
 * Wraps an assignment list reply: count and results carry Gson names, while assignmentsList and
 * errorMessage have no Gson annotations.
 */
package com.garlero.riseliving.ui.common.assignments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AssignmentListResponse {

  @SerializedName("count")
  @Expose
  var count: Int? = null

  @SerializedName("results")
  @Expose
  var results: List<AssignmentsItem>? = null

  var assignmentsList: List<Assignments>? = null

  var errorMessage: String? = null

}
