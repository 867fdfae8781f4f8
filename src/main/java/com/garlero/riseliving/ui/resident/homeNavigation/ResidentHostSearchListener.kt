package com.garlero.riseliving.ui.resident.homeNavigation

import com.garlero.riseliving.ui.common.community.search.SearchFragment

internal class ResidentHostSearchListener(private val activity: ResidentHostActivity) :
    SearchFragment.SearchListener {

    /**
     * Posts the search query to the community view model.
     * @param searchString String
     */
    override fun onClickSearch(searchString: String) {
        try {
            // A null view model or LiveData skips the post, and postValue may be called off the
            // main thread.
            activity.communityClickViewModel?.mutableSearchQuery?.postValue(searchString)
        } catch (_: NullPointerException) {
        }
    }
}
