/*
 * Creates a direct or group chat. The launching intent supplies the chat type, an optional single
 * user id and a list of user ids; each id is looked up through dbHelper as a contact and shown in
 * a list. The participant picker can replace that list through onActivityResult. Tapping Done
 * checks the input and sends an AddChatRequest through AddChatViewModel. When the response carries
 * a chat id, the screen shows a message, posts a chat update on EventBus and opens ChatActivity
 * two seconds later; chatContainsParticipant decides whether Done acts and how its icon is tinted.
 */
package com.garlero.riseliving.ui.resident.messages.addChat

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAddChatBinding
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil

class AddChatActivity : BaseActivity() {
    private var addChatViewModel: AddChatViewModel? = null
    /**
     * A value of 1 sends only the first participant and 2 sends every participant. Any other
     * value, including the default 0, sets neither the request's type nor its recipients.
     */
    var chatType: Int = 0
    /**
     * Becomes true after any id lookup that finishes without throwing, whether or not a contact
     * was found. Nothing sets it back to false.
     */
    private var chatContainsParticipant: Boolean = false
    /**
     * The adapter receives this same list instance, so changing it in place and then calling
     * notifyDataSetChanged refreshes the view.
     */
    private val participantsList: ArrayList<UserContact> =
        ArrayList<UserContact>()
    lateinit var binding: ActivityAddChatBinding
    private var participantsAdapter: ParticipantsAdapter? = null
    /**
     * Holds the selected user ids. It is handed to the picker as "selectedIds" and replaced by the
     * ids the picker returns.
     */
    private var itemList: ArrayList<String> = arrayListOf()
    var ivDone: MenuItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addChatViewModel = ViewModelProvider(this).get(AddChatViewModel::class.java)
        // Must run after the binding is inflated and before getUsers, because getUsers notifies
        // the adapter this creates.
        initAdapter()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        chatType = intent.getIntExtra("chatType", 0)

