/*
 * Realm-persisted model of a staff activity record, filled from JSON through Gson names given by
 * each @SerializedName. Images and group comments are stored as RealmList relations to other Realm
 * objects. The class is open so that Realm can subclass it.
 */
package com.garlero.riseliving.models.staff.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.common.GroupComment
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ActivityItem: RealmObject() {

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    /**
     * The JSON "_id" is the Realm primary key, so saving a record with an existing id replaces the
     * stored copy.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id : String = ""

    @SerializedName("property_id")
    @Expose
    var propertyId : String = ""

    @SerializedName("title")
    @Expose
    var title : String = ""

    @SerializedName("type")
    @Expose
    var type : Int? = null

    @SerializedName("status")
    @Expose
    var status : Boolean? = null

    @SerializedName("content")
    @Expose
    var content : String = ""

    @SerializedName("created_by")
    @Expose
    var createdBy: CreatedBy? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId : String = ""

    @SerializedName("unit_number")
    @Expose
    var unitNumber : String = ""

    /**
     * Unlike the snake_case keys around it, this JSON key is camelCase "categoryIndex".
     */
    @SerializedName("categoryIndex")
    @Expose
    var category: Int? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified : String = ""

    @SerializedName("created")
    @Expose
    var created : String = ""

    @SerializedName("location")
    @Expose
    var location : String = ""

    @SerializedName("group_comments")
    @Expose
    var groupComments: RealmList<GroupComment>? = null

    @SerializedName("unit_id")
    @Expose
    var unitId : String = ""

    @SerializedName("__v")
    @Expose
    var v : Int? = null

    var countUnreadNotifications: Int = 0

    var createdMs: Long = 0
}
