/*
 * Sorts contacts by first name, each passed through toUpperCaseWithLocale first; compareValues
 * puts a null first name before any non-null one, and two nulls compare equal.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.toUpperCaseWithLocale
import kotlin.comparisons.compareValues

class ChatDetailActivityAddGroupAdminObserverComparator<T : UserContact> : Comparator<T> {

    override fun compare(contact1: T, contact2: T): Int {
        return compareValues(contact1.firstname?.toUpperCaseWithLocale(), contact2.firstname?.toUpperCaseWithLocale())
    }
}
