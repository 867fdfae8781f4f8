package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.reservations.SlotDetail
import io.realm.RealmList
import io.realm.RealmObject

/*[
  {
    "_id": "5b2d8a5f28fc440010b8adbe",
    "day": "Monday",
    "slots": [
      {
        "title": "first slot"
      },
      {
        "title": "second slot"
      }
    ]
  },
  {
    "_id": "5b2d8a5f28fc440010b8adbf",
    "day": "Tuesday",
    "slots": [
      {
        "title": "first slot"
      }
    ]
  },
  {
    "_id": "5b2d8a5f28fc440010b8adc0",
    "day": "Thursday",
    "slots": [
      {
        "title": "first slot"
      }
    ]
  }
]*/
open class Day : RealmObject() {

    /**
     * Missing "timeto" or "timefrom" keys leave these null.
     */
    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    /**
     * Non-null with an empty default, so a response without "day" leaves "" rather than null.
     */
    @SerializedName("day")
    @Expose
    var day: String = ""

    /**
     * Stays null when the response has no "slots" key.
     */
    @SerializedName("slots")
    @Expose
    var slotsList: RealmList<SlotDetail>? = null

    @SerializedName("is_holiday")
    @Expose
    var isHoliday: Boolean? = null

    @SerializedName("_id")
    @Expose
    var id: String = ""
}
