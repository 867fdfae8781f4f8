/*
 * Pages in more event occurrences as the list scrolls. Once the last item shows and the list holds
 * at least ten items, it notifies the adapter and asks the fragment for more occurrences.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class EventOccurrenceScrollListener(private val layoutManager: WrapContentLinearLayoutManager,
    private val fragment: EventDetailsFragment
): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
        val visibleItemCount: Int = layoutManager.itemCount
        // This reduces to last visible position + 1 and is compared with the adapter's item count.
        // With 10 items and position 9 visible, both are 10, so the end has been reached.
        val totalItemCount: Int = (layoutManager.findLastVisibleItemPosition() + 1) - firstVisibleItemPosition +
                firstVisibleItemPosition
        if (totalItemCount == visibleItemCount) {
            // An empty list gives -1 + 1 = 0, which matches itemCount 0, so this floor of ten also
            // stops loading then.
            if (visibleItemCount >= 10) {
                if (fragment.eventOccurrenceList.size > 0 &&
                    fragment.isEventOccurrenceLoadingInProgress().not() &&
                    fragment.isEventOccurrenceLastPage.not() && fragment.isEventOccurrenceFetchRequestInProgress.not()
                ) {
                    // The notification is posted, so it runs after the current scroll callback
                    // rather than inside it.
                    fragment.binding?.rvEventOccurrence?.post { fragment.notifyEventOccurrenceAdapter(true) }
                    val eventObject = fragment.eventDetail
                    if (eventObject?.isValid == true) fragment.getEventOccurrence()
                }
            }
        }
    }
}
