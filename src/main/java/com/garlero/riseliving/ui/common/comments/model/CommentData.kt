/*
 * Holds one comment as a Realm record. Gson fills the exposed fields from server JSON, while the
 * unannotated fields hold local state for a comment being posted. setNewComment prepares such a
 * local comment with a fresh random post id and PENDING status. equals can then match it to the
 * server copy through either id, and the constant hashCode keeps those matches consistent in hash
 * collections.
 */
package com.garlero.riseliving.ui.common.comments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.util.data.DataManager
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class CommentData : RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var commentId: String? = null

    /**
     * Either the "message" or the "comment" JSON key fills this field.
     */
    @SerializedName(value = "message" , alternate = ["comment"])
    @Expose
    var commentMessage: String? = null

    @SerializedName("users_id")
    @Expose
    var commentOwnerUserId: String? = null

    @SerializedName(value = "user" , alternate = ["author"])
    @Expose
    var commentOwnerUser: ResidentId? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("documents")
    @Expose
    var commentDocumentsList: RealmList<Document>? = null

    @SerializedName("images")
    @Expose
    var commentImagesList: RealmList<Image>? = null

    @SerializedName("is_background")
    @Expose
    var isBackground: Boolean = true

    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicChars: RealmList<String>? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    /**
     * Local file paths that setNewComment sets for the attachments of a comment still being
     * posted.
     */
    var commentDocumentFilePathsList : RealmList<String>? = null
    var commentImagesFilePathsList : RealmList<String>? = null

    /**
     * Random id made on the device, so equals can match a pending comment before it has a server
     * commentId.
     */
    var commentPostUniqueId : String? = null
    /**
     * Set to PENDING by setNewComment.
     */
    var commentStatus: String = "SUCCESS"
    var showLoading: Boolean = false

    override fun equals(other: Any?): Boolean {
        // A comment with neither id equals nothing, not even itself.
        if ((other == null) || (other.javaClass != javaClass) || (commentId == null && commentPostUniqueId == null)
        ) {
            return false
        }
        val newCommentData: CommentData = other as CommentData
        // Equal when either the server id or the locally generated post id matches
        if ((commentId.isNullOrEmpty() || newCommentData.commentId.isNullOrEmpty() || commentId != newCommentData.commentId)
            && (commentPostUniqueId.isNullOrEmpty() || newCommentData.commentPostUniqueId.isNullOrEmpty() || commentPostUniqueId != newCommentData.commentPostUniqueId)) {
            // Example: commentId "x" vs "y" with post ids "a" vs null lands here and returns
            // false; the same post ids "a" vs "a" would return true.
            return false
        }
        return true
    }

    /**
     * Always 3, since two equal comments may share only one of their two ids.
     */
    override fun hashCode(): Int {
        val hashCode = 3
        return hashCode
    }

    /**
     * Fills this object as a new local comment from the signed-in user's data in dataManager. A
     * null argument leaves its field unchanged, and a non-null list replaces the path list with a
     * fresh copy.
     */
    fun setNewComment(dataManager: DataManager, message: String?, imagesList: ArrayList<String>?, documentList: ArrayList<String>?) {
        if (message != null) {
            commentMessage = message
        }
        if (imagesList != null) {
            commentImagesFilePathsList = RealmList()
            commentImagesFilePathsList?.addAll(imagesList)
        }
        if (documentList != null) {
            commentDocumentFilePathsList = RealmList()
            commentDocumentFilePathsList?.addAll(documentList)
        }
        // Each call makes a new post id, so calling it again changes the identity that equals
        // uses.
        commentPostUniqueId = UUID.randomUUID().toString()
        commentOwnerUserId = dataManager.userId
        commentOwnerUser = ResidentId()
        commentOwnerUser?.firstname = dataManager.firstName
        commentOwnerUser?.lastname = dataManager.lastName
        commentOwnerUser?.profileImg = dataManager.avatar
        commentStatus = "PENDING"
    }



}
