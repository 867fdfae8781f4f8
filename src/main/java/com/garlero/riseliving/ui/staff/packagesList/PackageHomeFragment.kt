/*
 * Runs the staff packages screen: a two-tab pager of package lists, a camera flow that reads a
 * package label with on-device text recognition, and the hand-off of the photo to the new-package
 * screen. A photo starts in takePicture, comes back through onActivityResult, is compressed off
 * the main thread, and then goes to getPackageInfo. If recognition fails, scanFailedIntent opens
 * the new-package activity by hand. Search state is kept in searchFragment, and every change is
 * pushed to the filter view model that the host activity shares. Selections in the list view
 * models switch the footer between scan and sign-off. A refresh snackbar dismisses itself after
 * five seconds.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentStaffPackageHomeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.packages.PackageFilter
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageFilterViewModel
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.ui.staff.packagesScan.CreateNewPackageActivity
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.QuickReturnFooterBehavior
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber
import java.io.File
import java.util.regex.Pattern

/**
 * Tab 0 of the pager holds packages not yet picked up and tab 1 holds picked-up packages. Most
 * methods here branch on vpPager.currentItem to decide which list, selection set or button text
 * applies.
 */
class PackageHomeFragment : BaseFragment() {

    /**
     * Built in onViewCreated only when a context exists, so every use goes through a safe call.
     */
    var adapter: PackagePagerAdapter? = null
    private var disposable: Disposable? = null
    /**
     * Absolute path of the last accepted camera image; both outgoing bundles pass it to the
     * new-package screen under IMAGE_FILE_PATH.
     */
    private var filePath: String? = null
    var fragmentPackageBinding: FragmentStaffPackageHomeBinding? = null
    /**
     * Read once in onResume; when set, it shows the refresh snackbar and is then cleared.
     */
    var isNeedToShowRefreshView = false
    /**
     * Set when an OK result arrives while no camera capture is pending (takePhotoCode is not 1).
     */
    var isPackageListRefresh = false
    var isSearchApply = false
    var isSearchForNotPickedUpPackage = false
    var isSearchForPickedUpPackage = false
    var refreshSnackbar: Snackbar? = null
    var smallUri: Uri? = null
    /**
     * 1 only between takePicture opening the camera and the next OK result in onActivityResult,
     * which resets it to 0 either way.
     */
    var takePhotoCode = 0
    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread, whichever thread
     * posts it.
     */
    val snackbarDismissHandler = Handler(Looper.getMainLooper())
    /**
     * One instance kept for the fragment's life; its date, unit, resident, service, location,
     * carrier and creator fields are the only source that updateSearchFilter and isSearchActive
     * read.
     */
    val searchFragment = SearchCriteriaPackagesFragment()
    var createdByFragment: CreatedByFragment? = CreatedByFragment()
    var residentByFragment: ResidentByFragment? = ResidentByFragment("RESIDENT_PACKAGE_SEARCH")
    var propertyUnitByFragment: PropertyUnitByFragment? = PropertyUnitByFragment("UNIT_PACKAGE_SEARCH")

    private val packageViewModel: PackageViewModel by activityViewModels()
    val packageFilterViewModel: PackageFilterViewModel by activityViewModels()
    val selectPackageViewModel: PackageSelectViewModel by activityViewModels()

