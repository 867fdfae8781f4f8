/*
 * A screen for composing a new marketplace post or editing an existing one, with a title,
 * description, price, category and photos. Whether the "isEdit" argument key is present decides
 * the mode in three places: loading the existing item, the back button, and building the request.
 * Text watchers, category picks and image changes all call changeSubmitButtonBG, so the submit
 * button is enabled only while the form is complete. On submit, a create or edit request goes to
 * NewsFeedViewModel. Its results come back through two LiveData observers, which show progress,
 * errors and dialogs and pass the saved item to the activity-scoped MarketPlaceSharedViewModel.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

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
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddMarketPlaceBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.ui.common.community.marketplaces.viewmodel.MarketPlaceSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.resident.helper.GettingFileImageWithFragment
import com.garlero.riseliving.utils.ViewUtil

/**
 * imageList, countPhotos, adapterPhoto, showDialogSourceImage and addImageSelectorIcon are not
 * declared here, so they are inherited from GettingFileImageWithFragment; this class reads and
 * updates that photo state.
 */
class AddMarketPlaceFragment : GettingFileImageWithFragment("MARKET_PLACE") {

    /**
     * Assigned in onCreateView, so it must not be read before then; reading a lateinit property
     * too early throws UninitializedPropertyAccessException.
     */
    lateinit var addMarketPlaceBinding: FragmentAddMarketPlaceBinding
    private var newsFeedDetailResponse: NewsFeedItem? = null
    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so items set on it here can be read by other
     * fragments of the same activity after this one is popped.
     */
    private val marketPlaceShareViewModel: MarketPlaceSharedViewModel by activityViewModels()
    /**
     * Non-null only while the category dialog is open; its dismiss callback sets it back to null,
     * so the next tap creates and shows a fresh dialog.
     */
    private var marketPlaceCategoryFragment: MarketPlaceCategoryFragment? = null
    /**
     * An empty id means no category is chosen, and changeSubmitButtonBG keeps submit disabled in
     * that state.
     */
    private var marketPlaceCategoryId = ""
    private var marketPlaceCategoryName = ""
    /**
     * Filled from the local cache and used only to attach full category info to an item returned
     * by a successful edit.
     */
    private val categoryList = ArrayList<MarketPlaceCategoryResult>()

