/*
 * A click listener whose action is picked by classId, with first and second cast to different
 * types in each branch. With classId 0 they are the chat detail activity and its ChatDetail, and a
 * click opens a large photo view. With any other classId they are a CustomQuestion and an optional
 * signature listener.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.net.Uri
import android.view.View
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetail
import com.garlero.riseliving.ui.common.reservation.details.ReservationQuestionsAdapter
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import java.io.File

class ChatDetailActivityLambda11(
    private val first: Any,
    private val second: Any?,
    private val classId: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (classId) {
            0 -> run {
                val activity = first as ChatDetailActivity
                val chatDetail = second as ChatDetail
                val photoFilePath = activity.singlePhotoFilePath
                // A locally picked photo file is shown in preference to the server image, and an
                // empty string is passed as the URL.
                if (photoFilePath != null) {
                    val uri = Uri.fromFile(File(photoFilePath))
                    ViewUtil.showBigPhotoFromUriFragment(uri, "", activity.supportFragmentManager)
                } else {
                    // Only the first group image is used; when it has no URL or getResourceUrl
                    // returns null, the click does nothing.
                    if (!chatDetail.chatGroupImage.isNullOrEmpty()) {
                        chatDetail.chatGroupImage?.get(0)?.imageUrl?.let {
                            val imageUrl = BaseUtil.getResourceUrl(activity, it)
                            if (imageUrl != null) {
                                ViewUtil.showBigPhotoFromUriFragment(null, imageUrl, activity.supportFragmentManager)
                            }
                        }
                    }
                }
            }

            else -> {
                val questionItem = first as CustomQuestion
                // Nothing happens when options is null, the first value is null or empty, or no
                // listener was given.
                if (!questionItem.options?.get(0)?.value.isNullOrEmpty()) {
                    questionItem.options?.get(0)?.value?.let {
                        (second as ReservationQuestionsAdapter.ViewSignatureListener?)?.viewSignature(it)
                    }
                }
            }
        }
    }
}
