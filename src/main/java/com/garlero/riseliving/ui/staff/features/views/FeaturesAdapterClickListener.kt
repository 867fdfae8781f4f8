package com.garlero.riseliving.ui.staff.features.views

import android.view.View
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatImages
import com.garlero.riseliving.utils.ViewUtil

/**
 * A tap on a chat message's image (clickType 1): the image opens full screen from its URL.
 */
class FeaturesAdapterClickListener(
    private val item: ChatImages,
    private val fragmentManager: FragmentManager,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        ViewUtil.showBigPhotoFragment(bitmap = null, url = item.imageUrl, supportFragmentManager = fragmentManager)
    }
}
