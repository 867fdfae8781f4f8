/*
 * Maps the JSON reply for one activity's details onto Gson-annotated objects. A status code and
 * message wrap a Result, whose creator is a CreatedBy and whose comment thread is a list of
 * GroupComment, each naming its author as a CommentedBy. Every nested type is an inner class, so
 * an instance exists only bound to an enclosing ActivityDetailsResponse and cannot be created on
 * its own. Nearly every field is nullable, so callers must allow for any key being absent, and
 * only CreatedBy adds behaviour beyond holding data.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList

/**
 * Top-level envelope: code and message describe the reply and result holds the activity, and each
 * is null when its key is missing.
 */
class ActivityDetailsResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: Result? = null


    /**
     * The activity record itself; identifiers such as id, propertyId and unitId stay as the
     * server's strings, and timestamps stay as unparsed strings.
     */
    inner class Result {

        @SerializedName("category")
        @Expose
        var category: Int? = null

        @SerializedName("content")
        @Expose
        var content: String? = null

        @SerializedName("corrective_action")
        @Expose
        var correctiveAction: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("created_by")
        @Expose
        var createdBy: CreatedBy? = null

        /**
         * Null rather than empty when the reply has no group_comments key, so check it before
         * iterating.
         */
        @SerializedName("group_comments")
        @Expose
        var groupComments: ArrayList<GroupComment>? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("images")
        @Expose
        var images: RealmList<Image>? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("last_modified")
        @Expose
        var lastModified: String? = null

        @SerializedName("location")
        @Expose
        var location: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: String? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("type")
        @Expose
        var type: Int? = null

        @SerializedName("unit_id")
        @Expose
        var unitId: String? = null

        @SerializedName("unit_number")
        @Expose
        var unitNumber: String? = null

        @SerializedName("unsafe_condition")
        @Expose
        var unsafeCondition: String? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null
    }


    /**
     * One entry of the activity's comment thread, with its author in commentedBy and its own
     * attached images.
     */
    inner class GroupComment {

        @SerializedName("comment")
        @Expose
        var comment: String? = null

        @SerializedName("commented_by")
        @Expose
        var commentedBy: CommentedBy? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("is_edited")
        @Expose
        var isEdited: Boolean? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        /**
         * Starts as an empty list, but Gson builds this inner class without running its
         * initializers, so a comment without "images" leaves it null.
         */
        @SerializedName("images")
        @Expose
        var images: ArrayList<Image>? = arrayListOf()
    }

    /**
     * Full profile of a comment's author as the server sends it, including account flags and
     * credential-like fields; nothing in this file reads them.
     */
    inner class CommentedBy {

        @SerializedName("activation_pending")
        @Expose
        var activationPending: Boolean? = null

        @SerializedName("app_side_reg")
        @Expose
        var appSideReg: Boolean? = null

        @SerializedName("available_for_chat")
        @Expose
        var availableForChat: Boolean? = null

        @SerializedName("colour")
        @Expose
        var colour: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("hash_code")
        @Expose
        var hashCode: String? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("is_entrata_user")
        @Expose
        var isEntrataUser: Boolean? = null

        @SerializedName("is_info_changed")
        @Expose
        var isInfoChanged: Boolean? = null

        @SerializedName("is_logged_in")
        @Expose
        var isLoggedIn: Boolean? = null

        @SerializedName("is_new")
        @Expose
        var isNew: Boolean? = null

        @SerializedName("is_read")
        @Expose
        var isRead: Boolean? = null

        @SerializedName("last_logged_in")
        @Expose
        var lastLoggedIn: String? = null

        @SerializedName("last_login")
        @Expose
        var lastLogin: String? = null

        @SerializedName("last_modified")
        @Expose
        var lastModified: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("model")
        @Expose
        var model: String? = null

        @SerializedName("password")
        @Expose
        var password: String? = null

        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null

        @SerializedName("platform")
        @Expose
        var platform: String? = null

        @SerializedName("profile_img")
        @Expose
        var profileImg: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("registered_by")
        @Expose
        var registeredBy: String? = null

        @SerializedName("staff_roles_id")
        @Expose
        var staffRolesId: String? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        /**
         * Elements are typed Any?, so Gson fills them with whatever JSON values arrive, such as
         * strings, numbers or maps, without a fixed shape.
         */
        @SerializedName("tags")
        @Expose
        var tags: List<Any?>? = null

        @SerializedName("user_type_id")
        @Expose
        var userTypeId: String? = null

        @SerializedName("uuid")
        @Expose
        var uuid: String? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null
    }


    /**
     * Short summary of the activity's creator; its two methods derive text from firstname and
     * lastname alone.
     */
    inner class CreatedBy{
        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        /**
         * Declared non-null with empty defaults, yet like GroupComment.images these defaults are
         * skipped when Gson builds the object, so a missing key can leave null in a non-null
         * property.
         */
        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("colour")
        @Expose
        var colour: String = ""

        @SerializedName("user_type_id")
        @Expose
        var userTypeId: String = ""

        @SerializedName("profile_img")
        @Expose
        var profileImg: String = ""

        /**
         * Returns up to two initials: the first character of firstname, then the first of lastname
         * when it is non-empty. For Ann and Lee this gives AL, a null firstname with Lee gives L,
         * and with both names missing it gives an empty string.
         */
        fun getSymbolName(): String
        {
            // The if branch keeps lastname non-null before take, so toString never sees null and
            // cannot append the text null.
            return (firstname?.take(1).orEmpty() + (if (lastname.isNullOrEmpty()) "" else lastname?.take(1)).toString())
        }

        /**
         * Joins firstname and lastname with one space, dropping the space when lastname is null or
         * empty: Ann and Lee give Ann Lee, Ann alone gives Ann, and a null firstname with Lee
         * gives Lee with a leading space.
         */
        fun getUserDisplayName(): String
        {
            return (firstname.orEmpty() + (if (lastname.isNullOrEmpty()) "" else " $lastname"))
        }
    }
}
