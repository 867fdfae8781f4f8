/*
 * Realm-stored record parsed by Gson from each entry of a disallowed_notifications array, pairing
 * an "_id" with a "service_category_id"; both stay null when their keys are missing.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/*disallowed_notifications": [
  {
    "_id": "5bfbc7dfba08b17977587b69",
    "service_category_id": "5b8c047c66c3535c20096976"
  }
]*/

open class DisallowedNotification : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("service_category_id")
    @Expose
    var serviceCategoryId: String? = null
}
