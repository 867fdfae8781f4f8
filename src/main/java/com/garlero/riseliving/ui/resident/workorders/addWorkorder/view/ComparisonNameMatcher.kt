/*
 * True when the text's string form exactly equals some list entry; the match is case-sensitive and
 * is false for an empty list.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

class ComparisonNameMatcher(private val comparisonNameList: ArrayList<String>) : Function1<CharSequence, Boolean> {
    override fun invoke(text: CharSequence): Boolean = comparisonNameList.any { it == text.toString() }
}
