/*
 * Shows one news feed post, fetched by the id in the fragment arguments, and keeps the current
 * post in newsFeedDetailResponse as like, delete, edit and comment-count events arrive from the
 * view models. Each change is pushed to the activity-scoped NewsFeedSharedViewModel so other
 * screens in the same activity can update their copy of the post. setNewsFeedDetail fills the
 * whole screen (analytics, avatar, attachment pager, HTML content, bindings), while
 * setNewsFeedDetailData only recomputes the like, comment and approval fields and toggles the
 * activity and comment views. Sharing gathers post and comment images from the bitmap cache or
 * through Glide, counts outstanding loads down to zero and then builds an email chooser intent.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNewsFeedDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.model.CommentData
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Detail screen for a single post; comment handling such as commentSharedViewModel,
 * updateMessageWithShare and showProgress comes from BaseFragmentWithComment.
 */
class NewsFeedDetailFragment : BaseFragmentWithComment() {

    /**
     * Scoped to this fragment, so detail, like and delete events belong to this screen only.
     */
    val newsFeedViewModel: NewsFeedViewModel by viewModels()
    /**
     * Scoped to the activity, so edits and deletions published here are seen by other fragments of
     * the same activity.
     */
    val newsFeedSharedViewModel: NewsFeedSharedViewModel by activityViewModels()
    private val carouselViewModel: CarouselViewModel by activityViewModels()

    /**
     * Set to true only when an edited post arrives from the shared view model; onBackPressedAction
     * reads it to republish the post.
     */
    var isNewsFeedEdited = false
    /**
     * Read from the "service_id" argument; falls back to an empty string, which is still sent as
     * the id.
     */
    var newsFeedId: String = ""
    /**
     * The post currently shown; replaced by detail, like and edit results, and swapped for an
     * unmanaged Realm copy inside setNewsFeedDetail.
     */
    var newsFeedDetailResponse: NewsFeedItem? = null
    /**
     * Content URIs of the images attached to a share; cleared at the start of each
     * getNewsFeedImages run and sent as EXTRA_STREAM.
     */
    val urisImages = ArrayList<Uri>()
    lateinit var newsFeedDetailBinding: FragmentNewsFeedDetailBinding
    /**
     * Created on the first initNewsFeedCommentFragment call; while it is null, sharing includes no
     * comment text or comment images.
     */
    private var newsFeedCommentsFragment: CommentsFragment? = null
    /**
     * HTML text of all comments, rebuilt by getNewsFeedImages and given a heading in
     * generateEmail.
     */
    private var commentsListText: String = ""
    private var shareContentDescription: String = ""

