/*
 * Lets staff add or edit one material line for a work order or an estimate. The user picks a
 * category and a material from dropdowns filled from loaded category data, then types a quantity.
 * Text watchers on those three fields set the chosen ids and list positions, ask the view model
 * for a unit exception price, and rerun the cost calculation. The calculation writes shared float
 * fields, which updateInfo then renders. The toolbar save action checks the fields, then either
 * posts a Material to the shared estimate view model and goes back, or sends an
 * AddEditMaterialRequest through the view model.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditMaterialBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.models.common.workorders.MaterialCategory
import com.garlero.riseliving.models.common.workorders.category.Materials
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.assignments.view.AddEditMaterialResultObserver
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.SharedEstimateViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel.AddEditMaterialViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.ViewUtil
import io.realm.RealmList
import java.util.regex.Pattern

/**
 * Calculation results live in mutable fields rather than being passed between methods, so order
 * matters: updateInfo only shows what the last calculation or reset left in those fields.
 */
class AddEditMaterialFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; every use goes through a safe call, so code that runs without a view
     * does nothing to the UI.
     */
    private var binding: FragmentAddEditMaterialBinding? = null
    /**
     * Scoped to this fragment, while the next two are scoped to the activity:
     * sharedWorkOrderViewModel supplies the row being edited and sharedEstimateViewModel receives
     * the material built in estimate mode.
     */
    private val addEditMaterialViewModel: AddEditMaterialViewModel by viewModels()
    val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()
    private val sharedEstimateViewModel by activityViewModels<SharedEstimateViewModel>()

    /**
     * Holds only the non-null category names, in list order; its indexOf result becomes
     * positionMaterialCategory, which then indexes materialCategoryList.
     */
    private val materialCategoryNameList: RealmList<String> = RealmList()
    /**
     * Filled in the same order as materialList, so an index found by name here is used directly as
     * an index into materialList.
     */
    private val materialNameList: RealmList<String> = RealmList()
    val materialList: ArrayList<Materials> = ArrayList()
    private var materialCategoryList: ArrayList<MaterialCategory>? = null
    private var material: Material? = null

    /**
     * The amounts below start at 0 and are overwritten by each calculation; updateInfo displays
     * them and the save action copies them into the request or estimate material.
     */
    private var totalCost = 0.0f
    private var materialCost = 0.0f
    private var markUpTax = 0.0f
    private var basicTax = 0.0f
    private var markupTaxPercentage = 0.0f
    private var basicTaxPercentage = 0.0f
    private var unitCost = 0.0f


    /**
     * Becomes true only when the arguments contain an IS_ESTIMATE key, whatever its value.
     */
    private var isEstimateMaterial = false
    /**
     * -1 means the typed text matched no loaded name; when positionMaterial is -1,
     * checkAndCalculateData uses the edit calculation instead of the material list.
     */
    private var positionMaterialCategory = -1
    private var positionMaterial = -1
    /**
     * Set when an exception price response carries data and cleared on every non-empty material
     * text change, so it describes only the current material.
     */
    private var isExceptionRate = false

    /**
     * One request object is filled by the text watchers and the save action and reused for every
     * save from this screen.
     */
    private val addEditMaterialRequest = AddEditMaterialRequest()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_edit_material,
            container,
            false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not just on first display.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAddMaterialActivity)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset before the arguments are read, so a recreated view does not keep estimate mode
        // from an earlier run.
        isEstimateMaterial = false

        // Draws the labels from the still-zero fields so they show zero amounts before any data
        // loads.
        updateInfo()
        // Argument handling and listener setup only run while the fragment is attached to its
        // host.
        if (isAdded) {
            arguments?.let {
                if (it.containsKey("IS_ESTIMATE")) {
                    isEstimateMaterial = true
                    // Hide billable switch on estimation level
                    binding?.llBillable?.gone()
                }
                // An edit works on the row its list stored for it.
                if (it.getBoolean("isEdit")) material = sharedWorkOrderViewModel.materialData
            }


            // The check runs on the text as it would stand after this edit.
            // Returning null keeps the typed input and returning an empty string drops it. The
            // result may be up to nine digits with at most one decimal digit, empty, or a lone dot.
            binding?.etQuantity?.filters = arrayOf(
                InputFilter { source, start, end, dest, dstart, dend ->
                    val result = dest.subSequence(0, dstart).toString() +
                            source.subSequence(start, end) + dest.subSequence(dend, dest.length)
                    // Example: with "12." in the field, typing "5" gives "12.5", which matches and
                    // is kept; typing "3" next gives "12.53", which fails and is dropped. The
                    // pattern is compiled again on every edit.
                    if (Pattern.compile("[0-9]{0,9}+((\\.[0-9]{0,1})?)||(\\.)?").matcher(result)
                            .matches()
                    )
                        null
                    else ""
                },
            )


            binding?.apply {

                //  Click listener
                ivMaterialCategory.setOnClickListener(this@AddEditMaterialFragment)
                ivMaterial.setOnClickListener(this@AddEditMaterialFragment)

                // Each watcher receives the field's current text; their order of effect is
                // category, then material, then quantity, since each depends on ids the previous
                // one set.
                etMaterialCategory.onTextChanged {
                    materialCategoryTextWatcher(it)
                }
                etMaterial.onTextChanged {
                    materialTextWatcher(it)
                }

                etQuantity.onTextChanged {
                    quantityTextWatcher(it)
                }

                context?.let { context ->
                    // Load user info

                    tvUserName.text = dataManager.userName
                    val profileImage = dataManager.avatar
                    val symbolName = dataManager.symbolName

                    ViewUtil.loadAvatarImage(
                        profileImage,
                        symbolName,
                        ivAvatar,
                        context,
                        progressBarAvatar
                    )
                }

                // Toggling reruns the calculation, which already zeroes an unchecked tax; the
                // extra reset here and the redraw keep the labels in step with the switch.
                switchBasicTax.setOnCheckedChangeListener { _, isChecked ->
                    try {
                        checkAndCalculateData()
                        if (!isChecked) {
                            basicTax = 0.0f
                        }
                        updateInfo()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                switchMarkupTaxRate.setOnCheckedChangeListener { _, isChecked ->
                    try {
                        checkAndCalculateData()

                        if (!isChecked) {
                            markUpTax = 0.0f
                        }
                        updateInfo()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }


        }

        // Initialized MaterialCategoryList Observer
        addEditMaterialViewModel.materialCategoryListEvent.observe(
            viewLifecycleOwner,
            MaterialCategoryListObserver(this)
        )
        // Requests the categories once the view exists; results reach
        // MaterialCategoryListObserver, which is bound to this fragment.
        addEditMaterialViewModel.getMaterialCategoryList()


        // Initialized AddEditMaterialEvent Observer
        addEditMaterialViewModel.addEditMaterialEvent.observe(
            viewLifecycleOwner,
            AddEditMaterialResultObserver(this)
        )

        // Initialized MaterialUnitExceptionPriceEvent Observer

        addEditMaterialViewModel.getMaterialUnitExceptionPriceEvent.observe(viewLifecycleOwner)
        { result ->
            hideProgress()
            // Progress is hidden first for every result, so only a Loading result shows it again.
            when (result) {
                is Result.Loading -> showProgress()
                is Result.Success -> {
                    val unitExceptionPriceResponse = result.data
                    // Exception data replaces the tax, markup rate and unit cost of the selected
                    // entry in materialList, so the next calculateData uses the exception values.
                    unitExceptionPriceResponse?.unitExceptionData?.let { exceptionData ->
                        isExceptionRate = true
                        if (positionMaterial in 0 until materialList.size) {
                            materialList[positionMaterial].tax = exceptionData.tax
                            materialList[positionMaterial].markupRate = exceptionData.markup
                            materialList[positionMaterial].unitCost = exceptionData.rate
                        }
                    }
                    // Runs on every success, with or without exception data, so exemptions and the
                    // recalculation are always applied after a material is chosen.
                    updateMaterialMarkUpAndTax()
                }

                is Result.Failure -> {
                    displayError(result.exception.message)
                }
            }
        }
    }

    /**
     * Maps category text to a position in the name list and, by name, to a category id for the
     * request; only a recognised name rebuilds the material list.
     */
    private fun materialCategoryTextWatcher(string: String) {
        if (string.isNotEmpty()) {
            positionMaterialCategory = materialCategoryNameList.indexOf(string)


            materialCategoryList?.find {
                it.name == string
            }?.id?.let {
                addEditMaterialRequest.materialCategoryId = it
            }

            if (positionMaterialCategory != -1) {

                // Init materialAdapter
                initMaterialAdapter()

                // Reset material
                binding?.etMaterial?.text?.clear()
                // Clearing the material field passes empty text, which materialTextWatcher
                // ignores, so the chosen material id is reset here instead.
                addEditMaterialRequest.materialId = ""
            }
        } else {
            addEditMaterialRequest.materialId = ""
        }
    }

    /**
     * Maps material text to its position and id, then requests an exception price for that
     * material and the unitId argument; the price result later triggers the recalculation.
     */
    private fun materialTextWatcher(string: String) {
        if (string.isNotEmpty()) {
            positionMaterial = materialNameList.indexOf(string)

            materialList.find {
                it.name == string
            }?.id?.let {
                addEditMaterialRequest.materialId = it
            }

            // Cleared before the request, so a material with no exception data does not keep a
            // flag left by the previous one.
            isExceptionRate = false

            if (positionMaterial in 0 until materialList.size) {
                addEditMaterialViewModel
                    .getMaterialUnitExceptionPrice(
                        arguments?.getString("unitId"),
                        materialList[positionMaterial].materialCategoryId,
                        materialList[positionMaterial].id
                    )
            }
        }
    }

    /**
     * Recalculates only once a material id is set; an empty quantity leaves the last computed
     * amounts on screen.
     */
    private fun quantityTextWatcher(string: String) {
        if (string.isNotEmpty()) {
            if (!addEditMaterialRequest.materialId.isNullOrEmpty()) {
                checkAndCalculateData()
                updateInfo()
            }
        }
    }

    /**
     * Exemptions apply only when both keys are present; then each true flag zeroes its own rate on
     * the selected material before the recalculation.
     */
    private fun updateMaterialMarkUpAndTax() {
        arguments?.let {
            if (it.containsKey("SALES_TAX_EXEMPTION") && it.containsKey(
                    "MARKUP_TAX_EXEMPTION"
                )
            ) {
                if (positionMaterial in 0 until materialList.size) {
                    // Sales tax exemption clears the material tax
                    if (arguments?.getBoolean("SALES_TAX_EXEMPTION", false) == true) {
                        materialList[positionMaterial].tax = 0.0f
                    }

                    // Markup tax exemption clears the material markup
                    if (arguments?.getBoolean("MARKUP_TAX_EXEMPTION", false) == true) {
                        materialList[positionMaterial].markupRate = 0.0f
                    }

                }

            }

        }

        // Trigger calculation when quantity is already present
        if (binding?.etQuantity?.text.toString().isNotEmpty()) {
            checkAndCalculateData()
            updateInfo()
        }


    }

    /**
     * Example: quantity 2, unit cost 10, markup 10%, tax 8%. Material cost is 20, markup is 2, tax
     * is (20 + 2) × 0.08 = 1.76. With both switches on the total is 23.76; with only tax on it is
     * 21.76, because the tax base still includes markup.
     */
    private fun calculateData() {
        binding?.apply {

            // Leaves every field at its previous value when there is no quantity.
            if (etQuantity.text?.isEmpty() == true) {
                return@apply
            }

            // toFloat throws on text that is not a number; callers reach this method through
            // checkAndCalculateData, which catches the exception.
            val quantity = etQuantity.text.toString().toFloat()

            // Calculate material cost(material cost)
            materialCost = quantity * materialList[positionMaterial].unitCost

            // Calculate unit cost(unit price)
            unitCost = materialList[positionMaterial].unitCost

            //Default value
            markupTaxPercentage = 0.0f
            // Reset first, so a material without the markup or taxable flag contributes a 0% rate
            // instead of a rate left by the previous material.
            basicTaxPercentage = 0.0f

            // Calculate MarkUp tax(MarkUp Tax)
            if (materialList[positionMaterial].isMarkupRate == true) {
                materialList[positionMaterial].markupRate?.let {
                    markupTaxPercentage = it.toFloat()
                }
            }
            // Calculate Basic Tax(Basic Tax)
            if (materialList[positionMaterial].isTaxable == true) {
                basicTaxPercentage = materialList[positionMaterial].tax
            }
            // Markup is a share of material cost alone, while basic tax is charged on cost plus
            // markup.
            markUpTax = (markupTaxPercentage / 100) * materialCost

            basicTax = (materialCost + markUpTax) * (basicTaxPercentage / 100)

            // Calculate total of all data(Final Amount)
            totalCost = materialCost

            // Both taxes are always computed, but only a checked switch adds its amount to the
            // total. An unchecked switch then resets its amount to 0.
            if (switchBasicTax.isChecked) {
                totalCost += basicTax
            } else {
                basicTax = 0.0f
            }

            if (switchMarkupTaxRate.isChecked) {
                totalCost += markUpTax
            } else {
                markUpTax = 0.0f
            }
        }


    }

    /**
     * Used when no listed material matches: rates and unit cost come from the stored edit row
     * rather than materialList. With no stored row, the cost keeps its previous value and only the
     * taxes and total are recomputed.
     */
    private fun calculateDataForEdit() {
        material?.let {
            markupTaxPercentage = it.markupTaxPercentage
        }
        material?.let {
            basicTaxPercentage = it.basicTaxPercentage
        }
        material?.let {
            // Calculate unit cost(material cost)
            unitCost = it.unitCost

            // Calculate basic cost(material cost)
            materialCost = unitCost * binding?.etQuantity?.text.toString().toFloat()
        }

        // Same markup, tax and switch rules as calculateData, applied to the stored rates.
        markUpTax = (markupTaxPercentage / 100) * materialCost

        // Calculate Basic Tax(Basic Tax)
        basicTax = (materialCost + markUpTax) * (basicTaxPercentage / 100)

        // Calculate total of all data(Final Amount)
        totalCost = materialCost

        if (binding?.switchBasicTax?.isChecked == true) {
            totalCost += basicTax
        } else {
            basicTax = 0.0f
        }

        if (binding?.switchMarkupTaxRate?.isChecked == true) {
            totalCost += markUpTax
        } else {
            markUpTax = 0.0f
        }

        // Select material from Exist data Otherwise replace with new data
        val materialId = binding?.etMaterial?.text.toString()
        // Looks up the shown material name in the loaded names; once it matches, later
        // calculations switch to calculateData and the list values.
        positionMaterial = materialNameList.indexOf(materialId)
    }

    /**
     * Chooses between the list calculation and the stored-row calculation based on whether a
     * material position is known.
     */
    private fun checkAndCalculateData() {
        // calculate new Data otherwise exists data
        try {
            when (positionMaterial) {
                -1 -> {
                    calculateDataForEdit()
                }

                else -> {
                    calculateData()
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Takes the loaded categories as the category picker's choices.
     */
    fun setMaterialCategories(categories: ArrayList<MaterialCategory>?) {
        // A null list leaves both the category list and the name list empty, so the dropdown shows
        // no choices.
        materialCategoryList = categories
        materialCategoryNameList.clear()
        categories?.forEach { category -> category.name?.let { materialCategoryNameList.add(it) } }
        context?.let { context ->
            binding?.etMaterialCategory?.setAdapter(
                ArrayAdapter(context, R.layout.simple_list_item_1_black, materialCategoryNameList)
            )
        }
    }

    /**
     * Both lists are cleared first, and the adapter is set even when no category is selected, so
     * the material dropdown empties instead of showing the previous category's items.
     */
    fun initMaterialAdapter() {
        // Init material adapter
        materialNameList.clear()
        materialList.clear()
        materialCategoryList?.let { materialCategoryList ->
            if (positionMaterialCategory in 0 until materialCategoryList.size) {
                materialCategoryList[positionMaterialCategory].materials?.let {
                    materialList.addAll(
                        it
                    )
                    materialList.forEach { materials ->
                        materialNameList.add(materials.name)
                    }

                }
            }


        }
        context?.let { context ->
            val mAdapter = ArrayAdapter(
                context,
                R.layout.simple_list_item_1_black,
                materialNameList
            )
            binding?.etMaterial?.setAdapter(mAdapter)

        }
    }


    companion object {
        /**
         * Passes the bundle as arguments; keys read here include IS_ESTIMATE, isEdit, unitId,
         * service_id and the two tax exemption flags.
         */
        fun newInstance(bundle: Bundle): AddEditMaterialFragment {
            val addEditMaterialFragment = AddEditMaterialFragment()
            addEditMaterialFragment.arguments = bundle
            return addEditMaterialFragment
        }

        @JvmStatic
        private fun disableDropImage(view: ImageView) {
            view.isClickable = false
            view.alpha = 0.6F
            view.isEnabled = false
            view.context?.let { viewContext ->
                view.setColorFilter(
                    ContextCompat.getColor(viewContext, R.color.grey),
                    PorterDuff.Mode.SRC_ATOP
                )
            }

        }

        @JvmStatic
        private fun disableFieldEditing(view: View) {
            view.isClickable = false
            view.alpha = 0.6F
            view.isEnabled = false
        }

    }

    /**
     * Each arrow opens its dropdown only if it is not already open, and hides the keyboard so the
     * list is not covered.
     */
    override fun onClick(view: View?) {


        binding?.apply {

            when (view?.id) {

                // Show material category dropdown
                ivMaterialCategory.id -> {
                    if (!etMaterialCategory.isPopupShowing) {
                        etMaterialCategory.showDropDown()
                        hideKeyboard(getView())
                    }
                }

                // Show material dropdown
                ivMaterial.id -> {
                    if (!etMaterial.isPopupShowing) {
                        etMaterial.showDropDown()
                        hideKeyboard(getView())
                    }
                }
            }

        }
    }

    override fun toolbarActionButtonClickEvent() {
        binding?.apply {

            // hide keyboard on next click
            hideKeyboard(getView())

            // Save is refused unless there is a quantity, a material id and a category text that
            // exactly matches a loaded category name.
            if (etQuantity.text?.toString().isNullOrEmpty() || addEditMaterialRequest.materialId.isNullOrEmpty() || etMaterialCategory.text?.toString()
                    .isNullOrEmpty() || !materialCategoryNameList.contains(
                    etMaterialCategory.text.toString()
                )
            ) {
                displayError(resources.getString(R.string.common_field_validator))
            } else if ((etQuantity.text?.toString()?.toDoubleOrNull() ?: 0.0) == 0.0) {
                displayError(
                    resources.getString(R.string.workorder_minimum_quantity_greater_than_zero_message)
                )
            } else {

                // hide keyboard on save button
                activity?.let { hideKeyboard(it) }

                // Copies the last computed values as they are; only the total is passed through
                // MathUtil.roundToDigit, and the quantity is parsed again from the field.
                with(addEditMaterialRequest) {
                    isBillable = binding?.switchBillable?.isChecked
                    basicTaxPercentage = this@AddEditMaterialFragment.basicTaxPercentage
                    basicTaxAmount = this@AddEditMaterialFragment.basicTax
                    markupTaxPercentage = this@AddEditMaterialFragment.markupTaxPercentage
                    markupTaxAmount = this@AddEditMaterialFragment.markUpTax
                    materialCost = this@AddEditMaterialFragment.materialCost
                    isExceptionRate = this@AddEditMaterialFragment.isExceptionRate
                    unitCost =
                        this@AddEditMaterialFragment.unitCost
                    totalCost = MathUtil.roundToDigit(this@AddEditMaterialFragment.totalCost).toFloat()
                    quantity = binding?.etQuantity?.text.toString().toFloat()
                }

                // Estimate mode saves nothing through the network path: it builds a Material,
                // posts it for the estimate screen, and returns.
                if (isEstimateMaterial) {
                    val estimationMaterial = Material().apply {
                        // The id and position come from the edited row; when adding, material is
                        // null, so the id stays null and the position keeps its default.
                        id = this@AddEditMaterialFragment.material?.id
                        this@AddEditMaterialFragment.material?.let {
                            position = it.position
                        }
                        isBillable = binding?.switchBillable?.isChecked
                        basicTaxPercentage = this@AddEditMaterialFragment.basicTaxPercentage
                        basicTaxAmount = this@AddEditMaterialFragment.basicTax
                        markupTaxPercentage = this@AddEditMaterialFragment.markupTaxPercentage
                        markupTaxAmount = this@AddEditMaterialFragment.markUpTax
                        materialCost = this@AddEditMaterialFragment.materialCost
                        isExceptionRate = this@AddEditMaterialFragment.isExceptionRate
                        unitCost = this@AddEditMaterialFragment.unitCost
                        totalCost = MathUtil.roundToDigit(this@AddEditMaterialFragment.totalCost).toFloat()
                        quantity = binding?.etQuantity?.text.toString().toFloat()
                        // The nested Materials entry carries the category id and material name; it
                        // is attached only when categories have loaded.
                        materialCategoryList?.let { categoryList ->
                            val materialCategory = Materials()
                            if (positionMaterialCategory in 0 until categoryList.size) {
                                materialCategory.materialCategoryId =
                                    categoryList[positionMaterialCategory].id
                            }
                            if (positionMaterial in 0 until materialList.size) {
                                materialId = materialList[positionMaterial].id
                                materialCategory.name = materialList[positionMaterial].name
                            }
                            material = materialCategory
                        }
                    }
                    // postValue delivers the item to observers of the shared view model in the
                    // activity after this call returns.
                    sharedEstimateViewModel.mutableMaterialItem.postValue(estimationMaterial)
                    activity?.onBackPressed()
                } else {
                    // Outside estimate mode, the request goes to the view model with the service
                    // id and edit flag; its result reaches AddEditMaterialResultObserver.
                    addEditMaterialViewModel.addEditMaterial(
                        addEditMaterialRequest,
                        arguments?.getString("service_id"),
                        material?.id,
                        arguments?.getBoolean("isEdit")
                    )
                }

            }

        }
    }

    /**
     * Renders the computed fields; the cost label also shows the unit cost and the raw quantity
     * text joined by an asterisk.
     */
    private fun updateInfo() {
        binding?.apply {
            tvCost.text =
                "${context?.resources?.getString(R.string.common_currency_dollar)}${
                    MathUtil.roundToDigit(
                        materialCost, "###,###,##0.00"
                    )
                }" + "(${context?.resources?.getString(R.string.common_currency_dollar)}${
                    MathUtil.roundToDigit(
                        unitCost, "###,###,##0.00"
                    )
                }*${binding?.etQuantity?.text})"

            // Calculate basic Task Info
            tvBasicTask.text = "${context?.resources?.getString(R.string.common_currency_dollar)}${
                MathUtil.roundToDigit(
                    basicTax, "###,###,##0.00"
                )
            }(${basicTaxPercentage}%)".takeIf {
                // When a switch is off, its label falls back to a bare dollar sign followed by 0
                // and omits the percentage.
                binding?.switchBasicTax?.isChecked == true
            } ?: "${context?.resources?.getString(R.string.common_currency_dollar)}0"

            tvMarkUpTax.text = "${context?.resources?.getString(R.string.common_currency_dollar)}${
                MathUtil.roundToDigit(markUpTax, "###,###,##0.00")
            }(${markupTaxPercentage}%)".takeIf {
                binding?.switchMarkupTaxRate?.isChecked == true
            } ?: "${context?.resources?.getString(R.string.common_currency_dollar)}0"

            // calculate total Cost
            tvTotalCost.text =
                "${context?.resources?.getString(R.string.common_currency_dollar)}${
                    MathUtil.roundToDigit(
                        totalCost, "###,###,##0.00"
                    )
                }"
        }
    }
}
