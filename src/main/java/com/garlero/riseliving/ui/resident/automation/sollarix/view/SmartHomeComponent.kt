/*
 * Renders one smart-home device as a tinted icon on a colored circle, with an optional title,
 * status text and loading spinner, and keeps that display in step with an on/off state. Initial
 * values come either from XML attributes read in the constructor or from two data-binding
 * adapters. Both paths write private fields and then call displaySmartDeviceInformation, which
 * redraws everything from those fields. Callers mark a pending change with
 * displayStateChangeProgress and finish it with toggleDeviceActiveState, which stores the new
 * state, clears the pending flag and redraws.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.LayoutSmartHomeComponentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible

/**
 * A custom UI component for smart device
 */
class SmartHomeComponent : ConstraintLayout {

    /**
     * Holds the inflated layout; every view access goes through it with safe calls, so a missing
     * binding turns updates into no-ops.
     */
    private var smartHomeBinding: LayoutSmartHomeComponentBinding? = null
    /**
     * LTGRAY is only a starting value: the constructor overwrites all four colors from color
     * resources or attributes, and the redraw code falls back to LTGRAY again if any is null.
     */
    private var baseColor: Int? = Color.LTGRAY
    private var baseStatusIconColor: Int? = Color.LTGRAY
    private var activeStatusIconColor: Int? = Color.LTGRAY
    private var activeStatusBgColor: Int? = Color.LTGRAY

    private var baseDrawable: Drawable? = null
    private var activeDrawable: Drawable? = null

    /**
     * Null means not set; readers compare with == true, so null behaves as false, e.g. a missing
     * deviceStateActive attribute draws the base look.
     */
    private var deviceStateActive: Boolean? = null
    private var deviceStateChangeInProgress: Boolean? = null
    private var smartHomeDeviceName: String? = null
    private var deviceStatus: String? = null
    /**
     * Unlike the other flags this starts as true, so the circle gets a stroke unless an attribute
     * turns it off.
     */
    private var isCircleStrokeRequired: Boolean? = true

    /**
     * Icon tint for the current state: the active icon color when deviceStateActive is true, the
     * base icon color otherwise, including when it is null.
     */
    private val currentStateColor: Int
        get() = if (deviceStateActive == true) activeStatusIconColor ?: Color.LTGRAY else
            baseStatusIconColor ?: Color.LTGRAY

