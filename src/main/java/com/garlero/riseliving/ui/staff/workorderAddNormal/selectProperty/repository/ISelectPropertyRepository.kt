/*
 * Contract for loading the user's associated properties as a Result, which may itself be null.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.AssociatedProperty

interface ISelectPropertyRepository {
    fun getPropertyList(): Result<ArrayList<AssociatedProperty>>?
}
