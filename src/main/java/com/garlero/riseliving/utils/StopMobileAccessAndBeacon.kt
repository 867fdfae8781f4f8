/*
 * Shuts down mobile access through IntegrationHelper, then stops the beacon service through
 * BeaconHelper, both obtained with getInstance.
 */
package com.garlero.riseliving.utils

import android.content.Context

import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper

fun stopMobileAccessAndBeacon(context: Context){

    IntegrationHelper.getInstance(context).stopMobileAccessProcess()
    BeaconHelper.getInstance(context).stopBeaconService()
}
