/*
 * Models one package record that Realm stores and Gson maps from JSON keys such as _id, is_signed
 * and package_room, exposing each field both as a JVM field and through Java-style accessors. A
 * second group of fields has no @Expose or @SerializedName and holds flags, an unread count and a
 * millisecond time that start at false or zero. Two computed properties build a display location
 * and a first thumbnail from the stored fields without adding stored columns.
 */
package com.garlero.riseliving.models.staff.packages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.property.PackageRoom
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AdditionalPackageItem : RealmObject() {

    /**
     * Realm primary key, so items sharing the same _id value resolve to one stored object rather
     * than separate rows.
     */
    @Expose
    @PrimaryKey
    @SerializedName("_id")
    @JvmField var id: String? = null
    fun getId(): String? {
        return id
    }
    fun setId(id: String?) {
        this.id = id
    }

    @Expose
    @SerializedName("resident")
    @JvmField var resident: ResidentId? = null
    fun getResident(): ResidentId? {
        return resident
    }
    fun setResident(resident: ResidentId?) {
        this.resident = resident
    }

    @Expose
    @SerializedName("unit")
    @JvmField var unit: UnitsId? = null
    fun getUnit(): UnitsId? {
        return unit
    }
    fun setUnit(unit: UnitsId?) {
        this.unit = unit
    }

    /**
     * Nullable Boolean, so an absent is_signed key stays null instead of becoming false; callers
     * must tell null apart from false.
     */
    @Expose
    @SerializedName("is_signed")
    @JvmField var isSigned: Boolean? = null
    fun isSigned(): Boolean? {
        return isSigned
    }
    fun setSigned(isSigned: Boolean?) {
        this.isSigned = isSigned
    }

    @Expose
    @SerializedName("author")
    @JvmField var author: UsersId? = null
    fun getAuthor(): UsersId? {
        return author
    }
    fun setAuthor(author: UsersId?) {
        this.author = author
    }


    @Expose
    @SerializedName("services_category_id")
    @JvmField var servicesCategoryId: String? = null
    fun getServicesCategoryId(): String? {
        return servicesCategoryId
    }
    fun setServicesCategoryId(id: String?) {
        this.servicesCategoryId = id
    }

    @Expose
    @SerializedName("message")
    @JvmField var message: String? = null
    fun getMessage(): String? {
        return message
    }
    fun setMessage(message: String?) {
        this.message = message
    }

    @Expose
    @SerializedName("carrier")
    @JvmField var carrier: String? = null
    fun getCarrier(): String? {
        return carrier
    }
    fun setCarrier(carrier: String?) {
        this.carrier = carrier
    }

    /**
     * Kept as the raw JSON string; nothing here parses it into createdMs.
     */
    @Expose
    @SerializedName("created")
    @JvmField var created: String? = null
    fun getCreated(): String? {
        return created
    }
    fun setCreated(created: String?) {
        this.created = created
    }
    @Expose
    @SerializedName("package_room")
    @JvmField var packageRoom: PackageRoom? = null
    fun getPackageRoom(): PackageRoom? {
        return packageRoom
    }
    fun setPackageRoom(packageRoom: PackageRoom?) {
        this.packageRoom = packageRoom
    }

    /**
     * These three fields have no accessor methods and are read directly through their JVM fields
     * or the computed properties below.
     */
    @Expose
    @SerializedName("size_title")
    @JvmField var sizeTitle: String? = null

    @Expose
    @SerializedName("location")
    @JvmField var location: String? = null

    @Expose
    @SerializedName("thumb_attachments")
    @JvmField var thumbPackageAttachments: RealmList<String>? = null

    /**
     * The room the package sits in, or the free-text location when it has no room.
     */
    val firstLocation: String?
        get() = packageRoom?.name ?: location

    /**
     * Null both when the list is null and when it is empty, so callers need only one null check.
     */
    val firstThumbPackageAttachment: String?
        get() = thumbPackageAttachments?.firstOrNull()

    @JvmField var isPackageCheck = false
    fun isPackageCheck(): Boolean {
        return isPackageCheck
    }
    fun setPackageCheck(ischeck: Boolean) {
        this.isPackageCheck = ischeck
    }


    @JvmField var isHeader = false
    fun isHeader(): Boolean {
        return isHeader
    }
    fun setHeader(isHeader: Boolean) {
        this.isHeader = isHeader
    }


    @JvmField var isHeaderCbCheck = false
    fun isHeaderCbCheck(): Boolean {
        return isHeaderCbCheck
    }
    fun setHeaderCbCheck(isHeader: Boolean) {
        this.isHeaderCbCheck = isHeader
    }

    @JvmField var showLoading = false
    fun getShowLoading(): Boolean {
        return showLoading
    }
    fun setShowLoading(isHeader: Boolean) {
        this.showLoading = isHeader
    }

    @JvmField var countUnreadNotifications = 0
    fun getCountUnreadNotifications(): Int {
        return countUnreadNotifications
    }
    fun setCountUnreadNotifications(isHeader: Int) {
        this.countUnreadNotifications = isHeader
    }

    /**
     * Defaults to 0 and is filled only through its setter, separately from the created string.
     */
    @JvmField var createdMs: Long = 0
    fun getCreatedMs(): Long {
        return createdMs
    }
    fun setCreatedMs(createdMs: Long) {
        this.createdMs = createdMs
    }
}
