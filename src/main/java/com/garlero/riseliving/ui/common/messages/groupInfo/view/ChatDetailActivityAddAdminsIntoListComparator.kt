package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.toUpperCaseWithLocale
import kotlin.comparisons.compareValues

class ChatDetailActivityAddAdminsIntoListComparator<T : UserContact> : Comparator<T> {

    /**
     * Orders by first name, upper-cased to ignore case; a null first name sorts first.
     */
    override fun compare(englishAlphabeticalState1: T, englishAlphabeticalState2: T): Int {
        return compareValues(englishAlphabeticalState1.firstname?.toUpperCaseWithLocale(), englishAlphabeticalState2.firstname?.toUpperCaseWithLocale())
    }
}
