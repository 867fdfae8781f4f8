/*
 * Comment record for display that can stand for a server comment or for one posted locally and
 * still awaiting the server. setNewComment fills an instance from user input and DataManager and
 * marks it PENDING. equals lets that pending copy match a server copy through a shared comment id
 * or post id, so list lookups such as indexOf or remove would find it.
 */
package com.garlero.riseliving.models.common.marketplace

import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil

import java.util.ArrayList
import java.util.UUID

class MarketPlaceMessageData {
    var commentPostUniqueId: String? = null
    var commentId: String? = null
    var userId: String? = null
    var username: String? = null
    var profileImage: String? = null
    var symbolsName: String? = null
    var commentMessage: String? = null
    var created: String? = null
    var commentImagesList: ArrayList<String>? = null
    var viewType: Int = 0
    var imagesFilePathsList: ArrayList<String>? = null
    var userType: String? = null
    var commentStatus: String = "SUCCESS" // SUCCESS/PENDING

    override fun equals(other: Any?): Boolean {
        // Equal when the server comment ids match, otherwise when the local post ids match
        if (other != null && other::class.java == MarketPlaceMessageData::class.java) {
            // With both ids null on this object, equals returns false for every argument, itself
            // included.
            if (commentId != null || commentPostUniqueId != null) {
                val commentData = (other as MarketPlaceMessageData)

                // Example: this has commentId null and post id "p1", the other has commentId "c9"
                // and post id "p1"; the id test fails because one side is empty, so the post id
                // test returns true.
                if ((!commentId.isNullOrEmpty()) && (!commentData.commentId.isNullOrEmpty()) &&
                    commentId == commentData.commentId
                ) {
                    return true
                } else if ((!commentPostUniqueId.isNullOrEmpty()) && (!commentData.commentPostUniqueId.isNullOrEmpty()) &&
                    commentPostUniqueId == commentData.commentPostUniqueId
                ) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Always 3, since equals may match on either id alone.
     */
    override fun hashCode(): Int {
        return 3
    }

    /**
     * A null message or imagesList leaves the matching field unchanged.
     */
    fun setNewComment(dataManager: DataManager, message: String?, imagesList: ArrayList<String>?) {
        message?.let {
            commentMessage = message
        }
        imagesList?.let {
            // Copies into a new list, so later changes to the caller's list do not alter this
            // comment.
            imagesFilePathsList = ArrayList()
            imagesFilePathsList?.addAll(imagesList)
        }
        // A fresh UUID on each call gives the local post id that equals falls back on before a
        // commentId exists.
        commentPostUniqueId = UUID.randomUUID().toString()
        created = TimeUtil.msToServerFormat(System.currentTimeMillis())
        viewType = 2
        username = dataManager.getUserName()
        profileImage = dataManager.getAvatar()
        symbolsName = dataManager.getSymbolName()
        // Replaces the default SUCCESS with PENDING, the other value named on the field.
        commentStatus = "PENDING"
    }
}