    /**
     * Code-created instances pass through to the three-argument constructor with null attributes
     * and defStyle 0, so only the resource defaults apply.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout and exist before the attributes below are applied to them.
        smartHomeBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.layout_smart_home_component, this, true)
        (context.obtainStyledAttributes(attrs, R.styleable.SmartHomeComponent, defStyle, 0)).run {
            // The TypedArray is recycled in finally so it is released even if reading an attribute
            // throws.
            try {
                if (hasValue(R.styleable.SmartHomeComponent_baseDrawable)) {
                    baseDrawable = getDrawable(R.styleable.SmartHomeComponent_baseDrawable)
                }
                if (hasValue(R.styleable.SmartHomeComponent_activeDrawable)) {
                    activeDrawable = getDrawable(R.styleable.SmartHomeComponent_activeDrawable)
                }
                // The getBoolean fallback is unused because hasValue already confirmed the
                // attribute; when the attribute is absent the field stays null.
                if (hasValue(R.styleable.SmartHomeComponent_deviceStateActive)) {
                    deviceStateActive = getBoolean(R.styleable.SmartHomeComponent_deviceStateActive,
                        deviceStateActive ?: false)
                }
                if (hasValue(R.styleable.SmartHomeComponent_deviceStateChangeInProgress)) {
                    deviceStateChangeInProgress = getBoolean(
                        R.styleable.SmartHomeComponent_deviceStateChangeInProgress,
                        deviceStateChangeInProgress ?: false)
                }

                if (hasValue(R.styleable.SmartHomeComponent_isCircleStrokeRequired)) {
                    isCircleStrokeRequired = getBoolean(
                        R.styleable.SmartHomeComponent_isCircleStrokeRequired, true)
                }

                // Text is set right away, but tvTitle's visibility is decided later by
                // displaySmartDeviceInformation from whether the name is empty.
                if (hasValue(R.styleable.SmartHomeComponent_deviceName)) {
                    smartHomeDeviceName = getString(R.styleable.SmartHomeComponent_deviceName)
                    smartHomeBinding?.tvTitle?.text = smartHomeDeviceName
                }

                if (hasValue(R.styleable.SmartHomeComponent_deviceStatus)) {
                    deviceStatus = getString(R.styleable.SmartHomeComponent_deviceStatus)
                    smartHomeBinding?.tvStatus?.text = deviceStatus
                }

                // Each color is first set from its resource and then replaced if the attribute is
                // given, so the elvis fallbacks that follow never see null.
                baseColor = ContextCompat.getColor(context, R.color.smart_home_bg_normal_state)
                if (hasValue(R.styleable.SmartHomeComponent_baseColor)) {
                    baseColor = getColor(R.styleable.SmartHomeComponent_baseColor, baseColor ?:
                    ContextCompat.getColor(context, R.color.smart_home_bg_normal_state))
                }
                baseStatusIconColor = ContextCompat.getColor(context, R.color.smart_home_icon_normal_state)
                if (hasValue(R.styleable.SmartHomeComponent_baseIconColor)) {
                    baseStatusIconColor = getColor(R.styleable.SmartHomeComponent_baseIconColor,
                        baseStatusIconColor ?: ContextCompat.getColor(context, R.color.smart_home_icon_normal_state))
                }
                activeStatusIconColor = ContextCompat.getColor(context, R.color.smart_home_bg_normal_state)
                if (hasValue(R.styleable.SmartHomeComponent_activeIconColor)) {
                    activeStatusIconColor = getColor(R.styleable.SmartHomeComponent_activeIconColor,
                        activeStatusIconColor ?: ContextCompat.getColor(
                            context, R.color.smart_home_bg_normal_state))
                }
                activeStatusBgColor = ContextCompat.getColor(context, R.color.smart_home_bg_normal_state)
                if (hasValue(R.styleable.SmartHomeComponent_activeBgColor)) {
                    activeStatusBgColor = getColor(R.styleable.SmartHomeComponent_activeBgColor,
                        activeStatusBgColor ?:
                        ContextCompat.getColor(context, R.color.smart_home_bg_normal_state))
                }

                // The size replaces width and height on the existing layout params in place; this
                // runs during construction, before the view is attached.
                if (hasValue(R.styleable.SmartHomeComponent_circleBgSize)) {
                    val circleBgSize = getDimensionPixelSize(R.styleable.SmartHomeComponent_circleBgSize,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_70dp))
                    smartHomeBinding?.ivCircleBg?.layoutParams?.run {
                        height = circleBgSize
                        width = circleBgSize
                    }
                }
            }  finally {
                recycle()
            }
        }
        // Draws the initial state once all fields are filled in.
        displaySmartDeviceInformation()
    }

    /*
    Method that handles UI component information
     */
    fun displaySmartDeviceInformation() {
        // The loader shows only when a change is pending; null or false hides it.
        smartHomeBinding?.pbLoader?.setVisible(deviceStateChangeInProgress == true)
        // SRC_IN keeps the icon's shape and replaces its pixels with currentStateColor.
        smartHomeBinding?.ivActionIcon?.setColorFilter(currentStateColor, PorterDuff.Mode.SRC_IN)
        smartHomeBinding?.ivActionIcon?.setImageDrawable(
            if (deviceStateActive == true) activeDrawable else baseDrawable)
        // If the circle's background is not a GradientDrawable the cast yields null and the fill
        // and stroke steps are skipped.
        val gradientDrawable = smartHomeBinding?.ivCircleBg?.background as? GradientDrawable
        // mutate() gives this view its own drawable state, so recoloring does not change other
        // views that load the same background resource.
        gradientDrawable?.mutate()
        gradientDrawable?.setColor(if (deviceStateActive == true) activeStatusBgColor ?:  Color.LTGRAY else
            baseColor ?: Color.LTGRAY)
        // The stroke is 3dp, in the active icon color when active and in the base fill color
        // otherwise; when strokes are off setStroke is not called, so the stroke keeps whatever it
        // had.
        if (isCircleStrokeRequired == true) gradientDrawable?.setStroke(
            context.resources.getDimensionPixelSize(R.dimen.dimen_3dp),
            if (deviceStateActive == true) activeStatusIconColor ?: Color.LTGRAY else
                baseColor ?: Color.LTGRAY
        )
        // A null or empty name or status hides its text view; the three-attribute adapter passes
        // null for both, so both views disappear.
        smartHomeBinding?.tvTitle?.setVisible(!smartHomeDeviceName.isNullOrEmpty())
        smartHomeBinding?.tvStatus?.setVisible(!deviceStatus.isNullOrEmpty())
    }

