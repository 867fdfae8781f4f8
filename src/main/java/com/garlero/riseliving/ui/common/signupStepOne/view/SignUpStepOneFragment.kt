/*
 * First step of sign-up: the user picks a property from an autocomplete list that the view model
 * loads, then a unit from a second list that the view model loads for that property. Two
 * RxTextView streams drive the check and cross icons and whether the Next button is activated,
 * while text watchers and item clicks set selectedPropertyId and selectedUnitId. Data flows from
 * the property list to setPropertyListData, then populatePropertyField, then getUnitList, then
 * setUnitListData. onClick reads the shared selection state and passes the ids and property flags
 * to WelcomeActivity for step two.
 */
package com.garlero.riseliving.ui.common.signupStepOne.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSignUpStepOneBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.PropertiesResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.onNext
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import timber.log.Timber

/**
 * Only the Next button is routed to onClick; the back arrow gets its own lambda listener.
 */
class SignUpStepOneFragment : BaseFragment(), View.OnClickListener {

    /**
     * Every use goes through a safe call, so nothing here runs before onCreateView assigns it.
     */
    private var binding: FragmentSignUpStepOneBinding? = null
    private val signUpStepOneViewModel: SignUpStepOneViewModel by viewModels()
    /**
     * Last value from the combined validity stream; it stays false until both fields have been
     * edited at least once, because each stream skips its first emission.
     */
    private var isAllFieldValid: Boolean = false
    /**
     * propertyListName and propertyListId are parallel: index i of one belongs to index i of the
     * other and to propertyList[i].
     */
    private val propertyListName = arrayListOf<String>()
    private val propertyListId = arrayListOf<String>()
    /**
     * unitListNumber and unitListId are parallel lists in the same way, filled only from units
     * that have both a number and an id.
     */
    private val unitListNumber = arrayListOf<String>()
    private val unitListId = arrayListOf<String>()
    /**
     * Subsets of unitListNumber holding numbers of exactly two or one characters, used to narrow
     * suggestions while typing.
     */
    private var twoCharUnitNumbers: ArrayList<String> = ArrayList()
    private var oneCharUnitNumbers: ArrayList<String> = ArrayList()
    private var propertyList: ArrayList<PropertiesResponse.Result> = ArrayList()
    /**
     * Starts as an empty Result, so its nullable flags read as false or null until a property is
     * chosen.
     */
    private var selectedProperty: PropertiesResponse.Result = PropertiesResponse.Result()
    /**
     * An empty string means no usable property is selected; onClick rejects that case.
     */
    private var selectedPropertyId: String = ""
    private var selectedUnitId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sign_up_step_one,
            container,
            false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.signUpStepOne)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also { contentBinding ->
            context?.let { context ->
                contentBinding.tilUnitWrapper.hint = String.format(
                    FlavorUtil.getSelectUnitHintText(context),
                    BaseUtil.getUnitString(context)
                )
                contentBinding.tvUnitNumberError.text = String.format(
                    context.getString(R.string.common_invalid_unit_tenant_number),
                    BaseUtil.getUnitNumberString(context)
                )

                // Back button click
                contentBinding.ivBack.setOnClickListener { activity?.onBackPressed() }

                // The button stays clickable while dimmed; alpha 50 of 255 only shows it as
                // inactive, and onClick checks validity itself.
                contentBinding.btnNext.isActivated = false
                contentBinding.btnNext.background.alpha = 50
                contentBinding.btnNext.setOnClickListener(this)

                binding?.let { binding ->
                    val propertyValid = RxTextView.textChanges(binding.etProperty)
                        .skip(1)
                        .map { it.isNotEmpty() }

                    val unitValid = RxTextView.textChanges(binding.etUnitNumber)
                        .skip(1)
                        .map { it.isNotEmpty() }

                    val propertyValidityDisposable = propertyValid.subscribe { isValid ->
                        changeValidationErrorViews(
                            isValid,
                            binding.ivPropertyStatusIcon,
                            binding.vPropertyLine,
                            binding.tvPropertyError
                        )
                    }

                    val unitValidityDisposable = unitValid.subscribe { isValid ->
                        changeValidationErrorViews(
                            isValid,
                            binding.ivUnitNumberStatusIcon,
                            binding.vUnitNumberLine,
                            binding.tvUnitNumberError
                        )
                    }

                    // combineLatest waits until both fields have emitted once. For example, typing
                    // "A" in property alone gives no result, and then typing "1" in unit gives
                    // true && true, so alpha becomes 255.
                    val canNextObservable = Observable.combineLatest(
                        propertyValid, unitValid,
                        BiFunction<Boolean, Boolean, Boolean> { p, u ->
                            p && u
                        }
                    )

                    val disposableValid = canNextObservable.onNext { isValid ->
                        isAllFieldValid = isValid
                        binding.btnNext.isActivated = isValid
                        binding.btnNext.background.alpha = if (isValid) 255 else 50
                    }

                    rxAddSubscription(disposableValid)
                    rxAddSubscription(propertyValidityDisposable)
                    rxAddSubscription(unitValidityDisposable)
                }

                // Reactive Property List
                signUpStepOneViewModel.propertyListEvent
                    .observe(viewLifecycleOwner) { propertyResults ->
                        (propertyResults as? Result.Success)?.data?.propertyListData?.result?.let { setPropertyListData(it) }
                    }
                // The observer is registered before the request, so the result is handled by
                // setPropertyListData.
                signUpStepOneViewModel.getPropertyList()

                // Reactive Unit List
                signUpStepOneViewModel.unitListEvent
                    .observe(viewLifecycleOwner) { unitResults ->
                        (unitResults as? Result.Success)?.data?.unitListData?.result?.let { setUnitListData(it) }
                    }

                binding?.let { binding ->
                    context?.let {
                        binding.etProperty.setTextColor(ContextCompat.getColor(it, R.color.white))
                        binding.etProperty.setHintTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.whiteActive
                            )
                        )
                        binding.etUnitNumber.setTextColor(ContextCompat.getColor(it, R.color.white))
                        binding.etUnitNumber.setHintTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.whiteActive
                            )
                        )
                    }
                }
                changeBackground(contentBinding.mainLayout)
            }
        }
    }

    override fun onClick(view: View?) {
        // Compares view ids, so a click from any other view does nothing.
        binding?.btnNext?.id?.let {
            if (view?.id == it) {
                context?.let {
                    hideKeyboard(view)

                    // Non-empty text is not enough: the typed text may match no list entry, so the
                    // property id and then the unit id are checked in turn, each with its own
                    // error.
                    if (isAllFieldValid) {
                        if (selectedPropertyId.isNotEmpty()) {

                            if (selectedUnitId.isNotEmpty()) {

                                val bundle = Bundle()
                                bundle.putString("property_id", selectedPropertyId)
                                bundle.putString("UNIT_NUMBER", selectedUnitId)
                                // Both property flags default to false when the property carries
                                // no value for them.
                                bundle.putBoolean(
                                    "is_sign_up_via_auth0",
                                    selectedProperty.auth0?.enabled ?: false
                                )
                                bundle.putBoolean(
                                    "signup_approval_required",
                                    selectedProperty.signupApprovalRequired ?: false
                                )

                                (activity as? WelcomeActivity)?.openSignUpStepTwoFragment(bundle)
                            } else {
                                displayError(
                                    String.format(
                                        it.getString(R.string.common_invalid_unit_tenant_number),
                                        BaseUtil.getUnitNumberString(it)
                                    )
                                )
                            }
                        } else {
                            displayError(it.resources.getString(R.string.common_invalid_property))
                        }
                    } else {
                        displayError(it.resources.getString(R.string.common_field_validator))
                    }
                }
            }
        }
    }

    /**
     * Shows the status icon in all cases, then paints the underline, error text and icon
     * green/check or red/cross according to isValid.
     */
    private fun changeValidationErrorViews(
        isValid: Boolean,
        ivValidation: ImageView,
        viewLine: View,
        tvError: TextView
    ) {
        binding?.let {
            context?.let { context ->
                ivValidation.visible()
                if (isValid) {
                    viewLine.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_green_dark))
                    tvError.gone()
                    ivValidation.setImageResource(R.drawable.vector_ic_done)
                    ivValidation.setColorFilter(ContextCompat.getColor(context, android.R.color.white))
                } else {
                    viewLine.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
                    tvError.visible()
                    ivValidation.setImageResource(R.drawable.ic_close_white)
                    ivValidation.setColorFilter(ContextCompat.getColor(context, android.R.color.holo_red_dark))
                }
            }
        }
    }

    private fun setPropertyListData(propertyResults: List<PropertiesResponse.Result>) {
        // Only properties with both a name and an id can be selected
        propertyList = propertyResults.filterTo(ArrayList()) { it.name != null && it.id != null }
        propertyListName.clear()
        propertyListId.clear()
        // The filter guarantees a non-null name and id, so both lists get the same count and their
        // indices stay aligned.
        propertyList.forEach { property ->
            property.name?.let { propertyListName.add(it) }
            property.id?.let { propertyListId.add(it) }
        }
        context?.let { context ->
            binding?.let { binding ->
                val adapter = ArrayAdapter(context, R.layout.simple_list_item_1_black, propertyListName)
                binding.etProperty.setAdapter(adapter)
                // A single property is preselected and locked
                if (propertyListId.size == 1) {
                    selectedProperty = propertyList.first()
                    binding.etProperty.setText(propertyListName.first())
                    hideKeyboard(binding.etProperty)
                    binding.tilPropertyNameWrapper.isClickable = false
                    binding.etProperty.inputType = InputType.TYPE_NULL
                    binding.etProperty.isCursorVisible = false
                    binding.etProperty.keyListener = null
                    binding.etProperty.isFocusable = false
                    populatePropertyField(propertyListId.first())
                }
                // Any text that is not exactly a property name clears the selection. A matching
                // name typed by hand does not set the id; only an item click or the
                // single-property path does.
                binding.etProperty.onTextChanged { propertyName ->
                    val matchedProperty = propertyResults.find { it.name == propertyName }
                    if (matchedProperty == null) {
                        selectedPropertyId = ""
                        binding.tilPropertyNameWrapper.hint =
                            context.getString(R.string.user_enter_property_name)
                    }
                }
                // Maps the clicked label back through indexOf, so if two properties share a name
                // the first one is taken.
                binding.etProperty.setOnItemClickListener { parent, _, position, _ ->
                    val propertyName = parent.getItemAtPosition(position).toString()
                    val propertyIndex = propertyListName.indexOf(propertyName)
                    if (propertyIndex >= 0) {
                        selectedProperty = propertyList[propertyIndex]
                        populatePropertyField(propertyListId[propertyIndex])
                    }
                }
            }
        }
    }

    private fun setUnitListData(unitResults: ArrayList<UnitModel>) {
        binding?.let { binding ->
            unitListNumber.clear()
            unitListId.clear()
            oneCharUnitNumbers.clear()
            twoCharUnitNumbers.clear()
            // The old adapter is removed first, so an empty result for a new property leaves no
            // stale suggestions from the previous one.
            binding.etUnitNumber.setAdapter<ArrayAdapter<String>>(null)
            if (unitResults.isNotEmpty()) {
                unitResults.forEach { unit ->
                    val number = unit.unitNumber
                    val id = unit.id
                    if (number != null && id != null) {
                        unitListNumber.add(number)
                        unitListId.add(id)
                    }
                }
                // For units "5", "12", "101", oneChar holds ["5"] and twoChar holds ["12"].
                oneCharUnitNumbers = unitListNumber.filter { it.length == 1 }.toCollection(ArrayList())
                twoCharUnitNumbers = unitListNumber.filter { it.length == 2 }.toCollection(ArrayList())
                context?.let { context ->
                    @Suppress("UNCHECKED_CAST")
                    val adapter = ArrayAdapter(
                        context,
                        R.layout.simple_list_item_1_black,
                        unitListNumber.clone() as ArrayList<String>
                    )
                    binding.etUnitNumber.setAdapter(adapter)
                }
            }
            // Resolves the chosen unit from the field's text rather than the position, because the
            // adapter's contents are swapped while typing.
            binding.etUnitNumber.setOnItemClickListener { _, _, _, _ ->
                val unitIndex = unitListNumber.indexOf(binding.etUnitNumber.text.toString())
                if (unitIndex >= 0) {
                    selectedUnitId = unitListId[unitIndex]
                }
            }
            // Narrow the suggestions to unit numbers of the typed length
            binding.etUnitNumber.onTextChanged { unitNumber ->
                selectedUnitId = ""
                when (unitNumber.length) {
                    1 -> updateArrayAdapter(1, oneCharUnitNumbers, unitNumber)
                    2 -> updateArrayAdapter(2, twoCharUnitNumbers, unitNumber)
                    else -> updateArrayAdapter(3, unitListNumber, unitNumber)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateArrayAdapter(threshold: Int, unitNumbers: ArrayList<String>, unitNumber: String) {
        // With no adapter, which happens after an empty unit list, nothing is refreshed and
        // selectedUnitId stays empty.
        binding?.etUnitNumber?.adapter?.let {
            val unitAdapter = it as ArrayAdapter<String>
            unitAdapter.clear()
            unitAdapter.addAll(unitNumbers.clone() as ArrayList<String>)
            unitAdapter.notifyDataSetChanged()
            // The threshold equals the bucket's character count, so suggestions appear only once
            // that many characters are typed.
            binding?.etUnitNumber?.threshold = threshold
            try {
                // An exact typed match selects the unit without a dropdown click. For example,
                // "12" in twoCharUnitNumbers becomes the id at the same index of unitListNumber.
                if (unitNumbers.contains(unitNumber)) {
                    selectedUnitId =
                        unitListId[unitListNumber.indexOf(binding?.etUnitNumber?.text.toString())]
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("SignUpStepOneFragment - updateArrayAdapter - errMessage: ${e.message}")
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, hence the explicit this below.
     */
    fun populatePropertyField(selectedPropertyId: String) {
        binding?.let { binding ->
            if (selectedProperty.isSignupDisabled == true) {
                hideKeyboard(binding.etProperty)

                context?.resources?.let {
                    val alertMsg =
                        selectedProperty.signUpIntegrationCustomMessage
                            ?: it.getString(R.string.user_integration_signup_error)

                    try {
                        val activity = activity
                        // The dialog is shown only while the host activity is not finishing. Its
                        // OK action clears the property text, which in turn fires the property
                        // text watcher.
                        if (activity != null && !activity.isFinishing) {
                            context?.let { context ->
                                Utils.showAlertDialog(
                                    context,
                                    "",
                                    alertMsg,
                                    context.resources.getString(R.string.common_ok),
                                    null,
                                    { this.binding?.etProperty?.text?.clear() },
                                    null, false, false
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Clears the id so onClick refuses this property even though its name stays in the
                // field until OK.
                this.selectedPropertyId = ""

                binding.tilPropertyNameWrapper.hint =
                    context?.resources?.getString(R.string.user_enter_property_name)
            } else {
                // An accepted property resets any unit chosen for the previous one, because unit
                // ids belong to a single property.
                this.selectedPropertyId = selectedPropertyId

                selectedUnitId = ""
                // Clearing the text also fires the unit text watcher, which refills the adapter
                // with the old list until the new list arrives.
                binding.etUnitNumber.text.clear()

                //Get Unit List
                signUpStepOneViewModel.getUnitList(this.selectedPropertyId)

                binding.tilPropertyNameWrapper.hint =
                    context?.resources?.getString(R.string.user_signup_property_name)
            }
        }
    }
}
