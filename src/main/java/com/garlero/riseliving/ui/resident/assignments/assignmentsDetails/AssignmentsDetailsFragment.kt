/*
 * Shows one assignment's details and lets staff users delete it. onViewCreated reads the id from
 * the arguments and lets initUi hide the content and attach its observers. It then asks the
 * activity-scoped AssignmentsViewModel for the details, and its LiveData passes each response to
 * setDetails. setDetails shows the content and fills the toolbar, the images, the documents, the
 * custom fields and the data binding, and it adds the comment list once. The delete flow ends in
 * an alert whose OK button publishes the deleted id and goes back. An edited id that matches this
 * assignment triggers a reload.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAssignmentsDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.resident.helper.DocViewActivity
import com.garlero.riseliving.ui.staff.activityNewsDetails.Document
import com.garlero.riseliving.ui.staff.activityNewsDetails.DocumentAdapter
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.downloadManager.DocumentDownload
import com.garlero.riseliving.interfaces.OnItemClickListener

class AssignmentsDetailsFragment : BaseFragmentWithComment() {

    /**
     * Read from the "service_id" argument in onViewCreated and empty when that argument is
     * missing. DeleteAssignmentClickListener also reads it to delete this assignment.
     */
    var assignmentId = ""
    lateinit var assignmentsDetailsBinding: FragmentAssignmentsDetailsBinding
    /**
     * Set on the first non-null response and kept afterwards, so reloads never replace the comment
     * list.
     */
    var assignmentCommentsFragment: CommentsFragment? = null
    /**
     * Comes from the activity's ViewModelProvider. onCreateView resets it, and setDetails posts
     * this screen's image list to it.
     */
    var carouselViewModel: CarouselViewModel? = null
    /**
     * Scoped to the activity, so its LiveData and the edited or deleted ids set through it outlive
     * this fragment.
     */
    val assignmentsViewModel: AssignmentsViewModel by activityViewModels()
    /**
     * Screen width in pixels, set in initUi. It is the target width when a single image is loaded
     * resized.
     */
    private var imageWidth = 0
    private var documentAdapter: DocumentAdapter? = null
    /**
     * Backing list for DocumentAdapter. It is cleared and refilled only when a response carries a
     * non-null document list.
     */
    private val documents = ArrayList<Document>()
    /**
     * CustomFieldsAdapter is built with this same instance, so setDetails refills it in place and
     * notifies the adapter instead of assigning a new list.
     */
    private val customFieldList = ArrayList<AssignmentCustomField>()
    private var customFieldsAdapter: CustomFieldsAdapter? = null

    companion object {
        /**
         * The caller's bundle becomes the arguments; onViewCreated expects a "service_id" string
         * in it.
         */
        fun newInstance(bundle: Bundle): AssignmentsDetailsFragment {
            val fragment = AssignmentsDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Resets the activity-scoped carousel state before this screen posts its own images.
        activity?.let { val viewModel = ViewModelProvider(it).get(CarouselViewModel::class.java)
            carouselViewModel = viewModel
            carouselViewModel?.resetPreviousInstance()
        }
        assignmentsDetailsBinding = FragmentAssignmentsDetailsBinding.inflate(inflater, container, false)
        context ?: return assignmentsDetailsBinding.root
        return assignmentsDetailsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives an empty id, which is still passed to the detail request.
        assignmentId = arguments?.getString("service_id").orEmpty()
        initUi()
        // The first request is issued only after initUi has attached the details observer.
        onContentLoadStart()
    }

    private fun initUi() {
        context?.let {
            imageWidth = it.getScreenWidth()
        }

        // The content and the toolbar stay hidden until setDetails runs. The menu starts gone, and
        // setDetails shows it only when editing is allowed.
        assignmentsDetailsBinding.nestedScroll.invisible()
        assignmentsDetailsBinding.toolbar.clToolbar.invisible()
        assignmentsDetailsBinding.toolbar.ivMenu.gone()
        // The menu opens the delete dialog fragment on the activity's fragment manager.
        assignmentsDetailsBinding.toolbar.ivMenu.setOnClickListener {
            val alertDialog = DeleteAssignmentDialogFragment()
            activity?.supportFragmentManager?.let { supportFragmentManager ->
                alertDialog.show(supportFragmentManager, DeleteAssignmentDialogFragment::class.java.simpleName)
            }
        }

        assignmentsDetailsBinding.clTitle.gone()
        assignmentsDetailsBinding.progressBar.invisible()

        assignmentsDetailsBinding.toolbar.ivBack.setOnClickListener { activity?.onBackPressed() }

        //carousel image initialization
        val carouselImageFragment =
            ImageCarouselFragment.newInstance(resources.getDimensionPixelSize(R.dimen.dimen_250dp))
        // The carousel is placed once per view. setDetails later chooses whether this frame or the
        // single image view is shown.
        childFragmentManager.beginTransaction().replace(
            R.id.flCarouselImage, carouselImageFragment, "ImageCarouselFragment"
        ).commit()

        // Shows the zero-count text until the comment-count observer reports a value.
        setCommentCount(0)

        assignmentsDetailsBinding.commentLayout.clCommentBlock.setPadding(
            0, 0, resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0
        )

        // Binds customFieldList to its adapter. Nested scrolling is turned off so the list scrolls
        // together with nestedScroll.
        context?.let {
            customFieldsAdapter = CustomFieldsAdapter(customFieldList, it)
            val layoutManager = WrapContentLinearLayoutManager(it, RecyclerView.VERTICAL, false)

            assignmentsDetailsBinding.rvCustomFields.adapter = customFieldsAdapter
            assignmentsDetailsBinding.rvCustomFields.layoutManager = layoutManager
            assignmentsDetailsBinding.rvCustomFields.isNestedScrollingEnabled = false
        }

        // The details observer is attached once per view, before the first request is issued, so
        // each response reaches setDetails once.
        assignmentsViewModel.getAssignmentDataDetails
            .observe(viewLifecycleOwner) {
                onContentLoadEnd()
                setDetails(it)
            }

        //Update comment counter on fragment detail screen.
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) {
            setCommentCount(it)
        }

        // Reloads only when the edited id equals this screen's id; edits of other assignments are
        // ignored.
        assignmentsViewModel.getAssignmentEditedDetailsId().observe(viewLifecycleOwner) {
            if (it.equals(assignmentId)){
                getAssignmentDetail()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The download receiver is registered in onResume and unregistered here, so it listens
        // only while the screen is resumed.
        unRegisterDownloadBroadcastReceiver()
    }

    override fun onResume() {
        super.onResume()
        // Residents and staff report different screen names for the same screen.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentAssignmentDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffAssignmentDetails)
        }
        // Hides the progress bar that the docx branch shows before opening the document viewer.
        assignmentsDetailsBinding.progressBar.gone()
        registerDownloadBroadcastReceiver()
    }

    override fun onContentLoadStart() = getAssignmentDetail()

    /**
     * Without a context, nothing happens. When offline, it only ends loading, which hides the
     * progress bar. Without "assignments" category access, it leaves the screen instead of
     * requesting.
     */
    fun getAssignmentDetail() {
        // The observer attached in initUi delivers the response to setDetails.
        context?.let { context ->
            if (checkConnection(context)) {
                assignmentId.let {
                    if (isServiceCategoryAccess("assignments")){
                        assignmentsViewModel.getAssignmentDetail(it)
                    }else{
                        activity?.onBackPressed()
                    }
                }
            }else{
                onContentLoadEnd()
            }
        }
    }

    override fun onContentLoadEnd() {
        assignmentsDetailsBinding.progressBar.gone()
    }

    private fun setCommentCount(commentCount: Int){
        // The plural form and the number both come from commentCount. For example, 1 gives the
        // singular string and 3 the plural with 3 inserted.
        assignmentsDetailsBinding.tvCommentsLikes.text = resources.getQuantityString(
            R.plurals.common_comment_count, commentCount, commentCount
        )
    }

    /**
     * A failed load shows the details as empty.
     */
    private fun setDetails(result: Result<AssignmentDetailResponse>) =
        setDetails((result as? Result.Success)?.data)

    /**
     * Runs on every response. With null, the content still becomes visible, the bound fields are
     * set to null and the custom fields are emptied.
     */
    private fun setDetails(assignmentDetailResponse: AssignmentDetailResponse?) {

        // Residents never get the menu. A staff user loses it only when the assignment is a Yardi
        // type and catSlug is "assignments". A null response gives true for staff.
        val canEdit = !dataManager.isResident() && !(assignmentDetailResponse?.yardiAssignment
            ?.isYardiType == true && assignmentDetailResponse.catSlug == "assignments")
        assignmentsDetailsBinding.toolbar.ivMenu.setVisible(canEdit)

        assignmentsDetailsBinding.nestedScroll.visible()
        assignmentsDetailsBinding.toolbar.clToolbar.visible()
        assignmentDetailResponse?.assignmentCategory?.id
        // The comment list is added once, on the first loaded details; the comment box at the foot
        // posts into it.
        if (assignmentCommentsFragment == null && assignmentDetailResponse != null) {
            // The comment list is keyed by this screen's assignmentId.
            assignmentCommentsFragment = CommentsFragment.newInstance(assignmentId, "5a1bd5b322af8403cf6e9250", true, false)
            assignmentCommentsFragment?.let { childFragmentManager.beginTransaction().replace(R.id.fcViewComment, it).commit() }
        }

        /*Top view of details screen*/
        assignmentsDetailsBinding.toolbar.tvUserName.text = assignmentDetailResponse?.getUserName()
        assignmentsDetailsBinding.toolbar.tvDate.text = assignmentDetailResponse?.getCreatedDate()

        context?.let { context ->
            val profileImg = assignmentDetailResponse?.author?.profileImg
            val symbolName = assignmentDetailResponse?.author?.symbolName
            ViewUtil.loadAvatarImage(
                profileImg, symbolName,
                assignmentsDetailsBinding.toolbar.ivAvatar, context,
                assignmentsDetailsBinding.toolbar.progressBarAvatar
            )
        }

        // With no images, the single image view gets the no_image placeholder.
        if (assignmentDetailResponse?.images.isNullOrEmpty()) {
            assignmentsDetailsBinding.ivAssignment.setImageResource(R.drawable.no_image)
        }
        val carouselImages = arrayListOf<CarouselImage>()
        if (assignmentDetailResponse != null) {
            assignmentDetailResponse.images?.let { imageList ->
                imageList.filter { it.url.isNotEmpty() } // Filter out empty URLs
                    .forEach { image ->
                        val imageUrl = image.url
                        val carouselImage = CarouselImage(imageUrl)
                        carouselImages.add(carouselImage)
                        // The size check uses the unfiltered list. When exactly one image is
                        // present and its URL is non-empty, it is also loaded into ivAssignment at
                        // screen width and 250dp height.
                        if (assignmentDetailResponse.images?.size == 1) {
                            context?.let { context ->
                                ImageLoader.loadResizedImage(
                                    binding = assignmentsDetailsBinding.ivAssignment,
                                    imageUrl = BaseUtil.getResourceUrl(
                                        context = context,
                                        url = image.url
                                    ),
                                    imageWidth = this.imageWidth,
                                    heightResId = resources.getDimensionPixelSize(R.dimen.dimen_250dp),
                                    placeholderResId = R.drawable.no_image,
                                    progressBar = assignmentsDetailsBinding.progressBar
                                )
                            }
                        }
                    }
            }
        }
        // With no usable URL, the single image view is shown. With at least one, the carousel
        // frame is shown instead.
        if (carouselImages.isEmpty()) {
            assignmentsDetailsBinding.ivAssignment.visible()
            assignmentsDetailsBinding.flCarouselImage.gone()
        } else {
            assignmentsDetailsBinding.ivAssignment.gone()
            assignmentsDetailsBinding.flCarouselImage.visible()
        }

        try {
            // postValue hands the list to the carousel's LiveData. An exception is caught and
            // printed so the rest of the screen is still filled.
            carouselViewModel?.mutableCarouselImage
                ?.postValue(carouselImages)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The binding is set even when null so bound views clear. executePendingBindings applies
        // it at once rather than on the next frame.
        assignmentsDetailsBinding.assignmentDetailResponse = assignmentDetailResponse
        assignmentsDetailsBinding.executePendingBindings()

        // A null document list leaves the previous documents and adapter untouched. A non-null
        // list, even an empty one, replaces them.
        if (assignmentDetailResponse?.documents != null) {
            documents.clear()
            for (document in assignmentDetailResponse.documents ?: listOf()) {
                documents.add(
                    Document(document.id, document.description,
                        document.url, false, document.extension)
                )
            }
            // A new adapter and layout manager are created on every response that carries
            // documents.
            context?.let { ctx ->
                documentAdapter = activity?.let { activity ->
                    DocumentAdapter(
                        activity, documents,
                        object : OnItemClickListener {
                            override fun onClick(position: Int) {
                                // Guards against a stale position after documents was refilled.
                                if (position < documents.size && position >= 0) {
                                    // A null URL becomes an empty path, so the actions below still
                                    // get a string.
                                    val filePath = if (documents[position].url == null)
                                        "" else documents[position].url.toString()
                                    // Dispatches on the extension. pdf opens the PDF viewer, csv
                                    // downloads from baseUrl plus the path, and docx opens the
                                    // document viewer. Any other extension does nothing.
                                    when (documents[position].extension) {
                                        "pdf" -> {
                                            val bundle = Bundle()
                                            bundle.putString("pdf_url", filePath)
                                            bundle.putString("name", documents[position].title)
                                            context?.let { context ->
                                                BaseUtil.startActivityWhithoutHistory(
                                                    context = context,
                                                    activity = PdfViewActivity::class.java,
                                                    b = bundle)
                                            }
                                        }
                                        "csv" -> {
                                            // A document without a title is not downloaded.
                                            context?.let { ct ->
                                                documents[position].title?.let { title ->
                                                    DocumentDownload().downloadFile(
                                                        context = ct,
                                                        sourceDocumentUrl = baseUrl + filePath,
                                                        documentName = title,
                                                        fileType = "csv",
                                                        dataManager = dataManager)
                                                }
                                            }
                                        }
                                        "docx" -> {
                                            // Shown before the viewer starts; onResume hides it
                                            // when the user returns.
                                            assignmentsDetailsBinding.progressBar.visible()
                                            val bundle = Bundle()
                                            bundle.putString("url", filePath)
                                            bundle.putString("name", documents[position].title)
                                            context?.let { context ->
                                                BaseUtil.startActivityWhithoutHistory(
                                                    context = context,
                                                    activity = DocViewActivity::class.java,
                                                    b = bundle)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
                assignmentsDetailsBinding.rvPDFs.adapter = documentAdapter
                val layoutManager = WrapContentLinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
                // Built vertical and then switched, so the documents scroll sideways in one row.
                layoutManager.orientation = RecyclerView.HORIZONTAL
                assignmentsDetailsBinding.rvPDFs.layoutManager = layoutManager
                assignmentsDetailsBinding.rvPDFs.isNestedScrollingEnabled = false
            }
        }

        // Replaced on every response, so a response without custom fields empties the list.
        customFieldList.clear()
        assignmentDetailResponse?.assignmentCustomFields?.let { customFieldList.addAll(it) }
        customFieldsAdapter?.notifyDataSetChanged()

    }

    /**
     * Attached by DeleteAssignmentClickListener to the delete request. The returned string is
     * shown as the message under the success title.
     */
    val deleteAssignmentsObserver: Observer<String> = Observer<String> {
        showMessageAlert(it.toString(), getString(R.string.common_success))
    }
    private fun showMessageAlert(alertText: String?, title: String?) {
        // No dialog is shown when the fragment is detached or its activity is finishing.
        if (!isAdded) return
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        context?.let { context ->
            val alertDialog = AlertDialog.Builder(context)
                .setMessage(alertText.toString())
                .setTitle(title)
                .setPositiveButton(context.resources?.getString(R.string.common_ok)) { dialog, _ ->
                    dialog.dismiss()
                    // Publishes the deleted id through the shared view model before leaving the
                    // screen.
                    assignmentsViewModel.setAssignmentDeletedId(assignmentId)
                    activity?.onBackPressed()
                }
                .create()
            alertDialog.show()
        }
    }

}
