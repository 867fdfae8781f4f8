/*
 * Turns a server message key plus its placeholder values into a localized app string, and falls
 * back to the server's own message text when it can't. Each method first passes the placeholder
 * list and the translation list to Utils.fetchUpdatedDynamicChars. It then lowercases the key and
 * matches it against known string resources. A key whose resource takes arguments is formatted
 * only when isMessageDynamicCharExist confirms the list has the expected count. Otherwise, and for
 * unknown or null keys, the given message is returned unchanged. When a key does match, a null
 * context yields null rather than the fallback message.
 */
package com.garlero.riseliving.utils

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.DynamicTranslation
import io.realm.RealmList

object LocalizationUtil {

    /**
     * Together the two conditions hold only when the list has exactly size elements and size is at
     * least 1. For size 2, a list of 2 passes, while lists of 1 or 3 fail. A null list makes the
     * range test compare null, which returns false.
     */
    @JvmStatic
    fun isMessageDynamicCharExist(messageDynamicChar : RealmList<*>?, size: Int) : Boolean {
        // The list must also hold every index the caller reads (0 until size)
        return messageDynamicChar?.size in 1..size && (messageDynamicChar?.size ?: 0) >= size
    }

    /**
     * Builds the assignment added or edited notice; each resource takes one placeholder value,
     * read from index 0.
     */
    fun getAddEditAssignmentMessage(context: Context?, messageKey: String?, message: String?, messageDynamicChars: RealmList<String>?, translationList: RealmList<DynamicTranslation>?): String? {
        // Runs before the key is matched, so the placeholder values checked and read below are the
        // ones present after this call.
        Utils.fetchUpdatedDynamicChars(messageDynamicChars, translationList)
        // Lowercasing lets keys match in any case; a null key reaches the else branch and returns
        // message.
        return when (messageKey?.lowercase()) {
            "assignments_added_full_name_message" -> {
                // Formats only when there is exactly one value; a list of zero or two entries
                // falls back to message.
                if(isMessageDynamicCharExist(messageDynamicChars,1))
                    // getString fills the resource's format placeholders with the argument; if
                    // context is null this branch yields null, not message.
                    context?.resources?.getString(R.string.assignments_added_full_name_message, messageDynamicChars?.get(0))
                else message
            }
            "assignments_edited_full_name_message" -> {
                if(isMessageDynamicCharExist(messageDynamicChars,1))
                    context?.resources?.getString(R.string.assignments_edited_full_name_message, messageDynamicChars?.get(0))
                else message
            }
            else -> message
        }
    }

    /**
     * Builds the text shown for a chat list entry. Keys take zero, one or two placeholder values
     * depending on their resource, and two-value keys read indexes 0 and 1.
     */
    fun getChatListItemMessage(context: Context?, messageKey: String?, message: String?, messageDynamicChars: RealmList<String>?, translationList: RealmList<DynamicTranslation>?): String? {
        Utils.fetchUpdatedDynamicChars(messageDynamicChars, translationList)
        // The group delete key and the plain added-to-a-group key ignore the placeholder list and
        // always use their fixed resource. Every other known key falls back to message when the
        // list size differs from what it needs: for example, two values for the
        // made-you-admin-of-a-group-name key but one for the made-you-admin-of-a-group key.
        return when (messageKey?.lowercase()) {

            "messages_created" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    1
                )
            ) context?.resources?.getString(R.string.messages_created, messageDynamicChars?.get(0)) else message

            "messages_group_created" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    1
                )
            ) context?.resources?.getString(
                R.string.messages_group_created,
                messageDynamicChars?.get(0)
            ) else message

            "messages_group_member_updated" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    1
                )
            ) context?.resources?.getString(
                R.string.messages_group_member_updated,
                messageDynamicChars?.get(0)
            ) else message

            "messages_you_are_added_to_a_group_name" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    1
                )
            ) context?.resources?.getString(R.string.messages_you_are_added_to_a_group_name, messageDynamicChars?.get(0)) else message

            "messages_group_admin_updated" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    1
                )
            ) context?.resources?.getString(
                R.string.messages_group_admin_updated,
                messageDynamicChars?.get(0)
            ) else message

            "messages_removed_you" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    1
                )
            ) context?.resources?.getString(R.string.messages_removed_you, messageDynamicChars?.get(0)) else message

            "messages_group_delete" -> context?.resources?.getString(R.string.messages_group_delete)

            "messages_you_are_added_to_a_group" -> context?.resources?.getString(R.string.messages_you_are_added_to_a_group)

            "messages_you_are_added_to_group" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    2
                )
            ) context?.resources?.getString(R.string.messages_you_are_added_to_group, messageDynamicChars?.get(0), messageDynamicChars?.get(1)) else message

            "messages_remove_member_from_group" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    2
                )
            ) context?.resources?.getString(R.string.messages_remove_member_from_group, messageDynamicChars?.get(0), messageDynamicChars?.get(1)) else message

            "messages_made_you_admin_of_a_group_name" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    2
                )
            ) context?.resources?.getString(R.string.messages_made_you_admin_of_a_group_name, messageDynamicChars?.get(0), messageDynamicChars?.get(1)) else message

            "messages_made_you_admin_of_a_group" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    1
                )
            ) context?.resources?.getString(R.string.messages_made_you_admin_of_a_group, messageDynamicChars?.get(0)) else message

            "messages_participant_left" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    1
                )
            ) context?.resources?.getString(R.string.messages_participant_left, messageDynamicChars?.get(0)) else message

            "messages_removed_participant" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    2
                )
            ) context?.resources?.getString(R.string.messages_removed_participant, messageDynamicChars?.get(0), messageDynamicChars?.get(1)) else message

            "messages_made_you_admin_of_group" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    2
                )
            ) context?.resources?.getString(R.string.messages_made_you_admin_of_group, messageDynamicChars?.get(0), messageDynamicChars?.get(1)) else message

            "messages_participant_removed_from_admin" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    2
                )
            ) context?.resources?.getString(R.string.messages_participant_removed_from_admin, messageDynamicChars?.get(0), messageDynamicChars?.get(1)) else message

            "messages_sent_image_text" -> if (isMessageDynamicCharExist(
                    messageDynamicChars,
                    1
                )
            ) context?.resources?.getString(R.string.messages_sent_image_text, messageDynamicChars?.get(0)) else message

            else -> message
        }
    }
}
