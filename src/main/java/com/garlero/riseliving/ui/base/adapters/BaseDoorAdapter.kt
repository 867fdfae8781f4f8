/*
 * Drives a RecyclerView list of door rows, each with a swipe slider that unlocks the door, while
 * subclasses supply the name, the enabled state, offline permission, demo gating and the open
 * action through the abstract methods. Binding either enables the slider and installs a
 * SliderListener, or disables it and cancels all pending work for that row. A completed slide
 * calls doorOpen, then schedules delayed steps on the row's main-thread Handler that show a Lottie
 * progress view and finally call resetSliderWithAnimation. If clearData runs first, the next
 * pending step resets the row at once. Each ViewHolder owns its own Handler, demo TimerTask and
 * pulse counters, so cancelling work in one row leaves the others untouched.
 */
package com.garlero.riseliving.ui.base.adapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.doorAccess.ui.SliderListener

import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

/**
 * The adapter keeps the reference it is given, so getItemCount always reads the current size of
 * the caller's list.
 */
abstract class BaseDoorAdapter<T>(
    val context: Context, val doorList: ArrayList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Every row uses the same door layout, and the ViewHolder looks up its child views once at
        // creation, so binding only reads fields.
        return ViewHolder(parent.inflate(R.layout.door_access_item, false))
    }

    override fun getItemCount(): Int {
        return doorList.size
    }

    // Marks all relay pulses as handled so pending slide callbacks reset the slider
    fun clearData(holder: ViewHolder) {
        holder.relayIndex = holder.relayPulse
    }

    /**
     * Returning null skips the title update, so both title views keep whatever text they already
     * hold.
     */
    abstract fun getDoorName(position: Int): String?

    abstract fun canSwipeUnlockInOfflineMode(): Boolean

    /**
     * Checked only for position 0, and only when that holder has no demo task and no demo running.
     */
    abstract fun canDisplaySwipeEffectDemo(): Boolean

    /**
     * Called right after the demo timer is scheduled, so once for each demo start.
     */
    abstract fun swipeDemoShown()

    /**
     * Only true enables the row; false and null both take the disabled branch of onBindViewHolder.
     */
    abstract fun enableDoor(position: Int): Boolean?

    abstract fun doorOpen(position: Int)

    override fun onBindViewHolder(
        holderViewAccess: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val holder = holderViewAccess as ViewHolder

        // Status and timer texts start hidden on every bind, so a recycled row does not show
        // values left from another door.
        holder.tvTimer?.gone()
        holder.tvCloseStatus?.gone()
        holder.tvOpenStatus?.gone()

        getDoorName(position)?.let {
            holder.tvMainTitle?.text = it
            holder.tvOpenDoorTitle?.text = it
        }

        holder.cvDoor?.backgroundTintList = ContextCompat.getColorStateList(
            context,
            R.color.themeBackgroundColor
        )

        holder.sliderButton?.attachProgressBar(holder.progressBar)
        holder.sliderButton?.attachDivider(holder.divider)
        holder.sliderButton?.setSlidePosition(holder.adapterPosition)

        if (enableDoor(position) == true) {
            holder.sliderButton?.thumb = ContextCompat.getDrawable(context, R.drawable.access_door_thumb)
            holder.sliderButton?.alpha = 1F
            holder.sliderButton?.isClickable = true
            holder.sliderButton?.isEnabled = true

            // The demo starts at most once per holder. After it finishes, timerTask stays
            // non-null, so later binds skip it; only the disabled branch nulls it and clears
            // isTimerShowing, which allows a new demo.
            if (
                position == 0
                && holder.isTimerShowing.not()
                && canDisplaySwipeEffectDemo()
                && holder.timerTask == null
            ) {
                // IntRef gives the task a counter that persists across ticks. With a 200 ms delay
                // and a 50 ms period, ticks 1 to 30 move the thumb to positions 1 through 30. Tick
                // 31 raises i to 31 and shows 29, and tick 32 lowers i back to 30, shows 30 and
                // cancels.
                val i = Ref.IntRef()
                val timer = Timer()
                holder.timerTask = object : TimerTask() {
                    override fun run() {
                        // Timer ticks run on a background thread, so each tick is posted to the
                        // slider's UI thread before it touches the view.
                        holder.sliderButton?.post {
                            when {
                                i.element < 30 -> {
                                    holder.sliderButton?.setSlidePosition(++i.element)
                                }

                                i.element == 30 -> {
                                    ++i.element
                                    holder.sliderButton?.setSlidePosition(i.element - 2)
                                }

                                else -> {
                                    holder.sliderButton?.setSlidePosition(--i.element)
                                    holder.timerTask?.cancel()
                                }
                            }
                            return@post
                        }
                        return
                    }

                    // Cancelling only the task would leave the Timer's thread alive. This override
                    // stops both, whether the demo ends by itself or the user interrupts it.
                    override fun cancel(): Boolean {
                        timer.cancel()
                        return super.cancel()
                    }
                }
                timer.schedule(holder.timerTask, 200, 50)
                holder.isTimerShowing = true
                swipeDemoShown()
            }

            holder.sliderButton?.setSlideButtonListener(
                object : SliderListener {

                    override fun canSwipeInOfflineMode(): Boolean = canSwipeUnlockInOfflineMode()

                    override fun slideProgress(position: Int) {
                        // A progress of 1 while the demo runs means the user has taken over. The
                        // demo is cancelled and does not restart on this holder, because timerTask
                        // stays set.
                        if (position == 1 && holder.isTimerShowing) {
                            holder.timerTask?.cancel()
                            holder.isTimerShowing = false
                            return
                        }
                        return
                    }

                    override fun handleSlide() {
                        // Resetting the counter keeps the scheduled steps on the progress path
                        // until clearData raises relayIndex to relayPulse.
                        holder.relayIndex = 0
                        val adapterPosition = holder.adapterPosition
                        doorOpen(adapterPosition)
                        holder.ivKey?.visible()
                        holder.ivKey?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.show_with_alpha_scale))
                        holder.llDoorOpenHelper?.visible()
                        holder.llDoorOpenHelper?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.show_from_left_alpha))
                        // With relayPulse at 1, lastStep is 2, so the loop posts steps 0, 1 and 2
                        // at 300, 1300 and 2300 ms, then returns once step equals lastStep.
                        val lastStep = holder.relayPulse + 1
                        var step = 0
                        if (0 <= lastStep) {
                            while (true) {
                                val index = step
                                // Each lambda captures its own copy of index, so it keeps the step
                                // number it was posted with.
                                holder.handler.postDelayed({
                                    when {
                                        // Once clearData has run, the next pending step hides
                                        // everything at once and removes the remaining steps from
                                        // this holder's handler.
                                        holder.relayIndex >= holder.relayPulse -> {
                                            holder.handler.removeCallbacksAndMessages(null)
                                            holder.pbLottie?.gone()
                                            holder.sliderButton?.isClickable = true
                                            holder.sliderButton?.isEnabled = true
                                            holder.llDoorOpenHelper?.gone()
                                            holder.ivKey?.gone()
                                            holder.sliderButton?.setProgressAnimate(0)
                                        }

                                        // Steps 0 and 1 show the Lottie progress. When the view is
                                        // already visible, the fade-in gets zero duration, so the
                                        // step at 1300 ms does not fade it in a second time.
                                        index < holder.relayPulse + 1 && holder.relayIndex < holder.relayPulse -> {
                                            val loadAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_with_delay)
                                            holder.pbLottie?.let {
                                                if (it.isVisible()) {
                                                    loadAnimation.duration = 0
                                                }
                                                it.startAnimation(loadAnimation)
                                                it.visible()
                                                it.isClickable = true
                                                it.playAnimation()
                                            }
                                        }

                                        // Step 2, at 2300 ms, ends the sequence with the staggered
                                        // fade-out.
                                        index >= holder.relayPulse + 1 -> {
                                            resetSliderWithAnimation(holder = holder)
                                        }

                                        else -> {
                                            holder.handler.removeCallbacksAndMessages(null)
                                            holder.sliderButton?.isClickable = true
                                            holder.sliderButton?.isEnabled = true
                                            holder.pbLottie?.gone()
                                            holder.llDoorOpenHelper?.gone()
                                            holder.ivKey?.gone()
                                            holder.sliderButton?.setProgressAnimate(0)
                                        }
                                    }
                                }, index * 1000L + 300)
                                when {
                                    step == lastStep -> return
                                    else -> step++
                                }
                            }
                        }
                    }

                    // Locks the slider while the unlock runs; both reset paths above turn it back
                    // on.
                    override fun disableView() {
                        holder.sliderButton?.isClickable = false
                        holder.sliderButton?.isEnabled = false
                    }
                }
            )
        } else {
            // Tears down all work for this row: the demo timer, the pending handler steps and the
            // unlock visuals, so a recycled holder bound to a disabled door shows nothing left
            // over.
            holder.sliderButton?.thumb = ContextCompat.getDrawable(context, R.drawable.access_door_disable_thumb)
            holder.sliderButton?.alpha = 0.3F
            holder.sliderButton?.setProgressAnimate(0)
            holder.sliderButton?.isClickable = false
            holder.sliderButton?.isEnabled = false
            holder.timerTask?.cancel()
            holder.timerTask = null
            holder.ivKey?.gone()
            holder.llDoorOpenHelper?.gone()
            holder.pbLottie?.gone()
            holder.isTimerShowing = false
            holder.handler.removeCallbacksAndMessages(null)
        }
    }

    fun resetSliderWithAnimation(
        holder: ViewHolder
    ) {
        // Clearing the handler first stops any remaining step from showing the progress view again
        // during the fade-out.
        holder.handler.removeCallbacksAndMessages(null)

        val lottieFadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        // Start offsets of 300, 600 and 900 ms fade the progress view, the helper and the key one
        // after another. Each listener then sets its view gone, because a view animation alone
        // does not change visibility.
        lottieFadeOut.startOffset = 300
        lottieFadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                holder.pbLottie?.gone()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        holder.pbLottie?.startAnimation(lottieFadeOut)

        val helperFadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        helperFadeOut.startOffset = 600
        helperFadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                holder.llDoorOpenHelper?.gone()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        holder.llDoorOpenHelper?.startAnimation(helperFadeOut)

        val keyFadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        keyFadeOut.startOffset = 900
        keyFadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                holder.ivKey?.gone()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        holder.ivKey?.startAnimation(keyFadeOut)

        // The slider is reset to 0 with 800 as the second argument and re-enabled at once, without
        // waiting for the fades to end.
        holder.sliderButton?.setProgressAnimate(0, 800)
        holder.sliderButton?.isClickable = true
        holder.sliderButton?.isEnabled = true
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Safe casts turn a missing or differently typed view into null, which is why every access
         * in the adapter uses ?.
         */
        val cvDoor: CardView? = itemView.findViewById<View>(R.id.cvDoor) as? CardView
        val sliderButton: SlideButton? = itemView.findViewById<View>(R.id.sliderButton) as? SlideButton
        val progressBar: ProgressBar? = itemView.findViewById<View>(R.id.progressBar) as? ProgressBar
        val divider: View? = itemView.findViewById(R.id.divider)
        val ivKey: ImageView? = itemView.findViewById<View>(R.id.ivKeyAccess) as? ImageView
        val llDoorOpenHelper: LinearLayout? = itemView.findViewById<View>(R.id.llDoorOpenHelper) as? LinearLayout
        val tvTimer: TextView? = itemView.findViewById<View>(R.id.tvTimer) as? TextView
        val pbLottie: LottieAnimationView? = itemView.findViewById<View>(R.id.pbLottieView) as? LottieAnimationView
        val tvMainTitle: TextView? = itemView.findViewById<View>(R.id.tvMainTitle) as? TextView
        val tvOpenDoorTitle: TextView? = itemView.findViewById<View>(R.id.tvOpenDoorTitle) as? TextView
        val tvOpenStatus: TextView? = itemView.findViewById<View>(R.id.tvOpenStatus) as? TextView
        val tvCloseStatus: TextView? = itemView.findViewById<View>(R.id.tvCloseStatus) as? TextView

        /**
         * Each holder has its own Handler on the main looper, so removeCallbacksAndMessages(null)
         * clears only this row's pending steps.
         */
        var handler: Handler = Handler(Looper.getMainLooper())
        var timerTask: TimerTask? = null
        /**
         * relayPulse is fixed at 1 and relayIndex counts handled pulses; relayIndex >= relayPulse
         * tells the unlock sequence to stop.
         */
        val relayPulse = 1
        var relayIndex = 0
        /**
         * True from the start of the demo until the user's slide or a disabled bind clears it.
         */
        var isTimerShowing = false
    }
}