    /**
     * Posted five seconds after the refresh snackbar appears; it dismisses the snackbar and
     * removes any copy of itself still queued, and any exception is only logged.
     */
    val dismissSnackBarRunnableCode = object : Runnable {
        override fun run() {
            try {
                refreshSnackbar?.dismiss()
                snackbarDismissHandler.removeCallbacks(this)
            } catch (e: Exception) {
                Timber.d("PackageHomeFragment - dismissSnackBarRunnableCode - Err in dismissSnackBarRunnableCode, errMsg: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    private val packageUnPickedObserver = Observer<Any?> {
        hideProgress()
        adapter?.getFragment(1)?.onRefresh()
    }

    /**
     * Result of marking packages picked up: those packages leave the not-picked-up list, so tab 0
     * is the one reloaded.
     */
    private val packagePickedObserver = Observer<Any?> {
        hideProgress()
        adapter?.getFragment(0)?.onRefresh()
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires before the fragment is created.
     */
    private val requestCameraStoragePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CameraPermissionCallback(this))

    /**
     * Backing out of the new package (result 1027) takes the picture again; a submitted package
     * asks for a refresh through the event bus.
     */
    val createPackageResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickerResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    companion object {
        // Arguments are attached as given; a null bundle leaves the fragment without arguments.
        fun newInstance(bundle: Bundle?): PackageHomeFragment {
            val fragment = PackageHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun changeFilterIcon(icon: Int) {
        fragmentPackageBinding?.ivPackageSearch?.setImageResource(icon)
    }

    /**
     * Does nothing unless a signature image is present and at least one not-picked-up package is
     * selected. The request marks the packages signed (isSigned = 1), carries the whole selected
     * id list and the property id, and its LiveData is observed with this fragment as owner.
     * Exceptions are printed and dropped, which can leave the progress view showing.
     */
    fun doMarkPickUpPackage(signatureImage: String?) {
        try {
            if (!signatureImage.isNullOrEmpty() && selectPackageViewModel.selectedUnpickedPackages.size > 0) {
                showProgress()
                val request = AddSignatureRequest()
                request.addSignatureData.isSigned = 1
                request.packageId = selectPackageViewModel.selectedUnpickedPackages
                request.addSignatureData.propertyId = dataManager.propertyId
                request.signatureImage = signatureImage
                packageViewModel.changePackageStatusPicked(request)?.observe(this, packagePickedObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Collects first/last name pairs: three-word names first, then two-word names not already part of a three-word one
    fun getNames(text: String, names: ArrayList<Pair<String, String>>, fullNames: ArrayList<String>) {
        // Each word needs at least two letters, so a middle initial such as "A" stops a match; the
        // middle word of a three-word match is dropped from the pair.
        val threeWordMatcher = Pattern.compile("[A-Za-z][A-Za-z]+ [A-Za-z][A-Za-z]+ [A-Za-z][A-Za-z]+(?!\\\\S)").matcher(text)
        while (threeWordMatcher.find()) {
            val parts = threeWordMatcher.group().split(" ")
            names.add(Pair(parts[0], parts[2]))
            fullNames.add(threeWordMatcher.group().toString())
        }
        // Example: for "Mary Ann Lee", the first loop adds (Mary, Lee). This loop then finds "Mary
        // Ann", which is inside that full name and so is skipped, and " Lee" alone no longer
        // matches. Results are appended, so callers must pass empty lists for a fresh scan.
        val twoWordMatcher = Pattern.compile("[A-Za-z][A-Za-z]+ [A-Za-z][A-Za-z]+(?!\\\\S)").matcher(text)
        while (twoWordMatcher.find()) {
            if (fullNames.indexOfFirst { it.contains(twoWordMatcher.group().toString()) } == -1) {
                val parts = twoWordMatcher.group().split(" ")
                names.add(Pair(parts[0], parts[1]))
            }
        }
    }

    /**
     * The bitmap is passed with rotation 0, so it must already be upright. Progress is expected to
     * be showing from onImagesPicked; only the failure path hides it here, before the manual
     * create screen opens.
     */
    fun getPackageInfo(bitmap: Bitmap) {
        Timber.d("PackageHomeFragment - onActivityResult - ****8***")
        val image = InputImage.fromBitmap(bitmap, 0)
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        recognizer.process(image).addOnSuccessListener(PackageScanResultHandler(this)).addOnFailureListener {
            hideProgress()
            scanFailedIntent()
        }
    }

    /**
     * Same path and property keys as scanFailedIntent, without a scan type or analytics name.
     */
    fun getPackageScanBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("IMAGE_FILE_PATH", filePath)
        bundle.putString("property_id", dataManager.propertyId)
        return bundle
    }

    /**
     * True only when the dialog fragment is neither visible nor added and its dialog is absent or
     * not showing; any one of these being false counts as showing.
     */
    fun isFragmentNotShowing(fragment: BaseDialogFragment): Boolean {
        return (!fragment.isVisible && !fragment.isAdded && (fragment.dialog == null || fragment.dialog?.isShowing == false))
    }

    /**
     * Only date range, unit, service, location, creator and carrier count here; residentId is sent
     * in the filter but does not make this true.
     */
    fun isSearchActive(): Boolean {
        return searchFragment.startDate.isNotEmpty() || searchFragment.endDate.isNotEmpty() ||
            searchFragment.unitId.isNotEmpty() || searchFragment.serviceId.isNotEmpty() ||
            searchFragment.packageLocationId.isNotEmpty() || searchFragment.createdBy.isNotEmpty() ||
            searchFragment.carrier.isNotEmpty()
    }

    /**
     * Each selector label falls back to the generic resource string when its search field is
     * empty, otherwise it shows the chosen resident name or unit number.
     */
    fun resetUnitAndResidentView() {
        if (searchFragment.residentName.isEmpty()) {
            searchFragment.fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.text = BaseUtil.getResidentString(context)
        } else {
            searchFragment.fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.text = searchFragment.residentName
        }
        if (searchFragment.unitNumber.isEmpty()) {
            searchFragment.fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.text = BaseUtil.getUnitString(context)
        } else {
            searchFragment.fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.text = searchFragment.unitNumber
        }
    }

    /**
     * Builds the filter from the current searchFragment fields plus the two tab flags. postValue
     * delivers on the main thread later, and if two posts arrive before delivery, only the last
     * one reaches observers.
     */
    fun updateSearchFilter(isNotPickedUpSearch: Boolean, isPickedUpSearch: Boolean) {
        packageFilterViewModel.mutablePackageFilter.postValue(
            PackageFilter(
                searchFragment.startDate,
                searchFragment.endDate,
                searchFragment.unitId,
                searchFragment.residentId,
                searchFragment.serviceId,
                searchFragment.packageLocationId,
                searchFragment.carrier,
                searchFragment.createdBy,
                searchFragment.isWasShowed,
                isNotPickedUpSearch,
                isPickedUpSearch
            )
        )
    }

    /**
     * Reads totalItemCount from the list fragment of the current page, so the count follows tab
     * switches. The label is hidden when the count is missing or 0.
     */
    @SuppressLint("SetTextI18n")
    fun setTotalPackageCount() {
        fragmentPackageBinding?.tvPackageListCount?.text = Utils.getStringLabelWithColon(context, R.string.common_total_records) + " " + adapter?.getFragment(fragmentPackageBinding?.vpPager?.currentItem ?: 0)?.totalItemCount
        fragmentPackageBinding?.tvPackageListCount?.visibility = if ((adapter?.getFragment(fragmentPackageBinding?.vpPager?.currentItem ?: 0)?.totalItemCount ?: 0) > 0) View.VISIBLE else View.GONE
    }

    /**
     * Picked-up tab variant. With at least one picked package selected, the footer shows the
     * mark-unpicked action instead of scan, is pinned, and the pager gets 70dp of bottom padding
     * so the button does not cover the last rows.
     */
    fun btnMarkedVisible() {
        if (selectPackageViewModel.selectedPickedPackages.size > 0) {
            fragmentPackageBinding?.btnSignOff?.text = context?.resources?.getString(R.string.package_mark_unpicked)
            fragmentPackageBinding?.btnScanPackage?.gone()
            fragmentPackageBinding?.btnSignOff?.visible()
            disableLayoutBehaviour()
            fragmentPackageBinding?.vpPager?.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_70dp))
        } else {
            fragmentPackageBinding?.btnSignOff?.gone()
            fragmentPackageBinding?.btnScanPackage?.visible()
            enableLayoutBehaviour()
            fragmentPackageBinding?.vpPager?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Not-picked-up tab variant of btnMarkedVisible, keyed on selectedUnpickedPackages and using
     * the mark-as-completed text.
     */
    fun btnSignOffVisible() {
        if (selectPackageViewModel.selectedUnpickedPackages.size > 0) {
            fragmentPackageBinding?.btnSignOff?.text = context?.resources?.getString(R.string.common_mark_as_completed)
            fragmentPackageBinding?.btnScanPackage?.gone()
            fragmentPackageBinding?.btnSignOff?.visible()
            disableLayoutBehaviour()
            fragmentPackageBinding?.vpPager?.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_70dp))
        } else {
            fragmentPackageBinding?.btnSignOff?.gone()
            fragmentPackageBinding?.btnScanPackage?.visible()
            enableLayoutBehaviour()
            fragmentPackageBinding?.vpPager?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Forces the footer shown through a fresh behavior instance, then clears the CoordinatorLayout
     * behavior so nothing moves it while a selection is active. The order matters: clearing first
     * would leave the footer wherever it last was.
     */
    private fun disableLayoutBehaviour() {
        var layoutParams: CoordinatorLayout.LayoutParams
        val behaviour = QuickReturnFooterBehavior()
        behaviour.showView(fragmentPackageBinding?.clPackageEventButton)
        layoutParams = fragmentPackageBinding?.clPackageEventButton?.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = null
    }

    /**
     * Each call attaches a new behavior instance, so any state held by the previous one is
     * discarded.
     */
    private fun enableLayoutBehaviour() {
        var layoutParams: CoordinatorLayout.LayoutParams
        val behaviour = QuickReturnFooterBehavior()
        layoutParams =
            fragmentPackageBinding?.clPackageEventButton?.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = behaviour
    }

    /**
     * True only while this fragment is visible, the first tab is current and the search criteria
     * fragment is not visible.
     */
    fun isNotPickedUpPackageVisible(): Boolean {
        return (isVisible && fragmentPackageBinding?.vpPager?.currentItem == 0 && !searchFragment.isVisible)
    }

    /**
     * Only RESULT_OK is handled; cancelled results leave takePhotoCode as it was. When a capture
     * is pending, EasyImage turns the result into files. Any other OK result only marks the list
     * for refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("PackageHomeFragment - onActivityResult - requestCode: $requestCode, resultCode: $resultCode, data exist: ${data != null}")
        if (resultCode == Activity.RESULT_OK) {
            if (takePhotoCode == 1) {
                takePhotoCode = 0
                try {
                    Timber.d("PackageHomeFragment - onActivityResult - ****1***")
                    EasyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
                        override fun onImagesPicked(imageFiles: MutableList<File>, source: EasyImage.ImageSource?, type: Int) {
                            showProgress()
                            Timber.d("PackageHomeFragment - onActivityResult - ****2***")
                            for (imageFile in imageFiles) {
                                val fileSize = (imageFile.length() / 1048576).toDouble()
                                if (fileSize > 50.0) {
                                    Timber.d("PackageHomeFragment - onActivityResult - ****3***")
                                    hideProgress()
                                    context?.resources?.getString(R.string.common_alert)?.let { alert ->
                                        showDialogAlert("${context?.resources?.getString(R.string.common_loading_large_image)} 50.0 Mb", alert)
                                    }
                                } else {
                                    Timber.d("PackageHomeFragment - onActivityResult - ****4***")
                                    try {
                                        filePath = imageFile.absolutePath
                                        // Compression runs on the IO scheduler and its result is
                                        // handled on the main thread, where smallUri is set and
                                        // recognition starts. A compression error, any exception
                                        // or OutOfMemoryError all hide progress and show the
                                        // too-large-image alert.
                                        context?.applicationContext?.let { app ->
                                            ImageCompressor.getInstance(app).compressToBitmapAsObservable(imageFile).subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread()).subscribe({ bitmap ->
                                                    smallUri = Uri.fromFile(imageFile)
                                                    getPackageInfo(bitmap)
                                                }) { e ->
                                                    hideProgress()
                                                    showDialogAlert(
                                                        context?.resources?.getString(R.string.common_image_too_large_message), context?.resources?.getString(R.string.common_alert) ?: ""
                                                    )
                                                    e.printStackTrace()
                                                }
                                        }
                                    } catch (e: Exception) {
                                        hideProgress()
                                        context?.resources?.getString(R.string.common_alert)?.let { alert ->
                                            showDialogAlert(context?.resources?.getString(R.string.common_image_too_large_message), alert)
                                        }
                                    } catch (e: OutOfMemoryError) {
                                        hideProgress()
                                        context?.resources?.getString(R.string.common_alert)?.let { alert ->
                                            showDialogAlert(context?.resources?.getString(R.string.common_image_too_large_message), alert)
                                        }
                                    }
                                }
                            }
                        }
                    })
                } catch (e: Exception) {
                    hideProgress()
                    e.printStackTrace()
                }
            } else {
                takePhotoCode = 0
                isPackageListRefresh = true
            }
        }
    }

    /**
     * The binding is kept in a field because most methods reach views through it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentPackageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_staff_package_home, container, false)
        return fragmentPackageBinding?.root
    }

    /**
     * Disposes the event bus subscription made by the last addObservableEventBus call.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * The refresh flag is cleared before the snackbar is shown, so one request produces one
     * snackbar even across later resumes.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("PackageHomeFragment - onResume - isNeedToShowRefreshView: $isNeedToShowRefreshView")
        sendFirebaseAnalyticsScreenView(analyticsNames.staffPackages)
        if (isNeedToShowRefreshView) {
            isNeedToShowRefreshView = false
            showPackageRefreshView()
        }
    }

    /**
     * The three view models are scoped to the activity, so they outlive this view. They are reset
     * before packageModelObservable attaches observers, so old values from an earlier instance are
     * not delivered to the new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectPackageViewModel.resetPreviousInstances()
        packageViewModel.resetPreviousInstances()
        packageFilterViewModel.resetPreviousInstances()
        packageModelObservable()
        fragmentPackageBinding?.clickListener = View.OnClickListener { clickedView ->
            if (clickedView.id == R.id.btnScanPackage) {
                takePicture()
            }
        }
        context?.let {
            adapter = PackagePagerAdapter(it, childFragmentManager)
            fragmentPackageBinding?.btnSignOff?.visible()
            // Pages are added in order, and that order fixes index 0 as not picked up and index 1
            // as picked up for every getFragment call.
            fragmentPackageBinding?.vpPager?.addOnPageChangeListener(PackageHomeFragmentPageChangeListener(this, it))
            adapter?.addFragment(PackageListFragment.newInstance(0))
            adapter?.addFragment(PackageListFragment.newInstance(1))
            // Toggles only the local activated state; the view model observers below set it again
            // when the selection changes.
            fragmentPackageBinding?.llSelectAll?.setOnClickListener { selectAllView ->
                selectAllView.isActivated = !selectAllView.isActivated
            }
            fragmentPackageBinding?.tlPackageTabs?.setTabTextColors(ContextCompat.getColor(it, R.color.inactiveTabTextColor), ContextCompat.getColor(it, R.color.activeTabTextColor))
        }
        fragmentPackageBinding?.vpPager?.adapter = adapter
        fragmentPackageBinding?.tlPackageTabs?.setupWithViewPager(fragmentPackageBinding?.vpPager)
        // With two pages, a limit of 1 keeps both list fragments alive, so getFragment(0) and
        // getFragment(1) can be refreshed from either tab.
        fragmentPackageBinding?.vpPager?.offscreenPageLimit = 1
        fragmentPackageBinding?.btnSignOff?.gone()
        addObservableEventBus()
    }

    /**
     * Every observer uses viewLifecycleOwner, so it is removed with the view and re-added by the
     * next onViewCreated without duplicates.
     */
    private fun packageModelObservable() {
        packageViewModel.mutableChangeSelectAllState.observe(viewLifecycleOwner) { isSelected ->
            fragmentPackageBinding?.llSelectAll?.isActivated = isSelected == true
        }
        packageViewModel.mutableShowHideSelectAll.observe(viewLifecycleOwner) { isShown ->
            if (isShown == true) fragmentPackageBinding?.llSelectAll?.visible() else fragmentPackageBinding?.llSelectAll?.gone()
        }
        packageViewModel.mutablePackageLoadLiveData.observe(viewLifecycleOwner) {
            setTotalPackageCount()
        }
        selectPackageViewModel.mutableIsAllPackageSelected.observe(viewLifecycleOwner) { isAllSelected ->
            fragmentPackageBinding?.llSelectAll?.isActivated = isAllSelected == true
        }
        // The signal carries no payload; the current tab alone decides which button variant is
        // evaluated.
        selectPackageViewModel.mutableButtonMarkedSignOffVisible.observe(viewLifecycleOwner) {
            if (fragmentPackageBinding?.vpPager?.currentItem == 0) btnSignOffVisible() else btnMarkedVisible()
        }
        // Clears only the not-picked-up search flag, then restores the plain filter icon and the
        // default selector labels.
        packageFilterViewModel.mutableIsPackageFilterReset.observe(viewLifecycleOwner) { isReset ->
            if (isReset == true) {
                isSearchForNotPickedUpPackage = false
                changeFilterIcon(R.drawable.ic_filter)
                resetUnitAndResidentView()
            }
        }
        // isSearchApply is recomputed from the criteria, then the filter is posted with the tab
        // flags as they stand.
        packageFilterViewModel.mutableIsPackageSearchOnApply.observe(viewLifecycleOwner) { isApply ->
            if (isApply == true) {
                isSearchApply = isSearchActive()
                updateSearchFilter(isSearchForNotPickedUpPackage, isSearchForPickedUpPackage)
            }
        }
    }

    private fun addObservableEventBus() {
        // A submitted package asks for a refresh. The subscription of an earlier view is disposed
        // here, the last one in onDestroy.
        disposable?.dispose()
        disposable = EventBus.getEvents().subscribe(ObservableEventConsumer(EventBusEventHandler(this)), ObservableEventConsumer(EventBusErrorHandler))
    }

    /**
     * Used when recognition fails; the result returns through createPackageResultLauncher like the
     * scan flow.
     */
    fun scanFailedIntent() {
        val intent = Intent(context, CreateNewPackageActivity::class.java)
        val bundle = Bundle()
        bundle.putString("IMAGE_FILE_PATH", filePath)
        bundle.putString("property_id", dataManager.propertyId)
        bundle.putString("PACKAGE_SCAN_TYPE", "3")
        bundle.putString("PACKAGE_SCAN_ANALYTICS_NAME", analyticsNames.staffPackageAutoScanFailed)
        intent.putExtras(bundle)
        createPackageResultLauncher.launch(intent)
    }

    /**
     * Any earlier snackbar is dismissed first, so only one is on screen. Its action clears the
     * applied search, posts false to the shared flag, resets the icon and the search fragment, and
     * reloads tab 0.
     */
    fun showPackageRefreshView() {
        refreshSnackbar?.dismiss()
        refreshSnackbar = showMessageWithAction(
            context?.resources?.getString(R.string.package_updated_refresh) ?: "",
            context?.resources?.getString(R.string.common_refresh) ?: ""
        ) {
            refreshSnackbar?.dismiss()
            snackbarDismissHandler.removeCallbacks(dismissSnackBarRunnableCode)
            isSearchApply = false
            packageFilterViewModel.mutableIsSearchApply.postValue(isSearchApply)
            isSearchForNotPickedUpPackage = false
            changeFilterIcon(R.drawable.ic_filter)
            searchFragment.removeSearchOnTypeChange()
            adapter?.getFragment(0)?.onRefresh()
        }
        // Removing before posting keeps a single pending dismiss, so each new snackbar gets a full
        // 5000 ms.
        snackbarDismissHandler.removeCallbacks(dismissSnackBarRunnableCode)
        snackbarDismissHandler.postDelayed(dismissSnackBarRunnableCode, 5000)
    }

    /**
     * On API 33 and above only the camera permission is requested; below that, the activity's
     * storage permission is added. The permission result is handled by CameraPermissionCallback.
     */
    fun takePicture() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // TIRAMISU is 13
            arrayOf(Manifest.permission.CAMERA)
        } else arrayOf(Manifest.permission.CAMERA, (requireActivity() as BaseActivity).getStoragePermission())
        context?.let { context ->
            if (!isCameraPermissionGranted(context) || !isStoragePermissionGranted(context)) {
                requestCameraStoragePermissions.launch(permissions)
            } else {
                // Set before the camera opens so that onActivityResult sends the next OK result to
                // EasyImage.
                takePhotoCode = 1
                EasyImage.openCameraForImage(this@PackageHomeFragment, 0)
            }
        }
    }
}
