/*
 * A bottom sheet dialog that shows a list of assignments, lets the user pick one, reports the
 * picked row position through a listener and then closes. The adapter is built in onViewCreated on
 * the same list that setData later refills in place, so notifyDataSetChanged is enough to show new
 * items. When shown, the sheet opens half expanded on a gray background. Any dismissal calls
 * onDismissFragment on the listener and then drops it.
 */
package com.garlero.riseliving.ui.resident.valet.view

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
import com.garlero.riseliving.databinding.FragmentCabSelectionBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import java.util.ArrayList

class CabSelectionFragment : BottomSheetDialogFragment() {

    /**
     * One instance that is only cleared and refilled, never reassigned, because the adapter keeps
     * a reference to this same list.
     */
    private val cabList = ArrayList<Assignments>()
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var adapter: CabSelectionItemAdapter? = null
    private  var binding: FragmentCabSelectionBinding? = null
    private var onCabSelectListener: OnCabSelectListener? = null

    companion object {
        fun newInstance() =
            CabSelectionFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The sheet view exists only once the dialog is showing, so the behavior is looked up
        // here; until then bottomSheetBehavior is null and the state change in setData does
        // nothing.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheetBehavior = if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet) else null
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            (bottomSheet as FrameLayout).setBackgroundResource(R.drawable.bg_bottom_sheet_gray)
        }
        binding = FragmentCabSelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        onCabSelectListener?.onDismissFragment()
        // Cleared after the callback, so a later onDismiss finds no listener to call.
        onCabSelectListener = null
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = CabSelectionItemAdapter(
            data = cabList,
            listener = object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // The position is the row index in cabList, so the caller must index the same
                    // list it passed to setData; dismiss then leads to onDismissFragment as well.
                    onCabSelectListener?.onSelectCab(position)
                    dismiss()
                }
            }
        )

        binding?.rvData?.adapter = adapter
        binding?.rvData?.layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val itemAnimator =  binding?.rvData?.itemAnimator
        if (itemAnimator != null) {
            // With a zero change duration, rows refreshed by notifyDataSetChanged update without
            // the change animation.
            itemAnimator.changeDuration = 0L
        }
        // One listener serves the whole layout; only a tap on tvClose dismisses, and taps from
        // other views routed here are ignored.
        binding?.setClickListener(View.OnClickListener { view ->
            binding?.let {
                if(view.id == it.tvClose?.id) dismiss()
            }
        })

    }

    /**
     * If this runs before onViewCreated, the adapter is still null, but the copied items stay in
     * cabList and appear once the adapter is created on it.
     */
    fun setData(cabList: ArrayList<Assignments>) {
        this.cabList.clear()
        this.cabList.addAll(cabList)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        adapter?.notifyDataSetChanged()
    }

    interface OnCabSelectListener {
        fun onSelectCab(position: Int)
        fun onDismissFragment()
    }

    fun setListener(cabSelectListener: OnCabSelectListener) {
        onCabSelectListener = cabSelectListener
    }

}
