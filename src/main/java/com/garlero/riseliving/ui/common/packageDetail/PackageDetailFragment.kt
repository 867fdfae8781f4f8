/*
 * Shows one package's details and lets the user sign it off, mark it unpicked or move it to
 * another location. onViewCreated reads the package id from the arguments, binds a cached copy
 * from dbHelper, wires the click listeners and the selection observers, and then starts the
 * network load through onContentLoadStart. Each request's LiveData is watched by an observer that
 * toggles the progress bar and, on success, rebinds the package, updates isSigned and pushes the
 * item into the activity-scoped PackageViewModel. The flags those observers set are read on back
 * navigation to ask the list to refresh. Residents get a QR panel; staff get a signature pad,
 * scroll-driven sign-off buttons and a list of other unsigned packages whose selections join the
 * request.
 */
package com.garlero.riseliving.ui.common.packageDetail

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packageDetails.PackageLocationByFragment
import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageAdditionalViewModel
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel
import com.garlero.riseliving.ui.staff.packagesList.PackageListAdapter
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Receives onScrollChanged only after executeDataBinding registers it with nestedScroll, and that
 * happens for staff only.
 */
class PackageDetailFragment : BaseFragmentWithComment(), ObservableScrollViewCallbacks {

    companion object {

        /**
         * The bundle becomes the arguments; onViewCreated reads "service_id", which defaults to an
         * empty string, and "is_add_comment", which defaults to false.
         */
        fun newInstance(bundle: Bundle): PackageDetailFragment {
            val fragment = PackageDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read from the arguments and passed to getPackageDetail, which stores it again.
     */
    var isAddedNewPost = false
    /**
     * Stays null until one of the update observers sets it. onScrollChanged and
     * updateChangeLocationVisibility both treat only false as unsigned, so null behaves like
     * signed.
     */
    var isSigned: Boolean? = null
    /**
     * Package id. It is the key for the cache lookup and the detail request, it is excluded from
     * the additional-package query, and it is always the first id in every status request.
     */
    var serviceId: String = ""
    var packageItem: AdditionalPackageItem? = null
    lateinit var fragmentPackageDetailBinding: FragmentPackageDetailBinding
    val packageSelectViewModel: PackageSelectViewModel by viewModels()
    val packageViewModel: PackageViewModel by activityViewModels()
    /**
     * Set by the pick and unpick observers. onBackPressedAction reads it to decide whether to post
     * a list refresh.
     */
    var isPackagePickedOrNotPicked = false
    /**
     * Set by updatePackageLocationObserver and read on back navigation, the same way as
     * isPackagePickedOrNotPicked.
     */
    var isPackageLocationChanged = false
    /**
     * Reused Rect. executeDataBinding fills it with getHitRect, and getLocalVisibleRect in
     * onScrollChanged overwrites it with the visible area.
     */
    private val scrollBounds = Rect()
    /**
     * Filled from the bound package's resident inside setPackageInfo before getAdditionalPackages
     * runs. It becomes the notify_id filter, so the value is empty if the package has no resident
     * id.
     */
    private var residentId = ""
    /**
     * Taken from the package room in executeDataBinding. It keeps its previous value when the room
     * or its id is null, and it is handed to the location dialog's listener.
     */
    var packageRoomId = ""
    private var adapter: PackageListAdapter? = null
    /**
     * The same list instance is given to the adapter, cleared and refilled by
     * setAdditionalPackageList, and indexed by click position in the row click handler.
     */
    private val additionalPackageList = ArrayList<AdditionalPackageItem>()
    /**
     * A single dialog instance is reused by both location entry points; the isAdded checks keep it
     * from being shown twice.
     */
    var packageLocationByFragment: PackageLocationByFragment? = PackageLocationByFragment()
    var packageCommentFragment: CommentsFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The binding is assigned here, and every other member reads it, so none of them may run
        // before onCreateView.
        fragmentPackageDetailBinding = FragmentPackageDetailBinding.inflate(layoutInflater)
        return fragmentPackageDetailBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the signed-in user is a resident or staff.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentPackageDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffPackageDetails)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        serviceId = arguments?.getString("service_id") ?: ""
        isAddedNewPost = arguments?.getBoolean("is_add_comment", false) ?: false
        try {
            // The cached copy is shown before the network answer arrives. The as? cast yields null
            // for any other type, and then nothing is bound. Only this path passes
            // isGetAdditionalPackage = true, so only the cached bind can start the
            // additional-package list.
            packageItem = dbHelper.getObjectById(serviceId, AdditionalPackageItem()) as? AdditionalPackageItem
            packageItem?.let { packageInfoItem ->
                setPackageInfo(packageInfoItem, isGetAdditionalPackage = true)
                loadingProgressDialog = null
            }
        } catch (e: Exception) {
            // If the lookup throws, the content and toolbar are hidden. The rest of the method
            // still wires the listeners and starts the network fetch.
            fragmentPackageDetailBinding.nestedScroll.invisible()
            fragmentPackageDetailBinding.toolbar.invisible()
            Timber.e("PackageDetailFragment - setQuickInfo - errMessage: ${e.message}")
        }

        // Staff never see the QR icon. Residents lose the signature icon and instead see the name
        // and unit labels changed below.
        if (!dataManager.isResident()) {
            fragmentPackageDetailBinding.ivQRCode.gone()
        } else {
            fragmentPackageDetailBinding.commentLayout.ivSignature.gone()
            // A resident's name row holds who logged the package, and the unit (staff only) stays
            // hidden with its label.
            view.findViewById<TextView>(R.id.tvResidentNameLabel).setText(R.string.package_detail_logged_by)
            view.findViewById<View>(R.id.tvUnitIdLabel).gone()
            // The QR icon is shown only when this feature record exists in the local database and
            // the property setting is exactly true; a null setting counts as off.
            val additionalFeaturePackageReceiving =
                dbHelper.getFeatureBySlugFromDB("qrrsvt")

            if (additionalFeaturePackageReceiving != null && dataManager.isRiseRecivePropertySetting() != null && dataManager.isRiseRecivePropertySetting() == true) {
                fragmentPackageDetailBinding.ivQRCode.visible()
                fragmentPackageDetailBinding.ivQRCode.setOnClickListener {
                    // The icon toggles the QR panel, and ivClose only hides it.
                    if (fragmentPackageDetailBinding.clQrCode.isVisible()) {
                        fragmentPackageDetailBinding.clQrCode.gone()
                    } else {
                        fragmentPackageDetailBinding.clQrCode.visible()
                    }
                }
            }
        }
        (activity as BaseActivity).checkIsFromPush()
        fragmentPackageDetailBinding.tvNewComment.setOnClickListener {
            scrollToCommentBlock()
        }
        fragmentPackageDetailBinding.tvSelectAll.setOnClickListener {
            packageSelectViewModel.setSelectAllPackageOnDetail()
        }

        etComment?.addTextChangedListener(PackageDetailCommentWatcher(this))


        fragmentPackageDetailBinding.ivClose.setOnClickListener {
            fragmentPackageDetailBinding.clQrCode.gone()
        }
        fragmentPackageDetailBinding.commentLayout.ivSignature.setOnClickListener {
            openPackageSignaturePad()
        }
        // Both sign-off buttons trigger the same action with no signature file. onScrollChanged
        // decides which of the two is visible.
        fragmentPackageDetailBinding.btnSignOff.setOnClickListener {
            checkSignAction(null)
        }
        fragmentPackageDetailBinding.btnMarkSignOff.setOnClickListener {
            checkSignAction(null)
        }

        fragmentPackageDetailBinding.clChangeLocation.setOnClickListener {
            // Ignores the tap while the dialog is already showing. Each tap fills the dialog with
            // the bound item's image and size, and a null value turns into the text "null" through
            // toString.
            if (packageLocationByFragment?.isAdded == false && isBindingInitialized()) {
                fragmentPackageDetailBinding.tvLocation.text =
                    fragmentPackageDetailBinding.tvLocation.text.toString()
                packageLocationByFragment?.isFromPackageDetail = true
                packageLocationByFragment?.packageId = serviceId
                packageLocationByFragment?.packageImage =
                    fragmentPackageDetailBinding.packageItem?.firstThumbPackageAttachment
                        .toString()
                // The location handed to the dialog is copied from the toolbar title, and only
                // when that title is non-null.
                fragmentPackageDetailBinding.toolbar.title?.let {
                    packageLocationByFragment?.packageLocation =
                        it.toString()
                }
                packageLocationByFragment?.packageSizeValue =
                    fragmentPackageDetailBinding.packageItem?.sizeTitle.toString()
                // Only this entry point registers the listener and room id. The row click in
                // initAdditionalPackageAdapter shows the same instance without calling
                // setListener.
                packageLocationByFragment?.setListener(analyticsNames, PackageLocationListener(this), packageRoomId)
                packageLocationByFragment?.show(
                    childFragmentManager,
                    "PackageSelectLocationFragment",
                )
            }
        }

        fragmentPackageDetailBinding.tvMarkUnpicked.setOnClickListener {
            // The current package always comes first, followed by the selected extra ids without
            // removing duplicates; for example serviceId "12" with selections ["15","18"] sends
            // ["12","15","18"].
            val packageList = ArrayList<String>()
            packageList.add(serviceId)
            packageList.addAll(packageSelectViewModel.selectedDetailPackages)
            val addSignatureRequest = AddSignatureRequest()
            addSignatureRequest.packageId = packageList
            // The result stream goes to packageUnPickedObserver, and the view model's success flag
            // goes to a PackagePickedObserver tied to this fragment.
            packageViewModel.changePackageStatusUnPicked(addSignatureRequest)?.observe(
                viewLifecycleOwner,
                packageUnPickedObserver,
            )
            packageViewModel.mutableUnMarkPackageSuccess?.observe(viewLifecycleOwner, PackagePickedObserver(this))
        }
        // The button label follows the selection state: "deselect all" while everything is
        // selected, "select all" otherwise.
        packageSelectViewModel.mutableIsAllPackageSelectedOnDetail
            .observe(viewLifecycleOwner) { isSelected ->
                if (isSelected) {
                    val primaryBtnText = getString(R.string.common_deselect_all)
                    fragmentPackageDetailBinding.tvSelectAll.text = primaryBtnText
                } else {
                    val primaryBtnText = getString(R.string.common_select_all)
                    fragmentPackageDetailBinding.tvSelectAll.text = primaryBtnText
                }
            }
        // Every change first resets both sign-off labels to the "mark as completed" text. True
        // shows tvMarkUnpicked and disables both sign-off buttons with the pale background; false
        // hides it and re-enables them with the gradient.
        packageSelectViewModel.mutableButtonMarkedSignOffVisibleOnDetail
            .observe(viewLifecycleOwner) { isVisible ->
                btnMarkedChangeText()

                if (isVisible) {
                    fragmentPackageDetailBinding.tvMarkUnpicked.visible()

                    setButtonSignOffState(
                        R.color.color_C7E5F0,
                        R.color.common_disable_button_text,
                        false,
                    )
                } else {
                    fragmentPackageDetailBinding.tvMarkUnpicked.gone()
                    setButtonSignOffState(
                        R.drawable.capsule_corner_gradiant,
                        R.color.black,
                        true,
                    )
                }
            }
        // The network load starts only after all listeners and observers are in place, so its
        // first emissions have somewhere to go.
        onContentLoadStart()
    }

