/*
 * Top-level suite-list reply that pairs the "data" page of suites with the "msg" text.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites

import com.google.gson.annotations.SerializedName

data class SuitesListResponse(
  @SerializedName("data")
  var suitListData: SuitListData,
  @SerializedName("msg")
  var msg: String
)
