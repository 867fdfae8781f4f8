/*
 * Shows an options sheet with Edit, Delete and Cancel rows and reports choices as strings to a
 * BottomSheetActionListener. Edit reports "EDIT" directly. Delete opens a confirmation
 * ActionAlertDialog built in onViewCreated, and only that dialog's action reports "DELETE",
 * through BottomSheetOptionsActionClickListener. In portrait the sheet's parent container gets a
 * transparent background and side and bottom margins. Every dismissal tells the optional dismiss
 * listener before the base class handles it.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomSheetOptionItemBinding
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog

const val FRAGMENT_TAG = "BottomSheetOptionsFragment"
class BottomSheetOptionsFragment : BottomSheetDialogFragment() {

    /**
     * Built only when a context is available in onViewCreated; while null, tapping Delete just
     * closes the sheet.
     */
    private var deleteAlertDialog: ActionAlertDialog? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : BottomSheetOptionItemBinding
    /**
     * Public so BottomSheetOptionsActionClickListener can read it when the confirmation action
     * fires, after this sheet has been dismissed.
     */
    var bottomSheetActionListener: BottomSheetActionListener? = null
    private var onFragmentDismissListener : OnFragmentDismissListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetOptionItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context ->
            deleteAlertDialog = ActionAlertDialog.Builder(context)
                .setTitle(R.string.event_delete)
                .setMessage(R.string.event_delete_confirmation)
                .setCancelBtnLabel(R.string.common_cancel)
                .setActionBtnLabel(R.string.common_confirm)
                .build()
        }
        binding.run {
            tvCancel.setOnClickListener {
                 dismiss()
            }
            tvDelete.setOnClickListener {
                // This click does not report "DELETE" itself; the confirmation dialog's action
                // does.
                deleteAlertDialog?.show(BottomSheetOptionsActionClickListener(this@BottomSheetOptionsFragment))
                dismiss()
            }
            tvEdit.setOnClickListener {
                // Reported before dismiss, so the action listener runs ahead of onDismissFragment.
                bottomSheetActionListener?.onBottomSheetActionClick("EDIT")
                dismiss()
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe cast leaves the background unchanged when the view has no parent.
        val container = view?.parent as? View
        container?.setBackgroundColor(Color.TRANSPARENT)
        val resources = this.resources
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // bottomsheet's container
            val containerLayoutParams = (view?.parent as View).layoutParams as CoordinatorLayout.LayoutParams
            // Margins are 8dp left and right, 0 top and 10dp bottom, each converted to whole
            // pixels for the current screen density.
            containerLayoutParams.setMargins(
                resources.getDimensionPixelSize(R.dimen.dimen_8dp),
            0,
            resources.getDimensionPixelSize(R.dimen.dimen_8dp),
            resources.getDimensionPixelSize(R.dimen.dimen_10dp))
            (view?.parent as View).layoutParams = containerLayoutParams
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss listener is called before the base class handles the dismissal, whether the
        // sheet closed by a row tap or otherwise.
        onFragmentDismissListener?.onDismissFragment();
        super.onDismiss(dialog)
    }

    fun setActionListener(listener: BottomSheetActionListener) {
        bottomSheetActionListener = listener
    }

    fun setFragmentDismissListener(fragmentDismissListener: OnFragmentDismissListener) {
        onFragmentDismissListener = fragmentDismissListener
    }

    interface OnFragmentDismissListener{
        fun onDismissFragment()
    }
}
