/*
 * Runs a five-page intro walkthrough on a ViewPager filled by AnimPagerAdapter, with a radio group
 * marking progress and a title and description that change on each page. When a page is selected,
 * counterSlide is updated, the progress dot is checked, and the text fades out with
 * animSlideDownAlpha. When that fade ends, the listener swaps in the new strings and fades them
 * back in. On the last page, Next and Skip are replaced by llButtons. Every exit clears the
 * first-launch flag, starts another activity and calls finishAffinity, so Back cannot return here.
 */
package com.garlero.riseliving.ui.common.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityIntroBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.visible

/**
 * Implements AnimationListener so the text swap can wait until the slide-down fade has finished.
 */
class IntroSliderActivity : BaseActivity(), Animation.AnimationListener {

    lateinit var introActivityBinding: ActivityIntroBinding

    val titleArray = ArrayList<String>()
    /**
     * Holds the 1-based number of the shown page, which is its position + 1. It starts at 1 for
     * page 0, indexes titleArray and descriptionArray as counterSlide-1, and is compared with 5
     * for the last page.
     */
    var counterSlide = 1
    /**
     * Built lazily, on first read in onAnimationEnd, after the activity has its resources. Its
     * five entries line up index by index with titleArray.
     */
    val descriptionArray: Array<String> by lazy { arrayOf(
        String.format(resources.getString(R.string.user_walkthrough_description_1)),
        String.format(
            resources.getString(R.string.user_walkthrough_term_item_1),
            BaseUtil.getResidentsString(this).lowercase(), BaseUtil.getAppType(this).lowercase()
        ),
        String.format(
            resources.getString(R.string.user_walkthrough_term_item_2),
            BaseUtil.getResidentsString(this).lowercase()
        ),
        String.format(
           resources.getString(R.string.user_walkthrough_term_item_3),
           BaseUtil.getResidentsString(this).lowercase()
        ),
        String.format(resources.getString(R.string.user_intro_description_5))
    )}

    var animSlideUpAlpha: Animation? = null
    var animSlideDownAlpha: Animation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        introActivityBinding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(introActivityBinding.root)

        // Keeps titleArray at exactly five entries, so counterSlide-1 indexes it the same way as
        // descriptionArray.
        titleArray.clear()
        titleArray.add(resources.getString(R.string.user_walkthrough_title_1))
        titleArray.add(
            String.format(
                resources.getString(R.string.user_walkthrough_title_2),
                BaseUtil.getCommunityString(this)
            )
        )
        titleArray.add(resources.getString(R.string.user_walkthrough_title_3))
        titleArray.add(resources.getString(R.string.user_walkthrough_title_4))
        titleArray.add(resources.getString(R.string.user_walkthrough_title_5))

        animSlideUpAlpha = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_up_with_alpha_intro
        )
        animSlideDownAlpha = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down_with_alpha_intro
        )

        // Only the slide-down animation has a listener, so the end of slide-up triggers nothing.
        animSlideDownAlpha?.setAnimationListener(this)

        // onPageSelected does not run for the first page, so the first page's button state is set
        // here.
        gone(introActivityBinding.llButtons)

        val adapter = AnimPagerAdapter(applicationContext)
        introActivityBinding.vpAnim.adapter = adapter

        // Set viewPager animation speed
        try {
            // Uses reflection to swap ViewPager's private mScroller for a FixedSpeedScroller,
            // which changes the paging speed. If the field is missing or cannot be set, the
            // exception is swallowed and the default scroller stays.
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val context: Context = introActivityBinding.vpAnim.context
            val scroller = FixedSpeedScroller(context)
            mScroller[introActivityBinding.vpAnim] = scroller

        } catch (ignored: NoSuchFieldException) {
        } catch (ignored: IllegalArgumentException) {
        } catch (ignored: IllegalAccessException) {
        }

           // Not now goes to HelloActivity with NOTIFICATION_SETTINGS_OFF, while Skip sends the
           // same key to the notification settings screen.
           introActivityBinding.btnNotNow.setOnClickListener {
            dataManager.setFirstTimeLaunch(false)
            val intent = Intent(this, HelloActivity::class.java)
            intent.putExtra(Constants.IntentKeys.NOTIFICATION_SETTINGS_OFF, true)
            startActivity(intent)
            finishAffinity()
        }

        introActivityBinding.tvSkip.setOnClickListener {
            goToNotificationSettings(Constants.IntentKeys.NOTIFICATION_SETTINGS_OFF)
        }

        introActivityBinding.btnActivate.setOnClickListener {
            goToNotificationSettings("turnOnAll")
        }

        introActivityBinding.btnNext.setOnClickListener {
            // counterSlide is the shown page's position + 1, so the next page's position; Next is
            // hidden on the last page.
            introActivityBinding.vpAnim.setCurrentItem(counterSlide, true)
        }

        introActivityBinding.vpAnim.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

                // For example, swiping to position 4 sets counterSlide to 5, so
                // updateBottomViewsVisibility shows the final buttons.
                counterSlide = position + 1

                // Needs rgProgress to have a child for every page position, because getChildAt
                // returns null past its last child.
                introActivityBinding.rgProgress.check(introActivityBinding.rgProgress.getChildAt(position).id)
                setText()
                updateBottomViewsVisibility()

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Checks the first dot by hand, because no page-selected event fires for the initial page.
        introActivityBinding.rgProgress.check(introActivityBinding.rgProgress.getChildAt(0).id)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.introSliderActivity)
    }

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        // The strings are read here, when the fade-out ends, so after quick swipes the text shows
        // whatever page counterSlide holds at that moment.
        if(animation == animSlideDownAlpha) {
                introActivityBinding.tvTitle.text = titleArray[counterSlide-1]
                introActivityBinding.tvDescription.text = descriptionArray[counterSlide-1]

                introActivityBinding.tvTitle.startAnimation(animSlideUpAlpha)
                introActivityBinding.tvDescription.startAnimation(animSlideUpAlpha)
           }

    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    fun setText() {
        introActivityBinding.tvTitle.startAnimation(animSlideDownAlpha)
        introActivityBinding.tvDescription.startAnimation(animSlideDownAlpha)
    }

    fun updateBottomViewsVisibility() {
        // 5 is the page count, so this branch applies to the last page, position 4.
        if(counterSlide == 5) {
            visible(introActivityBinding.llButtons)
            gone(introActivityBinding.btnNext)
            gone(introActivityBinding.tvSkip)
        } else {
            visible(introActivityBinding.btnNext)
            visible(introActivityBinding.tvSkip)
            gone(introActivityBinding.llButtons)
        }
    }

    /**
     * intentString becomes the extra's key with the value true, so "turnOnAll" and
     * NOTIFICATION_SETTINGS_OFF pick the mode of the settings screen.
     */
    fun goToNotificationSettings(intentString: String) {
        dataManager.setFirstTimeLaunch(false)
        val intent =  Intent(this, NotificationsSettingsActivity::class.java)
        intent.putExtra(intentString, true)
        startActivity(intent)
        finishAffinity()
    }
}
