/*
 * One page of suite results: the "count" value alongside the "results" list of suites.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites

import com.google.gson.annotations.SerializedName

data class SuitListData(
  @SerializedName("count")
  var count: Int,
  @SerializedName("results")
  var suitInfo: MutableList<SuitInfo>
)
