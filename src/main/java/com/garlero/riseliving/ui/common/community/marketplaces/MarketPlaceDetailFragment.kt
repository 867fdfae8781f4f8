/*
 * Shows one marketplace item in detail and lets the viewer act on it. The item is fetched through
 * NewsFeedViewModel, and the fragment reacts to its detail, delete, sold and seller-thread events.
 * Activity-scoped shared view models carry the current item to the chat and list screens and bring
 * edited items and chat previews back. The item's owner sees the menu, the Mark as sold button and
 * buyer conversations, while other users see a Contact seller button. The email button gathers the
 * item's images, from cache or by loading them, before building a share intent.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.GlideException
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.R.string
import com.garlero.riseliving.databinding.FragmentMarketPlaceDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentData
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.apiHelper.Resource
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.common.community.marketplaces.viewmodel.MarketPlaceSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.resident.helper.coments.ChatSeller
import com.garlero.riseliving.ui.resident.helper.coments.ChatSellerAdapter
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Every view update goes through marketPlaceDetailDetailBinding, which is assigned in
 * onCreateView, so the methods below must not run before the view exists.
 */
class MarketPlaceDetailFragment : BaseFragment() {
    val newsFeedViewModel: NewsFeedViewModel by viewModels()
    val marketPlaceSharedViewModel: MarketPlaceSharedViewModel by activityViewModels()
    private val carouselViewModel: CarouselViewModel by activityViewModels()
    private val commentSharedViewModel: CommentSharedViewModel by activityViewModels()
    lateinit var marketPlaceDetailBinding: FragmentMarketPlaceDetailBinding
    /**
     * The item currently shown. It is null until the first detail, edit, sold or shared-detail
     * event assigns it, and every reader treats null as no item.
     */
    var marketPlaceDetailResponse: NewsFeedItem? = null
    /**
     * Read from the "service_id" argument in onViewCreated. It is an empty string when that
     * argument is missing, and it is the id used for fetches, deletion and the chat screen.
     */
    var marketPlaceId: String = ""
    /**
     * Content URIs for the email attachments. getMarketPlaceImages only gathers them while this
     * list is empty, so later email taps reuse the first set.
     */
    val urisImages: ArrayList<Uri> = arrayListOf()
    var chatSellerAdapter: ChatSellerAdapter? = null

    /**
     * Backing list handed to chatSellerAdapter by reference, so it is mutated in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    val chatList: ArrayList<ChatSeller> = arrayListOf()
    /**
     * Becomes true once an edited copy of the item arrives. onBackPressedAction then republishes
     * that copy to the shared model for the list screen.
     */
    var isMarketPlaceEdited: Boolean = false

    companion object {
        /**
         * Callers put the item id under "service_id" in the bundle, which onViewCreated reads.
         */
        fun newInstance(bundle: Bundle): MarketPlaceDetailFragment {
            val fragment = MarketPlaceDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        // The carousel view model is activity-scoped and outlives this fragment, so it is reset
        // before the new view and its carousel child are created.
        carouselViewModel.resetPreviousInstance()
        marketPlaceDetailBinding =
            FragmentMarketPlaceDetailBinding.inflate(inflater, container, false)
        return marketPlaceDetailBinding.root
    }


    override fun onResume() {
        super.onResume()
        // Residents and staff report the same screen under different analytics names.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMarketplaceDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMarketplaceDetails)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared on every view creation so an edit seen by an earlier view does not trigger a
        // republish on back.
        isMarketPlaceEdited = false
        marketPlaceId = arguments?.getString("service_id") ?: ""
        initUi()
        marketPlaceDetailBinding.clickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.btnEmail -> {
                    getMarketPlaceImages()
                }
                R.id.btnContactSeller -> {
                    // Empty comment id and buyer name, unlike thread rows in initUi, which pass
                    // the tapped thread's id and username.
                    openContactSeller("", "")
                }
                R.id.ivMenu -> {
                    // The seller's menu: Edit opens the item in the edit screen, Delete asks first.
                    val dialogView = LayoutInflater.from(v.context).inflate(R.layout.newsfeed_menu_dialog, null)
                    val alertDialog = AlertDialog.Builder(v.context).setView(dialogView).show()
                    dialogView.findViewById<View>(R.id.tvEdit).setOnClickListener(EditOrVisitClickListener(alertDialog, this, 0))
                    dialogView.findViewById<View>(R.id.tvDelete).setOnClickListener(DeleteOrVisitClickListener(alertDialog, this, 0))
                }
            }
        }
        // Mark as sold asks first; Yes sends the opposite of the current sold flag.
        marketPlaceDetailBinding.btnMarkSold.setOnClickListener {
            android.app.AlertDialog.Builder(requireContext()).setMessage(string.marketplace_mark_as_sold)
                .setPositiveButton(string.common_yes, MarkSoldOnClickListener(this))
                .setNegativeButton(string.common_no, DismissOnClickListener()).show()
        }
        newsFeedViewModel.newsFeedDetailEvent.observe(viewLifecycleOwner, DetailResultObserver(this)::invoke)