    override fun onContentLoadStart() {
        // When isServiceCategoryAccess rejects the category, the fragment asks the activity to go
        // back instead of loading.
        if (isServiceCategoryAccess("pckg")) {
            getPackageDetail(isAddedNewPost)
        } else {
            activity?.onBackPressed()
        }

    }

    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        // The inline button shows while any part of the image pager is on screen, and the floating
        // button takes over once the pager scrolls away. For a signed or unknown state, only the
        // floating button is hidden.
        if (isSigned == false) {
            val isVisible = fragmentPackageDetailBinding.vpImages.getLocalVisibleRect(scrollBounds)
            if (isVisible) {
                fragmentPackageDetailBinding.btnSignOff.visible()
                fragmentPackageDetailBinding.btnMarkSignOff.gone()
            } else {
                fragmentPackageDetailBinding.btnSignOff.gone()
                fragmentPackageDetailBinding.btnMarkSignOff.visible()
            }
        } else {
            fragmentPackageDetailBinding.btnMarkSignOff.gone()
        }
    }

    override fun scrollToView() {
        scrollToCommentBlock()
    }

    /**
     * post defers the scroll until pending layout has run. Residents jump to the end with
     * fullScroll, while staff scroll to the scroll view's own bottom coordinate.
     */
    override fun scrollToCommentBlock() {
        if (dataManager.isResident()) {
            fragmentPackageDetailBinding.nestedScroll.post {
                fragmentPackageDetailBinding.nestedScroll.fullScroll(View.FOCUS_DOWN)
            }
        } else {
            fragmentPackageDetailBinding.nestedScroll.post {
                fragmentPackageDetailBinding.nestedScroll.scrollTo(
                    0,
                    fragmentPackageDetailBinding.nestedScroll.bottom,
                )
            }
        }
    }

    private val packageDetailObserver: Observer<Resource<AdditionalPackageItem>> =
        androidx.lifecycle.Observer { response: Resource<AdditionalPackageItem> ->
            when (response.handledData?.status) {
                Resource.SUCCESS -> {
                    if (response.data != null) {
                        setPackageInfo(response.data)
                        fragmentPackageDetailBinding.progressBar.gone()
                    }
                }
                Resource.LOADING -> {
                    fragmentPackageDetailBinding.progressBar.visible()
                }
                Resource.ERROR -> {
                    fragmentPackageDetailBinding.progressBar.gone()
                }
            }
        }

    /**
     * Shows the progress bar before requesting. It observes both the request's own LiveData and
     * the view model's detail LiveData, and both observers are tied to viewLifecycleOwner.
     */
    fun getPackageDetail(isAddedNewPost: Boolean) {
        this.isAddedNewPost = isAddedNewPost
        fragmentPackageDetailBinding.progressBar.visible()
        val packageDetail = packageDetailViewModel.getPackageDetail(serviceId)
        packageDetail?.observe(
            viewLifecycleOwner,
            packageDetailObserver,
        )
        packageDetailViewModel.mutablePackageDetailLiveData?.observe(viewLifecycleOwner, PackageDetailObserver(this, 0))
    }

    val packageDetailViewModel: PackageDetailViewModel by viewModels()
    /**
     * Does nothing when isBinding is false. Any exception from binding is caught and logged, so a
     * bad item leaves the previous binding on screen.
     */
    fun setPackageInfo(packageItem: AdditionalPackageItem?, isBinding: Boolean = true, isGetAdditionalPackage:Boolean = false) {
        if (isBinding) {
            try {
                packageItem?.let { executeDataBinding(it) }

                if (!dataManager.isResident()) {
                    packageItem?.getResident()?.id?.let { residentId = it }
                    // A null item gives null here rather than false, so the extra list loads only
                    // for a real unsigned package bound through the cached path.
                    if (packageItem?.isSigned() == false && isGetAdditionalPackage) {
                        initAdditionalPackageAdapter()
                        getAdditionalPackages()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("PackageDetailFragment - setPackageInfo - errMessage: ${e.message}")
            }
        }
    }

    /**
     * Requests page 1 with at most 5 unsigned packages of this property for the same notify id,
     * excluding the current package. residentId must already be set, which setPackageInfo does
     * just before calling this.
     */
    fun getAdditionalPackages() {
        val requestHelper = RequestHelper("api/packages?")
        requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", dataManager.getPropertyId())
        requestHelper.setParam("page", 1)
        requestHelper.setParam("filters[is_signed]", 0)
        requestHelper.setParam("per_page", 5)
        requestHelper.setParam(
            "filters[excludePackageIds][]",
            serviceId,
        )
        requestHelper.setParam("filters[notify_id][]", residentId)

        val packageDetail = packageAdditionalViewModel.getAdditionalPackageList(requestHelper.url)
        packageDetail?.observe(
            viewLifecycleOwner,
            additionalPackageObserver,
        )
    }

    /**
     * Nested scrolling is turned off so the rows scroll with the outer nestedScroll. Without a
     * context no adapter is created, but the click support is still attached.
     */
    private fun initAdditionalPackageAdapter() {
        fragmentPackageDetailBinding.rvAdditionalPackage.setNestedScrollingEnabled(false)
        context?.let {
            adapter = PackageListAdapter(
                it,
                additionalPackageList,
                packageSelectViewModel,
                dataManager,
                "PACKAGE_DETAIL",
            )
            val linearLayoutManager =
                LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            fragmentPackageDetailBinding.rvAdditionalPackage.layoutManager = linearLayoutManager
            fragmentPackageDetailBinding.rvAdditionalPackage.adapter = adapter
        }
        RvItemClickSupport.addTo(fragmentPackageDetailBinding.rvAdditionalPackage)
            .setOnItemClickListener { recyclerView, position, view ->
                when (view.id) {
                    // Only taps on a row's tvLocation child react. The dialog is filled from that
                    // row's item, looked up by position in the shared list.
                    R.id.tvLocation -> {
                        if (packageLocationByFragment?.isAdded == false) {
                            val packageObject = additionalPackageList[position]
                            packageLocationByFragment?.isFromAdditionalRecyclerview = true
                            packageLocationByFragment?.packageId = packageObject.getId().toString()
                            packageLocationByFragment?.packageLocation =
                                packageObject.firstLocation.toString()
                            packageLocationByFragment?.packageImage =
                                packageObject.firstThumbPackageAttachment
                                    .toString()
                            packageLocationByFragment?.packageSizeValue =
                                packageObject.sizeTitle.toString()
                            packageLocationByFragment?.show(
                                childFragmentManager,
                                "PackageSelectLocationFragment",
                            )
                        }
                    }
                }
            }
    }

    private val packageAdditionalViewModel: PackageAdditionalViewModel by viewModels()

    private val additionalPackageObserver: Observer<Resource<PackagesResponse>> =
        androidx.lifecycle.Observer {
            // Unlike packageDetailObserver, this switches on it.status. A null responseData leaves
            // the current rows untouched.
            when (it.status) {
                STATUS_SUCCESS -> {
                    fragmentPackageDetailBinding.progressBar.gone()
                    it.data?.let { packageListResponse ->
                        if (packageListResponse.responseData != null) {
                            setAdditionalPackageList(
                                packageListResponse.totalCount,
                                packageListResponse.responseData,
                            )
                        }
                    }
                }

                STATUS_LOADING -> {
                    fragmentPackageDetailBinding.progressBar.visible()
                }
                STATUS_ERROR -> {
                    fragmentPackageDetailBinding.progressBar.gone()
                }
            }
        }

    /**
     * The list is always cleared first. A positive total shows the block with up to the returned
     * rows; for example a total of 7 with 5 returned shows the block with 5 rows. A zero total
     * hides the block with an empty list. The adapter is then refreshed with the same instance.
     */
    fun setAdditionalPackageList(
        totalCount: Int,
        responseData: ArrayList<AdditionalPackageItem>?,
    ) {
        additionalPackageList.clear()

        if (totalCount > 0) {
            fragmentPackageDetailBinding.clAdditionalPackage.visible()
            responseData?.let { additionalPackageList.addAll(it) }
        } else {
            fragmentPackageDetailBinding.clAdditionalPackage.gone()
        }
        adapter?.updatePackageList(additionalPackageList)
    }

    /**
     * On success, tvLocation is written directly because setPackageInfo(packages, false) returns
     * without rebinding. It then updates isSigned, posts a "CHANGE" message to the selection view
     * model, pushes the item to the shared view model and marks the location as changed.
     */
    val updatePackageLocationObserver: Observer<Resource<RefreshResponse>> =
        androidx.lifecycle.Observer {
            when (it.status) {
                STATUS_SUCCESS -> {
                    fragmentPackageDetailBinding.progressBar.gone()
                    it.data?.let { updatedResponse ->
                        val packages: AdditionalPackageItem? = updatedResponse.packageDetail
                        fragmentPackageDetailBinding.tvLocation.text =
                            packages?.location.toString()
                        isSigned = packages?.isSigned()

                        setPackageInfo(packages, false)

                        packageSelectViewModel.setMarkPackageObserverOnDetail(
                            "CHANGE:: Received:${packages?.isSigned()}::${packages?.getId()}",
                        )
                        packageViewModel.updatePackageLiveData(packages)
                        isPackageLocationChanged = true
                    }
                }
                STATUS_LOADING -> {
                    fragmentPackageDetailBinding.progressBar.visible()
                }
                STATUS_ERROR -> {
                    fragmentPackageDetailBinding.progressBar.gone()
                }
            }
        }


    /**
     * The listener is attached right after show, and a submitted signature path goes straight into
     * checkSignAction. The comment block is hidden while the pad is open.
     */
    private fun openPackageSignaturePad() {
        this@PackageDetailFragment.let {
            val fragment = PackageSignatureFragment("")
            fragment.show(it.childFragmentManager, "PackageSignatureFragment")
            fragment.setSignature(
                object : PackageSignatureFragment.SignatureListener {
                    override fun onSubmitSignature(filePath: String?) {
                        checkSignAction(filePath)
                    }
                },
            )
            hideChatLayout()
        }
    }

    /**
     * Every request starts with serviceId and the property id.
     */
    private fun checkSignAction(filePath: String?) {
        val addSignatureRequest = AddSignatureRequest()
        val packagesId = ArrayList<String>()
        packagesId.add(serviceId)
        fragmentPackageDetailBinding.progressBar.visible()
        addSignatureRequest.packageId = packagesId
        addSignatureRequest.addSignatureData.propertyId = dataManager.getPropertyId()
        if (dataManager.isResident()) {
            // A resident's choice is made by comparing the button text with the "mark as
            // completed" string: a match sends isSigned 1 through the picked call, any other text
            // sends 0 through the unpicked call.
            val markSignOff = fragmentPackageDetailBinding.btnSignOff.text
            if (markSignOff == context?.resources?.getString(R.string.common_mark_as_completed)) {
                addSignatureRequest.addSignatureData.isSigned = 1
                packageViewModel.changePackageStatusPicked(addSignatureRequest)?.observe(
                    viewLifecycleOwner,
                    packagePickedObserver,
                )
                packageViewModel.mutableMarkPackageSuccess?.observe(viewLifecycleOwner, PackageSignOffObserver(this))
            } else {
                addSignatureRequest.addSignatureData.isSigned = 0
                packageViewModel.changePackageStatusUnPicked(addSignatureRequest)?.observe(
                    viewLifecycleOwner,
                    packageUnPickedObserver,
                )
                packageViewModel.mutableUnMarkPackageSuccess?.observe(viewLifecycleOwner, PackagePickedObserver(this))
            }
        } else {
            // A staff signature is attached only when a non-empty path is given; null or empty
            // sends the request without an image.
            if (!filePath.isNullOrEmpty()) {
                fragmentPackageDetailBinding.commentLayout.ivSignature.gone()
                addSignatureRequest.signatureImage = filePath
            }

            // Staff sign-off always uses isSigned 1 and adds any selected unpicked extra packages
            // after the current one; for example "12" plus ["15"] sends ["12","15"].
            val selectedPackages = packageSelectViewModel.selectedUnpickedDetailPackages
            if (selectedPackages.size > 0) {
                packagesId.addAll(selectedPackages)
            }

            addSignatureRequest.packageId = packagesId
            addSignatureRequest.addSignatureData.isSigned = 1

            packageViewModel.changePackageStatusPicked(addSignatureRequest)?.observe(
                viewLifecycleOwner,
                packagePickedObserver,
            )
            packageViewModel.mutableMarkPackageSuccess?.observe(viewLifecycleOwner, PackageSignOffObserver(this))
        }
    }

    private val packageUnPickedObserver: Observer<Resource<AdditionalPackageItem>> =
        androidx.lifecycle.Observer {
            when (it.status) {
                // The rebind uses the default isGetAdditionalPackage = false, so the extra list is
                // not reloaded. isSigned is then taken from the response, and an "UNPICK" message
                // plus the updated item are published before the change flag is set.
                STATUS_SUCCESS -> {
                    fragmentPackageDetailBinding.progressBar.gone()
                    it.data?.let { updatedResponse ->
                        setPackageInfo(updatedResponse)
                        updatedResponse.let { packageUpdateResponse ->
                            isSigned = packageUpdateResponse.isSigned

                            packageSelectViewModel.setMarkPackageObserverOnDetail(
                                "MARK UNPICK:: Received:${packageUpdateResponse.isSigned}::${packageUpdateResponse.id}",
                            )
                            packageViewModel.updatePackageLiveData(packageUpdateResponse)
                            isPackagePickedOrNotPicked = true
                        }
                    }
                }
                STATUS_LOADING -> {
                    fragmentPackageDetailBinding.progressBar.visible()
                }
                STATUS_ERROR -> {
                    fragmentPackageDetailBinding.progressBar.gone()
                }
            }
        }


    private val packagePickedObserver: Observer<Resource<AdditionalPackageItem>> =
        androidx.lifecycle.Observer {
            when (it.status) {
                // This mirrors packageUnPickedObserver, except the message it posts to the
                // selection view model is prefixed "MARK PICK".
                STATUS_SUCCESS -> {
                    fragmentPackageDetailBinding.progressBar.gone()

                    it.data?.let { updatedResponse ->
                        setPackageInfo(updatedResponse)
                        updatedResponse.let { packageUpdateResponse ->
                            isSigned = packageUpdateResponse.isSigned

                            packageSelectViewModel.setMarkPackageObserverOnDetail(
                                "MARK PICK:: Received:${packageUpdateResponse.isSigned}:: ${packageUpdateResponse.id}",
                            )
                            packageViewModel.updatePackageLiveData(packageUpdateResponse)
                            isPackagePickedOrNotPicked = true
                        }
                    }
                }
                STATUS_LOADING -> {
                    fragmentPackageDetailBinding.progressBar.visible()
                }
                STATUS_ERROR -> {
                    fragmentPackageDetailBinding.progressBar.gone()
                }
            }
        }

    /**
     * The label is always the "mark as completed" text, which is the same string the resident
     * branch of checkSignAction compares against.
     */
    private fun btnMarkedChangeText() {
        setButtonSignOffText(context?.resources?.getString(R.string.common_mark_as_completed))
    }

    fun setButtonSignOffText(listenerText: String?) {
        listenerText?.let {
            fragmentPackageDetailBinding.btnSignOff.text = it
            fragmentPackageDetailBinding.btnMarkSignOff.text = it
        }
    }

    /**
     * The inline button's click and enabled state are set even without a context. The floating
     * button's state, and both buttons' background and text colour, change only when a context is
     * present.
     */
    fun setButtonSignOffState(res: Int, color: Int, isEnable: Boolean) {
        fragmentPackageDetailBinding.btnSignOff.isClickable = isEnable
        fragmentPackageDetailBinding.btnSignOff.isEnabled = isEnable
        context?.let {
            ViewUtil.changeBackground(
                it,
                fragmentPackageDetailBinding.btnSignOff,
                res,
            )
            fragmentPackageDetailBinding.btnSignOff.setTextColor(
                ContextCompat.getColor(
                    it,
                    color,
                ),
            )
            fragmentPackageDetailBinding.btnMarkSignOff.isClickable = isEnable
            fragmentPackageDetailBinding.btnMarkSignOff.isEnabled = isEnable
            ViewUtil.changeBackground(
                it,
                fragmentPackageDetailBinding.btnMarkSignOff,
                res,
            )
            fragmentPackageDetailBinding.btnMarkSignOff.setTextColor(
                ContextCompat.getColor(
                    it,
                    color,
                ),
            )
        }
    }

    /**
     * Only DOWN and MOVE events on an EditText are checked. The raw screen point is shifted into
     * parent coordinates; for example left 20, screen x 120 and rawX 100 give x = 0, which is left
     * of 20, so the touch counts as outside and the keyboard is hidden.
     */
    fun dispatchTouchEvent(event: MotionEvent, view: View?) {
        if (view is EditText) {
            if (!(event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE)) {
                return
            }
            val w = view
            val scrCoords = IntArray(2)
            w.getLocationOnScreen(scrCoords)
            val x = event.rawX + w.getLeft() - scrCoords[0]
            val y = event.rawY + w.getTop() - scrCoords[1]
            if (x < w.getLeft() || x > w.getRight() || y < w.getTop() || y > w.getBottom()
            ) {
                hideKeyboard(view)
            }
        }
    }

    private fun executeDataBinding(packagesItem: AdditionalPackageItem) {
        fragmentPackageDetailBinding.packageItem = packagesItem
        fragmentPackageDetailBinding.isResident = dataManager.isResident()
        fragmentPackageDetailBinding.isRiseReceiveEnable =
            dataManager.isRiseRecivePropertySetting() == true
        // Pending bindings are flushed synchronously, so the views hold the new values before the
        // hit rect is read below.
        fragmentPackageDetailBinding.executePendingBindings()

        if (!dataManager.isResident()) {
            // Only staff get scroll callbacks, because only the staff layout switches between the
            // inline and floating sign-off buttons.
            fragmentPackageDetailBinding.nestedScroll.setScrollViewCallbacks(this)
            fragmentPackageDetailBinding.nestedScroll.getHitRect(scrollBounds)
        }

        packagesItem.getPackageRoom()?.id?.let {
            packageRoomId = it
        }
    }

    /**
     * The lateinit check lets the location click handler run safely before onCreateView has
     * assigned the binding.
     */
    private fun isBindingInitialized() = ::fragmentPackageDetailBinding.isInitialized

    /**
     * A single flag drives click handling, the enabled state and the visibility of the
     * change-location icon.
     */
    fun enableChangeLocation(isEnable: Boolean) {
        fragmentPackageDetailBinding.clChangeLocation.isClickable = isEnable
        fragmentPackageDetailBinding.clChangeLocation.isEnabled = isEnable
        fragmentPackageDetailBinding.ivChangeLocation.setVisible(isEnable)
    }

    override fun onBackPressedAction(
        fragment: Fragment,
        activeMenuId: Int,
    ): Boolean {
        super.onBackPressedAction(
            fragment,
            activeMenuId,
        )
        // A list refresh is posted only if a pick, unpick or location change succeeded while this
        // screen was open. The method always returns false, whatever the base call returned.
        if (isPackagePickedOrNotPicked || isPackageLocationChanged) {
            packageViewModel.mutableRefreshPackageListLiveData.postValue(true)
        }
        return false
    }

    fun updateChangeLocationVisibility() {
        enableChangeLocation(
            when {
                // Location changes are allowed only for staff, on a package known to be unsigned
                // (null does not count), and when the property setting is exactly true.
                !dataManager.isResident() && isSigned == false && dataManager.isRiseRecivePropertySetting() != null && dataManager.isRiseRecivePropertySetting() == true -> {
                    true
                }
                else -> {
                    false
                }
            },
        )
    }

    fun hideChatLayout() {
        // The keyboard is hidden only when the block was visible, and it uses the fragment's root
        // view.
        if (fragmentPackageDetailBinding.commentLayout.clCommentBlock.isVisible()) {
            fragmentPackageDetailBinding.commentLayout.clCommentBlock.gone()
            hideKeyboard(view)
        }
    }
}
