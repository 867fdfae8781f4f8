/*
 * Reloads visitor details from a push, and throws unless given a VisitorsDetailsActivity.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity

 /**
  * The flag is true only when the push carried a non-empty message.
  */
 fun updateVisitorDetails(activity: Activity, message: String?) {
     (activity as VisitorsDetailsActivity).getDetails(!message.isNullOrEmpty())
}
