/*
 * Returns true only when every element, cast to Boolean, is true; an empty array gives true.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

object AddEditValidationAllValid : (Array<Any?>) -> Boolean {
    override fun invoke(list: Array<Any?>): Boolean {
        return list.all { it as Boolean }
    }
}
