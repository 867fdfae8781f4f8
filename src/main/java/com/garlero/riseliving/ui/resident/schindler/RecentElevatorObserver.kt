/*
 * Shows recent elevators on the ElevatorFragment. If the response has no error message, its data
 * replaces the fragment's list and the list views are shown; otherwise the error goes to
 * displayError.
 */
package com.garlero.riseliving.ui.resident.schindler

import androidx.lifecycle.Observer
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.resident.schindler.RecentElevatorResponse

class RecentElevatorObserver(private val target: ElevatorFragment) : Observer<RecentElevatorResponse> {
    override fun onChanged(response: RecentElevatorResponse) {
        if (response.errorMessage.isNullOrEmpty()) {
            // Null or empty data leaves the previous list and the view visibility unchanged.
            if (!response.data.isNullOrEmpty()) {
                target.recentElevatorList.clear()
                response.data?.let { target.recentElevatorList.addAll(it) }
                target.recentElevatorAdapter.addItems(target.recentElevatorList)
                target.fragmentCallElevatorBinding?.rvRecentElevatorView?.visible()
                target.fragmentCallElevatorBinding?.tvRecent?.visible()
            }
        } else {
            response.errorMessage?.let { target.displayError(it) }
        }
    }
}
