/*
 * Wraps an Android Dialog that shows a progress layout with an optional message. Builder collects
 * the message and cancel flags, build calls the private constructor, and init inflates the layout,
 * sizes the window and binds the text once. Afterwards show can swap the message before displaying
 * it, and dismiss hides it; both act on the same Dialog created at construction.
 */
package com.garlero.riseliving.ui.common.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.garlero.riseliving.R

class ProgressAlertDialog private constructor(
    context: Context,
    dialogMessage: String?,
    isTransparent: Boolean,
    isCancelable: Boolean,
    isCancelableOnTouchOutside: Boolean
) {

    private val dialog: Dialog? = Dialog(context, R.style.DarkAlertDialog)
    private var tvMessage: TextView? = null

    init {
        setUp(context, dialogMessage, isCancelable, isCancelableOnTouchOutside)
    }

    private fun setUp(
        context: Context,
        dialogMessage: String?,
        isCancelable: Boolean,
        isCancelableOnTouchOutside: Boolean
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val view = inflater?.inflate(R.layout.custom_progress_alert_dialog, null)
        if (null != view) {
            dialog?.setContentView(view)

            // If the dialog has no window, setUp returns here, so the message and cancel flags
            // below are not applied.
            val dialogWindow = dialog?.window ?: return
            val layoutParams = dialogWindow.attributes
            layoutParams.width =
                context.resources.getDimensionPixelSize(R.dimen.dimen_200dp)
            dialogWindow.attributes = layoutParams
        }

        // When inflation yielded no view, tvMessage stays null and later text updates from show do
        // nothing.
        tvMessage = view?.findViewById(R.id.tvMessage) as? TextView
        tvMessage?.text = dialogMessage
        dialog?.setCancelable(isCancelable)
        dialog?.setCanceledOnTouchOutside(isCancelableOnTouchOutside)
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * A null argument keeps the current text, for example the one given to Builder.setMessage; a
     * non-null one replaces it before the dialog appears.
     */
    fun show(dialogMessage: String? = null) {
        if (dialogMessage != null) {
            tvMessage?.text = dialogMessage
        }
        dialog?.show()
    }

    class Builder(val context: Context) {

        private var message: String? = null
        /**
         * Flags default to true; cancelable and cancelableOnTouchOutside are passed to the
         * Dialog's matching setters in setUp.
         */
        private var isTransparent: Boolean = true
        private var cancelable: Boolean = true
        private var cancelableOnTouchOutside: Boolean = true

        fun setCancelable(isCancelable: Boolean): Builder {
            this.cancelable = isCancelable
            return this
        }

        fun setCanceledOnTouchOutside(isCancelable: Boolean): Builder {
            this.cancelableOnTouchOutside = isCancelable
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setTransparent(isTransparent: Boolean): Builder {
            this.isTransparent = isTransparent
            return this
        }

        /**
         * The string resource is resolved immediately with the builder's context, so a later
         * setMessage call of either kind overwrites it.
         */
        fun setMessage(message: Int): Builder {
            this.message = context.resources.getString(message)
            return this
        }

        fun build(): ProgressAlertDialog {
            return ProgressAlertDialog(
                context, message,
                isTransparent, cancelable, cancelableOnTouchOutside
            )
        }

    }
}
