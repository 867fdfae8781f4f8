package com.garlero.riseliving.ui.resident.concierge.home.presenter

/**
 * Loads the concierge home page (categories with their first vendors) page by page for its view.
 */
interface ConciergeHomePresenter {
    fun getConciergeHomePage(numberPage: Int)
}
