/*
 * Shows the messages screen as two ChatFragment tabs, with direct chats first and group chats
 * second, plus a button that opens a picker for starting a new chat of either kind. For a direct
 * chat the picker launches ParticipantActivity, and for a group it launches AddChatActivity; both
 * use request code 1007 and a chatType extra. The result returns in onActivityResult, which
 * switches to the matching tab and forwards the result to that tab's fragment. For residents,
 * initUi also asks the app's server helper to load resident and staff contacts when they are not
 * already loaded.
 */
package com.garlero.riseliving.ui.resident.messages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMessagesBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.utils.Utils

class MessagesFragment : BaseFragment() {
    private var binding: FragmentMessagesBinding? = null
    var adapter: MessagesPageAdapter? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results from the new-chat flow (code 1007) are handled here; any other
        // result goes only to the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == 1007) {
            val chatType = data?.getIntExtra("chatType", 0)
            // Direct chats are on the first tab, group chats on the second
            val pos = if(chatType == 1) 0 else 1
            binding?.viewPager?.currentItem = pos
            val fragment = adapter?.getFragment(pos)
            // The child fragment receives the same request code, result code and intent that this
            // fragment received.
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMessagesBinding.inflate(inflater, container, false)
        return if (context == null) binding?.root else binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initAdapter() {
        // If there is no context, the adapter stays null and the calls that follow do nothing.
        adapter = context?.let { MessagesPageAdapter(childFragmentManager, it) }
        // The order of insertion sets the tab order: type 1 takes position 0 and type 2 takes
        // position 1, which matches the pos mapping in onActivityResult.
        adapter?.addFragment(ChatFragment.newInstance(1))
        adapter?.addFragment(ChatFragment.newInstance(2))
        binding?.viewPager?.adapter = adapter
        // The tab labels come from the adapter's getPageTitle.
        binding?.tlTabs?.setupWithViewPager(binding?.viewPager)
        context?.let {
            binding?.tlTabs?.setTabTextColors(
                ContextCompat.getColor(it, R.color.inactiveTabTextColor),
                ContextCompat.getColor(it, R.color.activeTabTextColor))
        }
    }

    fun initUi() {
        context?.let { context ->
            val drawable = Utils.getGradientDrawable(context, R.drawable.rectangle_button_background, R.color.residentDarkSkyBlue)
            drawable?.let {
                binding?.btnAdd?.background = it
            }
        }
        binding?.btnAdd?.setOnClickListener {
            showTypeChatFragment()
        }
        initAdapter()
        // The loaded flags keep the contact requests from repeating each time the view is created.
        if(dataManager.isResident()) {
            if (!dataManager.isResidentUsersLoaded)
                App.baseServerDataHelper.getAllResidentsContacts()
            if (!dataManager.isStaffUsersLoaded)
                App.baseServerDataHelper.getAllStaffsContacts()
        }
    }

    private fun showTypeChatFragment() {
        val typeChatPickerFragment = TypeChatPickerFragment()
        val fragmentManager = childFragmentManager
        typeChatPickerFragment.setListener(object : TypeChatPickerFragment.Listener {
            override fun onClickDirect() {
                val bundle = Bundle()
                bundle.putInt("chatType", 1)
                bundle.putBoolean("isNewChat", true)
                val intent = Intent(context, ParticipantActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1007)
            }

            override fun onClickGroup() {
                val bundle = Bundle()
                bundle.putInt("chatType", 2)
                val intent = Intent(context, AddChatActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1007)
            }
        })
        typeChatPickerFragment.show(fragmentManager, "typeChatPicker")
    }

    fun updateChats() {
        // Asks each ChatFragment tab to start loading its content again.
        adapter?.notifyItems()
    }

    companion object {
        fun newInstance(bundle: Bundle): MessagesFragment {
            val fragment = MessagesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
