/*
 * Gson maps a package-details JSON payload onto a Realm-stored object keyed by the server "_id".
 * It holds nested user, unit, room and document objects, plus optional locker confirmation and
 * picture fields.
 */
package com.garlero.riseliving.models.common.packages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.property.PackageRoom

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PackageDetailsResponse : RealmObject() {

    /**
     * Realm keeps primary keys unique, so storing another response with the same "_id" either
     * updates the stored object or fails, depending on the insert call used.
     */
    @SerializedName("_id")
    @PrimaryKey
    @Expose
    var id: String = ""

    /**
     * This field has no SerializedName or Expose. Gson fills it only from a key literally named
     * errorMessage, and skips it when built to require Expose; Realm still stores it as a column.
     */
    var errorMessage: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    @SerializedName("unit")
    @Expose
    var unit: UnitsId? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("resident")
    @Expose
    var resident: UsersId? = null

    @SerializedName("package_room")
    @Expose
    var packageRoom: PackageRoom? = null

    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    @SerializedName("is_luxer_type")
    @Expose
    var isLuxerType: Boolean? = null

    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null

    @SerializedName("luxer_confirmation_code")
    @Expose
    var luxerConfirmationCode: String? = null

    @SerializedName("luxer_picture_url")
    @Expose
    var luxerPictureUrl: String? = null
}
