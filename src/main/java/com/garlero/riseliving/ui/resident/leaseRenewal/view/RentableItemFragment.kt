/*
 * Shows rentable items in a bottom sheet with checkboxes and hands the checked ones to a listener
 * when the bound click handler fires. setData fills three shared lists: every item in
 * rentableItems, quoted id strings in selectedItems, and matching item objects in
 * selectedItemList. It also marks items whose quoted id was passed in as selected. The adapter's
 * check callback keeps both selection lists and each item's isSelected flag in step. The listener
 * is cleared on every dismissal, so setListener must be called again before the sheet is reused.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.LeaseOptionsBottomSheetBinding
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.CheckChangedListener
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.SelectedItemListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class RentableItemFragment : BottomSheetDialogFragment() {

    var selectedItemListener: SelectedItemListener? = null

    /**
     * Clears the listener before closing so the sheet no longer reaches the caller; onDismiss does
     * the same for closes that do not go through this method.
     */
    override fun dismiss() {
        selectedItemListener = null
        super.dismiss()
    }

    companion object {
        fun newInstance(): RentableItemFragment {
            return RentableItemFragment()
        }
    }

    var rootView: View? = null

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    var headerTitle: String? = null
    val selectedItemList: ArrayList<RentableItems> = arrayListOf()
    var selectedItems: ArrayList<String> = arrayListOf()
    private var binding: LeaseOptionsBottomSheetBinding? = null
    var rentableItemAdapter: RecyclerView.Adapter<RentableItemAdapter.ViewHolder>? = null
    var rentableItems = arrayListOf<RentableItems>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // The sheet container only exists once the dialog is shown, so this runs on show: it opens
        // the sheet half expanded and sets the grey background.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            (bottomSheet as FrameLayout).setBackgroundResource(R.drawable.bg_bottom_sheet_gray)
        }
        binding = LeaseOptionsBottomSheetBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        selectedItemListener = null
        super.onDismiss(dialog)
    }

    fun setListener(listener: SelectedItemListener) {
        selectedItemListener = listener
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rentableItemAdapter = RentableItemAdapter(rentableItems)
        binding?.rvData?.adapter = rentableItemAdapter
        binding?.rvData?.layoutManager =
            WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // A zero change duration lets notifyItemChanged rebind a row without a cross-fade.
        binding?.rvData?.itemAnimator?.changeDuration = 0

        (rentableItemAdapter as RentableItemAdapter).setListener(object : CheckChangedListener {
            override fun onCheckChanged(itemPosition: Int, isChecked: Boolean) {
                // itemPosition indexes rentableItems directly.
                val item = rentableItems[itemPosition]
                // Selected ids are kept wrapped in double quotes
                if (!isChecked){
                    // An id of 7 is stored as the string "7" with its quotes, so it must be
                    // removed in that form to match.
                    selectedItems.remove("\"${item.id}\"")
                    selectedItemList.remove(item)
                }else{
                    // An item with a null id adds no string but is still added as an object, so
                    // the two selection lists can differ in size.
                    item.id?.let { selectedItems.add("\"${it}\"") }
                    selectedItemList.add(item)
                }

                // The row is refreshed only when the flag actually changes, so a callback that
                // repeats the current state causes no rebind.
                if (item.isSelected != isChecked) {
                    item.isSelected = isChecked

                    rentableItemAdapter?.notifyItemChanged(itemPosition)
                }
            }
        })

        // The group takes copies of the picks when the sheet closes: setData clears these lists on the next open.
        binding?.clickListener = View.OnClickListener { selectedItemListener?.onSelectItem(ArrayList(selectedItems), ArrayList(selectedItemList)); dismiss() }
        binding?.tvHeader?.text = headerTitle
    }

    /**
     * Can run before the view exists; the adapter, behavior and binding are then null, and their
     * calls are skipped.
     */
    fun setData(
        headerTitle: String?,
        selectedItemsList: ArrayList<String>,
        rentableItem: ArrayList<RentableItems>
    ) {
        selectedItems.clear()
        rentableItems.clear()
        selectedItemList.clear()
        selectedItems.addAll(selectedItemsList)
        rentableItems.addAll(rentableItem)
        this.headerTitle = headerTitle
        // With ids 1 and 3 and the input "3" in quotes, position 1 is marked selected and added.
        // Unmatched ids stay in selectedItems without an item object.
        selectedItems.forEach { item->
            val position = rentableItems.indexOfFirst { "\"${it.id}\"" == item }
            if (position != -1) {
                rentableItems[position].isSelected = true
                rentableItemAdapter?.notifyItemInserted(position)
                selectedItemList.add(rentableItems[position])
            }
        }

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // A full refresh follows the per-position notifies so that items left unselected are
        // redrawn too.
        rentableItemAdapter?.notifyDataSetChanged()
        binding?.tvHeader?.text = headerTitle
    }
}
