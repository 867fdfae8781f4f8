/*
 * Builds a one-button alert dialog with a title, an optional message and an action label. Builder
 * gathers texts, colors, text styles and cancel flags, build passes them to the private
 * constructor, and init runs setUp once to inflate the layout, size the window to a fixed width
 * and bind every value. The action button's click handler reads onActionClickListener at click
 * time, so the listener given to the most recent show call is the one notified.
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

class RetryAlertDialog private constructor(
    val context: Context,
    val title: String?,
    val message: String?,
    private val positiveButton: String?,
    val backgroundColor: Int?,
    private val titleTextStyle: Int?,
    private val buttonTextStyle: Int?,
    private val positiveButtonColor: Int,
    val dividerColor: Int,
    val cancelable: Boolean,
    private val cancelableTouchOutSide: Boolean
) {

    private val dialog: Dialog? = Dialog(context, R.style.DarkAlertDialog)
    private var onActionClickListener: OnActionClickListener? = null

    init {
        setUp()
    }

    private fun setUp() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val view = inflater?.inflate(R.layout.custom_retry_dialog, null)
        if (null != view) {
            dialog?.setContentView(view)

            // Without a window setUp returns here, leaving the cancel flags, texts, colors and
            // click handler below unset.
            val dialogWindow = dialog?.window ?: return
            val layoutParams = dialogWindow.attributes
            layoutParams.width =
                context.resources.getDimensionPixelSize(R.dimen.dimen_300dp)
            dialogWindow.attributes = layoutParams
        }

        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelableTouchOutSide)

        val tvTitle = view?.findViewById(R.id.tvTitle) as? TextView
        val tvMessage = view?.findViewById(R.id.tvMessage) as? TextView
        val tvAction = view?.findViewById(R.id.tvAction) as? TextView

        tvTitle?.text = title
        tvMessage?.text = message

        tvAction?.text = positiveButton
        // positiveButtonColor is a color resource id resolved here, unlike backgroundColor, which
        // Builder has already converted to a color value.
        tvAction?.setTextColor(ContextCompat.getColor(context, positiveButtonColor))

        // A null or empty message hides the message view so only the title and action remain; the
        // title is not hidden, even when null.
        if (message.isNullOrEmpty()) {
            tvMessage?.gone()
        }

        // Text styles are applied only when set; otherwise the layout's own appearance stays.
        if (titleTextStyle != null) {
            Utils.setTextAppearance(tvTitle, titleTextStyle)
        }
        if (buttonTextStyle != null) {
            Utils.setTextAppearance(tvAction, buttonTextStyle)
        }
        // backgroundColor is already a resolved color value, so it goes straight to the card; when
        // unset the card keeps its layout color.
        if (backgroundColor != null) {
            (view?.findViewById(R.id.cvSigning) as? CardView)
                ?.setCardBackgroundColor(backgroundColor)
        }
        view?.findViewById<View>(R.id.divider)
            ?.setBackgroundColor(ContextCompat.getColor(context, dividerColor))

        // The handler only forwards to the listener and does not dismiss the dialog; with no
        // listener a click does nothing.
        tvAction?.setOnClickListener { onActionClickListener?.onActionClick() }
    }

    /**
     * Passing null, the default, clears any listener set by an earlier show call.
     */
    fun show(onActionClickListener: OnActionClickListener? = null) {
        this.onActionClickListener = onActionClickListener
        dialog?.show()
    }


    class Builder(val context: Context) {

        private var title: String? = null
        private var message: String? = null
        private var positiveButton: String? = null
        private var backgroundColor: Int? = null
        private var titleTextStyle: Int? = null
        private var buttonTextStyle: Int? = null
        /**
         * Both defaults are color resource ids, resolved with ContextCompat.getColor in setUp.
         */
        private var positiveButtonColor: Int = R.color.blueTheme
        private var dividerColor: Int = R.color.grayDivider
        private var isCancelable: Boolean = true
        private var isCancelableTouchOutSide: Boolean = true

        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun setCancelableTouchOutSide(isCancelable: Boolean): Builder {
            this.isCancelableTouchOutSide = isCancelable
            return this
        }

        fun setActionBtnLabel(message: String?): Builder {
            positiveButton = message
            return this
        }

        fun setActionBtnLabel(message: Int): Builder {
            positiveButton = context.resources.getString(message)
            return this
        }

        /**
         * Takes a color resource id but stores the resolved color value, so the constructor
         * receives a ready color rather than an id.
         */
        fun setBackgroundColor(color: Int): Builder {
            backgroundColor = ContextCompat.getColor(context, color)
            return this
        }

        fun setTitleTextStyle(style: Int): Builder {
            titleTextStyle = style
            return this
        }

        fun setButtonTextStyle(style: Int): Builder {
            buttonTextStyle = style
            return this
        }

        /**
         * Both this and setDividerColor expect a color resource id, not a color value; setUp
         * resolves it later.
         */
        fun setActionBtnColor(colorId: Int): Builder {
            positiveButtonColor = colorId
            return this
        }

        fun setDividerColor(colorId: Int): Builder {
            dividerColor = colorId
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        /**
         * The Int overloads here and for the title and action label resolve the string resource at
         * call time with the builder's context.
         */
        fun setMessage(message: Int): Builder {
            this.message = context.resources.getString(message)
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setTitle(title: Int): Builder {
            this.title = context.resources.getString(title)
            return this
        }

        fun build(): RetryAlertDialog {
            return RetryAlertDialog(
                context, title, message, positiveButton, backgroundColor,
                titleTextStyle, buttonTextStyle, positiveButtonColor, dividerColor,
                isCancelable, isCancelableTouchOutSide
            )
        }

    }

    /**
     * Callback invoked on each click of the action button while it is the listener registered by
     * show.
     */
    interface OnActionClickListener {
        fun onActionClick()
    }

}
