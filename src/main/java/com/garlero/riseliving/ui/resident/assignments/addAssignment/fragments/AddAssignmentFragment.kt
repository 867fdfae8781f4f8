/*
 * A form fragment that creates a new assignment or edits an existing one, chosen by the "isEdit"
 * argument. In create mode it fills the custom fields from the cached category whose id matches
 * categoryId and shows the logged-in user. In edit mode it requests the details for serviceId and
 * fills the description, expiration date, photos and custom fields from the response. Pressing
 * done builds a request from the form, stops if a required custom field is empty, observes the add
 * or edit result LiveData and then submits. On success it navigates back and reports the returned
 * id to the activity-scoped view model.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddAssignmentBinding
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.models.common.NewImage
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AddAssignmentsRequest
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.CustomField
import com.garlero.riseliving.models.common.assignments.EditAssignmentsRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CustomFieldsAdapter
import com.garlero.riseliving.ui.resident.helper.GettingImagesFragment
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import io.realm.RealmResults
import java.util.Date
import kotlinx.coroutines.launch

class AddAssignmentFragment : GettingImagesFragment() {

    /**
     * Scoped to the activity, so the category cache, the loaded details and the created or edited
     * id set here are shared with other screens of the same activity.
     */
    private val assignmentsViewModel by activityViewModels<AssignmentsViewModel>()
    /**
     * Scoped to this fragment; it holds the separate add and edit result LiveData observed in
     * addAssignment.
     */
    private val addAssignmentsViewModel by viewModels<AddAssignmentsViewModel>()
    /**
     * Null until onCreateView inflates it; every access goes through safe calls.
     */
    var fragmentAddAssignmentBinding: FragmentAddAssignmentBinding? = null
    private var residentId: String? = null
    private var unitIdExtra: String? = null
    var customFieldsAdapter: CustomFieldsAdapter? = null
    /**
     * This same list instance is handed to CustomFieldsAdapter in initUi and is only appended to
     * afterwards, so the adapter shows what is added here. addAssignment validates and copies each
     * entry's value from it.
     */
    var customFields: ArrayList<CustomField> = ArrayList()
    /**
     * Server-format expiration date; it stays empty until a date is picked or loaded from the
     * details, and an empty value is sent as is.
     */
    private var expirationDate = ""
    private var categoryId: String? = null
    private var isEdit = false
    /**
     * In edit mode, the id used both to load the details and as the assignmentId of the edit
     * request.
     */
    private var serviceId: String? = null
    private var assignmentDetailsResponse: AssignmentDetailResponse? = null

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): AddAssignmentFragment {
            val fragment = AddAssignmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys leave the ids null, and getBoolean defaults to false, so a fragment without
        // arguments opens in create mode.
        arguments?.let {
            isEdit = it.getBoolean("isEdit")
            val categoryName = it.getString("category_name")
            categoryId = it.getString("category_id")
            residentId = it.getString("resident_id")
            unitIdExtra = it.getString("unit_id_extra")
            serviceId = it.getString("service_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAddAssignmentBinding = FragmentAddAssignmentBinding.inflate(inflater, container, false)
        context?.let {

        } ?: return fragmentAddAssignmentBinding?.root

        return fragmentAddAssignmentBinding?.root
    }
    override fun onResume() {
        super.onResume()
        // The same staff add-assignment screen name is reported in both modes, on every resume.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAddAssignment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first so the custom fields adapter and the photo list exist before the
        // details or the cached categories fill them.
        initUi()
        if (isEdit) {
            getDetails()
            fragmentAddAssignmentBinding?.tvTitle?.text = this.resources.getString(R.string.assignment_edit)
            fragmentAddAssignmentBinding?.tvDone?.setOnClickListener {
                addAssignment()
            }
        } else {
            // Each emission appends the fields of the category matching categoryId to
            // customFields. A repeated emission appends them again, since the list is not cleared
            // here.
            assignmentsViewModel.categoryAssignmentsLiveData.observe(viewLifecycleOwner, Observer { categoryAssignment ->
                categoryAssignment?.let {
                    // Copies the Realm results into plain objects detached from Realm. If the copy
                    // is not an ArrayList, the safe cast gives null and nothing is added.
                    val data = mRealm.copyFromRealm(categoryAssignment as RealmResults<CategoryAssignments?>) as? ArrayList<CategoryAssignments>
                    data?.let {
                        for (assignment in data) {
                            if (assignment.id == categoryId) {
                                val customField = assignment.customFields
                                customField?.let {
                                    for (item in customField.filterNotNull()) {
                                        // Each category field becomes a new entry with an empty
                                        // value and the category's name and required flag; the
                                        // user fills the value through the adapter.
                                        val newField = CustomField()
                                        newField.value = ""
                                        newField.name = item.name
                                        newField.isRequired = item.isRequired
                                        customFields.add(newField)
                                    }
                                }
                            }
                        }
                    }
                }
            })
            // Loads the categories from the cache; the result arrives through
            // categoryAssignmentsLiveData observed above.
            assignmentsViewModel.getCategoryAssignmentFromCache()
            fragmentAddAssignmentBinding?.tvDone?.setOnClickListener {
                addAssignment()
            }
            fragmentAddAssignmentBinding?.tvTitle?.text = this.resources.getString(R.string.assignment_new)
        }
    }

    fun initUi() {
        // A null listener still makes the toolbar clickable, so taps on it are consumed instead of
        // reaching views behind it.
        fragmentAddAssignmentBinding?.clToolBar?.setOnClickListener(null)
        fragmentAddAssignmentBinding?.ivBack?.setOnClickListener { activity?.onBackPressed() }
        fragmentAddAssignmentBinding?.rvPhoto?.let { initPhotoAdapter(it) }
        fragmentAddAssignmentBinding?.llExpirationDate?.setOnClickListener {
            // The picker allows only today and later dates. The shown text comes from
            // formattedDate. The stored value is built from the picked day converted to UTC and
            // formatted with Constants.DATE_ISO_FORMAT.
            ViewUtil.showCustomDatePicker(
                this, clickedDate = null, futurePeriodAllowed = true,
                pastPeriodAllowed = false
            ) { startDate: Date?, formattedDate: String?, serverDate: CalendarDay ->
                if (formattedDate != null) {
                    fragmentAddAssignmentBinding?.tvExpirationDate?.text = formattedDate
                }
                if (serverDate != null) {
                    expirationDate = TimeUtil.convertValueToFormat(
                        Constants.DATE_ISO_FORMAT,
                        TimeUtil.convertValueToUTC(serverDate.year,
                            serverDate.month, serverDate.day, true)
                    )

                }
            }
        }
        fragmentAddAssignmentBinding?.llAddPictures?.setOnClickListener {
            showDialogSourceImage()
        }
        customFieldsAdapter = CustomFieldsAdapter(customFields)
        // Without a context, the custom fields list gets no adapter or layout manager.
        context?.let {
            val layoutManager = WrapContentLinearLayoutManager(it)
            fragmentAddAssignmentBinding?.rvCustomFields?.adapter = customFieldsAdapter
            fragmentAddAssignmentBinding?.rvCustomFields?.layoutManager = layoutManager
            fragmentAddAssignmentBinding?.rvCustomFields?.isNestedScrollingEnabled = false
        }
        // In edit mode, setDetails shows the assignment author's name and avatar instead.
        if (!isEdit) {
            loadInfoUser()
        }
    }

    fun loadInfoUser() {
        fragmentAddAssignmentBinding?.tvUserName?.text = dataManager.userName
        context?.let {
            ViewUtil.loadAvatarImage(
                dataManager.avatar, dataManager.symbolName,
                fragmentAddAssignmentBinding?.ivAvatar, it, fragmentAddAssignmentBinding?.progressBarAvatar
            )
        }
    }

    /**
     * Appends one NewImage per bitmap serialized from the paths in filePath. Each is marked new,
     * with no id and a null deleted flag, and carries the serialized data in url.
     */
    private suspend fun addNewImages(imageList: java.util.ArrayList<NewImage>) {
        context?.let {
            val filesList = ViewUtil.prepareSerializedBitmapsFromPaths(it, filePath, activity as BaseActivity)
            filesList.forEach {
                val newImage = NewImage()
                newImage.id = null
                newImage.isNew = true
                newImage.isDeleted = null
                newImage.url = it
                imageList.add(newImage)
            }
        }
    }

    fun addAssignment() {
        // The request combines the form, the fragment arguments and the user data from
        // dataManager.
        val addAssignmentRequest = AddAssignmentsRequest()
        addAssignmentRequest.description = fragmentAddAssignmentBinding?.etDescription?.text.toString()
        addAssignmentRequest.expirationDate = expirationDate
        addAssignmentRequest.categoryId = categoryId
        addAssignmentRequest.userTypeId = dataManager.userType?.toInt()
        addAssignmentRequest.residentId = residentId
        addAssignmentRequest.isApp = true
        addAssignmentRequest.usersId = dataManager.userId
        addAssignmentRequest.unitsId = unitIdExtra
        addAssignmentRequest.propertyId = dataManager.propertyId
        addAssignmentRequest.customFields = ArrayList()
        // Validation and copying happen in one pass. The first required field with an empty value
        // stops the submit, re-enables done and names that field in a snackbar. A null value
        // passes, because isEmpty() == true is false for null. Example: with A required "x" and B
        // required "", A is copied, then B stops the submit and nothing is sent.
        for (item in customFields) {
            if (item.isRequired && item.value?.isEmpty() == true) {
                ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, true)
                SnackbarUtil.displayProgressSnackbar(fragmentAddAssignmentBinding?.root,
                    this.resources.getString(R.string.assignment_fill_specific_field, item.name),
                    Snackbar.LENGTH_SHORT)
                return
            }
            // Fresh copies keep the request's fields apart from the objects the adapter edits.
            val customField = CustomField()
            customField.value = item.value
            customField.name = item.name
            customField.isRequired = item.isRequired
            addAssignmentRequest.customFields?.add(customField) ?: null
        }
        val imageList = ArrayList<AddAssignmentsRequest.Image>()
        // Each photo in photoListUri is serialized in a coroutine tied to the fragment lifecycle,
        // and one Image is added per file to imageList. The request holds imageList by reference
        // below.
        lifecycleScope.launch {
            context?.let {
                val filesList = ViewUtil.prepareSerializedBitmaps(photoListUri, it, activity as BaseActivity)
                filesList.forEach {
                    val image = AddAssignmentsRequest.Image(it)
                    imageList.add(image)
                }
            }
        }
        addAssignmentRequest.images = imageList
        // Create and edit report through separate LiveData. Removing earlier observers keeps
        // repeated done presses from stacking observers, so each result is handled once.
        val result = if (isEdit) addAssignmentsViewModel.getEditAssignmentLiveData() else addAssignmentsViewModel.getAddAssignmentLiveData()
        result.removeObservers(viewLifecycleOwner)
        result.observe(viewLifecycleOwner, Observer {
            // Loading emissions are skipped, and every other result re-enables the done button.
            if (it is Result.Loading) return@Observer
            ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, true)
            if (it is Result.Success) {
                // This back press closes the form itself.
                activity?.onBackPressed()
                val id = it.data.id
                if (!id.isEmpty()) {
                    // An edit returns to the details screen, which reloads the assignment; a new
                    // assignment also closes the category step.
                    if (isEdit)
                        assignmentsViewModel.setAssignmentEditedDetailsId(id)
                    else {
                        assignmentsViewModel.setAssignmentCreatedId(id)
                        activity?.onBackPressed()
                    }
                }
            } else {
                // A result that is not a Failure, or a Failure without an exception, shows
                // nothing.
                val error = (it as? Result.Failure)?.exception
                error?.let { err ->
                    val errorMsg = err.message
                    fragmentAddAssignmentBinding?.root?.let { root ->
                        SnackbarUtil.displaySnackbarLong(root, errorMsg)
                    }
                }
            }
        })
        // An edit sends the form's fields to the assignment's own address.
        if (isEdit) addAssignmentsViewModel.editAssignment(EditAssignmentsRequest().apply {
            // The edit request carries only the id, category, description, expiration date and
            // custom fields. The images, resident, unit and user values built above are not sent
            // with an edit.
            assignmentId = serviceId
            categoryId = addAssignmentRequest.categoryId
            description = addAssignmentRequest.description
            expirationDate = addAssignmentRequest.expirationDate
            customFields = addAssignmentRequest.customFields
        }) else addAssignmentsViewModel.addAssignment(addAssignmentRequest)
    }

    fun getDetails() {
        // Success fills the form. Any other result goes to showDialogAlert, which shows a snackbar
        // only for a non-null message, so Loading shows nothing.
        assignmentsViewModel.getAssignmentDataDetails.observe(viewLifecycleOwner, Observer {
            if (it is Result.Success) {
                setDetails(it.data)
            } else {
                showDialogAlert((it as? Result.Failure)?.exception?.message, "", "")
            }
        })
        // Without a serviceId, no request is made and the form stays empty.
        serviceId?.let {
            assignmentsViewModel.getAssignmentDetail(it)
        }
    }

    fun setDetails(assignmentDetailsResponse: AssignmentDetailResponse?) {
        this.assignmentDetailsResponse = assignmentDetailsResponse
        // Both image lists are replaced with the server's images, so they start out identical.
        assignmentDetailsResponse?.images?.let {
            imagesOnService.clear()
            workingImageList.clear()
            imagesOnService.addAll(it)
            workingImageList.addAll(it)
        }
        fragmentAddAssignmentBinding?.tvUserName?.text = assignmentDetailsResponse?.getUserName()
        context?.let {
            ViewUtil.loadAvatarImage(
                assignmentDetailsResponse?.author?.profileImg,
                assignmentDetailsResponse?.author?.symbolName,
                fragmentAddAssignmentBinding?.ivAvatar, it, fragmentAddAssignmentBinding?.progressBarAvatar
            )
        }
        // For each server image, its relative url is appended to filePath and a 200dp bitmap is
        // loaded from baseUrl plus that url. Each successful load adds a resized copy's Uri to
        // photoListSmallUri and refreshes the photo adapter, so thumbnails appear in the order the
        // loads finish.
        assignmentDetailsResponse?.images?.let {
            for (photo in it) {
                this.filePath.add(photo.url)
                ImageLoader.loadBitmapWithListener(baseUrl + photo.url,
                    this.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                    this.resources.getDimensionPixelSize(R.dimen.dimen_200dp), true, object:
                    OnBitmapLoadListener{
                    override fun onBitmapSuccess(image: Bitmap) {
                        context?.let {
                            photoListSmallUri.add(
                                ViewUtil.getImageUri(it, ViewUtil.getResizedBitmap(
                                    image,
                                    this@AddAssignmentFragment.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    this@AddAssignmentFragment.resources.getDimensionPixelSize(R.dimen.dimen_200dp))))
                        }
                        adapterPhoto?.notifyDataSetChanged()
                    }
                })
            }
        }
        fragmentAddAssignmentBinding?.etDescription?.setText(assignmentDetailsResponse?.description)
        // The server timestamp, in ISO form with milliseconds and a literal Z, is shown as an
        // abbreviated month, day and year.
        fragmentAddAssignmentBinding?.tvExpirationDate?.text =
            assignmentDetailsResponse?.expirationDate?.let {
        TimeUtil.convertFormatToFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM d, yyyy", it) }
        // The raw server string is kept and resent unless a new date is picked.
        assignmentDetailsResponse?.expirationDate?.let {
            this@AddAssignmentFragment.expirationDate = it
        }
        // The server's fields are appended after any entries already in customFields, and the
        // notify below refreshes the list.
        assignmentDetailsResponse?.assignmentCustomFields?.let {
            for (item in it) {
                val customField = CustomField()
                customField.value = item.value
                customField.name = item.name
                customField.isRequired = item.isRequired
                customFields.add(customField)
            }
        }

        customFieldsAdapter?.notifyDataSetChanged()

    }
    /**
     * A snackbar appears only when there is a context, a non-null alertText and a bound view;
     * title is not read.
     */
    fun showDialogAlert(alertText: String?, title: String, id: String) {
        try {
            context?.let { context ->
                if (alertText != null) {
                    fragmentAddAssignmentBinding?.root?.let { view ->
                        SnackbarUtil.displaySnackbarShortWithListener(
                            context, view,
                            alertText, object : SnackbarUtil.OnSnackbarDismissListener {
                                // On dismissal, the given id is reported as edited or created
                                // depending on the mode, and the screen closes. getDetails passes
                                // an empty id.
                                override fun onSnackbarDismissed() {
                                    if (isEdit)
                                        assignmentsViewModel.setAssignmentEditedDetailsId(id)
                                    else
                                        assignmentsViewModel.setAssignmentCreatedId(id)
                                    activity?.onBackPressed()
                                }
                            })
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while showing the snackbar are ignored
        }

    }
}
