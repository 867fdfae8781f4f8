/*
 * Runs a deferred UI step chosen by classId: 0 scrolls a PackageDetailFragment toward its last
 * comment, anything else hides the shimmer on a presenter's history view.
 */
package com.garlero.riseliving.ui.common.packageDetail

import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryPresenterImpl

class PackageDetailRunnable(private val className: Any, private val classId: Int) : Runnable {
	override fun run() {
		when (classId) {
			0 -> {
				val className = className as PackageDetailFragment
				className.apply {
					// Scroll down to the end of the comment list
					var movePosition =
						(packageCommentFragment?.recyclerView?.y?.toInt() ?: 0) + (packageCommentFragment?.recyclerView?.getChildAt(packageCommentFragment?.getDataListSize() ?: 0)?.y?.toInt() ?: 0)
					fragmentPackageDetailBinding.nestedScroll.scrollVerticallyTo(movePosition)
				}
			}
			else -> {
				val className = className as VisitorsHistoryPresenterImpl

				(className.view as VisitorsPagerContract.HistoryView?)?.apply {
					hideShimmer()
				}
			}
		}
	}
}