    companion object {
        /**
         * The bundle should carry "service_id"; the keys "is_open_from_push" and
         * "POST_DETAIL_OPEN_FROM" are also read for analytics.
         */
        fun newInstance(bundle: Bundle): NewsFeedDetailFragment {
            return NewsFeedDetailFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs on the activity-scoped carousel view model every time the view is created, before
        // the binding is inflated.
        carouselViewModel.resetPreviousInstance()
        newsFeedDetailBinding = FragmentNewsFeedDetailBinding.inflate(inflater, container, false)
        return newsFeedDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field outlives the view, so it is cleared each time a new view is created for this
        // fragment.
        isNewsFeedEdited = false

        newsFeedId = arguments?.getString("service_id") ?: ""

        initUi()

        // One data-bound listener serves every clickable view; onViewClicked picks the action by
        // view id.
        newsFeedDetailBinding.clickListener = View.OnClickListener { view ->
            view?.let { onViewClicked(it.id) }
        }

        // Detail results are handled by NewsFeedDetailResultObserver, which receives this
        // fragment.
        newsFeedViewModel.newsFeedDetailEvent.observe(viewLifecycleOwner, NewsFeedDetailResultObserver(this)::invoke)

        // Loading toggles the progress indicator; on success the server's post replaces the
        // current one, its derived like fields are recomputed, and the result is published to the
        // shared list.
        newsFeedViewModel.updateNewsFeedLikeEvent.observe(viewLifecycleOwner) { it ->
            it?.let { event ->
                event.isLoading?.let {
                    if (it) showProgress() else hideProgress()
                    isLoadingData = it
                }
                event.isSuccess?.let {
                    isResponseSuccess = it
                    if (it) {
                        event.updateLikeResponse?.let { newsFeed ->
                            newsFeedDetailResponse = newsFeed.data
                            newsFeedDetailBinding.newsFeedData = newsFeedDetailResponse
                            setNewsFeedDetailData(newsFeedDetailResponse)
                            // false means the full updated item is published rather than a
                            // deletion.
                            updateNewsFeed(false)
                            showSuccessMessage(newsFeed.info)
                        }
                    } else {
                        event.error?.let { showErrorMessage(it) }
                    }
                }
            }
        }

        // On a successful delete the id is published as deleted before leaving, so the list is
        // notified before this screen closes.
        newsFeedViewModel.deleteNewsFeedEvent.observe(viewLifecycleOwner) { it ->
            it?.let { event ->
                event.isLoading?.let {
                    if (it) showProgress() else hideProgress()
                    isLoadingData = it
                }
                event.isSuccess?.let {
                    isResponseSuccess = it
                    if (it) {
                        event.deleteResponse?.let { msg ->
                            showSuccessMessage(msg.info)
                            updateNewsFeed(true)
                            activity?.onBackPressed()
                        }
                    } else {
                        event.error?.let { showErrorMessage(it) }
                    }
                }
            }
        }

        // An edited post from the edit screen replaces the current one without a new request; the
        // edited flag makes a back press publish it again.
        newsFeedSharedViewModel.newsFeedEditedItem.observe(viewLifecycleOwner) {
            it?.let { event ->
                newsFeedDetailResponse = null
                newsFeedDetailResponse = event
                val newsFeedDetail = event
                newsFeedDetailBinding.newsFeedData = newsFeedDetail
                setNewsFeedDetailData(newsFeedDetail)
                isNewsFeedEdited = true
            }
        }

        // commentSharedViewModel may be null; when it is, comment count changes do not reach this
        // screen.
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) {
            it?.let { count ->
                newsFeedDetailResponse?.commentsCount = count
                // The new count goes to the local post, the binding and the shared list, so all
                // three agree.
                setCommentCount(count)
                updateNewsFeed(false)
            }
        }

        // Unlike setNewsFeedDetail, this path only rebinds data and recomputes derived fields;
        // avatar, attachments and HTML content are not reloaded.
        newsFeedSharedViewModel.mutableSetNewsFeedDetail.observe(viewLifecycleOwner) {
            it?.let { feedDetailItem ->
                newsFeedDetailResponse = null
                newsFeedDetailResponse = feedDetailItem
                feedDetailItem.let { newsFeed ->
                    newsFeedDetailBinding.newsFeedData = newsFeed
                    setNewsFeedDetailData(newsFeed)
                }
            }
        }

        // The detail request is made only after all observers above are registered.
        onContentLoadStart()
    }

    override fun onContentLoadStart() {
        getNewsFeedDetail()
    }

    override fun scrollToCommentBlock() {
        // Posting waits for the pending layout pass, so the scroll reaches the real bottom once
        // the comment block has its final height.
        newsFeedDetailBinding.nestedScroll.post(Runnable {
            newsFeedDetailBinding.nestedScroll.fullScroll(ScrollView.FOCUS_DOWN)
        })
    }

