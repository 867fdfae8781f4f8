/*
 * Builds and shows a styled two-button alert dialog. The Builder collects labels, text styles,
 * colors and cancel flags, and build() hands them to the private constructor. The constructor's
 * init block inflates the layout, sets the dialog width, binds text and colors and attaches the
 * button click handlers. show() stores the click listener and shows the dialog. The handlers read
 * the listener only at click time, so the listener given to show() is the one called. Each button
 * calls its callback first and then dismisses the dialog.
 */
package com.garlero.riseliving.ui.common.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.utils.Utils

/**
 * backgroundColor arrives as a resolved color value, while positiveButtonColor,
 * negativeButtonColor and dividerColor are color resource ids resolved in init. Passing a resolved
 * color value where a resource id is expected fails when it is resolved.
 */
class ActionAlertDialog private constructor(
    val context: Context,
    val title: String?,
    val message: String?,
    val positiveButton: String?,
    negativeButton: String?,
    val backgroundColor: Int?,
    titleTextStyle: Int?,
    buttonTextStyle: Int?,
    positiveButtonColor: Int,
    negativeButtonColor: Int,
    val dividerColor: Int,
    val cancelable: Boolean,
    isCancelableTouchOutSide: Boolean
) {

    private val dialog: Dialog? = Dialog(context, R.style.DarkAlertDialog)
    private var onActionClickListener: OnActionClickListener? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // If the inflater cannot be obtained, the view is null and every view binding below is
        // skipped. The dialog still shows, but with no content.
        val dialog_view = inflater?.inflate(R.layout.custom_action_dialog, null)
        dialog_view?.let {
            dialog?.setContentView(it)

            dialog?.window?.let { window ->
                val layoutParams = window.attributes
                // Only the width is fixed here; the height stays as the window's own attributes
                // give it.
                layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dimen_300dp)
                window.attributes = layoutParams
            }
        }

        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(isCancelableTouchOutSide)

        val tvTitle = (dialog_view?.findViewById(R.id.tvTitle) as? TextView)
        val tvMessage = (dialog_view?.findViewById(R.id.tvMessage) as? TextView)
        val tvCancel = (dialog_view?.findViewById(R.id.tvCancel) as? TextView)
        val tvAction = (dialog_view?.findViewById(R.id.tvAction) as? TextView)

        tvTitle?.text = title
        tvMessage?.text = message
        tvCancel?.text = negativeButton
        tvAction?.text = positiveButton

        tvAction?.setTextColor(ContextCompat.getColor(context, positiveButtonColor))
        tvCancel?.setTextColor(ContextCompat.getColor(context, negativeButtonColor))
        // An empty or null message hides the message view entirely. A null title only leaves the
        // title text empty.
        if (message == null || message.isEmpty()) {
            tvMessage?.gone()
        }

        // The style is applied only when one was set on the Builder; otherwise the layout's own
        // appearance stays.
        if (titleTextStyle != null) Utils.setTextAppearance(tvTitle, titleTextStyle)

        if (buttonTextStyle != null) {
            Utils.setTextAppearance(tvCancel, buttonTextStyle)
            Utils.setTextAppearance(tvAction, buttonTextStyle)
        }

        if (backgroundColor != null) {
            (dialog_view?.findViewById(R.id.cvSigning) as? CardView)?.setCardBackgroundColor(backgroundColor)
        }

        (dialog_view?.findViewById(R.id.divider) as? View)?.setBackgroundColor(ContextCompat.getColor(context, dividerColor))
        (dialog_view?.findViewById(R.id.actionDivider) as? View)?.setBackgroundColor(ContextCompat.getColor(context, dividerColor))

        // The listener is called before dismissal, so it runs while the dialog is still showing.
        // If no listener was given, the dialog simply closes.
        tvCancel?.setOnClickListener {
            onActionClickListener?.onCancelClick()
            dialog?.dismiss()
        }

        tvAction?.setOnClickListener {
            onActionClickListener?.onActionClick()
            dialog?.dismiss()
        }
    }

    /**
     * Replaces any listener from an earlier show(); passing nothing means clicks only dismiss.
     */
    fun show(onActionClickListener: OnActionClickListener? = null) {
        this.onActionClickListener = onActionClickListener
        dialog?.show()
    }

    /**
     * Every setter returns the same Builder so calls can be chained before build(). Unset labels
     * and title stay null, and the action and cancel colors start as red and blue theme resources.
     */
    class Builder(val context: Context) {

        private var positiveButton: String? = null
        private var negativeButton: String? = null
        private var title: String? = null
        private var message: String? = null
        private var backgroundColor: Int? = null
        private var titleTextStyle: Int? = null
        private var buttonTextStyle: Int? = null
        private var positiveButtonColor: Int = R.color.red
        private var negativeButtonColor: Int = R.color.blueTheme
        /**
         * A val with no setter, so every dialog built here uses the gray divider resource.
         */
        private val dividerColor: Int = R.color.grayDivider
        private var isCancelable = true
        private var isCancelableTouchOutSide = true

        fun setActionBtnLabel(title: String?): Builder {
            this.positiveButton = title
            return this
        }

        /**
         * Resource id overloads resolve the string at once through the Builder's context.
         */
        fun setActionBtnLabel(titleResId: Int): Builder {
            this.positiveButton = context.resources.getString(titleResId)
            return this
        }

        fun setCancelBtnLabel(title: String?): Builder {
            this.negativeButton = title
            return this
        }

        fun setCancelBtnLabel(titleResId: Int): Builder {
            this.negativeButton = context.resources.getString(titleResId)
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setTitle(titleResId: Int): Builder {
            this.title = context.resources.getString(titleResId)
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setMessage(messageResId: Int): Builder {
            this.message = context.resources.getString(messageResId)
            return this
        }

        fun setTitleTextStyle(style: Int): Builder {
            this.titleTextStyle = style
            return this
        }

        fun setButtonTextStyle(style: Int): Builder {
            this.buttonTextStyle = style
            return this
        }

        fun setActionBtnColor(colorResId: Int): Builder {
            this.positiveButtonColor = colorResId
            return this
        }

        fun setCancelBtnColor(colorResId: Int): Builder {
            this.negativeButtonColor = colorResId
            return this
        }

        /**
         * Unlike the button color setters, this one resolves the resource to a color value
         * immediately, because the constructor applies backgroundColor as a color value directly.
         */
        fun setBackgroundColor(colorResId: Int): Builder {
            backgroundColor = ContextCompat.getColor(context, colorResId)
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.isCancelable = cancelable
            return this
        }

        fun setCancelableTouchOutSide(cancelable: Boolean): Builder {
            this.isCancelableTouchOutSide = cancelable
            return this
        }

        /**
         * Each call creates a new ActionAlertDialog with its own Dialog, from the Builder's
         * current values.
         */
        fun build(): ActionAlertDialog {
            return ActionAlertDialog(
                context,
                title,
                message,
                positiveButton,
                negativeButton,
                backgroundColor,
                titleTextStyle,
                buttonTextStyle,
                positiveButtonColor,
                negativeButtonColor,
                dividerColor,
                isCancelable,
                isCancelableTouchOutSide
            )
        }

    }

    /**
     * onCancelClick has an empty default, so an implementer that overrides only onActionClick
     * ignores cancel taps apart from the dismissal.
     */
    interface OnActionClickListener {
        fun onActionClick()
        fun onCancelClick() {}
    }
}
