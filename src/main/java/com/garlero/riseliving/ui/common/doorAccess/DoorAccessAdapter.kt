/*
 * Shows a list of doors as cards, each with a slide control that asks the shared view model to
 * open a door or an elevator. Each bind picks one of two states from the item's beacon and door
 * flags: an enabled slider with a listener, or a disabled thumb with every overlay, the demo timer
 * and pending callbacks cleared. A finished slide posts the row index through postValue, shows the
 * key, helper and timer views, then counts down relayPulse seconds on the holder's main-thread
 * Handler. The countdown ends either in resetSliderWithAnimation or in an immediate teardown once
 * clearData has raised relayIndex to relayPulse.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.annotation.SuppressLint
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
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.doorAccess.ui.SliderListener
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel

import java.util.Timer
import java.util.TimerTask

/**
 * The list passed in is kept by reference, so changes the caller makes to it show up on the next
 * bind.
 */
class DoorAccessAdapter(
    val context: Context,
    var data: ArrayList<DoorBeaconItem>,
    val isResident: Boolean = true,
    val serviceId: String?,
    private val doorAccessViewModel: DoorAccessViewModel,
) : RecyclerView.Adapter<DoorAccessAdapter.DoorAccessViewHolder>() {

    /**
     * Besides the view lookups, each holder keeps per-row state: the swipe demo task, the
     * countdown's relayIndex and a Handler whose queue is cleared to stop that row's countdown.
     * Views are found with safe casts, so a missing or differently typed view becomes null and the
     * ?. calls skip it.
     */
    class DoorAccessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set only by the first-row swipe demo; cancelling it also cancels its Timer.
         */
        var timerTask: TimerTask? = null
        /**
         * True while the demo runs; it stops a rebind of position 0 from starting a second demo
         * and tells slideProgress there is a demo to cancel.
         */
        var isTimerShowing = false
        val cvDoor: CardView? = itemView.findViewById<View>(R.id.cvDoor) as? CardView
        val sliderButton: SlideButton? = itemView.findViewById<View>(R.id.sliderButton) as? SlideButton
        val progressBar: ProgressBar? = itemView.findViewById<View>(R.id.progressBar) as? ProgressBar
        val divider: View? = itemView.findViewById<View>(R.id.divider) as? View
        val ivKey: ImageView? = itemView.findViewById<View>(R.id.ivKeyAccess) as? ImageView
        val llDoorOpenHelper: LinearLayout? = itemView.findViewById<View>(R.id.llDoorOpenHelper) as? LinearLayout
        val tvTimer: TextView? = itemView.findViewById<View>(R.id.tvTimer) as? TextView
        val pbLottie: LottieAnimationView? = itemView.findViewById<View>(R.id.pbLottieView) as? LottieAnimationView
        val tvMainTitle: TextView? = itemView.findViewById<View>(R.id.tvMainTitle) as? TextView
        val tvOpenDoorTitle: TextView? = itemView.findViewById<View>(R.id.tvOpenDoorTitle) as? TextView
        val tvCloseStatus: TextView? = itemView.findViewById<View>(R.id.tvCloseStatus) as? TextView
        /**
         * Compared with relayPulse on every countdown tick; handleSlide resets it to 0 and
         * clearData raises it to relayPulse to end the countdown early.
         */
        var relayIndex = 0
        /**
         * Bound to the main looper, so countdown callbacks touch views on the UI thread;
         * removeCallbacksAndMessages(null) on it drops only this row's pending ticks.
         */
        var handler: Handler = Handler(Looper.getMainLooper())
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only ever reused
     * for the same position and its per-row state stays with that row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves within the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoorAccessViewHolder {
        return DoorAccessViewHolder(
            parent.inflate(
                R.layout.door_access_item,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: DoorAccessViewHolder, position: Int) {
        data[position].run {

            name?.let {
                holder.tvMainTitle?.text = it
                holder.tvOpenDoorTitle?.text = it
            }

            // Shows the full pulse length before any slide; with relayPulse 5 the text is 5
            // followed by the seconds string.
            holder.tvTimer?.text = "${relayPulse.toString()} ${context.resources.getString(R.string.common_seconds)}"

            holder.cvDoor?.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.themeBackgroundColor)

            holder.sliderButton?.attachProgressBar(holder.progressBar)
            holder.sliderButton?.attachDivider(holder.divider)

            // Uses the holder's current adapter position, which can differ from position while an
            // update is pending.
            holder.sliderButton?.setSlidePosition(holder.adapterPosition)

            // enable all the slider
            if (isCorrespondingBeaconEnabled && isDoorEnabled) {
                // Both the beacon flag and the door flag must be true; if either is false the else
                // branch runs, and it also shows the out-of-hours text when the door flag is
                // false.
                holder.tvCloseStatus?.gone()
                holder.sliderButton?.setThumb(ContextCompat.getDrawable(context, R.drawable.access_door_thumb))
                holder.sliderButton?.isClickable = true
                holder.sliderButton?.isEnabled = true

                // show slider with door point to user only for first time
                if (position == 0 && !holder.isTimerShowing) {
                    // The demo needs position 0, no demo already showing on this holder, a true
                    // flag from the data manager and no existing task; a null dataManager skips
                    // it.
                    if (App.dataManager?.isShowSwipeEffectDemo() == true) {
                        if (holder.timerTask == null) {
                            var sliderValue = 0

                            // Timer ticks on its own thread, so each tick posts to the slider to
                            // change progress on the UI thread.
                            val timer = Timer()
                            holder.timerTask = object : TimerTask() {
                                override fun run() {
                                    // advance the demo slider one step per tick, stop once it reaches the end
                                    holder.sliderButton?.post {
                                        // With a max of 100 the progress climbs one step per 50 ms
                                        // tick, reaching the end about 5.15 seconds after
                                        // scheduling; the next tick cancels the task and animates
                                        // the slider back to 0.
                                        sliderValue++
                                        val slider = holder.sliderButton
                                        if (sliderValue <= slider.max) {
                                            slider.progress = sliderValue
                                        } else {
                                            cancel()
                                            slider.setProgressAnimate(0)
                                        }
                                    }
                                }

                                // Overridden so cancelling the task from anywhere also ends the
                                // Timer and its thread.
                                override fun cancel(): Boolean {
                                    timer.cancel()
                                    return super.cancel()
                                }
                            }

                            // Schedule the gesture to be performed continuously
                            timer.schedule(holder.timerTask, 200, 50)
                            // Marks the demo as running and writes false to the flag that gates it
                            // above, even if the demo is interrupted later.
                            holder.isTimerShowing = true
                            App.dataManager?.showSwipeEffectDemo(false)
                        }
                    }
                }

                holder.sliderButton?.setSlideButtonListener(object : SliderListener {

                    // Leaves the slider unusable until the countdown or resetSliderWithAnimation
                    // enables it again.
                    override fun disableView() {
                        holder.sliderButton?.isClickable = false
                        holder.sliderButton?.isEnabled = false
                    }

                    override fun slideProgress(progress: Int) {
                        // Progress 1 marks the start of a slide; it stops a running demo so the
                        // demo and the user don't both drive the slider.
                        if (progress == 1) {
                            if (holder.isTimerShowing) {
                                holder.timerTask?.cancel()
                                holder.isTimerShowing = false
                            }
                        }
                    }

                    override fun handleSlide() {
                        holder.relayIndex = 0
                        // Reads the position at slide time rather than the bound one, and sends no
                        // request when it is out of range, such as -1.
                        val door = holder.adapterPosition
                        if (door >= 0 && door < data.size) {
                            // Type 4 goes to the elevator value and any other or null type to the
                            // door value; either one receives the row index, not the item.
                            if (data[door].type != null && data[door].type == 4) {
                                doorAccessViewModel.mutableOpenElevatorAPI.postValue(door)
                            } else {
                                doorAccessViewModel.mutableOpenDoorAPI.postValue(door)
                            }
                        }

                        holder.ivKey?.visible()
                        holder.ivKey?.startAnimation(
                            AnimationUtils.loadAnimation(
                                context, R.anim.show_with_alpha_scale
                            )
                        )

                        holder.llDoorOpenHelper?.visible()
                        holder.llDoorOpenHelper?.startAnimation(
                            AnimationUtils.loadAnimation(
                                context, R.anim.show_from_left_alpha
                            )
                        )

                        // Key, helper and timer views are shown on every slide; the countdown or
                        // resetSliderWithAnimation hides them again.
                        holder.tvTimer?.visible()
                        holder.tvTimer?.startAnimation(
                            AnimationUtils.loadAnimation(
                                context, R.anim.fade_in_with_delay
                            )
                        )

                        // Queues relayPulse + 2 callbacks one second apart, starting at 300 ms.
                        // With relayPulse 3 the timer reads 3, 2, 1 and 0 seconds at 300, 1300,
                        // 2300 and 3300 ms, and at 4300 ms i equals relayPulse + 1, so
                        // resetSliderWithAnimation runs. With relayPulse 0 the first tick already
                        // sees relayIndex >= relayPulse and tears down at 300 ms.
                        for (i in 0..relayPulse + 1) {
                            holder.handler.postDelayed({
                                // In this file relayIndex only reaches relayPulse through
                                // clearData; then the remaining ticks are dropped and the row is
                                // restored at once without fade animations.
                                if (holder.relayIndex >= relayPulse) {
                                    holder.handler.removeCallbacksAndMessages(null)
                                    holder.tvTimer?.gone()
                                    holder.sliderButton?.isClickable = true
                                    holder.sliderButton?.isEnabled = true
                                    holder.llDoorOpenHelper?.gone()
                                    holder.ivKey?.gone()
                                    holder.sliderButton?.setProgressAnimate(0)
                                } else {
                                    // The flags and relayPulse come from the item object bound
                                    // when the listener was set, not from a fresh lookup in data.
                                    if (isCorrespondingBeaconEnabled && isDoorEnabled && (i < (relayPulse + 1) && holder.relayIndex < relayPulse && holder.tvTimer?.visibility == View.VISIBLE)) {
                                        holder.tvTimer?.text =
                                            "${(relayPulse - i)} ${context.resources.getString(R.string.common_seconds)}"
                                    } else if (isCorrespondingBeaconEnabled && isDoorEnabled && (i >= (relayPulse + 1) && holder.tvTimer?.visibility == View.VISIBLE)){
                                        resetSliderWithAnimation(holder)
                                    } else {
                                        // Reached when a flag has turned false or the timer view
                                        // is no longer visible; the row is restored at once and
                                        // the remaining ticks are dropped.
                                        holder.handler.removeCallbacksAndMessages(null)
                                        holder.tvTimer?.gone()
                                        holder.sliderButton?.isClickable = true
                                        holder.sliderButton?.isEnabled = true
                                        holder.llDoorOpenHelper?.gone()
                                        holder.ivKey?.gone()
                                        holder.sliderButton?.setProgressAnimate(0)
                                    }
                                }
                            }, (i * 1000L).plus(300))
                        }
                    }
                })
            } else {
                // disable all the slider
                holder.sliderButton?.setThumb(
                    ContextCompat.getDrawable(context, R.drawable.access_door_disable_thumb)
                )
                holder.sliderButton?.setProgressAnimate(0)
                holder.sliderButton?.isClickable = false
                holder.sliderButton?.isEnabled = false
                // Nulling the task lets a later enabled bind create a new one, provided the demo
                // flag still allows it.
                holder.timerTask?.cancel()
                holder.timerTask = null
                holder.ivKey?.gone()
                holder.llDoorOpenHelper?.gone()
                holder.tvTimer?.gone()
                holder.pbLottie?.gone()
                holder.isTimerShowing = false
                // Drops any pending countdown ticks so none of them can re-enable the slider while
                // the door is unavailable.
                holder.handler.removeCallbacksAndMessages(null)
                // The out-of-hours text is only for a disabled door; a missing beacon alone leaves
                // the status hidden.
                if (!this.isDoorEnabled) {
                    holder.tvCloseStatus?.text =
                        context.getString(R.string.access_outside_available_hours)
                    holder.tvCloseStatus?.visible()
                } else {
                    holder.tvCloseStatus?.gone()
                }
            }
        }
    }

    /** Doors still waiting for their beacon to be found (slider disabled until it is). */
    fun getRetryingList() = data.filter { !it.isCorrespondingBeaconEnabled }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(doorBeaconsList: ArrayList<DoorBeaconItem>) {
        // Replaces the list reference and rebinds every row.
        data = doorBeaconsList
        notifyDataSetChanged()
    }

    fun clearData(doorPosition: Int, holder: DoorAccessViewHolder){
        // Ends a running countdown early: the next tick sees relayIndex >= relayPulse and restores
        // the row without animation. doorPosition must be a valid index into data, or the lookup
        // throws.
        holder.relayIndex = data[doorPosition].relayPulse
    }

    fun resetSliderWithAnimation(holder: DoorAccessViewHolder) {
        // Clears the remaining countdown ticks first so none runs again while the fade-outs play.
        holder.handler.removeCallbacksAndMessages(null)

        // Fade-out animation for timer text
        val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
            // Each view is hidden only when its own fade-out ends, so it stays visible for the
            // whole animation.
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    holder.tvTimer?.gone()
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        holder.tvTimer?.startAnimation(fadeOutAnimation)

        holder.pbLottie?.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.fade_in_with_delay)
        )

        // Show Lottie Animation with fade-in effect
        holder.pbLottie?.visible()
        holder.pbLottie?.isClickable = true
        // The Lottie view is shown and played before its delayed fade-out hides it.
        holder.pbLottie?.playAnimation()

        // Fade-out for Lottie Animation
        val fadeOutAnimationWithDelay =
            AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
                // The fade-outs are staggered, with Lottie at 300 ms, the helper layout at 600 ms
                // and the key icon at 900 ms, so the views leave one after another.
                startOffset = 300
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        holder.pbLottie?.gone()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        holder.pbLottie?.startAnimation(fadeOutAnimationWithDelay)

        // Fade-out for door open helper layout
        val fadeOutDoorHelperAnimation =
            AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
                startOffset = 600
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        holder.llDoorOpenHelper?.gone()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        holder.llDoorOpenHelper?.startAnimation(fadeOutDoorHelperAnimation)

        // Fade-out for key icon
        val fadeOutKeyIconAnimation =
            AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
                startOffset = 900
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        holder.ivKey?.gone()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        holder.ivKey?.startAnimation(fadeOutKeyIconAnimation)

        // Reset slider button state
        holder.sliderButton?.setProgressAnimate(0, duration = 800)
        holder.sliderButton?.isClickable = true
        holder.sliderButton?.isEnabled = true
    }
}
