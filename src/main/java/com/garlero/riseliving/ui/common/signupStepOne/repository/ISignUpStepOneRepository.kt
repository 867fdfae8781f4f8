/*
 * Declares the suspending data source for sign-up step one, which returns properties and units
 * wrapped in Result rather than throwing.
 */
package com.garlero.riseliving.ui.common.signupStepOne.repository

import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse

interface ISignUpStepOneRepository {

    suspend fun getPropertyList(queryMap: HashMap<String,Any>):
            Result<PropertyListResponse>

    /**
     * The property IDs travel separately from the query map, so callers supply both.
     */
    suspend fun getUnitList(queryMap: HashMap<String, Any>,
                            propertyIdList: ArrayList<String>)
            : Result<UnitListResponse>
}