    /**
     * Always returns false after the base call; when the post was edited, its latest copy is
     * published to the shared view model.
     */
    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        super.onBackPressedAction(fragment, activeMenuId)
        if (isNewsFeedEdited) {
            newsFeedDetailResponse?.let { newsFeedSharedViewModel.setNewsFeedEditedListItem(it) }
        }
        return false
    }

    override fun onResume() {
        super.onResume()

        // The screen view name depends on whether the user is a resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentNewsDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffNewsDetails)
        }
    }

    private fun initUi() {
        // Only the right side gets padding (15dp); the other sides are set to zero.
        newsFeedDetailBinding.commentLayout.clCommentBlock.setPadding(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dimen_15dp),
            0
        )
    }

    /**
     * Without access to the "news" category no request is made and the screen navigates back.
     */
    fun getNewsFeedDetail() {
        if (isServiceCategoryAccess("news")) {
            newsFeedViewModel.getNewsFeedDetail(
                newsFeedId
            )
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * The first call creates the comments fragment and attaches it to fcViewComment; later calls
     * only post a reload to the comment shared view model, so repeated detail loads never stack a
     * second comments fragment.
     */
    fun initNewsFeedCommentFragment() {
        if (newsFeedCommentsFragment == null) {
            newsFeedCommentsFragment = CommentsFragment.newInstance(
                newsFeedId,
                "5787357a61f925afa18240c1",
                true,
                false
            )
            newsFeedCommentsFragment?.let {
                childFragmentManager.beginTransaction().replace(R.id.fcViewComment, it).commit()
            }
        } else {
            commentSharedViewModel?.mutableReloadCommentList?.postValue(true)
        }
    }

    fun setCommentCount(count: Int) {
        newsFeedDetailBinding.commentCount = count
    }

    /**
     * true publishes only the id as deleted; false publishes the whole current post, and nothing
     * is sent when there is no post.
     */
    fun updateNewsFeed(isDeleted: Boolean) {
        if (isDeleted) {
            newsFeedSharedViewModel.setDeletedNewsFeed(newsFeedId)
        } else {
            newsFeedDetailResponse?.let { newsFeedSharedViewModel.setNewsFeedEditedListItem(it) }
        }
    }

    /**
     * Fills the full screen from newsFeedDetailResponse: shows the main layout, sends the view
     * event, loads the avatar and attachments, renders the content, detaches a Realm-managed
     * object and binds everything.
     */
    fun setNewsFeedDetail() {
        newsFeedDetailBinding.clMainLayout.visible()

        // Analytics event for the detail view, not sent for category 3
        newsFeedDetailResponse?.let { newsFeed ->
            val category = newsFeed.category
            // Example: category 2 gives isManagementPost true and isRisePost false, category 1 the
            // reverse, and any other value except 3 gives both false.
            if (category != 3) {
                val hasAttachment = !newsFeedDetailResponse?.images.isNullOrEmpty()
                        || !newsFeedDetailResponse?.pdfs.isNullOrEmpty()
                val bundle = Bundle()
                bundle.putString(analyticsNames.property, dataManager.propertyName)
                bundle.putString(
                    analyticsNames.residentType,
                    if (dataManager.isResident) {
                        context?.resources?.getString(R.string.common_resident)
                    } else {
                        context?.resources?.getString(R.string.common_staff_label)
                    }
                )
                bundle.putBoolean(analyticsNames.hasAttachment, hasAttachment)
                bundle.putBoolean(analyticsNames.isManagementPost, category == 2)
                bundle.putBoolean(analyticsNames.isRisePost, category == 1)
                // Source order: a push key wins whatever its value, then the explicit
                // POST_DETAIL_OPEN_FROM value, and otherwise the community post list label.
                if (arguments?.containsKey("is_open_from_push") == true) {
                    bundle.putString(
                        analyticsNames.locationFrom,
                        context?.resources?.getString(R.string.push_notification)
                    )
                } else if (arguments?.containsKey("POST_DETAIL_OPEN_FROM") == true) {
                    bundle.putString(
                        analyticsNames.locationFrom,
                        arguments?.getString("POST_DETAIL_OPEN_FROM")
                    )
                } else {
                    bundle.putString(
                        analyticsNames.locationFrom,
                        context?.resources?.getString(R.string.common_community_post_list)
                    )
                }
                analyticsNames.sendFirebaseAnalyticsCustomEvent(
                    analyticsNames.communityFeedDetailViewedEvent,
                    bundle
                )
            }
        }

        context?.let {
            ViewUtil.loadAvatarImage(
                newsFeedDetailResponse?.author?.profileImg,
                newsFeedDetailResponse?.author?.symbolName,
                newsFeedDetailBinding.ivAvatar,
                it,
                newsFeedDetailBinding.progressBarAvatar
            )
        }

        // Images and pdfs are shown together in the attachment pager
        val attachments = ArrayList<Image>()
        // Images come first and PDFs after, each PDF wrapped in an Image with isImage false; for
        // example two images and one PDF give three pages with the PDF last.
        newsFeedDetailResponse?.images?.let { attachments.addAll(it) }
        if (newsFeedDetailResponse?.pdfs != null) {
            newsFeedDetailResponse?.pdfs?.forEach { pdf ->
                val image = Image()
                image.id = pdf.id
                image.title = pdf.pdfTitle
                image.url = pdf.url
                image.isImage = false
                attachments.add(image)
            }
        }
        context?.let {
            ViewUtil.showAttachmentPager(
                newsFeedDetailBinding.vpImages,
                newsFeedDetailBinding.indicator,
                attachments,
                it,
                childFragmentManager
            )
        }

        // The web view renders the content, and the same HTML also goes into a hidden text view
        // whose text generateEmail later uses as the share body.
        newsFeedDetailResponse?.content?.let { content ->
            BaseUtil.setWebViewHtmlContent(
                context,
                content,
                newsFeedDetailBinding.webViewContent,
                dataManager
            )
            newsFeedDetailBinding.tvNewsFeedDescription.gone()
            ViewUtil.loadHtmlData(newsFeedDetailBinding.tvNewsFeedDescription, content)
        }

        // A managed Realm object would need a write transaction for the field changes made in
        // setNewsFeedDetailData, so an unmanaged copy is modified and kept as the current post.
        if (newsFeedDetailResponse?.isManaged == true) {
            val newsFeedCopy = newsFeedDetailResponse?.let { mRealm.copyFromRealm(it) }
            setNewsFeedDetailData(newsFeedCopy)
            newsFeedDetailResponse = newsFeedCopy
        } else {
            setNewsFeedDetailData(newsFeedDetailResponse)
        }

        // The edit and delete menu is shown only when the signed-in user's id equals the author's
        // id.
        newsFeedDetailBinding.ivMenu.setVisible(dataManager.userId == newsFeedDetailResponse?.author?.id)
        newsFeedDetailBinding.newsFeedData = newsFeedDetailResponse
        newsFeedDetailBinding.dataManagerObject = dataManager
        newsFeedDetailBinding.dbHelperObject = dbHelper
        // executePendingBindings applies all bound values at once instead of on the next frame.
        newsFeedDetailBinding.commentCount = newsFeedDetailResponse?.commentsCount
        newsFeedDetailBinding.executePendingBindings()
    }

    /**
     * Derives display fields on the given post: liked when the current user's id is in
     * likedUserIdList, likesCount from that list's size, and both untouched when the list is null.
     */
    private fun setNewsFeedDetailData(newsFeedDetailResponse: NewsFeedItem?) {
        newsFeedDetailResponse?.let { newsFeed ->
            newsFeed.likedUserIdList?.let { likedUserIdList ->
                newsFeed.liked = likedUserIdList.any { it == dataManager.userId }
            }
            newsFeed.likedUserIdList?.let { likedUserIdList ->
                newsFeed.likesCount = likedUserIdList.size
            }
            // Comments are allowed unless the property setting is explicitly false and the
            // category is 1 or 2; for example, setting false with category 2 gives false, and with
            // category 3 gives true.
            newsFeed.isCommentAllowed = dbHelper.validateSettingPropertyData?.showReplySectionMgmtNewsfeed != false
                    || (newsFeed.category != 2 && newsFeed.category != 1)
            newsFeed.pending = newsFeed.pmApprovalStatus?.isApproved == 1
        }

        // Show views based on approval status and commentAllowed
        newsFeedDetailResponse?.let { newsFeed ->
            if (isNewsFeedApproved(newsFeed)) {
                newsFeedDetailBinding.viewDivider.visible()
                newsFeedDetailBinding.clActivity.visible()
                newsFeedDetailBinding.viewDividerBottom.visible()
                newsFeedDetailBinding.fcViewComment.visible()
                newsFeedDetailBinding.commentLayout.clCommentBlock.visible()
                // Only residents lose the comment input when comments are not allowed; staff
                // always keep it.
                if (dataManager.isResident && !newsFeed.isCommentAllowed) {
                    newsFeedDetailBinding.commentLayout.clCommentBlock.gone()
                } else {
                    newsFeedDetailBinding.commentLayout.clCommentBlock.visible()
                }
            } else {
                newsFeedDetailBinding.viewDivider.gone()
                newsFeedDetailBinding.viewDividerBottom.gone()
                newsFeedDetailBinding.clActivity.gone()
                newsFeedDetailBinding.fcViewComment.gone()
                newsFeedDetailBinding.commentLayout.clCommentBlock.gone()
            }
        }
    }

    private fun onViewClicked(view: Int) {
        when (view) {
            R.id.ivBack -> {
                activity?.onBackPressed()
            }
            R.id.ivMenu -> {
                // The author's menu: Edit opens the post in the edit screen, Delete asks first.
                context?.let {
                    val dialogView = LayoutInflater.from(it).inflate(R.layout.newsfeed_menu_dialog, null)
                    val alertDialog = AlertDialog.Builder(it).setView(dialogView).show()
                    // Edit is handled by NewsFeedDetailClickListener, which gets the dialog so it
                    // can close it.
                    dialogView.findViewById<View>(R.id.tvEdit).setOnClickListener(NewsFeedDetailClickListener(alertDialog, this, 0))
                    dialogView.findViewById<View>(R.id.tvDelete).setOnClickListener {
                        alertDialog.dismiss()
                        deleteNewsFeedAlert()
                    }
                }
            }
            // Sends the toggled state: liked == false becomes true (like) and true becomes false
            // (unlike); nothing is sent without a user id.
            R.id.ivLike -> {
                val likedUserIdList = newsFeedDetailResponse?.likedUserIdList
                val userId = dataManager.userId
                userId?.let {
                    // The liked list is passed as a new ArrayList, so the view model gets its own
                    // list, not the post's.
                    newsFeedViewModel.updateNewsFeedLike(
                        newsFeedDetailResponse?._id,
                        newsFeedDetailResponse?.liked == false,
                        likedUserIdList?.let { list -> ArrayList<String>(list) },
                        it
                    )
                }
            }
            // Once updateMessageWithShare finishes, the lambda starts gathering images for the
            // email.
            R.id.ivShare -> {
                updateMessageWithShare(
                    getString(
                        R.string.hint_message_for,
                        Utils.getStringLabelWithColon(
                            requireContext(),
                            R.string.common_news_medium
                        )
                    )
                ) {
                    getNewsFeedImages()
                }
            }
        }
    }

    /**
     * The delete confirmation calls deleteNewsFeed with the post's _id only when the positive
     * button is chosen.
     */
    fun deleteNewsFeedAlert() {
        context?.let {
            AlertDialog.Builder(it).apply {
                setMessage(it.resources?.getString(R.string.marketplace_delete_post_confirm_msg))
                setPositiveButton(
                    it.resources?.getString(R.string.common_yes)
                ) { _, _ -> newsFeedViewModel.deleteNewsFeed(newsFeedDetailResponse?._id) }
                setNegativeButton(it.resources?.getString(R.string.common_no)) { _, _ -> }
            }.create().apply {
                // Dialog buttons exist only after the dialog is created and shown, so they are
                // coloured after show().
                show()

                getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.blueTheme
                    )
                )
                getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.textLightGrey
                    )
                )
            }
        }
    }

    // Share
    val requestStoragePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            Timber.d(isGranted.toString())
            // Image gathering restarts only when both read and write storage permissions are
            // granted.
            if (isGranted[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true && isGranted[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                newsFeedDetailResponse?.let { getNewsFeedImages() }
            }
        }

    /**
     * Counts every image to load, takes cached bitmaps right away and loads the rest through
     * Glide; each finished or failed load decrements counter, and whichever step reaches zero
     * calls generateEmail. Example: two post images (one cached) and one comment image give
     * counter 3, the cached one takes it to 2, and the last Glide callback brings it to 0.
     */
    fun getNewsFeedImages() {
        commentsListText = ""
        urisImages.clear()
        // Number of images still to be loaded before the email can be generated
        var counter = newsFeedDetailResponse?.images?.size ?: 0
        newsFeedCommentsFragment?.let { commentsView ->
            for (item in commentsView.commentList) {
                val commentImagesList = (item as CommentData).commentImagesList
                commentImagesList?.let { counter += it.size }
            }
        }

        context?.let { ctx ->
            // news feed images
            newsFeedDetailResponse?.images?.let { images ->
                images.forEach { image ->
                    try {
                        // The cache key is baseUrl plus the image's relative url, the same string
                        // handed to Glide.
                        if (CacheUtils.getInstance(ctx)?.lru?.get(baseUrl + image.url) != null) {
                            (CacheUtils.getInstance(ctx)?.lru?.get(baseUrl + image.url) as Bitmap?)?.let { bitmap ->
                                ViewUtil.getImageUri(ctx, bitmap)?.let { uri -> urisImages.add(uri) }
                            }
                            // Cached images count down at once without calling generateEmail; the
                            // check at the end of the method handles the case where every image
                            // was cached.
                            counter--
                        } else {
                            ImageLoader.loadBitmapWithListener(
                                baseUrl + image.url,
                                resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                true,
                                object : com.bumptech.glide.request.RequestListener<Bitmap?> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Bitmap?>,
                                        isFirstResource: Boolean,
                                    ): Boolean {
                                        // A failed image still counts as done, so the share goes
                                        // ahead without it.
                                        counter--
                                        if (counter == 0) generateEmail()
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        model: Any,
                                        target: Target<Bitmap?>,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean,
                                    ): Boolean {
                                        if (resource != null) {
                                            ViewUtil.getImageUri(ctx, resource)
                                                ?.let { uri -> urisImages.add(uri) }
                                        }
                                        counter--
                                        if (counter == 0) generateEmail()
                                        return false
                                    }
                                })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("NewsFeedDetailFragment - getNewsFeedImages - Exception for NewsFeedImages, " + "errMessage: " + e.message)
                        // An exception counts the image as done.
                        counter--
                    }
                }
            }

            // news feed comment images
            newsFeedCommentsFragment?.let { commentsView ->
                for (i in commentsView.commentList.indices) {
                    // Comment images use the same cache-or-Glide path and shared counter as post
                    // images.
                    val images = (commentsView.commentList[i] as CommentData).commentImagesList
                    images?.let {
                        it.forEach { image ->
                            try {
                                if (CacheUtils.getInstance(ctx)?.lru?.get(baseUrl + image.url) != null) {
                                    (CacheUtils.getInstance(ctx)?.lru?.get(baseUrl + image.url) as Bitmap?)?.let { bitmap ->
                                        ViewUtil.getImageUri(ctx, bitmap)
                                            ?.let { uri -> urisImages.add(uri) }
                                    }
                                    counter--
                                } else {
                                    ImageLoader.loadBitmapWithListener(
                                        baseUrl + image.url,
                                        resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                        resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                        true,
                                        object : com.bumptech.glide.request.RequestListener<Bitmap?> {
                                            override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<Bitmap?>,
                                                isFirstResource: Boolean,
                                            ): Boolean {
                                                counter--
                                                if (counter == 0) generateEmail()
                                                return false
                                            }

                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                model: Any,
                                                target: Target<Bitmap?>,
                                                dataSource: DataSource,
                                                isFirstResource: Boolean,
                                            ): Boolean {
                                                if (resource != null) {
                                                    ViewUtil.getImageUri(ctx, resource)
                                                        ?.let { uri -> urisImages.add(uri) }
                                                }
                                                counter--
                                                if (counter == 0) generateEmail()
                                                return false
                                            }
                                        })
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Timber.e("NewsFeedDetailFragment - getNewsFeedImages - Exception for NewsFeedCommentImages, " + "errMessage: " + e.message)
                                counter--
                            }
                        }
                    }

                    // A comment with no text is listed as "image".
                    val commentMessage = if (
                        (commentsView.commentList[i] as CommentData).commentMessage.isNullOrEmpty()
                    ) "image" else (commentsView.commentList[i] as CommentData).commentMessage

                    val firstName =
                        (commentsView.commentList[i] as CommentData).commentOwnerUser?.firstname
                    val lastName =
                        (commentsView.commentList[i] as CommentData).commentOwnerUser?.lastname
                    val date = TimeUtil.getDateFromLists((commentsView.commentList[i] as CommentData).created)
                    // Each comment adds "<br><br>First Last: message <br>date" to the HTML text.
                    commentsListText += "<br><br>$firstName $lastName" + ": $commentMessage " + "<br>" + date
                }
            }
        }
        // Zero here means nothing is pending, so the email is built now; otherwise progress stays
        // visible until the last callback fires.
        if (counter == 0) generateEmail() else showProgress()
    }

    /**
     * Builds the share body from the description, comments and content URL, then opens a chooser
     * for an email intent.
     */
    fun generateEmail() {
        hideProgress()
        val ctx = context
        // The comments heading is added only when at least one comment was collected.
        if (ctx != null && commentsListText.isNotEmpty()) {
            commentsListText = "<br><br>${
                Utils.getStringLabelWithColon(
                    ctx,
                    R.string.common_comments
                )
            }- $commentsListText"
        }
        // The text of the hidden description view, filled from the post content in
        // setNewsFeedDetail.
        val attributedTextDesc = newsFeedDetailBinding.tvNewsFeedDescription.text
        // The content URL is added on its own paragraph only when it is non-empty.
        val contentUrl = if (newsFeedDetailResponse?.contentUrl?.isNotEmpty() == true) "<br><br>${newsFeedDetailResponse?.contentUrl}" else ""
        shareContentDescription = "<html><body>$attributedTextDesc$commentsListText$contentUrl</body></html>"

        val emailIntent = if (urisImages.isNotEmpty()) {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "image/jpeg"
            }
        } else {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/*"
            }
        }.apply {
            // FLAG_ACTIVITY_NEW_TASK starts the chooser target in its own task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(
                Intent.EXTRA_SUBJECT,
                newsFeedDetailBinding.tvNewsFeedTitle.text.toString()
            )
            // The HTML body is converted to styled text with HtmlCompat legacy mode before being
            // put in EXTRA_TEXT.
            putExtra(
                Intent.EXTRA_TEXT,
                HtmlCompat.fromHtml(shareContentDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
            if (urisImages.isNotEmpty()) {
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisImages)
            }
        }
        startActivity(
            Intent.createChooser(
                emailIntent,
                context?.resources?.getString(R.string.common_send_email_dot)
            )
        )
    }

    /**
     * When the property requires newsfeed approval, only a fetched status of 2 counts as approved;
     * otherwise every post counts as approved.
     */
    fun isNewsFeedApproved(newsFeedDetailResponse: NewsFeedItem): Boolean {
        return if (dbHelper.validateSettingPropertyData?.approveNewsfeed == true) {
            newsFeedDetailResponse.fetchPMApprovalStatus() == 2
        } else true
    }
}
