/*
 * Describes what the visitor pages expect from their host screen: the hosting Activity and
 * context, opening detail screens by id, database saves, a shimmer-state check and optional
 * contact fields.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.models.common.NotificationsResidentItem

import java.util.ArrayList

interface VisitorsOwner {

    val activityOwner: Activity
    fun getApplicationContext(): Context

    fun startVisitorsDetail(id: String?)

    fun startGuestDetail(id: String?)

    val phone: String?

    fun addObjectToDb(item: NotificationsResidentItem)

    fun shimmeringIsHided(): Boolean

    fun saveArrayToDbAsync(list: ArrayList<*>?)

    val name: String?
    val email: String?
}
