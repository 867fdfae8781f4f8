/*
 * Runs the staff messages screen: a view pager with two ChatFragment tabs (chat types 1 and 2)
 * backed by MessagesPageAdapter. onCreate inflates the binding before initUi, which sets up the
 * toolbar and the add button and then calls initAdapter to fill the pager. The add button opens a
 * creation screen chosen by the current tab's fragment type through resultCreateChatLauncher, and
 * a RESULT_OK result reloads the visible tab. runCall dials a number or shows an alert, and
 * updateChats asks the adapter to refresh its pages.
 */
package com.garlero.riseliving.ui.staff.messages

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityMessagesStaffBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseActivityWithCommentClickListener
import com.garlero.riseliving.ui.resident.messages.MessagesPageAdapter
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.utils.Utils

class MessagesActivity : BaseActivity() {

    var activityMessagesStaffBinding: ActivityMessagesStaffBinding? = null
    /**
     * Built when the activity object is constructed, but it holds no pages until initAdapter adds
     * them.
     */
    val adapter = MessagesPageAdapter(supportFragmentManager, this)
    /**
     * Registered as a field initializer, so registration happens before the activity starts, which
     * the Activity Result API requires. Results other than RESULT_OK are ignored, and the current
     * page is cast to ChatFragment before it is reloaded.
     */
    val resultCreateChatLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            activityMessagesStaffBinding?.vpPager?.let { vpPager ->
                (adapter.getFragment(
                    vpPager.currentItem
                ) as ChatFragment).onContentLoadStart()
            }
        }
    }

    fun initAdapter() {
        // The order of adds fixes the page index: index 0 is chat type 1 and index 1 is chat type
        // 2.
        val adminChatFragment = ChatFragment.newInstance(chatType = 1)
        adapter.addFragment(adminChatFragment)
        adapter.addFragment(ChatFragment.newInstance(chatType = 2))
        // The adapter is attached before setupWithViewPager so the tabs can be built from its
        // pages.
        activityMessagesStaffBinding?.vpPager?.adapter = adapter
        activityMessagesStaffBinding?.tlTabs?.setupWithViewPager(activityMessagesStaffBinding?.vpPager)
        activityMessagesStaffBinding?.tlTabs?.setTabTextColors(
            ContextCompat.getColor(this, R.color.inactiveTabTextColor),
            ContextCompat.getColor(this, R.color.activeTabTextColor)
        )
    }

    override fun initUi() {
        // The binding is non-null here only because onCreate inflates it before calling initUi.
        setSupportActionBar(activityMessagesStaffBinding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        val drawable: GradientDrawable? = Utils.getGradientDrawable(
            this,
            R.drawable.rectangle_button_background,
            R.color.residentDarkSkyBlue
        )
        // The background is replaced only when the helper returns a drawable; otherwise the
        // layout's own background stays.
        if (drawable != null) {
            activityMessagesStaffBinding?.btnAdd?.background = drawable
        }
        activityMessagesStaffBinding?.btnAdd?.setOnClickListener {
            // All fragments are scanned, but only the one whose index equals the pager's current
            // page is acted on. For example, on the second tab currentItem is 1, so only the
            // fragment at index 1 launches a screen.
            adapter.getFragments().forEachIndexed { i, fragment ->
                val viewPager = activityMessagesStaffBinding?.vpPager
                if (viewPager != null && i == viewPager.currentItem) {
                    when (fragment.type) {
                        // Type 1 opens ParticipantActivity marked as a new chat, type 2 opens
                        // AddChatActivity without that flag, and any other type does nothing.
                        1 -> {
                            val intent = Intent(this, ParticipantActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("chatType", 1)
                            bundle.putBoolean("isNewChat", true)
                            intent.putExtras(bundle)
                            resultCreateChatLauncher.launch(intent)
                        }

                        2 -> {
                            val intent = Intent(this, AddChatActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("chatType", 2)
                            intent.putExtras(bundle)
                            resultCreateChatLauncher.launch(intent)
                        }
                    }
                }
            }
        }

        activityMessagesStaffBinding?.ivMicro?.setOnClickListener(
            BaseActivityWithCommentClickListener(
                this,
                7
            )
        )
        initAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView and initUi, which both read it.
        activityMessagesStaffBinding = ActivityMessagesStaffBinding.inflate(layoutInflater)
        setContentView(activityMessagesStaffBinding?.root)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a launched chat screen logs the view
        // again.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffChatsList)
    }

    /**
     * The toolbar's up arrow acts like the back button; returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * A null or empty number shows an alert instead. ACTION_DIAL only opens the dialer with the
     * number filled in, and NEW_TASK is set because the intent is started from the application
     * context rather than the activity.
     */
    fun runCall(number: String?) {
        if (!number.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(this.applicationContext, intent, null)
        } else {
            showDialogAlert(
                this@MessagesActivity.resources.getString(R.string.common_no_phone_number),
                resources.getString(R.string.common_alert)
            )
        }
    }

    fun updateChats() {
        adapter.notifyItems()
    }
}
