/*
 * Drives the form for creating or editing an ordinary work order. The request object in
 * addEditWOViewModel is filled first from the fragment arguments, then from the property settings
 * and, in edit mode, from the work order held by the shared activity view model. Categories are
 * requested first; their observer chain then loads staff, equipment, locations, suites and issues
 * into name lists and parallel id lists in the view model. Each drop-down is an
 * AutoCompleteTextView fed by one of those name lists, and its text listener maps the chosen name
 * back to an id on the request. Validation items in validationFields are updated by Rx text
 * streams and suite checks, and they tint the toolbar send icon. Pressing send runs the
 * custom-question checks and the field checks, then calls addEditNormalWorkOrder.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditNormalWorkOrderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.models.common.workorders.Location
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsResponse
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithSelectFragment
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitInfo
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.CheckBoxBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.DropdownBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.EmptyBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.MultiChoiceBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.ParagraphAnswerBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.ShortAnswerBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorder.AddEditWorkOrderListActivity
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.Staff
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.AdditionalNotifyAdapter
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.KArrayAdapter
import com.garlero.riseliving.visible
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.realm.RealmList
import java.util.Calendar
import java.util.Locale
import me.drakeet.multitype.MultiTypeAdapter

/**
 * One onClick handles every field and icon tap by comparing the view id against the binding's ids,
 * so a newly clickable view needs both a listener registration in onViewCreated and a branch in
 * onClick.
 */
class AddEditNormalWorkOrderFragment : GettingImagesWithSelectFragment("OTHER"), View.OnClickListener {

    /**
     * Set in onCreateView. Methods copy it into a local with an early return when it is null, so
     * calls that arrive before the view exists do nothing.
     */
    var binding: FragmentAddEditNormalWorkOrderBinding? = null
    /**
     * Scoped to this fragment and holds the request, the name/id lists and validationFields. The
     * shared model is scoped to the activity and supplies workOrderItemData in edit mode.
     */
    val addEditWOViewModel: AddEditNormalWorkOrderViewModel by viewModels()
    val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()

    /**
     * Becomes true on the first suite text change. From then on, setSuiteList treats each result
     * as a search result instead of the first load, and it does not attach the suite listeners
     * again.
     */
    private var isSuiteTextChangeListenerAdded: Boolean = false
    /**
     * The last text typed into the suite field. getSuiteList sends it as the search term, and
     * setSuiteList matches it without regard to case. It starts empty, so the first load uses an
     * empty term.
     */
    private var suiteSearchItem = ""
    /**
     * Main-looper handler used to delay suite searches through runnable, so that only the last
     * keystroke in a burst triggers a request.
     */
    val handler = Handler(Looper.getMainLooper())

    // DataItem which set in edit mode
    private var workOrderDataItem: WorkOrderItemData? = null

    /**
     * Created in onViewCreated only when a context is present, which is why every use goes through
     * a null-safe call.
     */
    private var questionAdapter: MultiTypeAdapter? = null
    /**
     * Staff/assignment-group picker dialog. It is created in onViewCreated and limited to the
     * current property before it is ever shown.
     */
    var assignedToFragment: AssignedToFragment? = null
    /**
     * Set when edit mode prefills the suite from the stored work order. setSuiteValidation then
     * accepts that suite text even when it is missing from the loaded suite names.
     */
    var isExistingSuite: Boolean = false

    /**
     * Shows addEditWOViewModel.additionalNotifyList. The adapter is built around that same list,
     * so each change to the list must be followed by the matching notify call.
     */
    private var additionalNotifyAdapter: AdditionalNotifyAdapter? = null

    private val additionalNotifyAdapterListener = object : AdditionalNotifyAdapter.GuestAdapterListener {
        // Removes the row, then rebinds the rows from that position to the end, so later rows pick
        // up their new positions for future callbacks.
        override fun onBtnDelete(position: Int) {
            addEditWOViewModel.additionalNotifyList.removeAt(position)
            additionalNotifyAdapter?.notifyItemRemoved(position)
            additionalNotifyAdapter?.notifyItemRangeChanged(position, addEditWOViewModel.additionalNotifyList.size)
        }

        // The bounds check ignores a position that no longer exists, for example a callback
        // arriving after that row was deleted.
        override fun onTextChanged(email: String, position: Int) {
            if (position >= 0 && position < addEditWOViewModel.additionalNotifyList.size) {
                addEditWOViewModel.additionalNotifyList[position] = email
            }
        }

        // Appends the confirmed email as a new row when the position is 0, is the last index,
        // equals the size, or the list has exactly one entry. With three entries, positions 0, 2
        // and 3 append, and position 1 does not.
        override fun onTextConfirmed(email: String, position: Int) {
            val additionalNotifyListSize = addEditWOViewModel.additionalNotifyList.size
            if (position == additionalNotifyListSize || position == 0 || position == additionalNotifyListSize - 1 || additionalNotifyListSize == 1) {
                addEditWOViewModel.additionalNotifyList.add(email)
                additionalNotifyAdapter?.notifyItemInserted(addEditWOViewModel.additionalNotifyList.size - 1)
            }
        }
    }

    override fun onClick(view: View?) {
        // The local copy shadows the nullable property for the whole when block.
        val binding = binding ?: return
        when (view?.id) {
            // This icon gets a click listener only in edit mode, so this branch only runs while
            // editing.
            binding.ivUnitNumber.id -> {
                displayDropDown(binding.etUnitNumber)
            }
            binding.edCategory.id, binding.ivCategory.id -> {
                // An empty category list means categories have not arrived or none has problems
                // (see setCategoryList), so the user gets an error instead of an empty popup.
                if (addEditWOViewModel.categoryNameList.isNotEmpty()) {
                    displayDropDown(binding.edCategory)
                } else {
                    displayError(resources.getString(R.string.workorder_no_categories))
                }
            }

            binding.edSuit.id, binding.ivSuit.id -> {
                val textLength = binding.edSuit.text.length
                // The error shows only when both the field and the suite names are empty. Typed
                // text with no suite names does nothing.
                if (textLength == 0 && addEditWOViewModel.suiteNameList.isEmpty()) {
                    displayError(resources.getString(R.string.workorder_no_suits))
                } else if (addEditWOViewModel.suiteNameList.isNotEmpty()) {
                    displayDropDown(binding.edSuit)
                }
            }

            binding.ivProblem.id, binding.edProblem.id -> {
                val items = addEditWOViewModel.addEditNormalWorkOrderRequest.categoryId
                // categoryId is set to "" when the category text matches no category, which shows
                // "select a category". A null categoryId skips this check and falls through to the
                // problem-list check.
                if (items != null && items.isEmpty()) {
                    displayError(resources.getString(R.string.assignment_select_category))
                } else if (addEditWOViewModel.problemNameList.isEmpty()) {
                    displayError(resources.getString(R.string.workorder_no_problems))
                } else displayDropDown(binding.edProblem)
            }

            binding.ivLocation.id, binding.edLocation.id -> {
                if (addEditWOViewModel.locationNameList.isEmpty()) {
                    // On Entrata properties, locations depend on the chosen problem, so an empty
                    // list usually means the category or problem is still missing. That warning
                    // replaces the generic one.
                    if (addEditWOViewModel.isEntrataEnabled == true) {
                        val categoryTextLength = binding.edCategory.text.length
                        if (categoryTextLength == 0) {
                            displayError(resources.getString(R.string.common_select_category_warning))
                            return
                        }
                        val problemTextLength = binding.edProblem.text.length
                        if (problemTextLength == 0) {
                            displayError(resources.getString(R.string.common_select_category_warning))
                            return
                        }
                    }
                    displayError(resources.getString(R.string.workorder_no_locations))
                } else displayDropDown(binding.edLocation)
            }
            binding.ivEquipmentsCategory.id, binding.edEquipmentsCategory.id -> {
                if (addEditWOViewModel.equipmentCategoryNameList.isEmpty()) {
                    displayError(resources.getString(R.string.workorder_no_equipments_support))
                } else
                    displayDropDown(binding.edEquipmentsCategory)
            }
            binding.ivEquipment.id, binding.edEquipment.id -> {
                if (addEditWOViewModel.equipmentNameList.isEmpty()) {
                    displayError(resources.getString(R.string.workorder_no_equipments))
                } else
                    displayDropDown(binding.edEquipment)
            }
            binding.ivAddField.id -> {
                // A blank entry gives the user a new row to type an email into; the text callbacks
                // fill it in later.
                addEditWOViewModel.additionalNotifyList.add("")
                additionalNotifyAdapter?.notifyItemInserted(addEditWOViewModel.additionalNotifyList.size - 1)
            }
            binding.ivAssignToStaff.id, binding.etAssignToStaff.id -> {
                if (addEditWOViewModel.staffAndAssignmentGroupsList.isEmpty()) {
                    displayError(resources.getString(R.string.workorder_no_staff))
                } else {
                    // Shows the dialog only when it is neither attached nor showing, so a double
                    // tap cannot add the same dialog fragment twice. Nothing happens while
                    // assignedToFragment is null.
                    if (assignedToFragment?.isAdded == false && assignedToFragment?.dialog?.isShowing != true) {
                        assignedToFragment?.show(childFragmentManager, "AssignedToFragment")
                    }
                }
            }
            binding.ivIssue.id -> {
                // A visible issue progress bar means the issue list is still loading, so the
                // drop-down is not opened on stale data.
                if (binding.pbIssue.visibility == View.VISIBLE) {
                    displayError(resources.getString(R.string.common_updating))
                } else if (addEditWOViewModel.issueNameList.isNullOrEmpty()) {
                    displayError(resources.getString(R.string.workorder_no_issues))
                } else
                    displayDropDown(binding.edIssue)
            }

            binding.ivRequiredPermissionToEnter.id, binding.edRequiredPermissionToEnter.id -> {
                displayDropDown(binding.edRequiredPermissionToEnter)
            }

            binding.edDueDate.id -> {
                val calendar: Calendar = Calendar.getInstance()
                // monthOfYear is zero-based, so 1 is added. The text is written as MM/dd/yyyy, the
                // same pattern parsed below, so reopening the picker starts on the chosen day.
                val dueDateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    binding.edDueDate.setText(
                        String.format(Locale.US, "%02d/%02d/%04d", monthOfYear + 1, dayOfMonth, year)
                    )
                }
                // Empty text is passed as null. With no parsed date, the picker is created without
                // a preset day.
                val date = DateUtils.getDateByFormat(
                    "MM/dd/yyyy",
                    if (binding.edDueDate.text.toString().isNotEmpty()) binding.edDueDate.text.toString() else null
                )
                val dialog: DatePickerDialog
                if (date != null) {
                    calendar.time = date
                    dialog = DatePickerDialog.newInstance(
                        dueDateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                } else dialog = DatePickerDialog.newInstance(dueDateSetListener)

                dialog.locale = LocaleHelper.getAppLocale()
                dialog.setCancelText(context?.resources?.getString(R.string.common_cancel))
                dialog.setOkText(context?.resources?.getString(R.string.common_ok))
                // Today is the earliest day that can be picked, so due dates cannot lie in the
                // past.
                dialog.minDate = Calendar.getInstance()
                context?.let {
                    dialog.accentColor = ContextCompat.getColor(it, R.color.colorAccent)
                }
                activity?.supportFragmentManager?.let {
                    dialog.show(it, "Datepickerdialog")
                }
            }
        }
    }

