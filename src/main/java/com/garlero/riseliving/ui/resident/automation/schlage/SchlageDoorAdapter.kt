/*
 * A RecyclerView adapter shows a fixed list of SchlageDevice items as one of four row kinds: the
 * nearby-door header, the online-section header, a loading row, or a door row with a
 * slide-to-unlock control. When a door row is slid, a device with a platinumDevice goes to
 * SchlageHelper.openDeviceLock, and any other device goes to onItemClickListener. Either way the
 * row then runs a timed sequence, posted on the holder's own main-thread Handler, that shows a
 * Lottie progress view and finally resets the slider. Each holder's relayIndex is shared with
 * clearData, which can stop that sequence. Adapter-level isTimerShowing and timerTask drive a
 * swipe demo that plays at most once, on the first row.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemHeaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.doorAccess.ui.SliderListener
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.staff.NearbyDoorViewHolder
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffNearbyDoorFragment
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.visible
import java.util.Timer
import java.util.TimerTask

/**
 * The list is read by index and never changed here, so any change to the items needs a new
 * adapter. isStaffNearbySection only changes door-card margins, and doorType falls back to 1 for
 * the nearby header.
 */
class SchlageDoorAdapter(
    private val context: Context,
    private val isStaffNearbySection: Boolean,
    private val doorType: Int?,
    private val dataManager: DataManager,
    private val schlageItems: List<SchlageDevice>,
    private val childFragmentManager: FragmentManager,
    private val schlageStaffNearbyDoorFragment: SchlageStaffNearbyDoorFragment? = null,
    private val onItemClickListener: OnItemClickListener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The number of one-second progress steps after a slide. clearData also writes this value into
     * relayIndex to stop a running sequence.
     */
    private val relayPulse :Int =5
    /**
     * These view-type ids link getItemViewType, onCreateViewHolder and onBindViewHolder. Any id
     * other than 1 to 3 gets a loader holder.
     */
    private val viewTypeNearByDoorHeader = 1
    private val viewTypeOnlineSectionHeader = 2
    private val viewTypeDoorList = 3
    private val viewTypeLoader = 4
    /**
     * This is true only while the swipe demo is animating. A slide reporting progress 1 clears it.
     */
    private var isTimerShowing = false
    /**
     * This is assigned in one place and never set back to null, so the demo check in
     * onBindViewHolder can succeed at most once per adapter.
     */
    private var timerTask: TimerTask? = null

    override fun getItemCount(): Int {
        return schlageItems.size
    }

    /**
     * Header types are tied to fixed positions. For example, an item at position 2 with
     * isOnlineSectionHeader true and showLoading null becomes a door row. showLoading is compared
     * with true so that null counts as not loading.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (position == 0 && schlageItems[position].isNearbyDoorHeader) -> viewTypeNearByDoorHeader
            (position == 1 && schlageItems[position].isOnlineSectionHeader) -> viewTypeOnlineSectionHeader
            schlageItems[position].showLoading == true -> viewTypeLoader
            else -> viewTypeDoorList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeNearByDoorHeader -> {
                val view = parent.inflate(R.layout.list_item_fragment_container, false)
                // The nearby header hosts a fragment through childFragmentManager and receives all
                // its data here, which is why its bind branch is empty.
                NearbyDoorViewHolder(
                    context = context,
                    view = view,
                    doorType = doorType ?: 1,
                    schlageStaffNearbyDoorFragment = schlageStaffNearbyDoorFragment,
                    childFragmentManager = childFragmentManager
                )
            }
            viewTypeOnlineSectionHeader -> {
                val binding = ListItemHeaderBinding.inflate(LayoutInflater.from(parent.context),parent, false)
                // The whole list is passed in so the header can decide its visibility from the
                // list size at bind time.
                ViewHolderOnlineHeader(binding, schlageItems)
            }
            viewTypeDoorList -> {
                val view = parent.inflate(R.layout.door_access_item, false)
                // The staff flag is applied once, when the holder is created, not on each bind.
                ViewHolder(view, isStaffNearbySection)
            }
            else -> {
                val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context),parent, false)
                ViewHolderLoaderItem(binding)
            }
        }
    }

    /**
     * The header is visible only when the list has more than two items. With just the nearby
     * header and this header (two items) it is hidden.
     */
    class ViewHolderOnlineHeader(val binding: ListItemHeaderBinding, private val schlageItems: List<SchlageDevice>) :
        RecyclerView.ViewHolder(binding.root){
        fun bind() {
            binding.isVisible = schlageItems.size > 2
            binding.executePendingBindings()
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    /**
     * The type is worked out again from the position instead of being read from the holder, so
     * both must agree for the casts below to hold.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindItem = schlageItems[position]
        val viewType = getItemViewType(position)
        when (viewType) {
            viewTypeNearByDoorHeader -> {
                // No need to set data on ViewHolder again as it is already set in onCreateViewHolder
            }

            viewTypeOnlineSectionHeader -> {
                val viewHolderOnlineHeader = holder as ViewHolderOnlineHeader
                viewHolderOnlineHeader.bind()
            }

            viewTypeDoorList -> {
                val viewHolder = holder as ViewHolder
                // Holders are recycled, so status and timer views are hidden again before each
                // bind, and an unlock still under way on the holder's earlier door is dropped.
                setSliderDefault(viewHolder)
                viewHolder.tvTimer?.gone()
                viewHolder.tvCloseStatus?.gone()
                viewHolder.tvOpenStatus?.gone()
                // When name is null, neither title view is written in this bind.
                val scheduleName = bindItem.name
                if (scheduleName != null) {
                    viewHolder.tvMainTitle?.text = scheduleName
                    viewHolder.tvOpenDoorTitle?.text =
                        if (bindItem.platinumDevice!=null) context.resources.getString(R.string.nearby) else
                            context.resources.getString(R.string.online)

                }

                viewHolder.cvDoor?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.themeBackgroundColor)

                // The slider is linked to this holder's progress bar and divider and given its
                // adapter position on every bind.
                viewHolder.sliderButton?.attachProgressBar(viewHolder.progressBar)
                viewHolder.sliderButton?.attachDivider(viewHolder.divider)
                viewHolder.sliderButton?.setSlidePosition(viewHolder.adapterPosition)
                viewHolder.sliderButton?.setThumb(ContextCompat.getDrawable(context, R.drawable.access_door_thumb))
                viewHolder.sliderButton?.alpha = 1f
                viewHolder.sliderButton?.isClickable = true
                viewHolder.sliderButton?.isEnabled = true

                // Handling the UI demo effect only for the first position of Schlage device list
                if (position == 0) {
                    // All three checks must pass. The DataManager flag is then switched off and
                    // timerTask stays set, so the demo does not start again from this adapter.
                    if (!isTimerShowing && dataManager.isShowSchlageSwipeEffectDemo() == true && timerTask == null) {
                        var count = 0
                        // Timer ticks arrive on a background thread. post moves each step onto the
                        // slider's UI thread, where count is read and written.
                        val timer = Timer()
                        timerTask = object : TimerTask() {
                            override fun run() {
                                viewHolder.sliderButton?.post {
                                    count += 5

                                    viewHolder.sliderButton?.setProgressAnimate(count, 0)
                                    if (count == 60) {
                                        count = 0
                                        // Inside the posted lambda, this is the TimerTask, so its
                                        // overridden cancel runs and also stops the Timer.
                                        this.cancel()
                                        viewHolder.sliderButton?.setProgressAnimate(count, 0)
                                    }
                                }
                            }

                            // Cancelling the task also cancels its Timer, so a cancel from
                            // slideProgress ends the timer's thread as well.
                            override fun cancel(): Boolean {
                                timer.cancel()
                                return super.cancel()
                            }
                        }
                        // The first tick comes after 200, then one every 50, adding 5 each time.
                        // The 12th tick (at 750 if these are milliseconds) reaches 60, cancels the
                        // task and snaps progress back to 0.
                        timer.schedule(timerTask, 200, 50)
                        isTimerShowing = true
                        dataManager.showSchlageSwipeEffectDemo(false)
                    }
                }
                // A new listener is set on every bind, capturing this holder, so callbacks always
                // act on the holder's current item.
                viewHolder.sliderButton?.setSlideButtonListener(object : SliderListener {

                    override fun handleSlide() {
                        // A fresh slide re-arms the sequence. Only relayIndex values below
                        // relayPulse let the progress steps run.
                        viewHolder.relayIndex = 0
                        // The item is read by adapterPosition when the slide happens, not by the
                        // position at bind time.
                        val schlageDeviceData = schlageItems[viewHolder.adapterPosition]
                        if(schlageDeviceData.platinumDevice != null){
                            SchlageHelper.getInstance(context.applicationContext).openDeviceLock(schlageDeviceData)
                        }else {
                            onItemClickListener?.onClick(viewHolder.adapterPosition)
                        }

                        viewHolder.ivKey?.visible()
                        val animationShow = AnimationUtils.loadAnimation(context, R.anim.show_with_alpha_scale)
                        viewHolder.ivKey?.startAnimation(animationShow)

                        viewHolder.llDoorOpenHelper?.visible()
                        val animationDoorShow = AnimationUtils.loadAnimation(context, R.anim.show_from_left_alpha)
                        viewHolder.llDoorOpenHelper?.startAnimation(animationDoorShow)

                        // One step per relay pulse, plus a last step that resets the slider
                        for (i in 0..relayPulse + 1) {
                            viewHolder.handler.postDelayed(
                                {
                                    if (viewHolder.relayIndex >= relayPulse) {
                                        setSliderDefault(viewHolder)
                                    } else if (i < relayPulse + 1 && viewHolder.relayIndex < relayPulse){
                                        val fadeInAminWithDelay =
                                            AnimationUtils.loadAnimation(context, R.anim.fade_in_with_delay)

                                        // Only the first pulse fades the Lottie view in. Later
                                        // pulses restart it at once because it is already visible.
                                        if (viewHolder.pbLottie?.isVisible == true) {
                                            fadeInAminWithDelay.duration = 0
                                        }

                                        viewHolder.pbLottie?.startAnimation(fadeInAminWithDelay)
                                        viewHolder.pbLottie?.visible()
                                        viewHolder.pbLottie?.isClickable = true
                                        viewHolder.pbLottie?.playAnimation()

                                    } else if (i >= relayPulse + 1) {
                                        resetSliderWithAnimation(viewHolder)
                                    } else {
                                        setSliderDefault(viewHolder)
                                    }
                                }, (i * 1000L) + 300
                            )
                        }
                    }

                    override fun slideProgress(position: Int) {
                        // A progress report of 1 while the demo runs cancels the demo timer, so
                        // the user's slide is not overwritten by the demo animation.
                        if (position == 1 && isTimerShowing) {
                            timerTask?.cancel()
                            isTimerShowing = false
                        }
                    }

                    // The SlideButton calls this to lock the slider. It stays locked until
                    // setSliderDefault or resetSliderWithAnimation turns it back on.
                    override fun disableView() {
                        viewHolder.sliderButton?.isClickable = false
                        viewHolder.sliderButton?.isEnabled = false
                    }

                    override fun canSwipeInOfflineMode(): Boolean {
                        // The range check covers an adapterPosition outside the list, such as -1
                        // for a detached holder. Only nearby devices may be swiped in offline
                        // mode.
                        return (viewHolder.adapterPosition in 0 until schlageItems.size && schlageItems[viewHolder.adapterPosition].platinumDevice!=null)
                    }
                })
            }
            viewTypeLoader->{
                val viewHolderLoader = holder as ViewHolderLoaderItem
                viewHolderLoader.bind()
            }

        }
    }

    /**
     * Each view is found with a safe cast, so a missing or differently typed view gives null and
     * every use is null-safe. The main-looper handler holds this row's pending unlock steps, so
     * each row's sequence can be cancelled without touching others.
     */
    class ViewHolder (itemView: View, isStaffNearbySection: Boolean) : RecyclerView.ViewHolder(itemView) {
        var relayIndex: Int = 0
        var handler = Handler(Looper.getMainLooper())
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
        val tvOpenStatus: TextView? = itemView.findViewById<View>(R.id.tvOpenStatus) as? TextView
        val tvCloseStatus: TextView? = itemView.findViewById<View>(R.id.tvCloseStatus) as? TextView

        init {
            // Staff nearby rows get 4dp start and end margins on the card. Other rows keep the
            // margins from the layout.
            if(isStaffNearbySection){
                val params = cvDoor?.layoutParams
                val marginParams = params as? ViewGroup.MarginLayoutParams

                marginParams?.marginStart = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
                marginParams?.marginEnd = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)

            }
        }


    }

    /**
     * Removing every callback on the holder's handler first cancels all pending steps, so none can
     * show the progress view again after this reset. Progress then goes to 0 with a single
     * argument, and the slider is enabled again.
     */
    private fun setSliderDefault(viewHolder: ViewHolder) {
        viewHolder.handler.removeCallbacksAndMessages(null)
        viewHolder.pbLottie?.gone()
        viewHolder.sliderButton?.isClickable = true
        viewHolder.sliderButton?.isEnabled = true
        viewHolder.llDoorOpenHelper?.gone()
        viewHolder.ivKey?.gone()
        viewHolder.sliderButton?.setProgressAnimate(0)
    }

    /**
     * This does not change the views at once. The next pending step sees relayIndex at relayPulse
     * and resets the row through setSliderDefault.
     */
    fun clearData(viewHolder: ViewHolder) {
        viewHolder.relayIndex = relayPulse
    }

    /**
     * This is the reset slider button with animation when relay process started
     * */
    fun resetSliderWithAnimation(viewHolder: ViewHolder) {
        // Pending steps are removed before the fades start, so no step can show the Lottie view
        // again while it fades out.
        viewHolder.handler.removeCallbacksAndMessages(null)
        // Define animations
        val progressBarAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        // Offsets of 300, 600 and 900 fade the Lottie view, then the helper row, then the key.
        // Each view is hidden only in its own onAnimationEnd.
        progressBarAnimation.startOffset = 300
        progressBarAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Hide progress bar only after the animation is completely finished
                viewHolder.pbLottie?.gone()
            }
        })

        val linearLayoutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        linearLayoutAnimation.startOffset = 600
        linearLayoutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Hide linear layout only after the animation is completely finished
                viewHolder.llDoorOpenHelper?.gone()
            }
        })


        val ivKeyAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        ivKeyAnimation.startOffset = 900
        ivKeyAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Hide key icon only after the animation is completely finished
                viewHolder.ivKey?.gone()
            }
        })

        // Start animations
        viewHolder.pbLottie?.startAnimation(progressBarAnimation)
        viewHolder.llDoorOpenHelper?.startAnimation(linearLayoutAnimation)
        viewHolder.ivKey?.startAnimation(ivKeyAnimation)

        // The slider's progress and enabled state are reset straight away, without waiting for the
        // three fades to finish.
        viewHolder.sliderButton?.setProgressAnimate(0, 800)
        viewHolder.sliderButton?.isClickable = true
        viewHolder.sliderButton?.isEnabled = true
    }

}