    companion object {
        // The bundle becomes the fragment arguments; the presence of "isEdit" switches on edit
        // mode, and "service_id" supplies the id of the post being edited.
        fun newInstance(bundle: Bundle): AddMarketPlaceFragment {
            val createNewsFeedFragment = AddMarketPlaceFragment()
            createNewsFeedFragment.arguments = bundle
            return createNewsFeedFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        addMarketPlaceBinding = FragmentAddMarketPlaceBinding.inflate(
            inflater,
            container,
            false
        )

        return addMarketPlaceBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Sends a screen-view event on every resume, named by whether the current user is a
        // resident or staff.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentNewPostMarketplace)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffNewPostMarketplace)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMarketPlaceBinding.tvPrice.text = "${context?.resources?.getString(R.string.marketplace_set_your_price)}:"
        addMarketPlaceBinding.tvCategory.text = "${context?.resources?.getString(R.string.common_category)}:"

        // Sets the disabled look at start, because the fields are empty and no category or photo
        // has been chosen yet.
        changeSubmitButtonBG()
        addMarketPlaceBinding.tvUserName.text = dataManager.getUserName()

        context?.let {
            ViewUtil.loadAvatarImage(
                dataManager.getAvatar(), dataManager.getSymbolName(),
                addMarketPlaceBinding.ivAvatar, it, addMarketPlaceBinding.progressBarAvatar
            )
        }

        setOnClickListener()

        initPhotoAdapter(rvPhoto = addMarketPlaceBinding.rvPhoto, clAddImage = addMarketPlaceBinding.clAddImage)

        addMarketPlaceBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str: Editable = addMarketPlaceBinding.etTitle.text
                // Shows the characters left out of 50, counted after trimming; for example, "
                // Bike " trims to 4 characters and shows 46.
                addMarketPlaceBinding.tvTitleTextCount.text = (50 - (str.trim().length)).toString()
                changeSubmitButtonBG()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        addMarketPlaceBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str: Editable = addMarketPlaceBinding.etDescription.text
                // Same counter for the description with a limit of 750; the description is not
                // part of the submit check.
                addMarketPlaceBinding.tvDescriptionTextCount.text = (750 - (str.trim().length)).toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        addMarketPlaceBinding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Calling setText inside afterTextChanged re-enters this watcher. Re-entry stops
                // only when the text contains "$" or is empty. A lone "$" (trimmed length 1) is
                // cleared, and text without "$" is reformatted through the price format string.
                if (addMarketPlaceBinding.etPrice.text.trim().contains("$")) {
                    if (addMarketPlaceBinding.etPrice.text.trim().length < 2) {
                        addMarketPlaceBinding.etPrice.setText("")
                    }
                } else {
                    if (addMarketPlaceBinding.etPrice.text.trim().isNotEmpty()) {
                        setMarketPlacePrice(addMarketPlaceBinding.etPrice.text.toString())
                    }
                }
                changeSubmitButtonBG()
            }
        })

        //  check if the request is for editing the detail
        if (arguments != null && requireArguments().containsKey("isEdit")) {
            // Edit mode needs access to the "mrktplc" service category; without it the fragment
            // leaves at once.
            if (isServiceCategoryAccess("mrktplc")) {
                // Fills the form from the item that the shared view model holds for editing, and
                // again each time that LiveData emits while the view is alive.
                marketPlaceShareViewModel.mutableMarketPlaceItemForEdit.observe(viewLifecycleOwner) {
                    setMarketPlace(it)
                }
            } else {
                activity?.onBackPressed()
            }
        }


        // Cleared first because onViewCreated can run again on the same fragment instance, and the
        // field would otherwise keep the previous entries and add duplicates.
        categoryList.clear()
        val categoryListener = object : OnCacheLoadListener<MarketPlaceCategoryResult> {
            override fun onResponse(response: List<MarketPlaceCategoryResult>) {
                categoryList.addAll(response)
            }

        }
        dbHelper.getDataList(MarketPlaceCategoryResult::class.java, categoryListener)

        // Every emission first hides progress; a Loading emission then shows it again, so the
        // spinner stays only while the request is pending.
        newsFeedViewModel.addNewsFeedEvent.observe(viewLifecycleOwner) { itResult ->
            hideProgress()
            when (itResult) {
                is Result.Success -> {
                    communityPostFirebaseEvent()

                    // Success data is cast directly, so a payload of any other type would throw
                    // ClassCastException.
                    val response = (itResult.data as AddEditNewsFeedResponse)
                    // The pending-approval dialog appears only when both the message and the item
                    // are present; otherwise the user stays on the form after the analytics event.
                    response.msg?.let { msg ->
                        response.newsFeedItem?.let { newsfeedItem ->
                            newsFeedApprovalPendingAlert(msg, newsfeedItem)
                        }
                    }

                }
                Result.Loading -> {
                    showProgress()
                }

                is Result.Failure -> {
                    displayError(itResult.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }
            }
        }


        //  edit community feed
        newsFeedViewModel.editNewsFeedEvent.observe(viewLifecycleOwner) { itResult ->
            hideProgress()
            when (itResult) {
                is Result.Success -> {
                    // The returned item is replaced by the approval-adjusted version first. Then
                    // its category info is looked up by marketplaceCategoryId in the cached list,
                    // and left unchanged if no match is found. Only then is it published to the
                    // shared view model.
                    run {
                        (itResult.data as AddEditNewsFeedResponse).newsFeedItem?.let {
                            (itResult.data as AddEditNewsFeedResponse).newsFeedItem = newsFeedViewModel.updateMarketplaceInfoBasedOnApprovalData(it)

                            val categoryResult = categoryList.firstOrNull { result -> result.id == it.marketplaceCategoryId }
                            categoryResult?.let { result ->
                                it.marketPlaceCategoryInfo = result
                            }
                            marketPlaceShareViewModel.setMarketPlaceEditedItem(it)
                        }
                    }

                    // The back navigation runs when the alert dialog is dismissed; with no
                    // message, no dialog appears and the screen stays open.
                    val response = (itResult.data as AddEditNewsFeedResponse)
                    response.msg?.let { msg ->
                        val title = context?.resources?.getString(R.string.common_alert)
                        title?.let {
                            showDialog(title, msg) {
                                activity?.onBackPressed()
                            }
                        }
                    }
                }

                Result.Loading -> {
                    showProgress()
                }

                is Result.Failure -> {
                    displayError(itResult.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }
            }
        }
    }

    /**
     * Logs the post event with the property name, the user role and whether any image was
     * attached.
     */
    private fun communityPostFirebaseEvent() {
        val bundle = Bundle()
        bundle.putString(analyticsNames.property, dataManager.getPropertyName())
        bundle.putString(
            analyticsNames.residentType,
            if (dataManager.isResident()) {
                context?.resources?.getString(R.string.common_resident)
            } else {
                context?.resources?.getString(R.string.common_staff_label)
            }
        )
        bundle.putBoolean(analyticsNames.hasAttachment, imageList.isNotEmpty())
        analyticsNames.sendFirebaseAnalyticsCustomEvent(
            analyticsNames.communityFeedPostedEvent,
            bundle)
    }

    /**
     * Touching outside does not close the dialog, so the only way out is the positive button. It
     * hands the new item to the shared view model and then navigates back.
     */
    private fun newsFeedApprovalPendingAlert(message: String, newsFeedItem: NewsFeedItem) {
        context?.let {
            AlertDialog.Builder(it).apply {
                this.setTitle(it.resources.getString(R.string.common_submitted) + "!")
                setMessage(message)
                setPositiveButton(
                    it.resources?.getString(R.string.marketplace_go_to_marketplace)
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()

                    marketPlaceShareViewModel.setMarketPlaceItem(newsFeedItem)
                    activity?.onBackPressed()
                }
            }.apply {
                val dialog = this.create()
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                // The button is styled after show(), because AlertDialog.getButton returns null
                // until the dialog has been shown.
                val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                positiveButton.setTextColor(ContextCompat.getColor(it, R.color.blueTheme))
            }
        }
    }

    private fun resetMarketPlaceCategoryView() {
        // Shows the chosen category name, or the "select type" placeholder when none is chosen,
        // then rechecks whether submit can be enabled.
        addMarketPlaceBinding.tvCategoryValue.text = marketPlaceCategoryName.ifEmpty { context?.resources?.getString(R.string.common_select_type) }
        changeSubmitButtonBG()
    }

    /**
     * Called when the photo selection changes, so that adding or removing images updates the
     * submit button.
     */
    override fun sendImages() {
        changeSubmitButtonBG()
    }

    private fun setMarketPlacePrice(price: String?) {
        context?.resources?.getString(R.string.common_price_value)?.let {
            addMarketPlaceBinding.etPrice.setText(String.format(it, price))
        }

        // setText puts the cursor at the start, so it is moved to the end to let the user keep
        // typing.
        addMarketPlaceBinding.etPrice.setSelection(addMarketPlaceBinding.etPrice.length())
    }

    // Fills the form with an existing marketplace item when editing
    private fun setMarketPlace(newsFeedItem: NewsFeedItem?) {
        // Only an item with a non-empty id fills the form; a null item or an item without an id
        // leaves the fields untouched.
        if (!newsFeedItem?.id.isNullOrEmpty()) {
            addMarketPlaceBinding.etTitle.setText(newsFeedItem?.title)
            addMarketPlaceBinding.etDescription.setText(newsFeedItem?.content)
            setMarketPlacePrice(newsFeedItem?.price?.toString())
            // The category fields change only when the item carries category info; otherwise they
            // keep their current values.
            newsFeedItem?.marketPlaceCategoryInfo?.let {
                marketPlaceCategoryId = it.id
                marketPlaceCategoryName = it.name
            }
            resetMarketPlaceCategoryView()
            newsFeedItem?.images?.let {
                // Images are appended to the inherited list, and countPhotos is synced to its
                // size. This lets both the submit check and the leave-confirmation check in onBack
                // count photos loaded for editing.
                imageList.addAll(it)
                countPhotos = imageList.size
                adapterPhoto?.notifyDataSetChanged()
                addMarketPlaceBinding.clAddImage.gone()
                addImageSelectorIcon()
            }
        }
    }

    private fun setOnClickListener() {
        addMarketPlaceBinding.setClickListener { view ->
            when (view.id) {
                R.id.tvCategoryValue -> {
                    // The null check stops a second dialog from opening while one is already
                    // shown. The listener and the preselection below are still applied on every
                    // tap.
                    if (marketPlaceCategoryFragment == null) {
                        marketPlaceCategoryFragment = MarketPlaceCategoryFragment()
                        marketPlaceCategoryFragment?.show(childFragmentManager, MarketPlaceCategoryFragment.TAG)
                    }
                    marketPlaceCategoryFragment?.setListener(object : MarketPlaceCategoryFragment.Listener {
                        override fun onDismissFragment() {
                            marketPlaceCategoryFragment = null
                        }

                        override fun onCategorySelect() {
                            // Clears the choice first and then copies each selected entry, so with
                            // several selected the last one wins. With none selected, the id stays
                            // empty and submit stays disabled.
                            clearSelectedCategory()
                            marketPlaceCategoryFragment?.categoryList?.filter { it.isSelected }?.map {
                                marketPlaceCategoryId = it.id
                                marketPlaceCategoryName = it.name
                            }
                            resetMarketPlaceCategoryView()
                        }
                    })
                    // Marks the currently chosen id in the dialog; an empty id means nothing is
                    // marked.
                    marketPlaceCategoryFragment?.selectCategory(marketPlaceCategoryId)
                }
                R.id.ivBack -> onBack()
                // The add-photo tile opens the source chooser, as the list's placeholder tile does.
                R.id.clAddImage -> showDialogSourceImage()
                R.id.btnSubmit -> onContentLoadStart()
            }
        }
    }

    //================================================================================
    // onClick event
    //================================================================================
    private fun onBack() {

        val bundle = arguments
        // In edit mode the fragment leaves without confirmation. When creating, it asks first if
        // any field has text or a photo was added.
        if (bundle != null && requireArguments().containsKey("isEdit")) {
            activity?.onBackPressed()
        } else {
            val titleText = addMarketPlaceBinding.etTitle.text?.trim().toString()
            val descriptionText = addMarketPlaceBinding.etDescription.text?.trim().toString()
            val priceText = addMarketPlaceBinding.etPrice.text?.trim().toString()
            // This local copy shadows the inherited countPhotos for the check below.
            val countPhotos = countPhotos

            if (titleText.isNotEmpty() || descriptionText.isNotEmpty() || priceText.isNotEmpty() || countPhotos > 0) {
                exitConfirmationAlert(resources.getString(R.string.common_leave_your_page_alert_message))
            } else {
                activity?.onBackPressed()
            }


        }

    }

    /**
     * "Leave" dismisses the dialog and goes back; "Cancel" only dismisses it and keeps the form as
     * it was.
     */
    private fun exitConfirmationAlert(message: String?) {
        // Alert dialog builder instance to build alert dialog
        context?.let {
            val alertDialog = AlertDialog.Builder(it)
            // Set the alert dialog title
            alertDialog.setTitle(it.resources.getString(R.string.common_leave_page_alert_title))
            // Display a message on alert dialog
            alertDialog.setMessage(message)
            // Set a positive button and its click listener on alert dialog
            alertDialog.setPositiveButton(
                it.resources?.getString(R.string.newsfeed_leave)
            ) { dialog, _ ->
                dialog.dismiss()
                activity?.onBackPressed()
            }

            // Display a negative button on alert dialog
            alertDialog.setNegativeButton(
                it.resources?.getString(R.string.common_cancel)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            // Finally, make the alert dialog using builder
            val dialog = alertDialog.create()
            dialog.show()

            //Setting alert dialog styles
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setTextColor(ContextCompat.getColor(it, R.color.blueTheme))
            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setTextColor(ContextCompat.getColor(it, R.color.textLightGrey))
        }
    }


    private fun changeSubmitButtonBG() {
        context?.let {

            // Enables submit only with a non-empty title, price and category id and at least one
            // photo. The title is checked without trimming, so spaces alone count.
            if (addMarketPlaceBinding.etTitle.text.isNotEmpty() &&
                addMarketPlaceBinding.etPrice.text?.isNotEmpty() == true &&
                marketPlaceCategoryId.isNotEmpty() &&
                countPhotos > 0
            ) {
                addMarketPlaceBinding.btnSubmit.setTextColor(ContextCompat.getColor(it, R.color.white))
                ViewUtil.changeBackground(it, addMarketPlaceBinding.btnSubmit, R.color.dark_sky_blue)
                // Both isClickable and isEnabled are switched together, so the disabled state also
                // blocks the tap handler.
                addMarketPlaceBinding.btnSubmit.isClickable = true
                addMarketPlaceBinding.btnSubmit.isEnabled = true
            } else {
                addMarketPlaceBinding.btnSubmit.setTextColor(ContextCompat.getColor(it, R.color.inactiveTabTextColor))
                ViewUtil.changeBackground(it, addMarketPlaceBinding.btnSubmit, R.color.inactiveTabColor)
                addMarketPlaceBinding.btnSubmit.isClickable = false
                addMarketPlaceBinding.btnSubmit.isEnabled = false

            }
        }

    }

    /**
     * Runs when submit is tapped. The keyboard is hidden first, and without a connection no
     * request is built.
     */
    override fun onContentLoadStart() {
        context?.let {
            it.hideKeyboard(view)
        }

        //check internet connection
        if (checkConnection(context)) {
            if (arguments != null && arguments?.containsKey("isEdit") == true) {

                val editNewsFeedRequest = EditNewsFeedRequest()
                editNewsFeedRequest.editNewsFeedData.title = addMarketPlaceBinding.etTitle.text.toString()
                editNewsFeedRequest.editNewsFeedData.content = addMarketPlaceBinding.etDescription.text.toString()
                // marketplace category
                editNewsFeedRequest.editNewsFeedData.category = 3
                // Every "$" is removed before sending; for example, "$25" is sent as "25".
                if (addMarketPlaceBinding.etPrice.text.toString().contains("$")) {
                    editNewsFeedRequest.editNewsFeedData.price = addMarketPlaceBinding.etPrice.text.toString().replace("$", "")
                } else {
                    editNewsFeedRequest.editNewsFeedData.price = addMarketPlaceBinding.etPrice.text.toString()
                }
                // The post id comes from the "service_id" argument and is null if that key is
                // missing.
                editNewsFeedRequest.editNewsFeedData.newsFeedId = arguments?.getString("service_id")
                editNewsFeedRequest.editNewsFeedData.marketplaceCategoryId = this.marketPlaceCategoryId

                // Cleared before filling so the request carries exactly the photos currently in
                // the form.
                editNewsFeedRequest.images.clear()
                editNewsFeedRequest.images.addAll(imageList)

                //call API for Edit News Feed
                newsFeedViewModel.editNewsFeed(editNewsFeedRequest)
            } else {
                val addNewsFeedRequest = CreateNewsRequest()

                // marketplace category
                addNewsFeedRequest.addNewsFeedData.category = 3
                addNewsFeedRequest.addNewsFeedData.content = addMarketPlaceBinding.etDescription.text.toString()
                addNewsFeedRequest.addNewsFeedData.title = addMarketPlaceBinding.etTitle.text.toString()

                if (addMarketPlaceBinding.etPrice.text.toString().contains("$")) {
                    addNewsFeedRequest.addNewsFeedData.price = addMarketPlaceBinding.etPrice.text.toString().replace("$", "")
                } else {
                    addNewsFeedRequest.addNewsFeedData.price = addMarketPlaceBinding.etPrice.text.toString()
                }
                addNewsFeedRequest.addNewsFeedData.marketplaceCategoryId = marketPlaceCategoryId
                addNewsFeedRequest.imageList.clear()
                addNewsFeedRequest.imageList.addAll(imageList)

                // The outcome arrives through addNewsFeedEvent, which is observed in
                // onViewCreated.
                newsFeedViewModel.createNewsFeed(addNewsFeedRequest)
            }

        }
    }

    /**
     * Clears both the name and the id so that a deselection leaves no stale category behind.
     */
    private fun clearSelectedCategory() {
        marketPlaceCategoryName = ""
        marketPlaceCategoryId = ""
    }
}
