/*
 * Shows one renewal offer and lets the resident add rentable items to it before submitting.
 * onViewCreated reads termId, asks OfferDetailsViewModel for the offer and the rentable groups,
 * and observes both. The offer sets the base price. Each group becomes a title, a Select/Edit
 * action and a list of chosen rows. The action opens the shared RentableItemFragment sheet. A
 * choice is stored in selectedItemsMap by group id, and the group's rows and sum are rebuilt, so
 * the shown price is the base plus every group sum. Submit asks for confirmation, sends a
 * LeaseSubmitRequest, and on success notifies contentUpdateListener and goes back.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.RenewalOfferDetailsFragmentBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.ContentUpdateListener
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.SelectedItemListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitRequest
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.OfferDetailsViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils

import org.json.JSONObject

class RenewalOfferDetailsFragment : BaseFragment() {

    var viewModel: OfferDetailsViewModel? = null

    var binding: RenewalOfferDetailsFragmentBinding? = null

    var rootView: View? = null

    var actionAlertDialog: ActionAlertDialog? = null

    var progressAlertDialog: ProgressAlertDialog? = null

    var contentUpdateListener: ContentUpdateListener? = null

    /**
     * Set by setDataInView. submitRequest reads termId and minTerm from it, so both are null if
     * the offer has not arrived yet.
     */
    var leaseOffers: LeaseOffers? = null

    /**
     * The offer's base total, parsed from leaseOffers.total; the group sums are added on top of
     * it.
     */
    private var totalAmount = 0.0

    /**
     * A single sheet serves every group; each open replaces its data and its listener.
     */
    val rentableItemFragment = RentableItemFragment.newInstance()

    /**
     * Group id to that group's selected item strings. An emptied selection removes the key, so
     * submitRequest sees only groups with choices.
     */
    var selectedItemsMap: HashMap<String, ArrayList<String>> = HashMap()
    // Each group's sum, by the list that shows its rows; the total adds them all.
    private val groupAmounts = HashMap<LinearLayout?, Double>()
    var termId = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = RenewalOfferDetailsFragmentBinding.inflate(inflater, container, false)
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing termId argument falls back to "0".
        termId = arguments?.getString("termId")?:"0"
        viewModel = ViewModelProvider(this).get(OfferDetailsViewModel::class.java)
        viewModel?.getOfferDetails(termId)
        // Both requests start before their observers are added; LiveData delivers the results to
        // the observers once they are active.
        viewModel?.getRentableItemsRequest()
        viewModel?.getLeaseOfferDetails()?.observe(
            viewLifecycleOwner
        ) { setDataInView(it) }

        viewModel?.getRentableItems()?.observe(
        viewLifecycleOwner
    ) { setRentableItemsInView(it) }

        // Only btnSubmit is handled, and it submits only after the user confirms in
        // actionAlertDialog.
        binding?.clickListener = View.OnClickListener { v ->
            val id = v.id
            if (id == R.id.btnSubmit) {
                actionAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
                    override fun onActionClick() {
                        submitRequest()
                    }
                })
            }
        }

        // Cancelable, so the user can dismiss it while the submit is still running; the response
        // is handled either way.
        progressAlertDialog = context?.let {
            ProgressAlertDialog.Builder(it)
                .setMessage(Utils.getStringWithEllipsize(context, R.string.common_submitting_request))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build()
        }
        actionAlertDialog = context?.let {
            ActionAlertDialog.Builder(it)
                .setTitle(com.garlero.riseliving.R.string.are_you_sure_want_to_submit_confirmation_msg)
                .setMessage(R.string.lease_request_submit_confirmation_msg)
                .setCancelBtnLabel(R.string.common_cancel)
                .setActionBtnLabel(R.string.common_confirm)
                .setActionBtnColor(R.color.dark_sky_blue)
                .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                .build()
        }
    }

    // One row per rentable group: its title, a select/edit action and the list of chosen items
    private fun setRentableItemsInView(response: RentableItemsResponse?) {
        // Without a context no group views are built.
        val context = context ?: return
        response?.rentableData?.forEach { rentableData ->
            val tvTitle = TextView(context)
            tvTitle.text = rentableData.description
            val tvAction = TextView(context)
            tvAction.text = context.resources.getString(R.string.common_select)
            // Holds this group's chosen rows. It is also the key for the group's sum in
            // groupAmounts.
            val rentableItemView = LinearLayout(context)
            rentableItemView.orientation = LinearLayout.VERTICAL
            tvAction.setOnClickListener {
                displayBottomOptionSheet(rentableData, rentableItemView, tvAction)
            }
            binding?.llRentableItems?.addView(tvTitle)
            binding?.llRentableItems?.addView(tvAction)
            binding?.llRentableItems?.addView(rentableItemView)
        }
    }

    /**
     * Opens the item sheet for one group, preselected with a copy of that group's stored choice,
     * and wires the sheet's result back to this group's views.
     */
    fun displayBottomOptionSheet(rentableData: RentableItemsResponse.RentableData, rentableItemView: LinearLayout, textView: TextView) {
        val alreadySelectedItems = ArrayList<String>()

        if (selectedItemsMap.containsKey(rentableData.id)) {
            val associatedItemList = selectedItemsMap[rentableData.id]
            if (associatedItemList != null) {
                alreadySelectedItems.addAll(associatedItemList)
            }
        }
        rentableItemFragment.apply {
            // The sheet is shown before setData and setListener run. If the group has no
            // rentableItems, setData is skipped.
            this.show(this@RenewalOfferDetailsFragment.childFragmentManager, "")
            rentableData.rentableItems?.let {
                setData(rentableData.description, alreadySelectedItems, it)
            }
            // Captures this group's id, container and action label, so the callback updates only
            // this group.
            this.setListener(object : SelectedItemListener {
                override fun onSelectItem(selectedItems: ArrayList<String>, selectedItemList: ArrayList<RentableItems>) {
                    val key = rentableData.id
                    key?.let {
                        if (selectedItems.isEmpty()) {
                            selectedItemsMap.remove(key)
                        } else {
                            selectedItemsMap[key] = selectedItems
                        }
                    }
                    setDataInListContainer(rentableItemView, selectedItemList)

                    if (selectedItems.size > 0) {
                        // The label reads Edit while the group has a choice and Select otherwise.
                        textView.text = this@RenewalOfferDetailsFragment.context?.resources?.getString(R.string.common_edit)
                    } else {
                        textView.text = this@RenewalOfferDetailsFragment.context?.resources?.getString(R.string.common_select)
                    }

                    // Clears isSelected on every item of the group once the choice is applied. The
                    // sheet's checkbox rows bind their state from this flag.
                    rentableData.rentableItems?.forEach {
                        it.isSelected = false
                    }
                }
            })
        }
    }

    private fun setDataInListContainer(listContainer: LinearLayout?, itemList: List<RentableItems>) {
        listContainer?.removeAllViews()
        var amount = 0.0
        itemList.sortedBy { it.id }.forEach {
            val itemName = it.description
            val itemPrice = it.rentWithCurrency
            createMoveOutOptionViews(itemName, itemPrice, listContainer)
            it.rent?.let { rent ->
                amount += rent.toDouble()
            }
        }
        // The group's entry is replaced, not added to, so reopening a group never counts it twice;
        // an empty choice stores 0.
        groupAmounts[listContainer] = amount
        setTotalAmount(groupAmounts.values.sum())
    }

    /**
     * Adds one row to optionContainer with the name at the start and the price at the end, in a
     * bold asset font.
     */
    private fun createMoveOutOptionViews(optionName: String?, optionPrice: String?, optionContainer: LinearLayout?) {
        context?.let { context ->
            val horizontalLinearLayout = LinearLayout(context)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Space below each row
            layoutParams.bottomMargin = context.resources.getDimension(R.dimen.dimen_8dp).toInt()
            horizontalLinearLayout.orientation = LinearLayout.HORIZONTAL
            layoutParams.weight = 2f
            horizontalLinearLayout.layoutParams = layoutParams

            val textLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Both texts share these params with weight 1, so they split the row's spare width
            // equally.
            textLayoutParams.weight = 1f

            val font: Typeface = Typeface.createFromAsset(context.assets, "fonts/SFProTextSemibold.otf")

            val tvName = TextView(context)
            // getDimension already returns pixels, so the size is set in PX to avoid scaling it a
            // second time.
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dimen_16sp))
            tvName.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
            tvName.typeface = font
            tvName.gravity = Gravity.START
            tvName.text = optionName
            tvName.layoutParams = textLayoutParams

            val tvPrice = TextView(context)
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dimen_16sp))
            tvPrice.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
            tvPrice.typeface = font
            tvPrice.gravity = Gravity.END
            tvPrice.text = optionPrice
            tvPrice.layoutParams = textLayoutParams

            horizontalLinearLayout.addView(tvName)
            horizontalLinearLayout.addView(tvPrice)

            optionContainer?.addView(horizontalLinearLayout)
        }
    }


    /**
     * Shows totalAmount plus the given extra, rounded to two places by MathUtil and prefixed with
     * "$". setDataInView passes 0.0 to show the base price alone.
     */
    fun setTotalAmount(amount: Double) {
        binding?.tvOfferPrice?.text = "$" + MathUtil.roundAndShowDouble(totalAmount + amount, 2)
    }

    private fun submitRequest() {
        val submitRequestData = LeaseSubmitRequest()
        submitRequestData.leaseId = leaseOffers?.termId
        submitRequestData.leaseTerm = leaseOffers?.minTerm
        // With no selection, rentableItems is left unset on the request.
        if (selectedItemsMap.size > 0) {
            val jsonObject = JSONObject()
            for ((key, value) in selectedItemsMap) {
                if (value.isNotEmpty()) {
                    jsonObject.put(key, value)
                }
            }
            var jsonString = jsonObject.toString()

            // Turn the lists stored as strings back into JSON arrays
            jsonString = jsonString.replace("\"[", "[")
            jsonString = jsonString.replace("]\"", "]")
            // Strips the backslashes left by escaping the quotes inside those list strings.
            jsonString = jsonString.replace("\\", "")
            // The cleaned string is parsed into a Gson JsonObject mapping each group id to its
            // array of items.
            submitRequestData.rentableItems = JsonParser().parse(jsonString) as JsonObject
        }
        progressAlertDialog?.show()
        viewModel?.submitLeaseRequest(submitRequestData)?.observe(viewLifecycleOwner
        ) { response ->
            progressAlertDialog?.dismiss()
            // A non-empty error message is shown and the screen stays open so the user can try
            // again.
            if (!response.errorMessage.isNullOrEmpty()) {
                displayError(response.errorMessage)
            } else {
                // On success, listeners such as a list refresh run before the screen closes.
                contentUpdateListener?.onContentUpdate()
                activity?.onBackPressed()
            }
        }
    }

    fun setOnContentUpdateListener(listener: ContentUpdateListener) {
        contentUpdateListener = listener
    }

    /**
     * Binds the offer to the layout at once, then takes its total as the base price. A null offer
     * or total leaves totalAmount as it was.
     */
    fun setDataInView(leaseOffers: LeaseOffers?) {
        this.leaseOffers = leaseOffers;
        binding?.leaseOffers = leaseOffers
        binding?.executePendingBindings()
        this.leaseOffers?.let { offers ->
            offers.total?.let {
                totalAmount = it.toDouble()
            }
            setTotalAmount(0.0)
        }
    }

    companion object {
        /**
         * args should carry the "termId" string that onViewCreated reads.
         */
        fun newInstance(args: Bundle?): RenewalOfferDetailsFragment {
            val fragment = RenewalOfferDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}


/**
 * The same key onViewCreated reads from the arguments.
 */
const val TERM_ID = "termId"

/**
 * Click on a rentable add-on section of the renewal offer screen. classId 0 is the section's
 * Select action: it opens the item sheet, whose choice fills listContainer and relabels textView.
 */
class RenewalOfferDetailsClickListener(
    private val classId: Int,
    private val fragment: RenewalOfferDetailsFragment,
    private val textView: TextView?,
    private val listContainer: LinearLayout?,
    private val rentableData: RentableItemsResponse.RentableData
) : View.OnClickListener {
    /**
     * Any other classId, or a missing textView or container, does nothing.
     */
    override fun onClick(v: View?) {
        when (classId) {
            0 -> if (textView != null && listContainer != null) {
                fragment.displayBottomOptionSheet(rentableData, listContainer, textView)
            }
        }
    }
}
