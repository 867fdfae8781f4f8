/*
 * One Observer serves three screens, chosen by classId: 0 merges a page of recent notifications
 * into a NotificationsFragment, 1 sends the text as a chat message through ChatActivity, and any
 * other value rescans Blubox doors. targetClass is cast to the type that matches classId, so a
 * mismatched pair throws a ClassCastException on the first update.
 */
package com.garlero.riseliving.ui.resident.notifications.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.automation.blubox.holder.BluboxViewHolder
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class NotificationsFragmentObserver(private val targetClass: Any, private val classId: Int) : Observer<Any> {

    override fun onChanged(data: Any) {
        when (classId) {
            0 -> {
                val recentResponse = data as NotificationsRecentResponse
                val fragment = targetClass as NotificationsFragment

                // Loop through data and remove all view items which are loaders
                fragment.notificationsList.removeAll { notificationsItem ->
                    notificationsItem.showLoading
                }
                // This is the size after loaders are removed; the adapter is refreshed early only
                // when rows remain, so a removed loader disappears before the response is handled.
                val previousPageSize = fragment.notificationsList.size
                if (previousPageSize != 0) {
                    fragment.recyclerViewAdapter?.notifyDataSetChanged()
                }
                fragment.onContentLoadEnd()
                val recentItems: NotificationsRecentResponse? = recentResponse
                // On an error message or a null response, a snack bar shows the error, and the
                // list, page count and lastPage stay as they were.
                if (!recentResponse.errorMessage.isNullOrEmpty() || recentItems == null) {
                    fragment.showSnackBarWithAction(recentResponse.errorMessage)
                } else {
                    // map is used only for its side effect: each item with a messageKey gets its
                    // message replaced by the fragment's text.
                    recentItems.map { if (!it.messageKey.isNullOrEmpty()) it.message = fragment.getListItemMessage(it.messageKey, it.message, it.messageDynamicChars, it.messageDynamicTranslationList) }
                    val dataManager = fragment.dataManager
                    if (dataManager.isResident())
                        (fragment.activity as? ResidentHostActivity)?.updatedNotificationBellCount(0)
                    else
                        (fragment.activity as? StaffHostActivity)?.updatedNotificationBellCount(0)
                    fragment.isServerDataFetched = true
                    // A page of under 20 items, such as 12, sets lastPage; exactly 20 leaves more
                    // pages possible.
                    if (recentItems.isEmpty || recentItems.size < 20) {
                        fragment.lastPage = true
                    }
                    // On the first page the list is cleared, so a refresh replaces rows instead of
                    // appending.
                    if (fragment.numberOfPages == 1) {
                        fragment.notificationsList.clear()
                    }
                    fragment.notificationsList.addAll(recentItems)
                    fragment.recyclerViewAdapter?.notifyDataSetChanged()
                    fragment.numberOfPages += 1
                    fragment.fragmentNotificationsBinding?.tvNoResults?.setVisible(fragment.notificationsList.isEmpty())
                }
            }

            1 -> {
                val message = data as String
                val activity = targetClass as ChatActivity
                activity.sendMessage(message, ArrayList())
            }

            else -> {
                // The value is only cast, so a non-Boolean throws here; its content is otherwise
                // ignored.
                data as Boolean
                val holder = targetClass as BluboxViewHolder
                if (holder.binding.flBluboxDoor.isVisible() && holder.dataManager.isBluboxUserLoggedIn())
                    holder.scanDoors()
            }
        }
    }
}
