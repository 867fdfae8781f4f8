/*
 * Builds the screen for writing a new community news feed post or editing an existing one, with a
 * title, a description, attached photos and, for residents with unit news access, a choice between
 * the whole property and their own unit as the audience. The fragment arguments choose the mode:
 * the presence of "isEdit" switches to edit mode, and the post is then prefilled from the
 * activity-scoped shared view model. Pressing send builds a create or edit request and hands it to
 * the fragment's own view model. LiveData results come back through two observers, which show
 * dialogs, record analytics, push the resulting item into the shared view model and navigate back.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddNewsFeedBinding
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.resident.helper.GettingFileImageWithFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import io.reactivex.disposables.Disposable

/**
 * Photo picking and the shared imageList come from the base class, which is built with the
 * "NEWS_FEED" key; sendImages is its callback when the picked images change.
 */
class AddNewsFeedFragment : GettingFileImageWithFragment("NEWS_FEED") {

    private lateinit var addNewsFeedBinding: FragmentAddNewsFeedBinding
    /**
     * Holds the item last delivered by the shared view model in edit mode; it is assigned in the
     * observer and not read elsewhere in this class.
     */
    private var newsFeedDetailResponse: NewsFeedItem? = null
    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    /**
     * Scoped to the activity so the feed screen and this screen can hand items both ways: the item
     * to edit comes in, and new or edited items go back out.
     */
    private val newsFeedSharedViewModel: NewsFeedSharedViewModel by activityViewModels()
    private var disposable: Disposable? = null
    /**
     * Category value sent with a new post; it stays 3 unless news_type is 0, and in edit mode it
     * is replaced by the loaded item's category.
     */
    private var category = 3

    companion object {
        /**
         * The bundle may carry "isEdit", "service_id" (the post id used when editing) and
         * "news_type"; it becomes the arguments read in onViewCreated, onContentLoadStart and the
         * back confirmation.
         */
        fun newInstance(bundle: Bundle) = AddNewsFeedFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        addNewsFeedBinding = FragmentAddNewsFeedBinding.inflate(inflater, container, false)
        return addNewsFeedBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The EventBus subscription from onViewCreated is released when the view is recreated, or
        // here, when the fragment itself is destroyed.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Logs a separate analytics screen view for residents and for staff each time the screen
        // resumes.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentNewsFeedPost)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffNewsFeedPost)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addNewsFeedBinding.tvUserName.text = dataManager.userName
        context?.let {
            ViewUtil.loadAvatarImage(dataManager.avatar,
                dataManager.symbolName,
                addNewsFeedBinding.ivAvatar,
                it,
                addNewsFeedBinding.progressBarAvatar)
        }

        setOnClickListener()
        initPhotoAdapter(addNewsFeedBinding.rvPhoto, addNewsFeedBinding.clAddImage)

        // The audience picker is offered only to residents with unit news access; staff never
        // reach this branch, so clMakePost stays hidden for them.
        if (isServiceCategoryAccess("unit_news", false) && dataManager.isResident) {
            //Get all residents of the unit to choose who the post is visible to.
            if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) {
                // Starts the shared contact load only if it is neither running nor finished,
                // resuming from the stored page, so opening this screen twice does not start a
                // second load.
                App.baseServerDataHelper.getAllResidentsContacts(page = dataManager.residentLoadingCurrentPage)
            }
            if (dataManager.isResidentUsersLoaded) {
                getAllResidentsByUnit()
            } else {
                showProgress()
                // Any earlier subscription is released first so a recreated view does not keep two
                // listeners that would each refresh the audience section.
                disposable?.dispose()
                // The spinner shown above stays up until the contact-loaded event arrives, because
                // getAllResidentsByUnit calls hideProgress; other event types are ignored.
                disposable = EventBus.getEvents().subscribe {
                    if (it.event == Event.EVENT_RESIDENT_CONTACT_LOADED) {
                        getAllResidentsByUnit()
                    }
                }
            }
        }

        addNewsFeedBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the characters left out of 50; for example, a 12-character title shows
                // "38". The send button state is recalculated on every keystroke.
                addNewsFeedBinding.tvTitleTextCount.text =
                    (50 - addNewsFeedBinding.etTitle.text.length).toString()
                changeSendButtonBG()
            }
        })

        addNewsFeedBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Remaining characters out of 750 for the description; unlike the title, it does
                // not affect the send button.
                addNewsFeedBinding.tvDescriptionTextCount.text =
                    (750 - addNewsFeedBinding.etDescription.text.length)
                        .toString()
            }
        })

        arguments?.run {
            // Only the presence of the key matters, not its value; a bundle holding isEdit=false
            // still opens edit mode.
            if (containsKey("isEdit")) {
                // Users without "news" access are sent straight back instead of seeing the edit
                // form.
                if (isServiceCategoryAccess("news")) {
                    newsFeedSharedViewModel.mutableNewsFeedItemForEdit.observe(viewLifecycleOwner) {
                        newsFeedDetailResponse = it
                        setNewsFeedDetail(it)
                    }
                } else {
                    activity?.onBackPressed()
                }

            } else {
                // Maps news_type to category: 0 gives 4, 1 gives 3, and any other value or a
                // missing key (default 0) follows the same rules, so missing means 4 and unknown
                // values keep 3.
                when (getInt("news_type", 0)) {
                    0 -> category = 4
                    1 -> category = 3
                    else -> {}
                }
            }
        }

        // Runs once at setup so the send icon starts greyed out and disabled while the title is
        // still empty.
        changeSendButtonBG()

        newsFeedViewModel.addNewsFeedEvent.observe(viewLifecycleOwner) {
            // Called before the when so every result clears the spinner; Loading then shows it
            // again, and Success and Failure leave it hidden.
            hideProgress()
            when (it) {
                Result.Loading -> showProgress()
                is Result.Success -> {
                    val bundle = Bundle()
                    bundle.putString(analyticsNames.property, dataManager.propertyName)
                    bundle.putString(analyticsNames.residentType,
                        if (dataManager.isResident) context?.resources?.getString(R.string.common_resident)
                        else context?.resources?.getString(R.string.common_staff_label))
                    // The attachment flag reflects whether any images were picked at the moment
                    // the success arrives.
                    bundle.putBoolean(analyticsNames.hasAttachment, imageList.isNotEmpty())
                    analyticsNames.sendFirebaseAnalyticsCustomEvent(analyticsNames.communityFeedPostedEvent, bundle)

                    val newsFeedDataResponse = it.data as AddEditNewsFeedResponse
                    val newsFeedMsg = newsFeedDataResponse.msg
                    val newsFeedData = newsFeedDataResponse.newsFeedItem
                    // The confirmation dialog, and with it the handoff to the feed, happens only
                    // when the response has both a message and an item; otherwise the screen stays
                    // open with no feedback.
                    if (newsFeedMsg != null && newsFeedData != null)
                        newsFeedApprovalPendingAlert(newsFeedMsg, newsFeedData)
                }

                is Result.Failure -> {
                    displayError(it.exception.message
                        ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }
                else -> {}
            }
        }

        newsFeedViewModel.editNewsFeedEvent.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                Result.Loading -> showProgress()
                is Result.Success -> {
                    val newsFeedDataResponse = it.data as AddEditNewsFeedResponse
                    val newsFeedData = newsFeedDataResponse.newsFeedItem

                    // Navigation back happens after every success, but the shared view model is
                    // updated only when the response includes the edited item.
                    if (newsFeedData != null)
                        newsFeedSharedViewModel.setNewsFeedEditedItem(newsFeedData)
                    activity?.onBackPressed()
                }

                is Result.Failure -> {
                    displayError(it.exception.message
                        ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }
                else -> {}
            }
        }
    }

    fun changeSendButtonBG() {
        context?.let {
            // Whitespace does not count: a title of three spaces keeps the button grey,
            // unclickable and disabled.
            if (addNewsFeedBinding.etTitle.text.trim().isNotEmpty()) {
                addNewsFeedBinding.ivSend.setColorFilter(ContextCompat.getColor(it, R.color.colorPrimary))
                addNewsFeedBinding.ivSend.isClickable = true
                addNewsFeedBinding.ivSend.isEnabled = true
            } else {
                addNewsFeedBinding.ivSend.setColorFilter(ContextCompat.getColor(it, R.color.dividerListsGrey))
                addNewsFeedBinding.ivSend.isClickable = false
                addNewsFeedBinding.ivSend.isEnabled = false
            }
        }
    }

    override fun sendImages() {
        // The recycler view is made visible once there is at least one image; this method never
        // hides it again.
        adapterPhoto?.updateImageFileList(imageList)
        if (imageList.isNotEmpty()) {
            addNewsFeedBinding.rvPhoto.visible()
        }
    }

    override fun onContentLoadStart() {
        context?.hideKeyboard(view)
        // Nothing is sent and no error is shown here when checkConnection reports no connection;
        // the reaction to that is left to checkConnection.
        if (checkConnection(context)) {
            if (arguments?.containsKey("isEdit") == true) {

                val editNewsFeedRequest = EditNewsFeedRequest().apply {
                    editNewsFeedData.apply {
                        // The title is trimmed before sending, while the description goes as
                        // typed.
                        title = addNewsFeedBinding.etTitle.text.trim().toString()
                        content = addNewsFeedBinding.etDescription.text.toString()
                        category = this@AddNewsFeedFragment.category
                        // The id of the post being edited comes from the "service_id" argument,
                        // not from the item loaded from the shared view model.
                        newsFeedId = arguments?.getString("service_id")
                        isUnitRestricted =
                            addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked
                    }
                    // The request's image list is cleared and then filled from the fragment's
                    // imageList, so it holds exactly the images on screen, including those loaded
                    // from the existing post.
                    images.clear()
                    images.addAll(imageList)
                }
                newsFeedViewModel.editNewsFeed(editNewsFeedRequest)

            } else {
                // Add new newsfeed entry request preparation for both resident and staff
                val addNewsFeedData = CreateNewsRequest().apply {
                    addNewsFeedData.category = this@AddNewsFeedFragment.category
                    addNewsFeedData.title = addNewsFeedBinding.etTitle.text.toString()
                    addNewsFeedData.content = addNewsFeedBinding.etDescription.text.toString()
                    // Unit restriction is true only when the "my unit" option is checked; when the
                    // audience section was never shown, the option's default state is sent.
                    addNewsFeedData.isUnitRestricted =
                        addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked
                    imageList.clear()
                    // The qualified name refers to the fragment's picked images; the unqualified
                    // imageList above is resolved against the request inside apply.
                    imageList.addAll(this@AddNewsFeedFragment.imageList)
                }
                newsFeedViewModel.createNewsFeed(addNewsFeedData)
            }
        }
    }

    /**
     * Shown from the back button; Leave goes back, Cancel only closes the dialog.
     */
    fun exitConfirmationAlert(title: String) {
        val context = context ?: return

        val alertBuilder = AlertDialog.Builder(context)
        alertBuilder.setTitle(context.resources.getString(R.string.common_leave_page_alert_title))
        alertBuilder.setMessage(title)
        alertBuilder.setPositiveButton(context.resources?.getString(R.string.newsfeed_leave)) { dialog, _ ->
            dialog?.dismiss()
            activity?.onBackPressed()
        }
        alertBuilder.setNegativeButton(context.resources?.getString(R.string.common_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = alertBuilder.create()
        alertDialog.show()
        // Buttons are recoloured after show() because AlertDialog creates its buttons only when it
        // is shown; before that, getButton returns null.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            ?.setTextColor(ContextCompat.getColor(context, R.color.blueTheme))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            ?.setTextColor(ContextCompat.getColor(context, R.color.textLightGrey))
    }

    /**
     * This method is used to show confirmation alert to user after the add post request is submitted
     * and re-direct user to News Feed on Tap to "Go to News Feed" button
     */
    private fun newsFeedApprovalPendingAlert(title: String, newsFeedItem: NewsFeedItem) {
        // Without a context no dialog is shown, so the item is not handed to the feed and the
        // screen stays open.
        val context = context ?: return

        val alertBuilder = AlertDialog.Builder(context)
        alertBuilder.setTitle(context.resources.getString(R.string.common_submitted) + "!")
        alertBuilder.setMessage(title)
        alertBuilder.setPositiveButton(context.resources?.getString(R.string.newsfeed_go_to_newsfeed)) { dialog, _ ->
            dialog?.dismiss()
            // The new item is published to the shared view model before navigating back, so the
            // feed screen can pick it up when it is shown again.
            newsFeedSharedViewModel.setNewsFeedItem(newsFeedItem)
            activity?.onBackPressed()
        }
        val alertDialog = alertBuilder.create()
        // A tap outside the dialog does not close it, so leaving the dialog goes through the
        // button that publishes the item and navigates back.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            ?.setTextColor(ContextCompat.getColor(context, R.color.blueTheme))
    }

    fun getAllResidentsByUnit() {
        // The spinner is hidden first, so it also clears when unitsId is null and no lookup runs.
        hideProgress()
        dataManager.unitsId?.let {
            // Reads local resident contacts filtered by user type "4" and by the current unit id;
            // failures are ignored and leave the audience section as it was.
            dbHelper.getAllResidents("userTypeId",
                "4",
                "unitsId",
                it,
                "",
                UserContact(),
                object : BaseServerDataHelper.UsersDataListener {
                    override fun onUserDataFailed() {}
                    override fun onUsersLoaded(residents: ArrayList<UserContact>?) {
                        if (residents != null) {
                            context?.resources?.let { resources ->
                                addNewsFeedBinding.layoutMakePostVisible.tvMyTenant.text =
                                    String.format(resources.getString(R.string.common_my_unit),
                                        BaseUtil.getUnitString(context))
                            }

                            // Writes an underlined count followed by the lowercased "people"
                            // string; for example, three matching residents give "3 people" in the
                            // current locale's casing.
                            ViewUtil.setHtmlData(addNewsFeedBinding.layoutMakePostVisible.tvVisiblePeopleCount,
                                "<u>${residents.size} ${context?.resources?.getString(R.string.reservation_people)
                                    ?.lowercase(LocaleHelper.getLocale())}</u>")

                            val makePostVisible =
                                context?.resources?.getString(R.string.marketplace_make_this_visible_to)
                            val visiblePost = "$makePostVisible:"
                            addNewsFeedBinding.layoutMakePostVisible.tvMakePostVisible.text = visiblePost
                            // The audience section is revealed only after a non-null resident list
                            // arrives, which is why it stays hidden until the contact load
                            // finishes.
                            addNewsFeedBinding.clMakePost.visible()
                        }
                    }
                })
        }
    }

    private fun setNewsFeedDetail(newsFeedItem: NewsFeedItem?) {
        // Items without an id are ignored, leaving the form empty; the observer can call this
        // again whenever the shared LiveData emits.
        if (!newsFeedItem?.id.isNullOrEmpty()) {
            // setText also fires the title watcher, which updates the counter and send button; the
            // explicit counter update below sets the same value.
            addNewsFeedBinding.etTitle.setText(newsFeedItem?.title)
            newsFeedItem?.title?.length?.let {
                addNewsFeedBinding.tvTitleTextCount.text = (50 - it).toString()
            }
            addNewsFeedBinding.etDescription.setText(newsFeedItem?.content)
            newsFeedItem?.content?.length?.let {
                addNewsFeedBinding.tvDescriptionTextCount.text = (750 - it).toString()
            }
            newsFeedItem?.let {
                category = it.category
            }
            newsFeedItem?.images?.let {
                // The post's existing images are appended to the picked images and then take part
                // in the edit request and the attachment preview.
                imageList.addAll(it)
                adapterPhoto?.notifyDataSetChanged()
            }
            // Restricted posts select "my unit" and all others select "entire property", so
            // exactly one option is checked after loading.
            if (newsFeedItem?.isUnitRestricted == true) {
                addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked = true
                addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.isChecked = false
            } else {
                addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked = false
                addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.isChecked = true
            }
        }
    }

    fun setOnClickListener() {
        // Tapping the people count reruns the resident lookup, which refreshes the count and
        // labels.
        addNewsFeedBinding.layoutMakePostVisible.tvVisiblePeopleCount.setOnClickListener(
            visiblePeopleClickListener())

        addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.setOnClickListener(
            entirePropertyClickListener())

        addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.setOnClickListener(myTenantClickListener())

        // A single listener is attached through data binding for the send, add-image and back
        // controls, and it tells them apart by view id.
        addNewsFeedBinding.clickListener = sendClickListener()
    }

    private fun visiblePeopleClickListener(): View.OnClickListener {
        return View.OnClickListener {
            context?.hideKeyboard(it)
            getAllResidentsByUnit()
        }
    }

    private fun entirePropertyClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Clicking an unchecked option checks it and unchecks the other, so the two options
            // act as one exclusive pair; clicking the already checked one changes nothing.
            if (addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.isChecked.not()) {
                addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.isChecked = true
                addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked = false
            }
        }
    }

    private fun myTenantClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Same exclusive pairing as entirePropertyClickListener, from the "my unit" side.
            if (addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked.not()) {
                addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.isChecked = false;
                addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked = true;
            }
        }
    }

    private fun sendClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Send with a blank title shows an error; with a title it sends the post. Back asks
            // before leaving, and the add-image area opens the image picker.
            if (it.id == R.id.clAddImage) {
                showDialogSourceImage()
            } else if (it.id == R.id.ivSend && addNewsFeedBinding.etTitle.text.trim().isEmpty()) {
                context?.run {
                    displayError(resources.getString(R.string.post_title_empty_error))
                }
            } else if (it.id == R.id.ivSend) {
                onContentLoadStart()
            } else {
                // Every other bound view id falls through to the leave confirmation, and its
                // message depends on whether the screen is in edit mode.
                context?.hideKeyboard(it)
                context?.let {
                    val exitMsg = if (arguments?.containsKey("isEdit") == true) {
                        requireContext().resources.getString(R.string.edit_post_leave_page_alert)
                    } else {
                        requireContext().resources.getString(R.string.add_post_leave_page_alert)
                    }
                    exitConfirmationAlert(exitMsg)
                }
            }
        }
    }
}
