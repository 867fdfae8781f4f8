/*
 * Dialog that shows an enlarged floor picker under a heading and dismisses itself after 1.5
 * seconds with no touch or picker scroll. The caller passes the floor names and heading through
 * setListener before the view is created, because onViewCreated reads them to set the picker's
 * range and labels. initView can later move the picker to a floor by name. One Handler and
 * Runnable are shared by screenTimer, onResume and onPause: each screenTimer call cancels the
 * pending dismiss and posts a new one, and onPause only cancels it.
 */
package com.garlero.riseliving.ui.resident.schindler

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garlero.riseliving.databinding.FragmentLargeElevatorBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment

class CurrentFloorZoomFragment : BaseDialogFragment() {

    interface SelectedFloorListener {
        fun onSetValue(value: String, position: Int)
    }

    /**
     * Set in onCreateView; every access is null-safe, so calls made before the view exists only
     * store values.
     */
    private var fragmentLargeElevatorBinding: FragmentLargeElevatorBinding? = null
    private var handler: Handler? = null
    private var myRunnable: Runnable? = null
    private var floorNameList: ArrayList<String>? = null
    private var headerName: String? = null
    private var selectedFloorListener: SelectedFloorListener? = null

    companion object {

        const val TAG = "CurrentFloorZoomFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentLargeElevatorBinding = FragmentLargeElevatorBinding.inflate(inflater, container, false)
        if (context == null) {
            return fragmentLargeElevatorBinding?.root
        }
        return fragmentLargeElevatorBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A Handler made without a Looper uses the current thread's looper, here the main thread,
        // so the delayed dismiss runs on the UI thread.
        handler = Handler()
        myRunnable = Runnable {
            dismiss()
        }
        fragmentLargeElevatorBinding?.tvHeading?.text = headerName
        // Skipped when setListener was not called first, which leaves the picker at its default
        // range. With three names the range is 0 to 2, and the formatter shows the name at each
        // index instead of the number.
        floorNameList?.run {
            fragmentLargeElevatorBinding?.mvpCurrentFloor?.minValue = 0
            fragmentLargeElevatorBinding?.mvpCurrentFloor?.maxValue = this.size - 1
            fragmentLargeElevatorBinding?.mvpCurrentFloor?.setFormatter { index -> this[index] }
        }

        // Starts the countdown as soon as the view is ready.
        screenTimer()

        fragmentLargeElevatorBinding?.ivClose?.setOnClickListener {
            dismiss()
        }

        fragmentLargeElevatorBinding?.mainLayout?.setOnTouchListener { touchedView, event ->

            screenTimer()
            // Returning false leaves the touch unconsumed, so it still reaches the usual handling;
            // here it only resets the timer.
            false
        }

        fragmentLargeElevatorBinding?.mvpCurrentFloor?.setOnScrollListener { picker, scrollState ->
            screenTimer()
        }
    }

    // Restarts the 1.5 second inactivity timer
    fun screenTimer(){
      // Removing before posting keeps at most one dismiss pending, so every interaction restarts a
      // full 1.5 seconds. Nothing happens before onViewCreated, because the handler and runnable
      // are still null.
      myRunnable?. also { handler?.removeCallbacks(it)
        handler?.postDelayed(it, 1500)}
    }

    override fun onResume() {
        super.onResume()
        screenTimer()
    }

    override fun onPause() {
        // Cancels the pending dismiss while paused; onResume then posts a fresh 1.5 second delay.
        myRunnable?.let { handler?.removeCallbacks(it) }
        super.onPause()
    }

    /**
     * Has to be called before the dialog is shown for the names and heading to reach the picker in
     * onViewCreated.
     */
    fun setListener(headerValue: String?, floorNameList: ArrayList<String>, selectedFloorListener: SelectedFloorListener) {
        this.selectedFloorListener = selectedFloorListener
        this.floorNameList = floorNameList
        this.headerName = headerValue
    }

    /**
     * Set by the elevator screen once initView has been called at least once.
     */
    var isInitialize = false

    /**
     * Shows the given floor in the picker under the current floor's name. Before the view exists
     * only the heading is kept, for onViewCreated.
     */
    fun initView(floorName: String, currentFloorName: String?) {
        headerName = currentFloorName
        fragmentLargeElevatorBinding?.tvHeading?.text = headerName
        // -1 when the list is unset or does not contain the name, and then the picker stays where
        // it is. The value is an index into floorNameList, so the formatter shows that same name.
        val position = floorNameList?.indexOf(floorName) ?: -1
        if (position >= 0) {
            fragmentLargeElevatorBinding?.mvpCurrentFloor?.value = position
        }
    }
}