        Utils.getGradientDrawable(
            this,
            R.drawable.rectangle_button_background,
            R.color.residentDarkSkyBlue
        )?.let { binding.btnAddParticipant.background = it }
        val itemId = intent.getStringExtra("item")
        // The default empty list is replaced only when the extra is present.
        val itemListExtra = intent.getStringArrayListExtra("itemList")
        if (itemListExtra != null) {
            itemList = itemListExtra
        }
        try {
            binding.etGroupDescription.setText(
                intent.getStringExtra(
                    "description_chat"
                )
            )
            binding.etGroupName.setText(
                intent.getStringExtra(
                    "name_chat"
                )
            )
        } catch (e: Exception) {
        }
        getUsers(itemId)
        binding.btnAddParticipant.setOnClickListener {
            // 1023 must match the request code handled in onActivityResult.
            // The picker selects several people for a new group and hands their ids back.
            startActivityForResult(Intent(this, ParticipantActivity::class.java)
                .putExtra("chatType", chatType).putExtra("isNewChat", true).putStringArrayListExtra("selectedIds", itemList), 1023)
        }
    }

    private fun getUsers(itemId: String?) {
        // The single id from the "item" extra is added first. Nothing removes duplicates, so an id
        // passed both here and in itemList appears twice.
        if (itemId.isNullOrEmpty().not() && itemId != null) {
            try {
                // A lookup that throws is only logged, and that id is skipped.
                val userContact = dbHelper.getUserContactIdById(itemId)
                if (userContact != null) {
                    participantsList.add(userContact)
                }
                chatContainsParticipant = true
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        if (itemList.isNotEmpty()) {
            for (id in itemList) {
                    try {
                        val userContact = dbHelper.getUserContactIdById(id)
                        if (userContact != null) {
                            participantsList.add(userContact)
                        }
                        participantsAdapter?.notifyDataSetChanged()
                        chatContainsParticipant = true
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
        }
    }

    private fun initAdapter() {
        // The adapter gets the application context rather than the activity.
        participantsAdapter =
            ParticipantsAdapter(applicationContext, participantsList)
        val layoutManager: LinearLayoutManager =
            WrapContentLinearLayoutManager(
                this,
                RecyclerView.VERTICAL, false
            )
        val itemDecorator = DividerItemDecoration(
            binding.rvParticipants.context,
            layoutManager.orientation
        )
        // Replaces the default divider only when the drawable resolves.
        ContextCompat.getDrawable(this, R.drawable.grey_theme_divider)
            ?.let { itemDecorator.setDrawable(it) }
        binding.rvParticipants.addItemDecoration(itemDecorator)
        binding.rvParticipants.adapter = participantsAdapter
        binding.rvParticipants.layoutManager = layoutManager
        binding.rvParticipants.isNestedScrollingEnabled = false
    }

    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves both lists unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Result of the participant selection screen
                1023 -> {
                    if (data != null) {
                        // If the result has no "itemList" extra, the previous ids are kept.
                        val itemListExtra = data.getStringArrayListExtra("itemList")
                        if (itemListExtra != null) {
                            itemList = itemListExtra
                        }
                    }
                    // The shown list is rebuilt only for a non-empty selection. For example, if
                    // the picker returns an empty list, itemList becomes empty but the old
                    // contacts stay on screen and chatContainsParticipant stays true.
                    if (itemList.isNotEmpty()) {
                        participantsList.clear()
                        for (id in itemList) {

                            try {
                                val userContact = dbHelper.getUserContactIdById(id)
                                if (userContact != null) {
                                    participantsList.add(userContact)
                                }
                                participantsAdapter?.notifyDataSetChanged()
                                chatContainsParticipant = true
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }
                    // Rebuilds the menu so onCreateOptionsMenu re-tints Done from the updated
                    // flag.
                    invalidateOptionsMenu()
                }
            }
        }
    }

    override
    fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done_menu, menu)
        ivDone = menu.findItem(R.id.action_done)
        if (chatContainsParticipant) {
            // mutate() gives this icon its own drawable state, so the tint does not change other
            // users of the same drawable.
            ivDone?.icon?.mutate()
                ?.setTint(ContextCompat.getColor(this, R.color.textColorSecondary))
        } else {
            ivDone?.icon?.mutate()
                ?.setTint(ContextCompat.getColor(this, R.color.textHintColor))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.action_done -> {
                // With no participants the tap does nothing, and the event falls through to super.
                if (chatContainsParticipant) {
                    // A group name is required only for type 2. Every other type goes straight to
                    // addChat.
                    if (chatType == 2) {
                        if (binding.etGroupName.text.toString().trim().isEmpty()) {
                            showDialogAlert(
                                resources.getString(R.string.messages_enter_group_name),
                                resources.getString(R.string.common_alert)
                            )
                        } else {
                            addChat()
                        }
                    } else
                        addChat()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun addChat() {
        // The progress indicator shown here is hidden in the response observer, whether the
        // request succeeded or failed.
        showProgress()
        hideKeyboard()
        val addChatRequest =
            AddChatRequest()
        addChatRequest.propertyId = dataManager.getPropertyId()
        if (chatType == 1) {
            addChatRequest.chatType = 1
            addChatRequest.toUsersId = arrayListOf()
            // A direct chat sends only the first participant. If that participant has no id, an
            // empty recipient list is sent.
            val id = participantsList.firstOrNull()?.id
            if (id != null) {
                addChatRequest.toUsersId?.add(id)
            }
        } else if (chatType == 2) {
            addChatRequest.chatType = 2
            addChatRequest.toUsersId = arrayListOf()

            for (item in participantsList) {
                // Participants without an id are skipped.
                item.id?.let { addChatRequest.toUsersId?.add(it) }
            }
        }

        // The name and description are sent for every chat type, including direct chats.
        addChatRequest.chatGroupName = binding.etGroupName.text.toString()
        addChatRequest.message = binding.etGroupDescription.text.toString()
        val addChatResponseLiveData =
            addChatViewModel?.observeOnAddChat(addChatRequest)
        // The observer is bound to this activity's lifecycle.
        addChatResponseLiveData?.observe(this) { response ->
            hideProgress()
            // A missing or empty chat id counts as failure, and the response's errorMessage is
            // shown, even when it is null.
            if (response?.chatData?.chatId.isNullOrEmpty()) {
                displayErrorSnackBar(response?.errorMessage)
            } else {
                chatCreatedSuccessMsg(
                    resources.getString(R.string.messages_chat_created),
                    response?.chatData?.chatId
                )
                // The new chat id is broadcast together with the constant 1 for subscribers
                // elsewhere.
                EventBus.passEvent(
                    Event().updateSingleChatEvent(
                        response?.chatData?.chatId,
                        1
                    )
                )
            }
        }
    }

    private fun chatCreatedSuccessMsg(alertText: String, chatId: String?) {
        try {
            val parentlayout: View = findViewById(android.R.id.content)
            SnackbarUtil.displaySnackbar(parentlayout, alertText)
            // Handler() uses the calling thread's looper, which here is the main thread. The 2000
            // ms delay leaves the snackbar visible before ChatActivity opens, and this activity is
            // not finished.
            Handler().postDelayed(
                {
                    // The chat id is passed under the key "service_id".
                    startActivity(Intent(this, ChatActivity::class.java).putExtra("service_id", chatId))
                },
                2000L
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow behave the same as the back button.
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the current user is a resident or staff.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCreateChat)
        } else
            sendFirebaseAnalyticsScreenView(analyticsNames.staffCreateChat)
    }
}
