/*
 * Declares a suspending source of the property contact list that reports its outcome as a Result
 * value.
 */
package com.garlero.riseliving.ui.resident.contacts.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse

interface IPropertyContactRepository {

    suspend fun getPropertyContactList() : Result<PropertyContactResponse>
}
