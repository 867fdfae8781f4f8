package com.garlero.riseliving.ui.resident.notifications.models

import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatAuthor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

/**
 * One row of the notification list (GET /api/notifications). The ids name the item the
 * notification is about; which of them is set depends on services_category_id.
 */
class NotificationsItem {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    @SerializedName("message_dynamic_chars")
    @Expose
    var dynamicChar: RealmList<String>? = null

    @SerializedName("dynamic_translation")
    @Expose
    var dynamicTranslations: RealmList<DynamicTranslation>? = null

    /**
     * The text shown in the row: the server message, or its translation from messageKey.
     */
    var notificationMessage: NotificationMessage? = NotificationMessage()

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("is_read")
    @Expose
    var isRead: Boolean = false

    @SerializedName("author")
    @Expose
    var author: ChatAuthor? = null

    @SerializedName("services_category_id")
    @Expose
    var serviceCategoryId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("polls_id")
    @Expose
    var pollsId: String? = null

    @SerializedName("activity_id")
    @Expose
    var activityId: String? = null

    @SerializedName("news_id")
    @Expose
    var newsId: String? = null

    @SerializedName("news_comment_id")
    @Expose
    var newsCommentId: String? = null

    @SerializedName("form_id")
    @Expose
    var formId: String? = null

    @SerializedName("tasks_id")
    @Expose
    var tasksId: String? = null

    @SerializedName("order_id")
    @Expose
    var orderId: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("concierge_service_id")
    @Expose
    var conciergeServiceId: String? = null

    @SerializedName("concierge_reservation_id")
    @Expose
    var conciergeReservationId: String? = null

    /** True only for the placeholder row drawn as a loader while the next page loads. */
    var showLoading = false

    val messageDynamicChars: RealmList<String>?
        get() = dynamicChar

    val messageDynamicTranslationList: RealmList<DynamicTranslation>?
        get() = dynamicTranslations
}

class NotificationMessage {
    var message: String? = null
}
