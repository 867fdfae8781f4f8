/*
 * Shows one marketplace post inside a seller conversation: the author avatar, an image carousel,
 * the post content, an embedded seller comment thread and, for the author of an unsold post, a
 * menu and a Mark as sold action. Post data arrives either from the activity-scoped
 * MarketPlaceSharedViewModel or, when opened from a push, from
 * NewsFeedViewModel.getNewsFeedDetail, and both paths call initNewsFeedCommentFragment before
 * setMarketPlaceDetail. The carousel child is attached in initUi and gets its images through the
 * activity-scoped CarouselViewModel. Sharing collects post and comment images from the cache or
 * ImageLoader and counts pending loads, so generateEmail runs once the last load finishes.
 * Deleting goes through a confirmation dialog, then NewsFeedViewModel, local database removal and
 * the shared view model.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMarketPlaceChatSellerBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData
import com.garlero.riseliving.navigateWithAnimation
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.setSafeOnClickListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.view.SellerCommentFragment
import com.garlero.riseliving.ui.common.community.marketplaces.viewmodel.MarketPlaceSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.AppConstants
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import timber.log.Timber

class MarketPlaceChatSellerFragment : BaseFragmentWithComment() {

    companion object {
        /**
         * The bundle should carry "service_id" for the post and may carry "commentId", "buyerName"
         * and "is_details_from_push", which onViewCreated and setMarketPlaceDetail read.
         */
        fun newInstance(
            bundle: Bundle
        ): MarketPlaceChatSellerFragment {
            return MarketPlaceChatSellerFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var marketPlaceChatSellerBinding: FragmentMarketPlaceChatSellerBinding
    /**
     * Scoped to this fragment, so its detail and delete events reach only these observers.
     */
    private val newsFeedViewModel by viewModels<NewsFeedViewModel>()
    /**
     * Activity-scoped and shared with other marketplace screens; it supplies the edited item and
     * the post detail, and receives sold, edited and deleted updates.
     */
    private val marketPlaceSharedViewModel by activityViewModels<MarketPlaceSharedViewModel>()
    /**
     * Activity-scoped, so it outlives this view; showImagesCarousel posts the image list into it.
     */
    private val carouselViewModel by activityViewModels<CarouselViewModel>()

    /**
     * Stays null until a detail arrives; while it is null, the share and Mark as sold taps start
     * nothing.
     */
    private var marketPlaceDetailResponse: NewsFeedItem? = null
    /**
     * Passed to SellerCommentFragment; it is set only when the arguments contain the "commentId"
     * key.
     */
    private var commentId: String? = null
    /**
     * Starts from the "service_id" argument and is replaced by the id of an edited item when that
     * id is non-empty.
     */
    private var marketPlaceId = ""
    /**
     * Reset on every view creation and set only by the edited-item observer.
     */
    private var isNewsFeedEdited: Boolean = false
    /**
     * Filled by getMarketPlaceImages and attached as EXTRA_STREAM when non-empty; cleared at the
     * start of every share.
     */
    private val urisImages: ArrayList<Uri> = ArrayList()
    /**
     * HTML fragment of comment lines built by getMarketPlaceImages, then prefixed with a heading
     * in generateEmail.
     */
    private var commentsListText: String = ""
    /**
     * Created once per fragment instance; the null check in initNewsFeedCommentFragment keeps
     * later detail updates from adding it again.
     */
    private var marketPlaceSellerCommentsFragment: SellerCommentFragment? = null
    private var shareContentDescription: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, because the activity-scoped model outlives this fragment's
        // view.
        carouselViewModel.resetPreviousInstance()
        marketPlaceChatSellerBinding = FragmentMarketPlaceChatSellerBinding.inflate(inflater, container, false)
        return marketPlaceChatSellerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isNewsFeedEdited = false
        // A missing "service_id" leaves the id empty instead of null.
        marketPlaceId = arguments?.getString("service_id").orEmpty()

        if (arguments?.containsKey("commentId") == true) {
            commentId = arguments?.getString("commentId")
        }
        initUi()
        // One listener serves every view bound to clickListener in the layout and dispatches by
        // view id.
        marketPlaceChatSellerBinding.clickListener = View.OnClickListener {
            when (it.id) {
                R.id.ivMenu -> {
                    showDialog()
                }

                R.id.tvRetry -> {
                    // Retry fetches again only while the "mrktplc" category check passes;
                    // otherwise the screen is left.
                    if (isServiceCategoryAccess("mrktplc")) {
                        newsFeedViewModel.getNewsFeedDetail(marketPlaceId)
                    } else {
                        activity?.onBackPressed()
                    }
                }

                R.id.llFacebook -> {
                    hideKeyboard(view)
                    // Sharing needs a loaded post; the progress shown here is hidden in
                    // generateEmail after the images are gathered.
                    if (marketPlaceDetailResponse != null) {
                        showProgress()
                        getMarketPlaceImages()
                    }
                }

                R.id.llMarkAsSold -> {
                    // Called before the null check, so the view is handled even when no detail is
                    // loaded yet.
                    ViewUtil.disableUnprocessedClick(marketPlaceChatSellerBinding.llMarkAsSold)
                    if (marketPlaceDetailResponse != null) {
                        showProgress()
                        marketPlaceSharedViewModel.markMarketplacePostAsSold(marketPlaceId)
                    }
                }
            }
        }

        newsFeedViewModel.deleteNewsFeedEvent.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                is Result.Failure -> {
                    // Falls back to the generic string when the exception has no message.
                    var errorMessage = it.exception.message
                    if (errorMessage == null) {
                        errorMessage = context?.resources?.getString(R.string.common_something_went_wrong)
                    }
                    displayError(errorMessage)
                }

                is Result.Success<*> -> {
                    val bundle = Bundle()
                    bundle.putBoolean("is_delete_item", true)
                    // Removes the local copy keyed by this id before notifying the shared model
                    // and going back, so the previous screen can drop the item.
                    dbHelper.removeObjectById(marketPlaceId, NewsFeedItem())
                    updateNewsFeed(true)
                    activity?.onBackPressed()
                }

                is Result.Loading -> {
                    showProgress()
                }
            }
        }
        // After an edit, the shared model delivers the changed item; only its id is taken here,
        // and onContentLoadStart is called.
        marketPlaceSharedViewModel.marketPlaceEditedItem.observe(viewLifecycleOwner) {
            if (it != null) {
                isNewsFeedEdited = true
                if (!it.id.isNullOrEmpty()) {
                    marketPlaceId = it.id
                }
                onContentLoadStart()
            }
        }
        // Detail handed over by the previous screen; it takes the same path as a fetched detail.
        marketPlaceSharedViewModel.mutableSetMarketPlaceDetail.observe(viewLifecycleOwner) {
            if (it != null) {
                hideProgress()
                marketPlaceDetailResponse = it
                initNewsFeedCommentFragment()
                setMarketPlaceDetail()
            }
        }
        newsFeedViewModel.newsFeedDetailEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    hideProgress()
                    // Only an ApiException with an error model shows a message; any other failure
                    // just hides the progress.
                    if (it.exception is ApiException) {
                        it.exception.errorModel?.let { errModel ->
                            var errorMessage = errModel.msg
                            if (errorMessage == null) {
                                errorMessage = context?.resources?.getString(R.string.common_something_went_wrong)
                            }
                            displayError(errorMessage)

                            // For 404 the back press waits 2000 ms so the error can be read, and
                            // it is skipped if the fragment is no longer visible.
                            if (errModel.responseCode == 404) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    if (isVisible) {
                                        activity?.onBackPressed()
                                    }
                                }, 2000L)
                            }
                        }
                    }
                }

                is Result.Success<*> -> {
                    hideProgress()
                    // The post item is the data field of the detail response.
                    marketPlaceDetailResponse = (it.data as CommunityPostDetailResponse).data

                    initNewsFeedCommentFragment()
                    setMarketPlaceDetail()
                }

                is Result.Loading -> {
                    showProgress()
                }
            }
        }
        onContentLoadStart()
        // Only a push-opened screen fetches the detail itself; otherwise the detail comes from the
        // shared model.
        if (arguments != null && arguments?.containsKey("is_details_from_push") == true) {
            if (isServiceCategoryAccess("mrktplc")) {
                newsFeedViewModel.getNewsFeedDetail(marketPlaceId)
            } else {
                activity?.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the user is a resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(
                analyticsNames.residentMarketPlaceCommentDetails)
        } else {
            sendFirebaseAnalyticsScreenView(
                analyticsNames.staffMarketPlaceCommentDetails)
        }
    }

    override fun onContentLoadStart() {
        //override method from base
    }

    //initialize news feed comment fragment
    private fun initNewsFeedCommentFragment() {
        // A later detail emission reuses the existing child instead of replacing the comment
        // thread.
        if (marketPlaceSellerCommentsFragment == null) {
            // The arguments are the post id, a fixed id string, the optional commentId and two
            // true flags.
            marketPlaceSellerCommentsFragment = SellerCommentFragment.newInstance(
                marketPlaceId, "5787357a61f925afa18240c1", commentId, true, true)
            marketPlaceSellerCommentsFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id
                            .fcViewComment,
                        it).commit()
            }
        }
    }

    private fun initUi() {
        // The carousel height is the 250dp dimension, and the tag lets the child be found in
        // childFragmentManager.
        val imageCarouselFragment = ImageCarouselFragment.newInstance(
            resources.getDimensionPixelSize(R.dimen.dimen_250dp))
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.flCarouselImage, imageCarouselFragment, "ImageCarouselFragment")
        transaction.commit()
        // Only right padding is set on the comment block, leaving the other sides at zero.
        marketPlaceChatSellerBinding.commentLayout.clCommentBlock.setPadding(0, 0,
            resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0)
    }

    private fun setMarketPlaceDetail() {
        // The main layout becomes visible only after a detail has been received.
        marketPlaceChatSellerBinding.clMainLayout.visible()
        context?.let {
            ViewUtil.loadAvatarImage(marketPlaceDetailResponse?.author?.profileImg,
                marketPlaceDetailResponse?.author?.symbolName, marketPlaceChatSellerBinding.ivAvatar, it,
                marketPlaceChatSellerBinding.progressBarAvatar)
        }
        showImagesCarousel()
        // Only the author gets the menu and Mark as sold, and only while the post is not sold.
        if (dataManager.userId != marketPlaceDetailResponse?.author?.id) {
            marketPlaceChatSellerBinding.ivMenu.gone()
        } else {
            // For the author, isSold == false is needed, so a null isSold hides the menu as well
            // as true does.
            marketPlaceChatSellerBinding.ivMenu.setVisible(marketPlaceDetailResponse?.isSold == false)
        }
        // Mark as sold copies the menu's visibility, so both follow the same author and unsold
        // rule.
        marketPlaceChatSellerBinding.llMarkAsSold.visibility = marketPlaceChatSellerBinding.ivMenu.visibility
        // The heading is shown only to the author, and its text joins the resource string with the
        // "buyerName" argument.
        marketPlaceChatSellerBinding.tvMarketPlaceChatHeading.setVisible(dataManager.userId == marketPlaceDetailResponse?.author?.id)
        marketPlaceChatSellerBinding.tvMarketPlaceChatHeading.text =
            "${context?.resources?.getString(R.string.marketplace_conversation_with)} ${
                arguments?.getString("buyerName")
            }"

        // executePendingBindings applies the new data at once instead of on the next frame.
        marketPlaceChatSellerBinding.setNewsFeedData(marketPlaceDetailResponse)
        marketPlaceChatSellerBinding.executePendingBindings()
    }

    /**
     * true reports this id as deleted; false reports the current post as edited when one is
     * loaded.
     */
    private fun updateNewsFeed(isDeleted: Boolean) {
        if (isDeleted) {
            marketPlaceSharedViewModel.setDeletedMarketPlace(marketPlaceId)
        } else {
            marketPlaceDetailResponse?.let {
                marketPlaceSharedViewModel.setMarketPlaceEditedItem(it)
            }
        }
    }

    private fun showImagesCarousel() {
        val listImageModel = ArrayList<CarouselImage>()
        // Entries with empty URLs are dropped; for three images with one empty URL, the carousel
        // gets two and its frame stays visible.
        marketPlaceDetailResponse?.images?.filter { it.url.isNotEmpty() }?.forEach {
            listImageModel.add(CarouselImage(it.url))
        }
        marketPlaceChatSellerBinding.flCarouselImage.setVisible(listImageModel.isNotEmpty())
        try {
            // postValue hands the list to observers on the main thread later, so this call does
            // not draw the carousel itself.
            carouselViewModel.mutableCarouselImage.postValue(listImageModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDialog() {

        context?.let {
            val dialog = AlertDialog.Builder(it)
            val dialogView: View = LayoutInflater.from(it)
                .inflate(R.layout.newsfeed_menu_dialog, null)

            val tvDelete = dialogView.findViewById<TextView>(R.id.tvDelete)
            tvDelete.text = it.resources?.getString(R.string.marketplace_btn_delete)

            val tvEdit = dialogView.findViewById<TextView>(R.id.tvEdit)

            // Edit is hidden for expired or sold posts, while Delete is always offered.
            if (marketPlaceDetailResponse?.isExpired == true || marketPlaceDetailResponse?.isSold == true) {
                tvEdit.gone()
            } else {
                tvEdit.visible()
            }

            // The dialog has to be shown before the listeners are set, because they dismiss the
            // returned alertDialog.
            val alertDialog = dialog.setView(dialogView).show()
            tvDelete.setOnClickListener {
                alertDialog.dismiss()
                deleteMarketPlaceAlert()
            }
            // The edit screen receives this post id under EDIT_MARKET_PLACE along with the
            // IS_TO_EDIT flag.
            tvEdit.setSafeOnClickListener {
                alertDialog.dismiss()
                val bundle = Bundle()
                bundle.putString(AppConstants.EDIT_MARKET_PLACE, marketPlaceId)
                bundle.putBoolean(AppConstants.IS_TO_EDIT, true)
                findNavController().navigateWithAnimation(R.id.action_marketPlaceChatSellerFragment_to_addEditMarketPlaceFragment,
                    bundle)
            }
        }
    }

    /**
     * Confirming calls deleteNewsFeed; the deleteNewsFeedEvent observer in onViewCreated handles
     * progress, errors and the back press.
     */
    fun deleteMarketPlaceAlert() {
        context?.let {
            val build = AlertDialog.Builder(it)
            build.setMessage(it.resources?.getString(R.string.marketplace_delete_post_confirm_msg))
            build.setPositiveButton(it.resources?.getString(R.string.common_yes))
            { dialog, _ ->
                dialog.dismiss()
                newsFeedViewModel.deleteNewsFeed(marketPlaceId)
            }
            build.setNegativeButton(it.resources?.getString(R.string.common_no))
            { dialog, _ ->
                dialog.dismiss()
            }
            build.create().show()
        }
    }

    // share the post content, comments and images by e-mail
    private fun generateEmail() {
        // Ends the progress shown while images were gathered, whether or not any image loaded.
        hideProgress()
        context?.let {
            // The comments heading is added only when comments exist; with none, the body is just
            // the content and the optional URL.
            if (commentsListText.isNotEmpty()) {
                commentsListText =
                    "<br><br>${
                        Utils.getStringLabelWithColon(it,
                            R.string.common_comments)
                    }- $commentsListText"
            }
        }
        val description = marketPlaceDetailResponse?.content
        val contentUrl = marketPlaceDetailResponse?.contentUrl
        // The content URL is added after a double break only when it is present.
        val commonUrl = if (contentUrl.isNullOrEmpty()) "" else "<br><br>$contentUrl"
        shareContentDescription = "<html><body>$description$commentsListText$commonUrl</body></html>"
        val shareIntent: Intent = if (urisImages.size > 0) {
            Intent(Intent.ACTION_SEND_MULTIPLE)
        } else {
            Intent(Intent.ACTION_SEND)
        }
        if (urisImages.size > 0) {
            shareIntent.type = "image/jpeg"
        } else {
            shareIntent.type = "text/*"
        }
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, marketPlaceDetailResponse?.title.toString())
        // The assembled HTML is turned into a Spanned so that receiving apps get formatted text
        // instead of raw tags.
        val spanned = HtmlCompat.fromHtml(shareContentDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
        shareIntent.putExtra(Intent.EXTRA_TEXT, spanned)
        if (urisImages.size > 0) {
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisImages)
        }
        // The chooser lets the user pick the sending app, titled by the send-email string.
        startActivity(Intent.createChooser(shareIntent, context?.resources?.getString(R.string.common_send_email_dot)))
    }

    //fetch all images from marketplace and comments
    private fun getMarketPlaceImages() {
        // Both accumulators are cleared so a second share does not repeat earlier comments or
        // images.
        commentsListText = ""
        urisImages.clear()
        val countImages = marketPlaceDetailResponse?.images?.size
        // The pending count starts at the number of post images and then grows by each comment's
        // image count; for example, 2 post images plus comments with 1 and 3 images gives 6.
        var count = countImages ?: 0
        // Set while the loops below queue images, so the e-mail is built only once they finish.
        var queueing = true
        // Each image, whether cached, loaded, failed or throwing, must call this exactly once, or
        // the count never reaches zero and no e-mail is built.
        fun imageDone() {
            count -= 1
            // Without the queueing flag, a run where every image is cached would reach zero inside
            // the loops and again at the final check, building the e-mail twice.
            if (count == 0 && !queueing) {
                generateEmail()
            }
        }
        // The comment list comes from the child fragment, and each entry is cast to
        // MarketPlaceMessageData to read its images.
        val commentLists = marketPlaceSellerCommentsFragment?.messageChatList
        if (commentLists != null) {
            for (i in 0 until commentLists.size) {
                (marketPlaceSellerCommentsFragment?.messageChatList?.get(i) as MarketPlaceMessageData).commentImagesList?.let {
                    count += it.size
                }
            }
        }

        context?.let { context ->
            marketPlaceDetailResponse?.images?.let { list ->
                for (image in list) {
                    try {
                        // A cached bitmap is turned into a URI right away; a null URI is skipped,
                        // but the image still counts as done.
                        if (CacheUtils.getInstance(context)?.lru?.get(baseUrl + image.url) != null) {
                            val drawable = CacheUtils.getInstance(context)?.lru?.get(baseUrl + image.url)
                            val bitmap: Bitmap? = drawable
                            bitmap?.let {
                                val uri = ViewUtil.getImageUri(context, bitmap)
                                uri?.let { urisImages.add(it) }
                            }
                            imageDone()
                            continue
                        }

                        // load the bitmap when it is not cached yet and put it into the cache
                        val width = resources.getDimensionPixelSize(R.dimen.dimen_200dp)
                        val height = resources.getDimensionPixelSize(R.dimen.dimen_200dp)
                        // Both callbacks end in imageDone, and success also caches the bitmap
                        // under the same full URL key that the lookup above uses.
                        val listener: OnBitmapLoadListener = object : OnBitmapLoadListener {
                            override fun onBitmapSuccess(resource: Bitmap) {
                                CacheUtils.getInstance(context).lru.put(baseUrl + image.url, resource)
                                urisImages.add(ViewUtil.getImageUri(context, resource))
                                imageDone()
                            }

                            override fun onBitmapError() {
                                imageDone()
                            }
                        }
                        // Uncached images are requested at 200dp square, and their URIs are added
                        // when the callback fires.
                        ImageLoader.loadBitmapWithListener(
                            baseUrl + image.url,
                            width,
                            height,
                            true,
                            listener)

                    } catch (e: Exception) {
                        // A thrown exception still counts as done, so the remaining count can
                        // reach zero.
                        e.printStackTrace()
                        Timber.e("MarketPlaceChatSellerFragment - getMarketPlaceImages - Exception for MarketPlaceImages, errMessage: ${e.message}")
                        imageDone()
                    }
                }
            }

            marketPlaceSellerCommentsFragment?.let { commentsFragment ->
                for (i in 0 until commentsFragment.messageChatList.size) {
                    (commentsFragment.messageChatList[i] as MarketPlaceMessageData).commentImagesList?.let { commentImagesList ->
                        for (url in commentImagesList) {
                            try {
                                // Comment images follow the same cache-first, then load, then
                                // count pattern as the post images.
                                if (CacheUtils.getInstance(context)?.lru?.get(baseUrl + url) != null) {
                                    val drawable = CacheUtils.getInstance(context)?.lru?.get(baseUrl + url)
                                    val bitmap: Bitmap? = drawable
                                    bitmap?.let {
                                        val uri = ViewUtil.getImageUri(context, bitmap)
                                        uri?.let { urisImages.add(it) }
                                    }
                                    imageDone()
                                    continue
                                }
                                val listener: OnBitmapLoadListener = object : OnBitmapLoadListener {
                                    override fun onBitmapSuccess(resource: Bitmap) {
                                        CacheUtils.getInstance(context).lru.put(baseUrl + url, resource)
                                        urisImages.add(ViewUtil.getImageUri(context, resource))
                                        imageDone()
                                    }

                                    override fun onBitmapError() {
                                        imageDone()
                                    }
                                }
                                ImageLoader.loadBitmapWithListener(
                                    baseUrl + url,
                                    resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    true,
                                    listener)

                            } catch (e: Exception) {
                                e.printStackTrace()
                                Timber.e("MarketPlaceChatSellerFragment - getMarketPlaceImages - Exception for MarketPlaceCommentImages, errMessage: ${e.message}")
                                imageDone()
                            }
                        }
                    }

                    // A comment with no text is written as "image" so its line is never blank.
                    var commentMessage = (commentsFragment.messageChatList[i] as MarketPlaceMessageData).commentMessage
                    if (commentMessage.isNullOrEmpty()) {
                        commentMessage = "image"
                    }
                    val username = (commentsFragment.messageChatList[i] as MarketPlaceMessageData).username
                    val date = TimeUtil.getDateFromLists((commentsFragment.messageChatList[i] as MarketPlaceMessageData).created)
                    // Each comment adds a line such as "<br><br>username: text <br>date" to the
                    // accumulated text.
                    commentsListText = "$commentsListText<br><br>$username" + ": $commentMessage <br>$date"
                }
            }
        }

        // When no image is still loading, the e-mail is built at once. Otherwise the progress
        // stays up until the last image callback calls generateEmail.
        queueing = false
        // Reached after all loads are queued; zero means every image finished synchronously or
        // none existed, so the e-mail is built here.
        if (count == 0) {
            generateEmail()
        } else {
            showProgress()
        }
    }

    /**
     * The scroll is posted so that it runs after layout, when the views' y positions are known.
     */
    override fun scrollToCommentBlock() {
        marketPlaceChatSellerBinding.nestedScroll.post {
            marketPlaceChatSellerBinding.llCreatePost.let {
                val nestedScrollViewY = marketPlaceChatSellerBinding.nestedScroll.y.toInt()
                val commentBlockY = marketPlaceChatSellerBinding.llCreatePost.y.toInt()
                // The target is the sum of both y offsets; for example, a scroll view at 100 and a
                // comment block at 600 scroll to 700.
                val top = nestedScrollViewY + commentBlockY
                marketPlaceChatSellerBinding.nestedScroll.scrollTo(0, top)
            }
        }
    }

    /**
     * Registered during construction, as registerForActivityResult requires; if storagePermission
     * is granted, image gathering starts, otherwise a permission-denied alert is shown.
     */
    private val requestStoragePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions[storagePermission] == true) {
                getMarketPlaceImages()
            } else {
                context?.let {
                    Utils.showPermissionDeniedAlertBox(it, it.resources.getString(R.string.permission_photos))
                }
            }
        }

}