        newsFeedViewModel.deleteNewsFeedEvent.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Failure -> {
                    hideProgress()
                    displayError(result.exception.message)
                }
                Result.Loading -> {
                    showProgress()
                }
                is Result.Success -> {
                    hideProgress()
                    // The deleted id is published before the two back-stack pops so the list
                    // screen can drop the item.
                    updateMarketPlace(true)
                    HandleBackStack.onBackPressed()
                    HandleBackStack.onBackPressed()
                }
            }
        })

        marketPlaceSharedViewModel.marketPlaceEditedItem.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The item came back from the edit screen, so the flag makes the back press
                // forward it to the list.
                isMarketPlaceEdited = true
                marketPlaceDetailResponse = it
                setMarketPlaceDetails()
            }
        })

        newsFeedViewModel.marketPlaceSoldEvent.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Failure -> {
                    hideProgress()
                    displayError(result.exception.message)
                }
                Result.Loading -> {
                    showProgress()
                }
                is Result.Success -> {
                    hideProgress()
                    // If the response has no item, the previous copy is kept, and the button and
                    // list update use whatever copy is current.
                    result.value?.data?.item?.let { marketPlaceDetailResponse = it }
                    setMarketPlaceStatus()
                    updateMarketPlace(false)
                }
            }
        })

        // sellerThreadEventSubscription
        newsFeedViewModel.marketPlaceSellerThreadListEvent.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Failure -> {
                    hideProgress()
                    displayError(result.exception.message)
                }
                Result.Loading -> {
                    showProgress()
                }
                is Result.Success -> {
                    hideProgress()
                    // The thread list is rebuilt from scratch on each success. A null dataList
                    // leaves it empty.
                    chatList.clear()
                    result.data.dataList?.forEach { chatList.add(createChatSellerList(it)) }
                    chatSellerAdapter?.notifyDataSetChanged()
                }
            }
        })

        // openContactSeller also posts the current item here before navigating, so whatever the
        // chat screen leaves in this model replaces the shown item on return.
        marketPlaceSharedViewModel.mutableSetMarketPlaceDetail.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                marketPlaceDetailResponse = it
                setMarketPlaceDetails()
            }
        })

        commentSharedViewModel.observeOnCommentData().observe(viewLifecycleOwner, Observer {
            // Data that is not a ChatSeller becomes null, which updateSellerChatList ignores.
            updateSellerChatList(it as? ChatSeller)
        })
        onContentLoadStart()
    }

    /**
     * Loading goes through getMarketPlaceDetail so the marketplace access check runs before any
     * fetch.
     */
    override fun onContentLoadStart() {
        getMarketPlaceDetail()
    }

    /**
     * Nothing changes while the fragment has no context. A sold item greys the button, makes it
     * unclickable and shows the sold text. An unsold or still unloaded item gets the blue,
     * clickable Mark as sold state. The menu shows only for a loaded, unsold item.
     */
    fun setMarketPlaceStatus() {
        context?.let {
            if (marketPlaceDetailResponse != null && marketPlaceDetailResponse!!.isSold) {
                ViewUtil.changeBackground(it,marketPlaceDetailBinding.btnMarkSold, R.color.inactiveTabColor)
                marketPlaceDetailBinding.btnMarkSold.isClickable = false
                marketPlaceDetailBinding.btnMarkSold.text = Utils.getStringWithExclamationMark(it, R.string.marketplace_your_item_sold)
                marketPlaceDetailBinding.btnMarkSold.setTextColor(ContextCompat.getColor(it, R.color.textLightGrey))
            } else {
                ViewUtil.changeBackground(it,marketPlaceDetailBinding.btnMarkSold, R.color.dark_sky_blue)
                marketPlaceDetailBinding.btnMarkSold.isClickable = true
                marketPlaceDetailBinding.btnMarkSold.text = it.resources?.getString(R.string.marketplace_mark_as_sold)
                marketPlaceDetailBinding.btnMarkSold.setTextColor(ContextCompat.getColor(it, R.color.white))
            }
            marketPlaceDetailBinding.ivMenu.setVisible(
                marketPlaceDetailResponse != null && !marketPlaceDetailResponse!!.isSold)
        }
    }
    /**
     * The carousel is added as a child fragment 250dp tall and is fed later through
     * carouselViewModel. The adapter is created only when a context exists, otherwise the list
     * gets a null adapter.
     */
    private fun initUi() {
        // image carousel setup
        val imageCarouselFragment = ImageCarouselFragment.newInstance(resources.getDimensionPixelSize(R.dimen.dimen_250dp))

        this.childFragmentManager.beginTransaction()
            .replace(
                    R.id.flCarouselImage,
                    imageCarouselFragment,
                    "ImageCarouselFragment"
            )
            .commit()

        // seller thread adapter setup
        chatSellerAdapter = context?.let {
            ChatSellerAdapter(it, chatList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // getOrNull ignores taps on positions that no longer exist after chatList was
                    // rebuilt.
                    chatList.getOrNull(position)?.let { chatSeller -> openContactSeller(chatSeller.newsCommentId, chatSeller.username) }
                }
            })
        }
        val linearLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        marketPlaceDetailBinding.rvSellerThread.layoutManager = linearLayoutManager
        marketPlaceDetailBinding.rvSellerThread.adapter = chatSellerAdapter

    }

    /**
     * Builds one thread row starting from six empty strings, so missing author, id or comments
     * leave those fields empty. The preview uses the thread's last comment: with three grouped
     * comments it reads index 2. A comment with empty text is shown with the messages_image label
     * instead.
     */
    fun createChatSellerList(data: MarketPlaceCommentData): ChatSeller {
        val chatSeller = ChatSeller("", "", "", "", "", "")
        data.author?.let { author ->
            chatSeller.username = author.userDisplayName
            author.profileImg?.let { chatSeller.avatar = it }
            chatSeller.symbolsName = author.symbolName
        }
        data.id?.let { chatSeller.newsCommentId = it }
        val groupCommentList = data.groupCommentList
        if (!groupCommentList.isNullOrEmpty()) {
            // the newest comment of the thread is shown as preview
            val lastComment = groupCommentList[groupCommentList.size - 1]
            if (!lastComment.comment.isNullOrEmpty()) {
                lastComment.comment?.let { chatSeller.message = it }
            } else {
                chatSeller.message = context?.resources?.getString(R.string.messages_image).toString()
            }
            context?.let { context ->
                lastComment.created?.let { created ->
                    chatSeller.time = TimeUtil.getSleekDateFromLists(context, created)
                }
            }
        }
        return chatSeller
    }

    /**
     * Refreshes the whole screen from marketPlaceDetailResponse and can be called repeatedly for
     * the fetched, edited or shared copy. Image URLs that are empty are dropped, and the carousel
     * frame is hidden when none remain.
     */
    fun setMarketPlaceDetails() {
        marketPlaceDetailBinding.clMainLayout.visible()
        context?.let {
            ViewUtil.loadAvatarImage(
                marketPlaceDetailResponse?.author?.profileImg,
                marketPlaceDetailResponse?.author?.symbolName,
                marketPlaceDetailBinding.ivAvatar as? CircularImageView,
                it,
                marketPlaceDetailBinding.progressBarAvatar
            )
        }
        val carouselImages = ArrayList<CarouselImage>()
        marketPlaceDetailResponse?.images?.filter { it.url.isNotEmpty() }?.forEach {
            carouselImages.add(CarouselImage(it.url))
        }
        marketPlaceDetailBinding.flCarouselImage.setVisible(carouselImages.isNotEmpty())
        try {
            carouselViewModel.mutableCarouselImage.postValue(carouselImages)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        marketPlaceDetailBinding.tvMarketPlaceDescription.displayExpandableText(marketPlaceDetailResponse?.content)
        marketPlaceDetailBinding.newsFeedData = marketPlaceDetailResponse
        // An item is the viewer's own when the author id equals the logged-in user id. For others
        // the sold button becomes invisible rather than gone, so it still takes layout space.
        if (dataManager.getUserId() != marketPlaceDetailResponse?.author?.id) {
            marketPlaceDetailBinding.ivMenu.gone()
            marketPlaceDetailBinding.btnMarkSold.invisible()
            marketPlaceDetailBinding.btnContactSeller.visible()
        } else {
            marketPlaceDetailBinding.ivMenu.visible()
            marketPlaceDetailBinding.btnMarkSold.visible()
            marketPlaceDetailBinding.btnContactSeller.gone()
            setMarketPlaceStatus()
            marketPlaceDetailResponse?.let {
                // Conversations stay hidden only when the property setting approveNewsfeed is on,
                // no edit approval is pending and fetchPMApprovalStatus() is not 2. Otherwise the
                // owner's buyer threads are fetched.
                if (dbHelper.getValidateSettingPropertyData()?.approveNewsfeed == true
                    && it.isEditApprovalPending == false
                    && it.fetchPMApprovalStatus() != 2
                ) {
                    marketPlaceDetailBinding.tvConversations.gone()
                    marketPlaceDetailBinding.divider.gone()
                    marketPlaceDetailBinding.rvSellerThread.gone()
                } else {
                    marketPlaceDetailBinding.tvConversations.visible()
                    newsFeedViewModel.getMarketPlaceComment(marketPlaceId)
                }
            }
        }
        // A null approval status also counts as not approved here. Days left is keepalive minus
        // days since approval creation, floored at zero: with a keepalive of 30, 12 days gives 18
        // and 35 days gives 0.
        if (marketPlaceDetailResponse?.pmApprovalStatus?.isApproved != 1) {
            val daysAfterDate = TimeUtil.getDaysAfterDate(marketPlaceDetailResponse?.pmApprovalStatus?.created)
            dataManager.getMarketplaceKeepalive()?.let { keepalive ->
                var daysLeft = keepalive.toInt() - daysAfterDate
                if (daysLeft <= 0) {
                    daysLeft = 0
                }
                marketPlaceDetailBinding.tvDateChat.text = context?.resources?.getQuantityString(
                    R.plurals.marketplace_day_left_count, daysLeft, daysLeft
                )
            }
        }
        // The disclaimer is shown only when it is enabled and its text is non-empty. This method
        // never hides it again.
        if (marketPlaceDetailResponse?.newsFeedPropertyId?.marketplaceDisclaimerEnabled == true) {
            if (!marketPlaceDetailResponse?.newsFeedPropertyId?.marketplaceDisclaimerText.isNullOrEmpty()) {
                marketPlaceDetailBinding.clMarketplaceDisclaimer.visible()
                marketPlaceDetailBinding.tvMarketplaceDisclaimer.text =
                    marketPlaceDetailResponse?.newsFeedPropertyId?.marketplaceDisclaimerText
            }
        }
        if (marketPlaceDetailResponse?.marketPlaceCategoryInfo != null
            && !marketPlaceDetailResponse?.marketPlaceCategoryInfo?.name.isNullOrEmpty()
        ) {
            marketPlaceDetailBinding.tvCategory.visible()
        } else {
            marketPlaceDetailBinding.tvCategory.gone()
        }
        // Forces the data-bound newsFeedData fields to apply now rather than on the next frame.
        marketPlaceDetailBinding.executePendingBindings()
    }

    /**
     * A deletion publishes only the id, while any other change publishes the full current item for
     * the list to update.
     */
    fun updateMarketPlace(isDeleted: Boolean) {
        if (isDeleted) {
            marketPlaceSharedViewModel.setDeletedMarketPlace(marketPlaceId)
        } else {
            marketPlaceDetailResponse?.let {
                marketPlaceSharedViewModel.setMarketPlaceEditedListItem(it)
            }
        }
    }

    /**
     * Applies a chat preview coming back from the chat screen to the matching thread by
     * newsCommentId. The shared comment data is restored only after a match was applied.
     */
    private fun updateSellerChatList(chatSeller: ChatSeller?) {
        if (chatSeller != null && !chatSeller.newsCommentId.isNullOrEmpty()) {
            val index = chatList.indexOfFirst { it.newsCommentId == chatSeller.newsCommentId }
            if (index >= 0 && index < chatList.size) {
                val item = chatList[index]
                item.message = chatSeller.message
                item.time = chatSeller.time
                chatSellerAdapter?.notifyDataSetChanged()
                commentSharedViewModel.restorePreviousCommentDataInstance()
            }
        }
    }

    /**
     * Always returns false after the base handling runs. The edited item is forwarded first so the
     * list sees it when this screen leaves.
     */
    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        super.onBackPressedAction(fragment, activeMenuId)
        if (isMarketPlaceEdited) {
            marketPlaceDetailResponse?.let {
                marketPlaceSharedViewModel.setMarketPlaceEditedListItem(it)
            }
        }
        return false
    }

    fun getMarketPlaceDetail() {
        // Without access to the "mrktplc" service category, no fetch is made and the screen is
        // left instead.
        if (isServiceCategoryAccess("mrktplc")) {
            newsFeedViewModel.getNewsFeedDetail(marketPlaceId)
        }else{
            activity?.onBackPressed()
        }
    }

    /**
     * Images found in the LRU cache under baseUrl plus the image path are turned into URIs at
     * once, and the rest are loaded asynchronously. pendingLoads starts at 1 so that callbacks
     * finishing during the loop cannot reach zero early. The final onLoadDone removes that 1. For
     * three images with one cached, the count reaches 3, drops to 2 after the loop and hits 0
     * after both callbacks, which then builds the email. With all images cached it is 0 right
     * after the loop.
     */
    fun getMarketPlaceImages() {
        if (urisImages.isEmpty()) {
            var pendingLoads = 1
            fun onLoadDone() {
                // The email is built only once every load has reported and only while the fragment
                // is still attached.
                if (--pendingLoads == 0 && isAdded) generateEmail()
            }
            if (marketPlaceDetailResponse?.images != null) {
                marketPlaceDetailResponse?.images?.map { it.url }.let { listImages ->
                    context?.let { context ->
                        listImages?.forEach { it ->
                            try {
                                if (CacheUtils.getInstance(context) != null && CacheUtils.getInstance(context).lru.get(
                                                baseUrl + it
                                        ) != null) {
                                    val bitmap = CacheUtils.getInstance(context).lru
                                        .get(baseUrl + it) as Bitmap?
                                    if (bitmap != null) {
                                        val img = ViewUtil.getImageUri(context, bitmap)
                                        if (img != null) {
                                            urisImages.add(img)
                                        }
                                    }
                                } else {
                                    pendingLoads++
                                    ImageLoader.loadBitmapWithListener(baseUrl + it,
                                            resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                            resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                            true,
                                            object : ImageLoader.BitmapImageListener {
                                                override fun onBitmapLoaded(bitmap: Bitmap?) {
                                                    if (bitmap != null) {
                                                        // A loaded bitmap is added to the cache so a later
                                                        // email finds it there. Loaded URIs are appended in
                                                        // completion order, after the cached ones.
                                                        CacheUtils.getInstance(context).addToLruCache(
                                                                baseUrl + it,
                                                                bitmap,
                                                        )
                                                        ViewUtil.getImageUri(context, bitmap)?.let { img ->
                                                            urisImages.add(img)
                                                        }
                                                    }
                                                    onLoadDone()
                                                }

                                                override fun onBitmapError(
                                                    drawable: Drawable?,
                                                    e: GlideException?
                                                ) {
                                                    // A failed load still counts down, so one bad image
                                                    // only leaves that image out.
                                                    onLoadDone()
                                                }
                                            })
                                }
                            } catch (e: Exception) {
                                // An exception on one image is logged and the loop moves on to the
                                // next image.
                                e.printStackTrace()
                                Timber.e("MarketPlaceDetailFragment - loadImagesForEmail - errMessage: ${e.message}")
                            }
                        }
                    }
                }
            }
            onLoadDone()
        } else {
            generateEmail()
        }
    }

    private fun generateEmail() {
        // Any attachment switches to a multi-send intent typed image/jpeg with the URIs as
        // EXTRA_STREAM. With none, a plain text send is used. The body lists the title, text and
        // category name, each after its label, and is skipped without a context.
        val sendIntent : Intent = if (urisImages.size > 0) {
            Intent(Intent.ACTION_SEND_MULTIPLE)
        } else {
            Intent(Intent.ACTION_SEND)
        }

        if (urisImages.size > 0) {
            sendIntent.type = "image/jpeg"
        } else {
            sendIntent.type = "text/*"
        }

        sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, marketPlaceDetailResponse?.title)
        context?.let {
            sendIntent.putExtra(Intent.EXTRA_TEXT, "${Utils.getStringLabelWithColon(it ,string.common_title)} " +
                    "${marketPlaceDetailResponse?.title} \n" +
                    "${Utils.getStringLabelWithColon(it ,string.common_text)} ${marketPlaceDetailResponse?.content} \n" +
                    "${Utils.getStringLabelWithColon(it ,string.common_type)} " +
                    "${marketPlaceDetailResponse?.marketPlaceCategoryInfo?.name}" )
        }
        if (urisImages.size > 0) {
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisImages)
        }
        startActivity(
                Intent
                    .createChooser(sendIntent, context?.resources?.getString(string.common_send_email_dot))
        )
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Image gathering is retried only when every requested
     * permission was granted.
     */
    private val requestStoragePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                getMarketPlaceImages()
            }
        }

    /**
     * The chat screen gets the item id, the thread's comment id and the buyer name, with its own
     * toolbar and without bottom tabs.
     */
    fun openContactSeller(commentId: String?, buyerName: String?) {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putString("service_id", marketPlaceId)
        bundle.putString("commentId", commentId)
        bundle.putString("buyerName", buyerName)

        // to add data into market place event view model before nav
        marketPlaceSharedViewModel.resetMarketPlaceDetailPreviousInstance()
        // postValue delivers on the main thread later, so the chat screen's observer, not this
        // call, sees the current item after the previous value was reset.
        marketPlaceSharedViewModel.mutableSetMarketPlaceDetail.postValue(marketPlaceDetailResponse)

        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, MarketPlaceChatSellerFragment.newInstance(bundle))
    }
}
