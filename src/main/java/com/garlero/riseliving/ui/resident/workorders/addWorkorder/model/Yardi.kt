/*
 * Realm-stored, Serializable record holding a status and an identifier read from the JSON keys
 * "status" and "id"; either stays null when absent.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class Yardi : RealmObject(), Serializable {
  @SerializedName("status")
  @Expose
  var status: String? = null

  @SerializedName("id")
  @Expose
  var yardiWorkOrderId: String? = null
}
