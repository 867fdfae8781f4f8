package com.garlero.riseliving.ui.base

import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.mvp.BaseContract
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivityNew : Hilt_BaseActivityNew(), BaseContract.ActivityView {

    // This variable store Shimmer Layout Reference
    var shimmeringLayout: FrameLayout? = null
    @Inject
    lateinit var dataManager: DataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init() runs inside onCreate after super.onCreate, so in a subclass it runs before any
        // code placed after that subclass's own super.onCreate call.
        init()
    }

    /**
     * Initialization view code
     */
    open fun init() {}


    /**
     * This is the target container for addFragment and replaceFragment. The default contentFrame
     * exists only once setContentView below has wrapped the layout.
     */
    open fun getContainerId(): Int {
        return R.id.contentFrame
    }

    override fun addFragment(f: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(getContainerId(), f)
            .commit()
    }

    override fun replaceFragment(f: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(getContainerId(), f)
            .commit()
    }

    override fun getActivity(): BaseActivityNew {
        return this
    }

    override fun replaceFragment(f: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(getContainerId(), f, tag)
            .commit()
    }

    /**
     * @property screenHeight variable returns the device's screen height
     */
    val screenHeight: Int
        get() = windowManager.defaultDisplay.let {
            val displaySize = Point()
            it.getSize(displaySize)
            displaySize.y
        }

    /**
     * @property statusBarHeight variable returns the device's status bar height
     */
    val statusBarHeight: Int
        get() {
            // getIdentifier returns 0 when the platform has no such dimen, so the height is then
            // reported as 0.
            val res = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (res > 0) {
                resources.getDimensionPixelSize(res)
            } else {
                0
            }
        }

    /**
     * actualView is inflated only to read its root tag; the layout itself is inflated a second
     * time, straight into contentFrame, further down.
     */
    override fun setContentView(layoutResID: Int) {

        // Referencing the base layout container
        val container = layoutInflater.inflate(R.layout.base_activity, null)

        // Referencing the corresponding activity/fragment layout
        val actualView = layoutInflater.inflate(layoutResID, null)

        // Referencing the activity/fragment container
        val contentFrame = container.findViewById<FrameLayout>(R.id.contentFrame)

        // Referencing the shimmering container
        shimmeringLayout = container.findViewById(R.id.shimmerFrame)

        // If the activity/fragment has a Shimmer Layout,
        // set the height of shimmeringLayout according to the ActionBar height
        when (actualView.tag) {
            "SHIMMER_EFFECT_TYPE_LOADING", "SHIMMER_EFFECT_TYPE_LOADING_WITH_BACKGROUND_IMAGE" -> {
                // Falls back to 350 px when the theme does not resolve actionBarSize.
                val actionBarHeight: Int = TypedValue().run {
                    if (theme.resolveAttribute(android.R.attr.actionBarSize, this, true)) {
                        TypedValue.complexToDimensionPixelSize(data, resources.displayMetrics)
                    } else {
                        350
                    }
                }

                // Example: a 2000 px screen with a 168 px action bar gives 2000 - 504 = 1496 px.
                // Any other tag leaves the shimmer frame untouched.
                shimmeringLayout?.layoutParams?.height = (screenHeight - actionBarHeight * 3)

                // Make the Shimmer Layout visible
                shimmeringLayout?.visible()
            }
        }

        // Setting the actual activity/fragment to the container
        layoutInflater.inflate(layoutResID, contentFrame, true)

        // Setting the container as main content of this class
        super.setContentView(container)
    }

}