    /**
     * Inflates through DataBindingUtil so that binding.viewModel can be assigned at the end of
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_normal_work_order, container, false)
        return binding?.root
    }

    companion object {
        /**
         * The bundle is attached unchanged. onViewCreated reads property_id, unit_id_extra,
         * resident_id and add_edit_item from it.
         */
        fun newInstance(bundle: Bundle?): AddEditNormalWorkOrderFragment {
            val addEditNormalWorkOrderFragment = AddEditNormalWorkOrderFragment()
            addEditNormalWorkOrderFragment.arguments = bundle
            return addEditNormalWorkOrderFragment
        }
    }

    /**
     * Cancels any queued suite search so it does not run after the view is destroyed.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(runnable)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    override fun onResume() {
        super.onResume()
        // Residents get the resident screen name, falling back to the staff name when that entry
        // is null. Everyone else gets the staff name.
        val screenName = (if (addEditWOViewModel.isResident) {
            analyticsNames.residentAddWorkOrderScreen
        } else {
            null
        }) ?: analyticsNames.staffAddWorkOrderScreen
        sendFirebaseAnalyticsScreenView(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early when the fragment is not attached, because most steps below need resources
        // and a context.
        if (!isAdded)
            return
        val binding = binding ?: return
        // The send icon exists only under StaffHostActivity and the staff's edit host. Elsewhere this
        // is null and every use of it is skipped.
        val sendImageView = getSendImageView()
        // Re-enabled on each view creation so the icon accepts taps for this form.
        sendImageView?.isEnabled = true

        arguments?.let { bundle ->
            addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId = bundle.getString("property_id") ?: dataManager.propertyId
            // Residents never take a unit from the arguments and always use the session unit.
            // Staff use the passed unit when there is one.
            val newUnitId = if (addEditWOViewModel.isResident) null else bundle.getString("unit_id_extra")
            addEditWOViewModel.addEditNormalWorkOrderRequest.unitsId = newUnitId ?: dataManager.unitsId
            // For a resident session the resident is the signed-in user; for staff it comes from
            // the arguments.
            addEditWOViewModel.residentId = if (dataManager.isResident) dataManager.userId else bundle.getString("resident_id")
            addEditWOViewModel.isEdit = bundle.getBoolean("add_edit_item")
        }

        // Runs before any property flag is read below (isRealPageProperty, isEntrataEnabled,
        // isLocationEnabled, propertySettingData), since every branch after this point depends on
        // them.
        addEditWOViewModel.initializePropertyData()

        assignedToFragment = AssignedToFragment.newInstance(1, 2, true)
        // Limits the picker to the property of the current request.
        addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId?.let {
            assignedToFragment?.setAssignedToPropertyId(arrayListOf(it))
        }
        binding.tiUnitNumber.hint = BaseUtil.getUnitString(context)
        binding.tvPet.text =
            Utils.getStringWithQuestionMark(context, R.string.common_resident_has_pet, BaseUtil.getResidentString(context))

        binding.tvQuote.text =
            String.format(resources.getString(R.string.common_resident_need_a_quote), BaseUtil.getResidentString(context))

        binding.tvTo.text = Utils.getStringLabelWithColon(context, R.string.common_to)
        // Keeps the keyboard closed, so the due date can only be set through the date picker.
        binding.edDueDate.showSoftInputOnFocus = false

        binding.apply {
            edCategory.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            edSuit.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            ivSuit.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            ivCategory.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            ivProblem.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            edProblem.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            ivLocation.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            edLocation.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            ivEquipmentsCategory.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            edEquipmentsCategory.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            ivEquipment.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            edEquipment.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            ivAssignToStaff.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            etAssignToStaff.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            edDueDate.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            // The issue icon is wired only for RealPage properties and the unit icon only in edit
            // mode. On other forms those taps do nothing.
            if (addEditWOViewModel.isRealPageProperty)
                ivIssue.setOnClickListener(this@AddEditNormalWorkOrderFragment)
            if (addEditWOViewModel.isEdit)
                ivUnitNumber.setOnClickListener(this@AddEditNormalWorkOrderFragment)
        }

        // Focusing any of these fields opens its suggestion list right away.
        setFocusChangeListener(binding.edCategory)
        setFocusChangeListener(binding.edSuit)
        setFocusChangeListener(binding.edProblem)
        setFocusChangeListener(binding.edLocation)
        setFocusChangeListener(binding.edEquipmentsCategory)
        setFocusChangeListener(binding.edEquipment)

        // Custom work order questions, each bound by its question type
        context?.let { parent ->
            questionAdapter = MultiTypeAdapter().apply {
                // One item class maps to several binders. The class linker picks a binder from the
                // question's type id, and any type id not listed falls through to EmptyBinders.
                register(Questions::class.java)
                    .to(
                        MultiChoiceBinders(parent, mRealm),
                        CheckBoxBinders(parent, mRealm),
                        DropdownBinders(parent, mRealm),
                        ShortAnswerBinders(parent, mRealm),
                        ParagraphAnswerBinders(parent, mRealm),
                        EmptyBinders()
                    )
                    .withClassLinker { _, questions ->
                        when (questions.type) {
                            "5bd007fdb4a34fbfed9d3777" -> MultiChoiceBinders::class.java
                            "5bd007fdb4a34fbfed9d3778" -> CheckBoxBinders::class.java
                            "5bd007fdb4a34fbfed9d3779" -> DropdownBinders::class.java
                            "5bd007fdb4a34fbfed9d377a" -> ShortAnswerBinders::class.java
                            "5bd007fdb4a34fbfed9d377b" -> ParagraphAnswerBinders::class.java
                            else -> EmptyBinders::class.java
                        }
                    }
            }

            binding.rvCustomQuestion.layoutManager = WrapContentLinearLayoutManager(parent)
            binding.rvCustomQuestion.adapter = questionAdapter

            // The adapter gets the view model's questionItems list itself, so later clear/addAll
            // calls followed by notifyDataSetChanged update what is shown.
            questionAdapter?.items = addEditWOViewModel.questionItems
        }

        addEditWOViewModel.propertySettingData?.let {
            // When permission to enter is required, the switch row is replaced by a starred
            // drop-down.
            if (it.permissionToEnterRequired == true) {
                binding.tiRequiredPermissionToEnter.visible()
                binding.tiRequiredPermissionToEnter.hint =
                    Utils.getStringWithQuestionMark(context, R.string.common_permission_to_enter)
                binding.ivRequiredPermissionToEnter.visible()
                binding.ivStarRequiredPermissionToEnter.visible()
                binding.tvPermission.gone()
                binding.tvPermissionDescription.gone()
                binding.switchPermission.gone()
                binding.dividerPremmision.gone()
            }
            // Runs after the required block, so a hidden setting hides the drop-down as well, even
            // when it is also required.
            if (it.showPermissionToEnter == false) {
                binding.tiRequiredPermissionToEnter.gone()
                binding.ivRequiredPermissionToEnter.gone()
                binding.ivStarRequiredPermissionToEnter.gone()
                binding.tvPermission.gone()
                binding.tvPermissionDescription.gone()
                binding.switchPermission.gone()
                binding.dividerPremmision.gone()
            } else {
                binding.tvPermission.text =
                    Utils.getStringWithQuestionMark(context, R.string.common_permission_to_enter)
            }
            // When the property grants permission by default, the request starts with
            // permissionToEnter true. In required mode the drop-down is fixed to Yes and disabled;
            // in shown mode the switch is locked.
            if (it.isPermissionToEnter == true) {
                if (it.permissionToEnterRequired == true) {
                    addEditWOViewModel.permissionToEnterText = resources.getString(R.string.common_yes)
                    addEditWOViewModel.addEditNormalWorkOrderRequest.permissionToEnter = true
                    binding.tvPermission.text =
                        Utils.getStringWithQuestionMark(context, R.string.common_permission_to_enter)
                    binding.edRequiredPermissionToEnter.setText(resources.getString(R.string.common_yes))
                    binding.edRequiredPermissionToEnter.isEnabled = false
                }
                if (it.showPermissionToEnter == true) {
                    binding.switchPermission.isClickable = false
                    addEditWOViewModel.permissionToEnterText = resources.getString(R.string.common_yes)
                    addEditWOViewModel.addEditNormalWorkOrderRequest.permissionToEnter = true
                }
            }
        }

        // Sets up the photo/document list shared with the image-picking base class, filled later
        // by selectedPhotoItem.
        initPhotoAdapter(false, binding.rvPhoto)

        context?.let {
            // The additional-notify controls start hidden; the switch's checked listener is
            // attached right after.
            binding.ivAddField.gone()
            binding.tvTo.gone()
            binding.rvAdditionalNotify.gone()
            binding.ivAddField.setOnClickListener(this)
            binding.switchAdditionalNotify.setOnCheckedChangeListener(AdditionNotifyCheckedListener(binding, this))
            val items = addEditWOViewModel.additionalNotifyList
            // The adapter is built around the view model's list, so emails loaded in edit mode and
            // rows added from onClick appear through notify calls.
            additionalNotifyAdapter = AdditionalNotifyAdapter(items, it)
            val layoutManager = WrapContentLinearLayoutManager(it)
            val divider = DividerItemDecoration(it, layoutManager.orientation)
            binding.rvAdditionalNotify.adapter = additionalNotifyAdapter
            binding.rvAdditionalNotify.layoutManager = layoutManager
            binding.rvAdditionalNotify.addItemDecoration(divider)
            additionalNotifyAdapter?.setListener(additionalNotifyAdapterListener)
        }

        val requestHelper = RequestHelper("/api/workorders-categories?")
        // The property filter is added only when the request has a property id.
        addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId?.let {
            requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", it)
        }

        // Staff, equipment categories, locations and custom questions are requested only after
        // categories arrive.
        addEditWOViewModel.categoryListEvent.observe(viewLifecycleOwner, CategoryListObserver(this))

        // The observer is registered before the request, so the category result reaches
        // CategoryListObserver.
        addEditWOViewModel.getCategoryList(requestHelper)

        // Add validations for add / edit WorkOrder Fields
        context?.let { parent ->
            val validationList = addEditWOViewModel.validationFields
            // Items are kept in this order, and send reports the first invalid one, so the order
            // of the add calls sets which error the user sees first. The unit item exists only in
            // edit mode.
            if (addEditWOViewModel.isEdit) {
                validationList.add(
                    ValidationFieldItem(
                        false,
                        String.format(
                            resources.getString(R.string.common_enter_valid_unit),
                            BaseUtil.getUnitString(parent).lowercase()
                        ),
                        binding.etUnitNumber.id
                    )
                )
            }

            // Category and problem start invalid until a text stream reports a matching name.
            validationList.add(
                ValidationFieldItem(
                    false,
                    resources.getString(R.string.workorder_invalid_category),
                    binding.edCategory.id
                )
            )
            validationList.add(
                ValidationFieldItem(
                    false,
                    resources.getString(R.string.workorder_invalid_problem),
                    binding.edProblem.id
                )
            )
            // The issue item starts valid when the property is not RealPage, because no issue
            // observer is added for such properties and nothing else would set it.
            validationList.add(
                ValidationFieldItem(
                    !addEditWOViewModel.isRealPageProperty,
                    resources.getString(R.string.workorder_invalid_issue),
                    binding.edIssue.id
                )
            )
            // Description starts invalid until the text stream reports non-blank text.
            validationList.add(
                ValidationFieldItem(
                    false,
                    resources.getString(R.string.common_enter_description),
                    binding.edDescription.id
                )
            )
            // Location starts valid only when no location source is active. This is the inverse of
            // the condition below that adds a location observer, so every item that starts invalid
            // has a stream that can make it valid.
            validationList.add(
                ValidationFieldItem(
                    (!addEditWOViewModel.isLocationEnabled) && (!addEditWOViewModel.isRealPageProperty) && (addEditWOViewModel.isEntrataEnabled != true),
                    resources.getString(R.string.workorder_invalid_location),
                    binding.edLocation.id
                )
            )

            // Adding suite validations for office type properties
            if (resources.getString(R.string.rise_app_type) == "office") {
                // Suite rule on office apps: with Building Engine explicitly off and text already
                // present, the item is valid only if that text is a loaded suite name. Otherwise
                // it starts valid only when Building Engine is explicitly off, so a null flag
                // starts invalid. setSuiteValidation updates it later.
                if (addEditWOViewModel.isBuildingEngineEnabled == false && binding.edSuit.text.toString().isNotEmpty()) {
                    validationList.add(
                        ValidationFieldItem(
                            addEditWOViewModel.suiteNameList.contains(binding.edSuit.text.toString()),
                            resources.getString(R.string.workorder_invalid_suit),
                            binding.edSuit.id
                        )
                    )
                } else {
                    validationList.add(
                        ValidationFieldItem(
                            addEditWOViewModel.isBuildingEngineEnabled == false,
                            resources.getString(R.string.workorder_invalid_suit),
                            binding.edSuit.id
                        )
                    )
                }
            }

            // Each observer also writes its result into the matching validationFields item. The
            // list collected here is used only to tint the send icon.
            val validationObservable = arrayListOf<Observable<Boolean>>()
            validationObservable.add(
                getValidationObserver(
                    view = binding.edCategory,
                    list = addEditWOViewModel.categoryNameList
                )
            )
            validationObservable.add(
                getValidationObserver(
                    view = binding.edProblem,
                    list = addEditWOViewModel.problemNameList
                )
            )

            // Issue names are checked only on RealPage properties, in line with the issue item's
            // starting value.
            if (addEditWOViewModel.isRealPageProperty)
                validationObservable.add(
                    getValidationObserver(
                        binding.edIssue,
                        list = addEditWOViewModel.issueNameList
                    )
                )

            if (addEditWOViewModel.isLocationEnabled || addEditWOViewModel.isRealPageProperty || addEditWOViewModel.isEntrataEnabled == true)
                validationObservable.add(
                    getValidationObserver(
                        binding.edLocation,
                        list = addEditWOViewModel.locationNameList
                    )
                )

            // When the property's entry-notes setting equals 1, the entry note gets a star, a
            // required item and a non-blank observer.
            addEditWOViewModel.propertySettingData?.permissionToEntryNotesWorkOrder?.let { permissionToEntryNotesWorkOrderData ->
                if (permissionToEntryNotesWorkOrderData == 1) {
                    binding.ivEntryRequired.visible()
                    validationList.add(
                        ValidationFieldItem(
                            false,
                            resources.getString(R.string.common_required_field),
                            binding.etEnterEntry.id
                        )
                    )
                    validationObservable.add(
                        getValidationObserver(
                            textView = binding.etEnterEntry
                        )
                    )
                }
            }
            // A shown and required permission drop-down must hold non-blank text. The blank first
            // choice in the Yes/No list counts as empty.
            if (addEditWOViewModel.propertySettingData?.showPermissionToEnter == true
                && addEditWOViewModel.propertySettingData?.permissionToEnterRequired == true
            ) {
                validationList.add(
                    ValidationFieldItem(
                        false,
                        resources.getString(R.string.common_required_field),
                        binding.edRequiredPermissionToEnter.id
                    )
                )
                validationObservable.add(
                    getValidationObserver(
                        textView = binding.edRequiredPermissionToEnter
                    )
                )
            }
            // In edit mode the unit text must exactly match one of the unit names.
            if (addEditWOViewModel.isEdit) {
                validationObservable.add(
                    getValidationObserver(
                        binding.etUnitNumber,
                        list = addEditWOViewModel.unitNameList
                    )
                )
            }
            // Description is checked for non-blank text; its observer also refreshes the
            // remaining-character counter.
            validationObservable.add(
                getValidationObserver(
                    null,
                    binding.edDescription,
                    null
                )
            )
            // combineLatest emits only once every source has emitted. RxTextView.textChanges sends
            // the current text on subscribe, so the icon is tinted right away: dividerColor when
            // every check passes, tintGrey otherwise. setSuiteValidation also sets this tint, and
            // the last write wins.
            Observable.combineLatest(validationObservable) { args: Array<out Any?> -> args.all { it == true } }
                .subscribe { isValid ->
                    getSendImageView()?.setColorFilter(
                        ContextCompat.getColor(parent, if (isValid) R.color.dividerColor else R.color.tintGrey)
                    )
                }
        }
        //  Load suites for only 'Office' type properties
        if (resources.getString(R.string.rise_app_type) == "office") {
            // Marks the form as office type and loads suites with the empty starting search term.
            addEditWOViewModel.isOfficeType = true
            getSuiteList()
        }

        //  Binding data in edit mode
        if (addEditWOViewModel.isEdit) {
            context?.let { parent ->

                sendImageView?.setColorFilter(
                    ContextCompat.getColor(
                        parent,
                        R.color.dividerColor
                    )
                )

                // The work order being edited comes from the activity-scoped shared model. When it
                // is null, none of the prefill below runs.
                workOrderDataItem = sharedWorkOrderViewModel.workOrderItemData

                workOrderDataItem?.let { workOrderItemData ->

                    //  Add values to viewModels request parm for edit time
                    addEditWOViewModel.addEditNormalWorkOrderRequest.description = workOrderItemData.description
                    addEditWOViewModel.addEditNormalWorkOrderRequest.entryNote = workOrderItemData.entryNote
                    // The request gets the due date formatted as MM/dd/yyyy. formattedDueDate
                    // keeps the stored value as it is, or "" when it is null.
                    addEditWOViewModel.addEditNormalWorkOrderRequest.dueDate = workOrderItemData.getWorkOrderDateTime(
                        workOrderItemData.dueDate,
                        "MM/dd/yyyy"
                    )

                    addEditWOViewModel.formattedDueDate = workOrderItemData.dueDate ?: ""
                    // Comparing with true turns a null flag into false.
                    addEditWOViewModel.addEditNormalWorkOrderRequest.permissionToEnter = workOrderItemData.permissionToEnter == true
                    addEditWOViewModel.addEditNormalWorkOrderRequest.havePet = workOrderItemData.havePet == true
                    addEditWOViewModel.addEditNormalWorkOrderRequest.estimateNeeded = workOrderItemData.estimateNeeded == true

                    binding.switchAdditionalNotify.isChecked = workOrderItemData.additionNotify == true
                    if (workOrderItemData.permissionToEnter == false)
                        binding.switchPermission.isClickable = true
                    // Stored emails are appended after any existing rows, and the insert notice
                    // starts at the old size. For example, with one existing row and two emails,
                    // rows 1 and 2 are announced.
                    workOrderItemData.toEmails?.let {
                        if (it.isNotEmpty()) {
                            addEditWOViewModel.additionalNotifyList.addAll(it)
                            if (addEditWOViewModel.additionalNotifyList.size - it.size >= 0) {
                                additionalNotifyAdapter?.notifyItemRangeInserted(addEditWOViewModel.additionalNotifyList.size - it.size, it.size)
                            }
                        }
                    }

                    //  Adding unit data to Unit auto-complete text view
                    setAdapter(binding.etUnitNumber, addEditWOViewModel.getUnitList())
                    binding.etUnitNumber.setOnItemClickListener { _, itemView, _, _ ->
                        hideKeyboard(itemView)
                    }
                    workOrderDataItem?.unit?.let { units ->

                        addEditWOViewModel.addEditNormalWorkOrderRequest.unitsId = units.id
                        //  Set unit Number according to selected unit in autocomplete text view
                        binding.etUnitNumber.setText(units.unitNumber)
                    }

                    // On Entrata properties, locations depend on the problem, so the stored
                    // problem id is set and locations are loaded right away.
                    if (addEditWOViewModel.isEntrataEnabled == true) {
                        workOrderItemData.problemModel?.id?.let {
                            addEditWOViewModel.addEditNormalWorkOrderRequest.problemId = it
                            getEntrataLocations()
                        }
                    }

                    // The list is cleared, then refilled with the stored images and with documents
                    // wrapped as Image entries with isImage false. If images is null, nothing is
                    // added from it, because the list was just cleared.
                    selectedPhotoItem.clear()
                    selectedPhotoItem.addAll(workOrderItemData.images ?: selectedPhotoItem)
                    workOrderItemData.documents?.forEach {
                        val image = Image()
                        image.id = it.id ?: ""
                        image.url = it.url ?: ""
                        image.isImage = false
                        selectedPhotoItem.add(image)
                    }
                    adapterPhoto?.updatePhotoList(selectedPhotoItem)

                    // Stored answers replace any questions already present.
                    workOrderItemData.customWorkOrdersQuestions?.let {
                        addEditWOViewModel.questionItems.clear()
                        addEditWOViewModel.questionItems.addAll(it)
                        questionAdapter?.notifyDataSetChanged()
                    }

                    if (!addEditWOViewModel.isResident) {
                        // For staff, a due date more than one day away, as measured by
                        // TimeUtil.getDaysAfterDate, stays editable only for the assignee, a work
                        // order manager or a member of the assigned group. Nearer dates stay
                        // editable.
                        if (binding.edDueDate.text.toString().isNotEmpty()) {
                            if (TimeUtil.getDaysAfterDate(binding.edDueDate.text.toString()) > 1) {
                                binding.edDueDate.isEnabled =
                                    workOrderItemData.assignedTo == dataManager.userId ||
                                            addEditWOViewModel.isWorkOrderManager ||
                                            workOrderItemData.assignedGroup?.associatedUsersList?.contains(dataManager.userId) == true
                            } else
                                binding.edDueDate.isEnabled = true
                        }
                    }
                    //  Due date can't be changed for work order status 4 or 3
                    if (workOrderItemData.workOrderStatus == 4)
                        binding.edDueDate.isEnabled = false
                    else if (workOrderItemData.workOrderStatus == 3)
                        binding.edDueDate.isEnabled = false

                    // Caps the description at 1500 characters, taking the existing description
                    // into account.
                    Utils.setEditTextMaxLength(this.binding?.edDescription, 1500, workOrderDataItem?.description)
                }
            }
        } else {
            Utils.setEditTextMaxLength(this.binding?.edDescription, 1500)
        }
        // Yes / No drop-down for permission to enter
        if (addEditWOViewModel.propertySettingData?.isPermissionToEnter == false || workOrderDataItem?.permissionToEnter == false) {
            context?.let { parent ->
                val list =
                    arrayListOf("", resources.getString(R.string.common_yes), resources.getString(R.string.common_no))
                val filteredAdapter = KArrayAdapter(parent, R.layout.simple_list_item_1_black, list)
                binding.edRequiredPermissionToEnter.setAdapter(filteredAdapter)
                binding.ivRequiredPermissionToEnter.setOnClickListener(this)
                binding.edRequiredPermissionToEnter.setOnClickListener(this)
                setFocusChangeListener(binding.edRequiredPermissionToEnter)
                filteredAdapter.filter.filter("")
                // permissionToEnter is true only when the text equals the localized Yes exactly;
                // empty text or No gives false.
                binding.edRequiredPermissionToEnter.onTextChanged { text ->
                    addEditWOViewModel.permissionToEnterText = text
                    addEditWOViewModel.addEditNormalWorkOrderRequest.permissionToEnter =
                        text == resources.getString(R.string.common_yes)
                }
                binding.tvPermission.text =
                    Utils.getStringWithQuestionMark(parent, R.string.common_permission_to_enter)
                // In edit mode the stored answer is shown. A null stored value leaves the field as
                // it is.
                if (workOrderDataItem?.permissionToEnter == true) {
                    binding.edRequiredPermissionToEnter.setText(resources.getString(R.string.common_yes))
                } else if (workOrderDataItem?.permissionToEnter == false) {
                    binding.edRequiredPermissionToEnter.setText(resources.getString(R.string.common_no))
                }
            }
        }
        // Assigned last, after the request and the lists have been filled.
        binding.viewModel = addEditWOViewModel
    }

    // Loads the suites for the text typed into the suite field
    val runnable = Runnable {
        getSuiteList()
    }

    /**
     * Picks the default assignee in this order: backup staff, backup group, default staff, default
     * group. Each gets a Backup or Default label. For example, with no backup set and both default
     * staff and default group present, the default staff wins.
     */
    private fun setAssigneeData(data: WorkOrderAssigneeResponse.WorkOrderAssigneeData?, editAssigneeId: String?) {
        data ?: return
        val assigneeId: String?
        val assigneeLabel: String
        if (!data.workOrderAssigneeBackupData?.assignedToStaff.isNullOrEmpty()) {
            assigneeId = data.workOrderAssigneeBackupData?.assignedToStaff
            assigneeLabel = resources.getString(R.string.common_backup)
        } else if (!data.workOrderAssigneeBackupData?.assignedToGroup.isNullOrEmpty()) {
            assigneeId = data.workOrderAssigneeBackupData?.assignedToGroup
            assigneeLabel = resources.getString(R.string.common_backup)
        } else if (!data.assignedToStaff.isNullOrEmpty()) {
            assigneeId = data.assignedToStaff
            assigneeLabel = resources.getString(R.string.workorder_default_staff)
        } else if (!data.assignedToGroup.isNullOrEmpty()) {
            assigneeId = data.assignedToGroup
            assigneeLabel = resources.getString(R.string.workorder_default_staff)
        } else {
            assigneeId = ""
            assigneeLabel = ""
        }

        if (!assigneeId.isNullOrEmpty()) {
            val staffList = addEditWOViewModel.staffAndAssignmentGroupsList
            val index = staffList.indexOfFirst { it.id == assigneeId }
            // indexOfFirst returns -1 when nothing matches, which fails the range test. When
            // editAssigneeId is given, the default is applied only if it equals that id, so an
            // existing assignment is not overwritten.
            if (index in 0..<staffList.size && (editAssigneeId == null || editAssigneeId == assigneeId)) {
                val staff = staffList[index]
                addEditWOViewModel.selectedStaffAndGroup = staff
                assignedToFragment?.setSelectedStaffId(staff)
                // The tag keeps the bare name, while the text adds the label. The fallback below
                // restores the tag text when no default applies.
                binding?.etAssignToStaff?.tag = staff.name
                binding?.etAssignToStaff?.setText(staff.name + " " + assigneeLabel)
                return
            }
        }
        // Otherwise show the name kept in the tag
        binding?.etAssignToStaff?.tag?.let { tag ->
            binding?.etAssignToStaff?.setText(tag.toString())
        }
    }

    private fun setAssignmentList(assignmentGroups: ArrayList<AssignmentGroups>?) {
        val propertyId = addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId ?: dataManager.propertyId
        // Only groups of the current property are kept. They are inserted at index 0, ahead of any
        // staff already in the list.
        val groups = arrayListOf<Staff>()
        assignmentGroups?.forEach { group ->
            if (group.propertyId == propertyId) {
                groups.add(Staff(group.assignmentGroupName ?: "", group.assignmentGroupId ?: "", false, false, true))
            }
        }
        if (groups.isNotEmpty()) {
            addEditWOViewModel.staffAndAssignmentGroupsList.addAll(0, groups)
        }
        // For a new order (add_edit_item false, which is also Bundle's default when the key is
        // missing), managers fetch the default assignee with no id to match.
        if (addEditWOViewModel.isWorkOrderManager && arguments?.getBoolean("add_edit_item") == false) {
            getWorkOrderAssignee(null)
        }
        workOrderDataItem?.let { workOrderItemData ->
            val staff = workOrderItemData.assignedUser?.let { user ->
                user.id?.let { Staff(user.userDisplayName, it, true, true, false) }
            } ?: workOrderItemData.assignedGroup?.let { group ->
                group.id?.let { Staff(group.name ?: "", it, true, false, true) }
            }
            if (staff != null) {
                assignedToFragment?.setSelectedStaffId(staff)
                addEditWOViewModel.selectedStaffAndGroup = staff
                binding?.etAssignToStaff?.setText(staff.name)
            }
            if (addEditWOViewModel.isWorkOrderManager) {
                // Managers then fetch the default assignee, passing the current assignee id so
                // setAssigneeData keeps the existing choice unless the ids match.
                getWorkOrderAssignee(staff?.id)
            }
        }
    }

    fun setStaffList(staffList: List<WOStaffUserContact>?) {
        // Cleared first, so a repeated staff response replaces the list instead of growing it.
        addEditWOViewModel.staffAndAssignmentGroupsList.clear()
        val propertyId = addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId ?: dataManager.propertyId
        val defaultPropertyId = AssociatedProperty().apply {
            this.propertyId = propertyId
        }
        staffList?.forEach {
            // contains relies on AssociatedProperty equality against an instance that only has
            // propertyId set, so a staff member is kept only when that comparison matches one of
            // their properties.
            if (it.associatedProperties?.contains(defaultPropertyId) == true) {
                addEditWOViewModel.staffAndAssignmentGroupsList.add(
                    Staff(it.userDisplayName, it.id ?: "", false, true, false)
                )
            }
        }
    }

    fun getStaffList() {
        // Observers are registered before the request. Whatever the picker dialog returns becomes
        // the selected staff or group and the field text.
        addEditWOViewModel.staffListResponseEvent.observe(viewLifecycleOwner, StaffListObserver(this))
        addEditWOViewModel.assignmentListResponseEvent.observe(viewLifecycleOwner) { assignmentGroups ->
            setAssignmentList(assignmentGroups)
        }
        addEditWOViewModel.getStaffList()
        assignedToFragment?.setListener { staff ->
            addEditWOViewModel.selectedStaffAndGroup = staff
            binding?.etAssignToStaff?.setText(staff.name)
        }
    }

    fun getEquipmentCategoryList() {
        addEditWOViewModel.equipmentCategoryListEvent.observe(viewLifecycleOwner, EquipmentCategoryListObserver(this))
        addEditWOViewModel.loadEquipmentCategoryList()
    }

    fun getLocationList() {
        addEditWOViewModel.locationListEvent.observe(viewLifecycleOwner, LocationListObserver(this))
        addEditWOViewModel.getLocationList()
    }

    fun setCustomQuestions() {
        // Questions are replaced only when the stored work order has at least one; otherwise the
        // current list stays.
        sharedWorkOrderViewModel.workOrderItemData?.customWorkOrdersQuestions?.let {
            if (it.isNotEmpty()) {
                addEditWOViewModel.questionItems.clear()
                addEditWOViewModel.questionItems.addAll(it)
                questionAdapter?.notifyDataSetChanged()
            }
        }
    }

    // Shows the remaining description length
    fun onDescriptionTextChange() {
        // Counts down from 1500; for example, 1480 typed characters show 20. In edit mode,
        // reaching 0 replaces the field's input filters with a 1500-character limit.
        binding?.edDescription?.text?.let { text ->
            val remaining = 1500 - text.length
            binding?.tvDescriptionTextCount?.text = remaining.toString()
            if (addEditWOViewModel.isEdit && remaining == 0) {
                binding?.edDescription?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1500))
            }
        }
    }

    fun getWorkOrderAssignee(editAssigneeId: String?) {

        // The assignee field is hidden while loading and shown again only on success. After a
        // failure it stays hidden.
        enableDisableAssigneeSelection(false)
        addEditWOViewModel.assigneeResponseEvent.observe(viewLifecycleOwner) {
            // The loader is hidden on every emission and shown again only for Loading.
            binding?.pbAssigneeLoader?.gone()
            when (it) {
                is Result.Loading -> {
                    binding?.pbAssigneeLoader?.visible()
                }
                is Result.Failure -> {
                    displayError(it.exception.message)
                }
                is Result.Success<*> -> {
                    enableDisableAssigneeSelection(true)
                    // The success payload is cast to WorkOrderAssigneeResponse; the edit id passed
                    // in decides whether the default may replace the current choice.
                    setAssigneeData((it.data as WorkOrderAssigneeResponse).workOrderAssigneeData, editAssigneeId)
                }
                else -> {}
            }
        }
        addEditWOViewModel.getWorkOrderAssignee()
    }

    private fun enableDisableAssigneeSelection(enable: Boolean) {
        // Toggles visibility, clickability and enabled state together, so the field cannot be
        // opened while hidden.
        val binding = binding ?: return
        binding.tiAssignToStaff.setVisible(enable)
        binding.ivAssignToStaff.setVisible(enable)
        binding.etAssignToStaff.isClickable = enable
        binding.etAssignToStaff.isEnabled = enable
    }


    // Entrata location details
    fun getEntrataLocations() {
        // Loading shows the location progress bar. Failure shows the message, if any. Success
        // replaces the location list only when the response has entries.
        addEditWOViewModel.entrataLocationListLiveData.observe(viewLifecycleOwner) {
            if (it == Result.Loading) {
                binding?.pbLocation?.visible()
            } else if (it is Result.Failure) {
                it.exception.message?.let { message -> displayError(message) }
                binding?.pbLocation?.gone()
            } else if (it is Result.Success<*>) {
                (it.data as GetRiseLocationsResponse).apply {
                    if (!this.entrataLocationList.isNullOrEmpty()) {
                        setLocationList(this.entrataLocationList)
                    }
                }
                binding?.pbLocation?.gone()
            }
        }
        addEditWOViewModel.getEntrataLocation()
    }

    /**
     * Returns the toolbar "send" icon when hosted by the staff activity or the staff's edit host
     */
    fun getSendImageView(): AppCompatImageView? {
        // Returns null unless the fragment is hosted by StaffHostActivity or AddEditWorkOrderListActivity.
        var imgView: AppCompatImageView? = null
        if (activity is StaffHostActivity)
            // The safe cast yields null when this host's ivSend is not an AppCompatImageView.
            imgView = (activity as StaffHostActivity).binding.ivSend as? AppCompatImageView
        else if (activity is AddEditWorkOrderListActivity)
            imgView = (activity as AddEditWorkOrderListActivity).header.ivSend
        return imgView
    }

    fun setSuiteValidation() {
        val binding = binding ?: return
        // Validate the suite text against the suite names loaded from the API
        val validationList = addEditWOViewModel.validationFields

        // Only the suite item is updated. Nothing happens when no suite item was added, that is,
        // on non-office apps.
        validationList.firstOrNull { it.idField == binding.edSuit.id }?.let { item: ValidationFieldItem ->
            item.isValid = if (addEditWOViewModel.isBuildingEngineEnabled == false) {
                binding.edSuit.text.isEmpty() || addEditWOViewModel.suiteNameList.contains(binding.edSuit.text.toString())
            } else {
                addEditWOViewModel.suiteNameList.contains(binding.edSuit.text.toString())
            }
            //  Check suite validation when isEdit = true && isExistingSuite = true
            //  && Selected suite is not contain setSuiteList then isVaild is true
            if (addEditWOViewModel.isEdit && isExistingSuite && !addEditWOViewModel.suiteNameList.contains(binding.edSuit.text.toString())) {
                item.isValid = true
            }
        }

        context?.let { parent ->
            getSendImageView()?.apply {
                // Tints from every validation item, including those set only here and at send
                // time.
                if (validationList.all { it.isValid }) {
                    this.setColorFilter(ContextCompat.getColor(parent, R.color.dividerColor))
                } else {
                    this.setColorFilter(ContextCompat.getColor(parent, R.color.tintGrey))
                }
            }
        }
    }

    fun setLocationList(locationsList: RealmList<Location>?) {
        // A null list changes nothing, and a non-null list replaces both the name list and the id
        // list.
        locationsList ?: return
        val binding = binding ?: return
        addEditWOViewModel.locationIdList.clear()
        addEditWOViewModel.locationNameList.clear()
        // Names and ids are collected in the same order, so an index in one list is used to look
        // up the other.
        locationsList.forEach { data ->
            data.textName?.let {
                addEditWOViewModel.locationNameList.add(it)
            }
            data.id?.let { addEditWOViewModel.locationIdList.add(it) }
        }
        setAdapter(binding.edLocation, addEditWOViewModel.locationNameList)

        binding.edLocation.onTextChanged { onLocationTextChanged(it) }

        binding.edLocation.setOnItemClickListener { parent, _, position, _ ->
            val index = addEditWOViewModel.locationNameList.indexOf(parent.getItemAtPosition(position) as? String)
            if (index in 0..<addEditWOViewModel.locationIdList.size) {
                addEditWOViewModel.addEditNormalWorkOrderRequest.locationId = addEditWOViewModel.locationIdList[index]
            }
        }
        // For in edit mode, Adding previous link result
        workOrderDataItem?.apply {
            binding.edLocation.setText(location)
        }
    }

    private fun onLocationTextChanged(s: String) {
        addEditWOViewModel.apply {
            if (s.isNotEmpty()) {
                // The match ignores case, and the stored name takes the list's spelling. Empty
                // text clears both the name and the request's location id.
                val index = locationNameList.indexOfFirst { it.equals(s, ignoreCase = true) }
                if (index in 0..<locationNameList.size) {
                    selectedLocationName = locationNameList[index]
                }
                if (index in 0..<locationIdList.size) {
                    addEditNormalWorkOrderRequest.locationId = locationIdList[index]
                }
                return
            }
            selectedLocationName = ""
            addEditNormalWorkOrderRequest.locationId = null
        }
    }

    private fun setOnSuiteTextChanged(suiteSearchItem: String) {
        // Each keystroke closes the popup, empties the current adapter, records the text and
        // restarts a 750 ms delay. For example, three quick keystrokes lead to one search with the
        // final text.
        binding?.edSuit?.dismissDropDown()
        (binding?.edSuit?.adapter as? ArrayAdapter<*>)?.clear()
        isSuiteTextChangeListenerAdded = true
        this.suiteSearchItem = suiteSearchItem
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 750L)
    }

    private fun setSuiteList(data: List<SuitInfo>?) {
        val binding = binding ?: return
        binding.apply {
            // Clears all suite state before filling, so each response replaces the previous one.
            resetSuites()
            isExistingSuite = false
            data?.let {
                addEditWOViewModel.suitesList.addAll(it)

                // Names and ids are added in the same order.
                data.map {
                    addEditWOViewModel.suiteNameList.add(it.name)
                    addEditWOViewModel.suiteIdList.add(it.id)
                }

                // The adapter gets a copy of the names, separate from suiteNameList.
                val list = arrayListOf<String>().also {
                    it.addAll(addEditWOViewModel.suiteNameList)
                }

                //  This is to check whether user has entered any suite from the auto-complete view
                if (isSuiteTextChangeListenerAdded) {

                    // An exact match that ignores case selects that suite's id. Free text is kept
                    // as the selected name with a null suiteId.
                    val suiteData = addEditWOViewModel.suitesList.firstOrNull {
                        it.name.equals(suiteSearchItem, ignoreCase = true)
                    }

                    if (suiteData != null) {
                        addEditWOViewModel.selectedSuiteName = suiteData.name
                        addEditWOViewModel.addEditNormalWorkOrderRequest.suiteId = suiteData.id
                    } else {
                        addEditWOViewModel.selectedSuiteName = suiteSearchItem
                        addEditWOViewModel.addEditNormalWorkOrderRequest.suiteId = null
                    }

                    setAdapter(edSuit, list)
                    //  Check if suggestions exist for suite search
                    if (suiteSearchItem.isNotEmpty() && it.isNotEmpty()) {
                        edSuit.showDropDown()
                    }
                } else {
                    // For adding id to the workorder create request picking it from suiteList
                    edSuit.onTextChanged { setOnSuiteTextChanged(it) }

                    // If the user wants to select it from the drop-down list
                    edSuit.setOnItemClickListener { parent, _, position, _ ->
                        val suiteName = parent.getItemAtPosition(position) as? String
                        // A pick from the list sets the name and id and cancels any search queued
                        // by the text change the pick causes.
                        addEditWOViewModel.suitesList.firstOrNull { suite -> suite.name == suiteName }?.let { suite ->
                            addEditWOViewModel.selectedSuiteName = suite.name
                            addEditWOViewModel.addEditNormalWorkOrderRequest.suiteId = suite.id
                        }
                        handler.removeCallbacks(runnable)
                    }

                    // For displaying suitName in case of edit
                    workOrderDataItem?.let { workOrderData ->
                        val suiteId = workOrderData.suite?.id
                        val suiteName = workOrderData.suite?.name
                        // In edit mode the stored suite is shown only when suite ids were loaded.
                        // Setting the text fires the text listener, so the queued search is
                        // removed and isExistingSuite keeps the suite valid.
                        if (suiteId != null && suiteName != null && !addEditWOViewModel.suiteIdList.isNullOrEmpty()) {
                            edSuit.setText(suiteName)
                            addEditWOViewModel.addEditNormalWorkOrderRequest.suiteId = suiteId
                            addEditWOViewModel.selectedSuiteName = suiteName
                            isExistingSuite = true
                            handler.removeCallbacks(runnable)
                        }
                    }

                    setAdapter(edSuit, list)
                }
            }
            // Runs in both modes and also when data is null, so the suite item and the icon tint
            // follow the latest list.
            setSuiteValidation()
        }
    }

    fun getSuiteList() {
        // The observer is added only once, since getSuiteList runs again for every debounced
        // search; each call then requests suites for the current search term.
        if (!addEditWOViewModel.suitesListLiveData.hasActiveObservers()) {
            addEditWOViewModel.suitesListLiveData.observe(viewLifecycleOwner) { result ->
                when (result) {
                    Result.Loading -> {
                        binding?.pbSuites?.visible()
                    }

                    is Result.Failure -> {
                        displayError(result.exception.message)
                        binding?.pbSuites?.gone()
                    }

                    is Result.Success<*> -> {
                        // The success payload is cast to SuitesListResponse and its suite info is
                        // handed to setSuiteList.
                        setSuiteList((result.data as SuitesListResponse).suitListData.suitInfo)
                        binding?.pbSuites?.gone()
                    }

                    else -> {}
                }
            }
        }
        addEditWOViewModel.getSuites(suiteSearchItem)
    }

    fun resetLocation() {
        // Clears the selected id and name, both lists and the field text, so an old location
        // cannot remain after the category or problem changes.
        addEditWOViewModel.addEditNormalWorkOrderRequest.locationId = null
        addEditWOViewModel.selectedLocationName = ""
        addEditWOViewModel.locationIdList.clear()
        addEditWOViewModel.locationNameList.clear()
        binding?.edLocation?.text?.clear()
    }

    fun setCategoryList(categoriesList: RealmList<WorkOrderCategory>?) {
        categoriesList ?: return
        val binding = binding ?: return

        // Categories are appended, but only those with at least one problem get a name in the
        // drop-down.
        addEditWOViewModel.categoryList.addAll(categoriesList)
        addEditWOViewModel.categoryList.forEach { data ->
            // Adding categories only if problems exists
            if (!data.problems.isNullOrEmpty()) {
                data.textName?.let {
                    addEditWOViewModel.categoryNameList.add(it)
                }
            }
        }
        setAdapter(binding.edCategory, addEditWOViewModel.categoryNameList)
        // Each category text change rebuilds the questions and the problem list (see
        // setTextChangeListenerOnCategory).
        binding.edCategory.onTextChanged { setTextChangeListenerOnCategory(it) }

        //  For entrata property, set problem data
        if (addEditWOViewModel.isEntrataEnabled == true) {
            binding.edProblem.setOnItemClickListener { _, _, _, _ ->
                addEditWOViewModel.loadPreviousLocation = false
            }
        }

        //  For in edit mode, Adding previous link result
        workOrderDataItem?.apply {
            // Category is set before problem and issue because the category listener clears both
            // of them; setting them afterwards keeps the stored values.
            binding.edCategory.setText(workorderCategory?.categoryName)
            binding.edProblem.setText(problemModel?.problemName)
            binding.edIssue.setText(issue?.issueName ?: "")
        }
    }

    fun setEquipmentCategoryList(data: RealmList<EquipmentsCategory>?) {
        val binding = binding ?: return
        binding.apply {
            // Equipment is marked available and names are added only when data is non-null. The
            // text listener is attached either way.
            data?.let { equipmentCategoryList ->
                setIsEquipmentAvailable(true)
                addEditWOViewModel.equipmentCategoryList.addAll(equipmentCategoryList)
                equipmentCategoryList.forEach { data ->
                    data.name?.let {
                        addEditWOViewModel.equipmentCategoryNameList.add(it)
                    }
                }
                setAdapter(binding.edEquipmentsCategory, addEditWOViewModel.equipmentCategoryNameList)
            }

            binding.edEquipmentsCategory.onTextChanged { setTextChangeListenerOnEquipmentCategory(it) }

            workOrderDataItem?.let {
                // Equipment category is set before equipment because the category listener clears
                // the equipment text.
                binding.edEquipmentsCategory.setText(it.equipmentCategory?.name)
                binding.edEquipment.setText(it.equipment?.name)
            }
        }
    }

    fun setIssueList(data: ArrayList<WorkOrderIssueResponse.WorkOrderIssueList>?) {
        data ?: return
        val binding = binding ?: return
        binding.apply {
            // Records which problem the loaded issues belong to. It uses the first issue's
            // problemId, then the request's problemId, then the previous value.
            // setTextChangeListenerOnProblem compares against it to skip a refetch for the same
            // problem.
            addEditWOViewModel.selectedIssueProblemId =
                data.firstOrNull()?.problemId ?: addEditWOViewModel.addEditNormalWorkOrderRequest.problemId
                        ?: addEditWOViewModel.selectedIssueProblemId
            (binding.edIssue.adapter as? ArrayAdapter<*>)?.clear()
            addEditWOViewModel.issueNameList.clear()
            // Issue names are rebuilt from the response; issues with a null name are skipped.
            data.forEach { issue ->
                issue.name?.let {
                    addEditWOViewModel.issueNameList.add(it)
                }
            }
            setAdapter(binding.edIssue, addEditWOViewModel.issueNameList)
            //  Selecting an issue from the drop-down list
            binding.edIssue.setOnItemClickListener { parent, _, position, _ ->
                val issueName = parent.getItemAtPosition(position) as? String
                addEditWOViewModel.addEditNormalWorkOrderRequest.issueId =
                    data.firstOrNull { issue -> issue.name == issueName }?.id
            }

            // In edit mode the stored issue name and id are restored after the list is set.
            workOrderDataItem?.let {
                binding.edIssue.setText(it.issue?.issueName ?: "")
                addEditWOViewModel.addEditNormalWorkOrderRequest.issueId = it.issue?.issueId
            }
        }
    }

    private fun setTextChangeListenerOnCategory(s: String?) {
        val binding = binding ?: return
        binding.apply {

            addEditWOViewModel.apply {
                // Questions come from the category whose name matches exactly, and an unmatched
                // text leaves no questions. The list is hidden when it is empty.
                questionItems.clear()
                categoryList.find { it.textName == s }
                    ?.let { category ->
                        category.customForm?.questions?.let {
                            addEditWOViewModel.questionItems.addAll(it)
                        }
                    }
                questionAdapter?.notifyDataSetChanged()
                rvCustomQuestion.setVisible(addEditWOViewModel.questionItems.size > 0)

                // The category id is taken from a match that ignores case, and the stored name
                // takes the list's spelling.
                categoryList.filter { it.textName.equals(s, ignoreCase = true) }
                    .firstOrNull()
                    ?.let { data ->
                        selectedCategoryName = data.textName ?: selectedCategoryName

                        addEditNormalWorkOrderRequest.categoryId = data.id ?: addEditNormalWorkOrderRequest.categoryId

                        // Fetch assignee as soon as category is selected
                        if (tiAssignToStaff.isVisible && isWorkOrderManager) {
                            addEditWOViewModel.getWorkOrderAssignee()
                        }
                    } ?: run {
                    // With no match, categoryId becomes "", which makes the problem field show the
                    // select-category error.
                    selectedCategoryName = ""
                    addEditNormalWorkOrderRequest.categoryId = ""
                }

                // Reset problem & issue for the selected category id
                problemIdList.clear()
                // Problem and issue are always reset, even when the same category is entered
                // again.
                problemNameList.clear()
                binding.edProblem.text?.clear()
                binding.edIssue.text?.clear()

                selectedProblemName = ""

                addEditNormalWorkOrderRequest.problemId = ""
                addEditNormalWorkOrderRequest.issueId = null

                //  Reset locations list when any category changed
                if (addEditWOViewModel.isEntrataEnabled == true)
                    // On Entrata properties, locations follow the problem, so they are cleared
                    // too.
                    resetLocation()

                // Problems are sorted by name, and id and name are added together, so the two
                // lists stay aligned by index.
                categoryList.find { it.id == addEditNormalWorkOrderRequest.categoryId }?.let { category ->
                    category.problems?.let { problemsList ->
                        problemsList.sortedWith(compareBy { problem -> problem.name }).forEach {
                            it.id?.let { problemIdList.add(it) }
                            it.name?.let { problemNameList.add(it) }
                        }
                    }
                }

                setAdapter(binding.edProblem, problemNameList)
                // A problem listener is attached after each category change.
                binding.edProblem.onTextChanged { setTextChangeListenerOnProblem(it) }
            }
        }
    }

    private fun resetSuites() {
        // Clears every suite list and the current selection, so the list is empty before
        // setSuiteList refills it.
        addEditWOViewModel.apply {
            suiteNameList.clear()
            suiteIdList.clear()
            addEditNormalWorkOrderRequest.suiteId = null
            selectedSuiteName = ""
            suitesList.clear()

        }
    }

    private fun setTextChangeListenerOnEquipmentCategory(s: String?) {
        val binding = binding ?: return
        binding.apply {
            // Clears the equipment text and names, then loads the equipment of the category whose
            // name matches without regard to case.
            binding.edEquipment.text.clear()
            addEditWOViewModel.equipmentNameList.clear()
            addEditWOViewModel.equipmentCategoryList.find { it.name?.equals(s, ignoreCase = true) == true }?.let {
                it.equipmentList?.let {
                    it.forEach { equipments ->
                        equipments.name?.let { addEditWOViewModel.equipmentNameList.add(it) }
                    }
                }
                // The category id is set only when the matched category has one. Without a match,
                // the earlier id remains.
                it.id?.let { addEditWOViewModel.addEditNormalWorkOrderRequest.equipmentCategoryId = it }
            }

            setAdapter(binding.edEquipment, addEditWOViewModel.equipmentNameList)
            // Typed equipment is matched, ignoring case, inside the currently selected category,
            // and its id is stored on the request.
            binding.edEquipment.onTextChanged { text ->
                addEditWOViewModel.equipmentCategoryList
                    .firstOrNull { it.id == addEditWOViewModel.addEditNormalWorkOrderRequest.equipmentCategoryId }
                    ?.equipmentList?.firstOrNull { it.name.equals(text, ignoreCase = true) }
                    ?.id?.let { addEditWOViewModel.addEditNormalWorkOrderRequest.equipmentId = it }
            }
        }
    }

    private fun setTextChangeListenerOnProblem(s: String?) {
        addEditWOViewModel.apply {
            // Select the problem matching the typed text
            val index = problemNameList.indexOfFirst { it.equals(s, ignoreCase = true) }
            if (index in 0..<problemNameList.size) {
                selectedProblemName = problemNameList[index]
            }
            if (index in 0..<problemIdList.size) {
                addEditNormalWorkOrderRequest.problemId = problemIdList[index]
            }
            // Issues are loaded for RealPage properties
            if (!addEditNormalWorkOrderRequest.problemId.isNullOrEmpty() && isRealPageProperty && selectedIssueProblemId != addEditNormalWorkOrderRequest.problemId) {
                addEditWOViewModel.issueListLiveData.observe(viewLifecycleOwner, IssueListObserver(this@AddEditNormalWorkOrderFragment))
                addEditWOViewModel.getIssueList()
            }
            // The issue text is cleared on every problem change.
            binding?.edIssue?.text?.clear()
            //  Reset locations list when any problem changed
            if (addEditWOViewModel.isEntrataEnabled == true) {
                // On Entrata properties locations are cleared, and reloaded only when a problem id
                // is set.
                resetLocation()
                loadPreviousLocation = false
                if (!addEditNormalWorkOrderRequest.problemId.isNullOrEmpty())
                    getEntrataLocations()
            }
        }
    }

    override fun toolbarAttachmentIconClickEvent() {
        // Opens the bottom sheet from the image-picking base class, which adds photos and
        // documents to selectedPhotoItem.
        showOptionBottomSheet()
    }

    override fun toolbarSendIconClickEvent() {
        val binding = binding ?: return
        // Nothing is sent without a connection.
        if (!checkConnection(context)) {
            displayError(resources.getString(R.string.common_enable_internet))
            return
        }
        binding.root.let {
            hideKeyboard(it)

            val list = arrayListOf<Questions>()
            // Checks the required questions. For the first three types at least one option must
            // have a booleanValue other than false; for the last two every option needs a
            // non-empty value. return exits the whole method, because forEach is inline, so the
            // first failing question stops the send.
            addEditWOViewModel.questionItems.forEach {
                if (it !is Questions)
                    return@forEach
                if (it.isRequired == true)
                    when (it.type) {
                        "5bd007fdb4a34fbfed9d3777" -> {
                            val areNoneSelected = it.options?.all { option -> option.booleanValue == false }
                            if (areNoneSelected == true) {
                                displayError(context?.resources?.getString(R.string.common_fill_all_fields))
                                return
                            }
                        }
                        "5bd007fdb4a34fbfed9d3778" -> {
                            val areNoneSelected = it.options?.all { option -> option.booleanValue == false }
                            if (areNoneSelected == true) {
                                displayError(context?.resources?.getString(R.string.common_fill_all_fields))
                                return
                            }
                        }
                        "5bd007fdb4a34fbfed9d3779" -> {
                            val areNoneSelected = it.options?.all { option -> option.booleanValue == false }
                            if (areNoneSelected == true) {
                                displayError(context?.resources?.getString(R.string.common_fill_all_fields))
                                return
                            }
                        }
                        "5bd007fdb4a34fbfed9d377a" -> {
                            it.options?.forEach { orderOption ->
                                if (orderOption.value.isNullOrEmpty()) {
                                    displayError(context?.resources?.getString(R.string.common_fill_all_fields))
                                    return
                                }
                            }
                        }
                        "5bd007fdb4a34fbfed9d377b" -> {
                            it.options?.forEach { orderOption ->
                                if (orderOption.value.isNullOrEmpty()) {
                                    displayError(context?.resources?.getString(R.string.common_fill_all_fields))
                                    return
                                }
                            }
                        }
                    }
                list.add(it)
            }
            // Every question is sent, required or not, once all required ones pass.
            addEditWOViewModel.addEditNormalWorkOrderRequest.customQuestions = list
            if (!addEditWOViewModel.validationFields.all { it.isValid }) {
                // Reports only the first invalid item in list order. For location, the message
                // depends on whether the field is empty or holds text that matches no location.
                addEditWOViewModel.validationFields.firstOrNull { !it.isValid }?.let { item ->
                    if (item.idField == binding.edLocation.id) {
                        item.textError =
                            if (binding.edLocation.text?.isEmpty() == true) {
                                resources.getString(R.string.common_select_location)
                            } else {
                                resources.getString(R.string.workorder_invalid_location)
                            }
                    }
                    displayError(item.textError)
                }
            } else {
                // After the validation items pass, equipment category, equipment and location must
                // each be empty or a loaded name. Then come the notify-email check and the
                // 1500-character description limit.
                if (checkFieldIsValid(binding.edEquipmentsCategory, addEditWOViewModel.equipmentCategoryNameList)) {
                    if (checkFieldIsValid(binding.edEquipment, addEditWOViewModel.equipmentNameList))
                        if (checkFieldIsValid(binding.edLocation, addEditWOViewModel.locationNameList)) {
                            // validation added for additional notify email list
                            if (addEditWOViewModel.validateEmailCheck(binding.switchAdditionalNotify.isChecked)) {
                                if (binding.edDescription.length() <= 1500) {
                                    // The result observer is added only once, since send can be
                                    // pressed many times.
                                    if (!addEditWOViewModel.workOrderDataLiveData.hasObservers()) {
                                        addEditWOViewModel.workOrderDataLiveData.observe(viewLifecycleOwner, AddEditWorkOrderResultObserver(this))
                                    }
                                    // Sends the photos, the deleted image and document ids, and
                                    // the work order id, which is null for a new order.
                                    addEditWOViewModel.addEditNormalWorkOrder(
                                        selectedPhotoItem,
                                        deletedImageIdsList,
                                        deletedDocumentIdsList,
                                        workOrderDataItem?.id
                                    )
                                } else {
                                    displayError(resources.getString(R.string.workorder_description_max_length))
                                }
                            } else {
                                displayError(resources.getString(R.string.common_invalid_emails))
                            }
                        } else {
                            displayError(resources.getString(R.string.workorder_invalid_location))
                        }
                    else {
                        displayError(resources.getString(R.string.workorder_invalid_equipment))
                    }
                } else {
                    displayError(resources.getString(R.string.workorder_invalid_equipment_category))
                }
            }
        }
    }

    private fun checkFieldIsValid(autoCompleteTextView: AutoCompleteTextView, listToCheck: ArrayList<String>): Boolean {
        // Empty text counts as valid, and so does a non-empty text when the list is empty.
        // Otherwise the text must match a name exactly, case included. For example, "Sink" against
        // ["sink"] fails.
        return if (autoCompleteTextView.text.toString().isNotEmpty()) {
            when {
                listToCheck.isEmpty() -> true

                else -> listToCheck.contains(autoCompleteTextView.text.toString())
            }
        } else {
            true
        }
    }

    fun displayDropDown(autoCompleteTextView: AutoCompleteTextView) {
        // Opening only when the popup is closed avoids reopening it on repeated taps.
        if (!autoCompleteTextView.isPopupShowing) {
            autoCompleteTextView.showDropDown()
        }
    }

    private fun setAdapter(autoCompleteTextView: AutoCompleteTextView, list: ArrayList<String>) {
        // No adapter is set while the fragment has no context.
        context?.let {
            autoCompleteTextView.setAdapter(ArrayAdapter(it, R.layout.simple_list_item_1_black, list))
        }
    }

    private fun setFocusChangeListener(autoCompleteTextView: AutoCompleteTextView) {
        // Focus opens the drop-down; losing focus does nothing.
        autoCompleteTextView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) displayDropDown(autoCompleteTextView)
        }
    }

    private fun getValidationObserver(
        view: AutoCompleteTextView? = null,
        textView: EditText? = null,
        list: ArrayList<String>? = null
    ): Observable<Boolean> {
        var validationObserver: Observable<Boolean>? = null
        var disposable: Disposable? = null

        // With a list and a view, the check is exact membership. The list is read again at each
        // change, so names loaded after this call are counted.
        if ((list != null) && (view != null)) {
            validationObserver = RxTextView.textChanges(view)
                .map { text -> list.contains(text.toString()) }
        }
        // With no list, a text view checks for non-blank text, and the description field also
        // refreshes its counter.
        if ((validationObserver == null) && (textView != null)) {
            validationObserver = RxTextView.textChanges(textView)
                .map { text ->
                    if (textView.id == binding?.edDescription?.id) onDescriptionTextChange()
                    text.isNotBlank()
                }

        }
        validationObserver?.let {
            // Writes each result into the validationFields item whose idField matches the field's
            // id; the subscription is kept through rxAddSubscription.
            disposable = it.subscribe { isValid ->
                val fieldId = view?.id ?: textView?.id
                addEditWOViewModel.validationFields.firstOrNull { item -> item.idField == fieldId }?.isValid = isValid
            }
        }
        disposable?.let {
            rxAddSubscription(it)
        }
        return validationObserver as Observable<Boolean>
    }
}
