/*
 * A screen for adding or editing one labor line on a work order or an estimate. When the view is
 * created it fills the hour and minute choices, wires the listeners and asks the view model for
 * the labor rates. Picking a rate asks for a unit exception price, and that reply can overwrite
 * the rate, tax and markup of the picked list entry. Each pick or switch change recomputes cost,
 * markup, tax and total into fields that both updateInfo and the submit step read. On submit,
 * estimate labor goes to the shared estimate view model; other labor goes to the server, and on
 * success the shared work order view model is updated.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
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
import com.garlero.riseliving.databinding.FragmentAddEditLaborBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.LaborList
import com.garlero.riseliving.models.common.workorders.LaborRateId
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingObserver0
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.SharedEstimateViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel.AddEditLaborViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import kotlin.math.roundToInt

class AddEditLaborFragment : BaseFragment(), View.OnClickListener {

	var binding: FragmentAddEditLaborBinding? = null
	/**
	 * Whole percents, such as 8 for 8%, taken from the picked rate or from the edited labor; they
	 * are divided by 100 only when the amounts are computed.
	 */
	private var basicTaxPercentage: Float = 0.0F
	private var markupTaxPercentage: Float = 0.0F
	/**
	 * Currency amounts that are set to 0 whenever the matching switch is off, so both the display
	 * and the submitted request carry 0 for a disabled tax.
	 */
	private var basicTax: Float = 0.0F
	private var markUpTax: Float = 0.0F
	private var laborCost: Float = 0.0F
	private var rate: Float = 0.0F
	private var totalCost: Float = 0.0F
	/**
	 * Read with the same positionLaborRate index as laborsNameList, so the two lists are used as
	 * parallel; an exception price reply changes entries here in place.
	 */
	var laborList: ArrayList<LaborList>? = null
	// 65535 means no labor rate has been picked from the list yet
	private var positionLaborRate = 65535
	/**
	 * Cleared whenever the rate field text stops matching a known name, and set again when a name
	 * is picked or when calculateData runs.
	 */
	var laborRateId = ""
	/**
	 * Reset before every exception price request and set only when a reply carries exception data.
	 */
	private var isExceptionRate = false
	val laborsNameList = arrayListOf<String>()
	val addEditLaborViewModel by viewModels<AddEditLaborViewModel>()
	val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()
	private val sharedEstimateViewModel by activityViewModels<SharedEstimateViewModel>()
	var labor: Labor? = null
	/**
	 * One request object is reused for every submit, and each submit overwrites all the fields set
	 * on it.
	 */
	private val addEditLaborRequest = AddLaborRequest()
    /**
     * When true, saving hands the labor to the shared estimate view model instead of calling the
     * server.
     */
    private var isEstimateLabor = false
    /**
     * Index 0 of each list holds the prompt text, so a number n sits at index n+1.
     */
    val laborHoursList = arrayListOf<String>()
    val laborMinsList = arrayListOf<String>()

	companion object {
		fun newInstance(bundle: Bundle): AddEditLaborFragment {
			return AddEditLaborFragment().apply {
				arguments = bundle
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding =
			DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_labor, container, false)
		return binding?.root
	}

	override fun onResume() {
		super.onResume()
		sendFirebaseAnalyticsScreenView(analyticsNames.staffAddLaborFragmentScreen)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
        isEstimateLabor = false
		// Both lists are cleared before they are filled, so a recreated view does not add
		// duplicates; hours run from 0 to 200 and minutes from 0 to 59.
		laborHoursList.apply {
            context?.resources?.let {
                clear()
                laborMinsList.clear()
                add(it.getString(R.string.common_select_hours))
                laborMinsList.add(it.getString(R.string.common_select_minutes))
                (0..200).onEach { hours ->
                    add(hours.toString())
                }
                (0 until 60).onEach { minute ->
                    laborMinsList.add(minute.toString())
                }
            }
        }
		// Renders the zeroed amounts before any rate is known.
		updateInfo()
		if (isAdded) {
            // Only the presence of the key matters, not its value; the billable row is hidden
            // because the estimate path always saves labor as billable.
            if (arguments?.containsKey("IS_ESTIMATE") == true) {
                isEstimateLabor = true
                binding?.llBillable?.gone()
            }
			binding?.apply {
				ivLaborRate.setOnClickListener(this@AddEditLaborFragment)
				ivHour.setOnClickListener(this@AddEditLaborFragment)
				ivMinute.setOnClickListener(this@AddEditLaborFragment)
				// The position counts within the filtered dropdown, so the picked name is mapped
				// back to its index in the full laborsNameList.
				etLaborRate.setOnItemClickListener { parent, _, position, _ ->
					positionLaborRate = laborsNameList.indexOf(parent.getItemAtPosition(position) as String)
					getLaborExceptionPrice()
				}
                actHour.setOnItemClickListener { parent, _, position, _ ->
                    addEditLaborViewModel.laborSelectedHour =  parent.getItemAtPosition(position) as String
                    updateSelectedPositionLabor()
                    verifySelectedHours(position)
                }
                actMinute.setOnItemClickListener { parent, _, position, _ ->
                    addEditLaborViewModel.laborSelectedMinute =  parent.getItemAtPosition(position) as String
                    updateSelectedPositionLabor()
                    verifySelectedMinutes(position)
                }
				// Typing an exact rate name selects it as a pick would, and any other text drops
				// laborRateId so no id is kept for text that names no rate.
				etLaborRate.onTextChanged {
					if (it.isNotEmpty() && laborsNameList.contains(it)) {
						positionLaborRate = laborsNameList.indexOf(it)
						getLaborExceptionPrice()
					}
					else
						laborRateId = ""
				}
                // Only text that matches a list entry sets the minute; any other text clears it,
                // and the hour field below works the same way.
                actMinute.onTextChanged {
                    if (it.isNotEmpty() && laborMinsList.contains(it)) {
						addEditLaborViewModel.laborSelectedMinute =  it
						updateSelectedPositionLabor()
                        verifySelectedMinutes(laborMinsList.indexOf(it))
					} else {
						addEditLaborViewModel.laborSelectedMinute = ""
					}
                }
                actHour.onTextChanged {
                    if (it.isNotEmpty() && laborHoursList.contains(it)) {
                        addEditLaborViewModel.laborSelectedHour =  it
                        val position = laborHoursList.indexOf(it)
                        updateSelectedPositionLabor()
                        verifySelectedHours(position)
                    } else {
                        addEditLaborViewModel.laborSelectedHour =  ""
                    }
                }
				context?.let {
                    // The adapters wrap the live lists that were filled above.
                    actHour.setAdapter(
                        ArrayAdapter(
                            it,
                            R.layout.simple_list_item_1_black, laborHoursList
                        )
                    )
                    actMinute.setAdapter(
						ArrayAdapter(
							it,
							R.layout.simple_list_item_1_black, laborMinsList
						)
					)
					tvUserName.text = dataManager.getUserName()
					ViewUtil.loadAvatarImage(
						dataManager.getAvatar(),
						dataManager.getSymbolName(),
						ivAvatar,
						it,
						progressBarAvatar
					)
				}
                // Recomputes with the new switch state, then zeroes the amount when the switch is
                // off; the total is rebuilt from both switches inside the calculation.
                switchBasicTax.setOnCheckedChangeListener { _, isCheck ->
                    try {
						checkAndCalculateData()
                        if (!isCheck)
							basicTax = 0.0F
						updateInfo()
                    } catch (e: Exception) {
						e.printStackTrace()
                    }
                }
                switchMarkupTaxRate.setOnCheckedChangeListener { _, isCheck ->
                    try {
						checkAndCalculateData()
                        if (!isCheck)
							markUpTax = 0.0F
						updateInfo()
                    } catch (e: Exception) {
						e.printStackTrace()
                    }
                }
			}
		}
		// The rate names fill the field; an edited labor's values are filled in once they exist.
		addEditLaborViewModel.laborListEvent.observe(viewLifecycleOwner, HourlyAmenityBookingObserver0(this, 1))
		// The observer is registered before this request, so the list result is not missed.
		addEditLaborViewModel.getLaborList()
		addEditLaborViewModel.getLaborUnitExceptionPriceEvent.observe(viewLifecycleOwner) {
			// Progress is hidden for every result and shown again only for Loading, so the spinner
			// stays only while a request is running.
			hideProgress()
			when (it) {
				is Result.Loading -> showProgress()
				is Result.Success -> {
                    // Exception data overwrites the list entry itself, so later calls to
                    // calculateData use the unit values for that rate. The range check skips -1
                    // and the unpicked 65535.
                    it.data.unitExceptionData?.let {it1->
                        isExceptionRate = true
                        laborList?.let {list->
                            if (positionLaborRate in 0..list.lastIndex) {
								list[positionLaborRate].tax = it1.tax
								list[positionLaborRate].markUpRate = it1.markup
								list[positionLaborRate].rate = it1.rate
                            }
                        }
                    }
                    // Exemptions apply only when both keys are present, and each true flag zeroes
                    // its own percentage. They run after the exception values, so an exemption
                    // wins over an exception rate.
                    if (arguments?.containsKey("SALES_TAX_EXEMPTION") == true
                            && arguments?.containsKey("MARKUP_TAX_EXEMPTION") == true) {
                        laborList?.let {list->
                            if (positionLaborRate in 0..list.lastIndex) {
                                if (arguments?.getBoolean("SALES_TAX_EXEMPTION", false) == true)
									list[positionLaborRate].tax = 0F
                                if (arguments?.getBoolean("MARKUP_TAX_EXEMPTION", false) == true)
									list[positionLaborRate].markUpRate = 0F
                            }
                        }
                    }
					checkAndCalculateData()
					updateInfo()
				}
				is Result.Failure -> {
					displayError(it.exception.message)
				}
			}
		}
	}

	/**
	 * Each icon opens its own dropdown and hides the keyboard; a tap while the dropdown is already
	 * open does nothing.
	 */
	override fun onClick(v: View?) {
		binding?.apply {
			when (v?.id) {
				ivLaborRate.id -> {
					if (!etLaborRate.isPopupShowing) {
						etLaborRate.showDropDown()
						hideKeyboard(view)
					}
				}
				ivHour.id -> {
					if (!actHour.isPopupShowing) {
						actHour.showDropDown()
						hideKeyboard(view)
					}
				}
                ivMinute.id -> {
                    if (!actMinute.isPopupShowing) {
                        actMinute.showDropDown()
                        hideKeyboard(view)
                    }
                }
			}
		}
	}

	/**
	 * Turns the icon off: not clickable, dimmed to 60% alpha and tinted grey.
	 */
	fun disableDropImage(view: ImageView) {
		view.isClickable = false
		view.alpha = 0.6F
		view.isEnabled = false
		view.context?.let {
			view.setColorFilter(ContextCompat.getColor(it, R.color.grey), PorterDuff.Mode.SRC_ATOP)
		}
	}

	/**
	 * Renders all four amounts from the fields. The cost line shows cost, rate and time, with the
	 * time taken from timeInHours as rounded minutes, so 1.5 hours gives 90. Each tax line shows
	 * its amount and percent only while its switch is on, and otherwise the currency sign and 0.
	 */
	@SuppressLint("SetTextI18n")
	private fun updateInfo() {
		binding?.apply {
			tvCost.text =
				context?.resources?.getString(R.string.common_currency_dollar) + MathUtil.roundToDigit(
					laborCost,
					"###,###,##0.00"
				) + "(${context?.resources?.getString(R.string.common_currency_dollar)}${
					MathUtil.roundToDigit(
						rate,
						"###,###,##0.00"
					)
				}*${TimeUtil.getHoursMinutesFromMinutes(context, (addEditLaborViewModel.timeInHours * 60).roundToInt())})"
			tvBasicTask.text = if (switchBasicTax.isChecked)
				context?.resources?.getString(R.string.common_currency_dollar) + MathUtil.roundToDigit(
					basicTax,
					"###,###,##0.00"
				) + "(${basicTaxPercentage}%)" else context?.resources?.getString(R.string.common_currency_dollar) + "0"
			tvMarkUpTax.text = if (switchMarkupTaxRate.isChecked)
				(context?.resources?.getString(R.string.common_currency_dollar) + MathUtil.roundToDigit(
					markUpTax,
					"###,###,##0.00"
				) + "(${markupTaxPercentage}%)") else context?.resources?.getString(R.string.common_currency_dollar) + "0"
			tvTotalCost.text =
				context?.resources?.getString(R.string.common_currency_dollar) + MathUtil.roundToDigit(
					totalCost,
					"###,###,##0.00"
				)
		}
	}

	/**
	 * Saves only when validate(laborRateId) returns false and the rate text is a known name;
	 * otherwise it shows the field error.
	 */
	override fun toolbarActionButtonClickEvent() {
		binding?.apply {
			hideKeyboard(view)
			if (addEditLaborViewModel.validate(laborRateId).not() && laborsNameList.contains(
					etLaborRate.text.toString()
				)
			) {
				// The hasObservers check keeps repeated taps from adding a second observer, which
				// would handle each result twice.
				if (!addEditLaborViewModel.addEditLaborEvent.hasObservers()) addEditLaborViewModel.addEditLaborEvent.observe(viewLifecycleOwner) {
					hideProgress()
					when (it) {
						is Result.Loading -> showProgress()
						is Result.Success -> {
							// Shared state is updated and the screen closed only when the reply
							// has workOrderItemData; without it the screen stays open.
							it.data.workOrderItemData?.let { item ->
								displayError(it.data.msg)
								sharedWorkOrderViewModel.workOrderLaborUpdated.value = item
								sharedWorkOrderViewModel.workOrderListUpdate.value = true
								sharedWorkOrderViewModel.isUpdated = true
								// Asks the shared view model to reload work order details before
								// leaving.
								if (arguments?.getBoolean("REDIRECT_WO") == true) {
									sharedWorkOrderViewModel.fetchWorkOrderDetails()
								}
								activity?.onBackPressed()
							}
						}
						is Result.Failure -> {
							displayError(it.exception.message)
						}
					}
				}
				// Every amount comes from the last calculation and nothing is recomputed here, so
				// the request matches what the screen shows.
				addEditLaborRequest.apply {
					this.laborRateId = this@AddEditLaborFragment.laborRateId
					this.isBillable = switchBillable.isChecked
					this.basicTaxPercentage = this@AddEditLaborFragment.basicTaxPercentage
					this.basicTaxAmount = basicTax
					this.markupTaxPercentage = this@AddEditLaborFragment.markupTaxPercentage
					this.markupTaxAmount = markUpTax
					this.laborCost = this@AddEditLaborFragment.laborCost
					this.totalCost = this@AddEditLaborFragment.totalCost
					this.isExceptionRate = this@AddEditLaborFragment.isExceptionRate
					this.rate = this@AddEditLaborFragment.rate
					this.hours = addEditLaborViewModel.timeInHours
					this.name = laborsNameList[positionLaborRate]
					this.notes = etNotes.text.toString()
				}
                // Estimate path: builds a Labor and keeps the id and position of the edited labor,
                // posts it to the shared estimate view model and closes without any network call.
                if (isEstimateLabor) {
					val laborItem = Labor()
					laborItem.id = labor?.id
                    labor?.let {
                        laborItem.position = it.position
                    }
					laborItem.laborRateId = laborRateId
					laborItem.isBillable = true
					laborItem.basicTaxPercentage = basicTaxPercentage
					laborItem.basicTaxAmount = basicTax
					laborItem.markupTaxPercentage = markupTaxPercentage
					laborItem.markupTaxAmount = markUpTax
					laborItem.laborCost = laborCost
					laborItem.totalCost = totalCost
					laborItem.rate = rate
					laborItem.hours = addEditLaborViewModel.timeInHours
					// The rate name is attached only for an index inside the list.
					if (positionLaborRate in 0..laborsNameList.lastIndex) {
						laborItem.laborRate = LaborRateId()
						laborItem.laborRate?.labor = laborsNameList[positionLaborRate]
					}
					laborItem.notes = etNotes.text.toString()
                    sharedEstimateViewModel.mutableLaborItem.postValue(laborItem)
					activity?.onBackPressed()
				} else
					addEditLaborViewModel.addEditWorkOrder(
						addEditLaborRequest, arguments?.getString(
							"service_id"
						), labor?.id, arguments?.getBoolean("isEdit")
					)
			} else {
				displayError(context?.resources?.getString(R.string.common_field_validator))
			}
		}
	}

	/**
	 * Computes from the picked entry in laborList. An index outside the list throws, and
	 * checkAndCalculateData catches it. A null rate leaves laborCost and rate as they were.
	 */
	private fun calculateData() {
		laborList?.let { list ->
			list[positionLaborRate]?.let {
				it.rate?.let { rate ->
					laborCost = addEditLaborViewModel.timeInHours * rate.toFloat()
					this.rate = rate.toFloat()
				}
				// Both percentages are reset, so a rate whose taxable or markup flag is off, or
				// whose value is null, gives 0 instead of the previous rate's percent.
				markupTaxPercentage = 0.0F
				basicTaxPercentage = 0.0F
				it.id?.let { it1 -> laborRateId = it1 }
				if (it.isMarkupRate == true)
					it.markUpRate?.let { markupTaxRate ->
						markupTaxPercentage = markupTaxRate.toFloat()
					}
				if (it.isTaxable == true)
					it.tax?.let { taxRate ->
						basicTaxPercentage = taxRate.toFloat()
					}
				// Basic tax is charged on cost plus markup, before either switch is applied. For
				// example, 2 hours at 50 gives cost 100; 10% markup adds 10; 8% tax on 110 gives
				// 8.8.
				markUpTax = (markupTaxPercentage / 100) * laborCost
				basicTax = ((laborCost + markUpTax) * (basicTaxPercentage / 100))
				// The total adds only the amounts whose switch is on. In the example, both on
				// gives 118.8, and tax alone gives 108.8.
				totalCost = laborCost
				binding?.let {
                    if (it.switchBasicTax.isChecked)
						totalCost += basicTax
                    if (it.switchMarkupTaxRate.isChecked)
						totalCost += markUpTax
				}
			}
		}
	}

	/**
	 * Recomputes from the stored values of the edited labor. No taxable or markup flags are
	 * checked, and a null percentage keeps its previous value.
	 */
	fun calculateDataForEdit() {
		labor?.let { item ->
			item.rate?.let { rate ->
				laborCost = addEditLaborViewModel.timeInHours * rate.toFloat()
				this.rate = rate.toFloat()
			}
            item.markupTaxPercentage?.let {
				markupTaxPercentage = it.toFloat()
            }
            item.basicTaxPercentage?.let {
				basicTaxPercentage = it.toFloat()
			}
		}
		markUpTax = (markupTaxPercentage / 100) * laborCost
		basicTax = ((laborCost + markUpTax) * (basicTaxPercentage / 100))
		totalCost = laborCost
		binding?.let {
            if (it.switchBasicTax.isChecked)
				totalCost += basicTax
            if (it.switchMarkupTaxRate.isChecked)
				totalCost += markUpTax
		}
	}

	/**
	 * Uses the list entry once a position has been set, and the edited labor's stored values until
	 * then. An exception in either path is printed, and the fields keep what they held before.
	 */
	private fun checkAndCalculateData() {
		try {
			if (positionLaborRate != 65535)
				calculateData()
			else
				calculateDataForEdit()
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// Runs after either path, so a switch that is off always leaves its amount at 0 for
		// display and submit.
		binding?.let {
			if (!it.switchBasicTax.isChecked)
				basicTax = 0.0F
			if (!it.switchMarkupTaxRate.isChecked)
				markUpTax = 0.0F
		}
	}

	/**
	 * Marks the pick as a normal rate, stores its id, and asks for the exception price for the
	 * unitId argument. If the index is out of range or the id is null, no request is sent and
	 * laborRateId keeps its old value.
	 */
	private fun getLaborExceptionPrice() {
		isExceptionRate = false
		laborList?.let {
			if (positionLaborRate in 0..it.lastIndex) {
				it[positionLaborRate].id?.let {
					laborRateId = it
					addEditLaborViewModel.getLaborUnitExceptionPrice(
						arguments?.getString(
							"unitId"
						), laborRateId
					)
				}
			}
		}
	}

	/**
	 * In edit mode, once the names have loaded and no rate has been picked, the position comes
	 * from the edited labor's rate name. The result is -1 when the name is null or not in the
	 * list. From then on checkAndCalculateData reads the list entry rather than the stored values.
	 */
	fun updateSelectedPositionLabor() {
		if (arguments?.getBoolean("isEdit") == true
                && laborsNameList.isNotEmpty() && positionLaborRate == 65535) {
			positionLaborRate = labor?.laborRate?.labor?.let { name->
				laborsNameList.indexOf(name)
			} ?: -1
		}
	}

    /**
     * Picking the prompt at index 0 counts as zero hours and clears the field, so the prompt text
     * is not left in it; verifySelectedMinutes below does the same for minutes.
     */
    private fun verifySelectedHours(position: Int) {
        if (position == 0 && addEditLaborViewModel.laborSelectedHour == context?.resources?.getString(R.string.common_select_hours)) {
            addEditLaborViewModel.laborSelectedHour = "0"
			binding?.actHour?.text?.clear()
        }
        checkAndCalculateData()
        updateInfo()
    }

    private fun verifySelectedMinutes(position: Int) {
        if (position == 0 && addEditLaborViewModel.laborSelectedMinute == context?.resources?.getString(R.string.common_select_minutes)) {
            addEditLaborViewModel.laborSelectedMinute = "0"
            binding?.actMinute?.text?.clear()
        }
        checkAndCalculateData()
        updateInfo()
    }
}