    /*
    Method to display loader to indicate state change
     */
    fun displayStateChangeProgress() {
        // Only the flag and the loader change; the icon and colors stay as they are until
        // toggleDeviceActiveState redraws.
        deviceStateChangeInProgress = true
        smartHomeBinding?.pbLoader?.visible()
    }

    /*
    Method to get current state
     */
    fun getCurrentState(): Boolean {
        // An unset state reads as inactive.
        return deviceStateActive ?: false
    }

    /*
    Method that handles device state change
     */
    fun toggleDeviceActiveState(activeStatus: Boolean) {
        // Sets the state rather than flipping it: passing the current value leaves the state
        // unchanged but still ends the pending change.
        deviceStateActive = activeStatus
        deviceStateChangeInProgress = false
        smartHomeBinding?.pbLoader?.gone()
        displaySmartDeviceInformation()
    }

    companion object {
        /**
         * Data binding applies this only when all nine attributes are set on the element, since
         * requireAll defaults to true; JvmStatic exposes it as a static method the generated
         * binding code can call.
         */
        @JvmStatic
        @BindingAdapter("bind:sh_title", "bind:sh_statusText", "bind:sh_baseDrawable",
            "bind:sh_activeDrawable", "bind:sh_baseColor", "bind:sh_activeIconColor",
            "bind:sh_activeBgColor", "bind:sh_stateActive", "bind:sh_stateChangeInProgress")
        fun bindSmartHomeTitle(smartHomeComponent: SmartHomeComponent, sh_title: String?,
                               sh_statusText: String?, @DrawableRes sh_baseDrawable: Int?,
                               @DrawableRes sh_activeDrawable: Int?, @ColorRes sh_baseColor: Int?,
                               @ColorRes sh_activeIconColor: Int?, @ColorRes sh_activeBgColor: Int?,
                               sh_stateActive: Boolean?, sh_stateChangeInProgress: Boolean?) {
            smartHomeComponent.run {
                smartHomeDeviceName = sh_title
                deviceStatus = sh_statusText
                // Drawables are replaced, even with null when the id is null, while the three
                // colors change only for non-null ids and otherwise keep their earlier values.
                baseDrawable = sh_baseDrawable?.let { ContextCompat.getDrawable(context, it) }
                activeDrawable = sh_activeDrawable?.let { ContextCompat.getDrawable(context, it) }
                sh_baseColor?.let { baseColor = ContextCompat.getColor(context, it) }
                sh_activeIconColor?.let { activeStatusIconColor = ContextCompat.getColor(context, it) }
                sh_activeBgColor?.let { activeStatusBgColor = ContextCompat.getColor(context, it) }
                // Null states become false here, whereas the constructor leaves them null.
                deviceStateActive = sh_stateActive == true
                deviceStateChangeInProgress = sh_stateChangeInProgress == true
                // The redraw takes visibility from the fields just set, so writing the texts after
                // it still gives the right result.
                displaySmartDeviceInformation()
                smartHomeBinding?.tvTitle?.text = sh_title
                smartHomeBinding?.tvStatus?.text = sh_statusText
            }
        }

        /**
         * Used when only these three attributes are bound: it sets the base icon color, which the
         * nine-argument adapter has no parameter for, then delegates with no title, status or
         * active resources and both states false, giving an inactive component with hidden texts.
         */
        @JvmStatic
        @BindingAdapter("bind:sh_baseDrawable", "bind:sh_baseColor", "bind:sh_baseIconColor")
        fun bindSmartHomeTitle(smartHomeComponent: SmartHomeComponent,
                               @DrawableRes sh_baseDrawable: Int?,
                               @ColorRes sh_baseColor: Int?, @ColorRes sh_baseIconColor: Int?) {
            sh_baseIconColor?.let {
                smartHomeComponent.baseStatusIconColor = ContextCompat.getColor(
                    smartHomeComponent.context, it)
            }
            bindSmartHomeTitle(smartHomeComponent, null, null,
                sh_baseDrawable, null, sh_baseColor, null, null, false, false)
        }
    }
}
