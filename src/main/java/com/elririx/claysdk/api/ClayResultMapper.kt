package com.elririx.claysdk.api

import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.model.JustinResult

/**
 * A lock that accepted the key is SUCCESS; any other outcome is FAILURE.
 */
fun JustinResult.mapToClayResult(): ClayResult =
    if (OpResult.getGroup(opResult) == OpResult.Group.ACCEPTED) ClayResult.SUCCESS else ClayResult.FAILURE

@JvmName("mapJustinResult")
fun mapToClayResult(justinResult: JustinResult): ClayResult = justinResult.mapToClayResult()
