/*
 * Presents a bottom sheet of attachment choices (take photo, pick from library, upload PDF) and
 * reports the chosen one to a listener. The caller sets showCameraOption and a listener before
 * showing it, and onViewCreated applies the camera flag and installs one shared click handler that
 * closes the sheet and passes on the tapped view's id.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.databinding.BottomSheetAttachementOptionBinding
import com.garlero.riseliving.setVisible

class BottomSheetAttachmentFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAttachementOptionBinding
    var attachmentActionListener: AttachmentActionListener? = null
    /**
     * Read only in onViewCreated, so it must be set before the view is created; changing it later
     * does not affect a sheet already shown.
     */
    var showCameraOption = true

    interface AttachmentActionListener {
        /**
         * Receives the Android view id of the tapped option, which the caller compares against the
         * layout's option ids.
         */
        fun onSetValue(value: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetAttachementOptionBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTakePhoto.setVisible(showCameraOption)


        // The sheet is dismissed before the listener runs, and a tap on a view whose id matches
        // none of the three options only dismisses.
        binding.clickListener = View.OnClickListener {

            dismiss()

            when (it.id) {
                binding.tvTakePhoto.id -> {
                    attachmentActionListener?.onSetValue(it.id)
                }

                binding.tvSelectFromLibrary.id -> {
                    attachmentActionListener?.onSetValue(it.id)
                }

                binding.tvUploadPDF.id -> {
                    attachmentActionListener?.onSetValue(it.id)
                }
            }
        }
    }

    /**
     * Same effect as assigning attachmentActionListener; without a listener, taps just close the
     * sheet.
     */
    fun setListener(listener: AttachmentActionListener) {
        attachmentActionListener = listener
    }

}
