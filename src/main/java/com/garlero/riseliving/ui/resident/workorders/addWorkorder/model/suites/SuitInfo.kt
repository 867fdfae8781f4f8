/*
 * Gson model of one suite: its "_id" key and its display name.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites

import com.google.gson.annotations.SerializedName

data class SuitInfo(
  @SerializedName("_id")
  var id: String,
  @SerializedName("name")
  var name: String
)
