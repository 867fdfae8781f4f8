/*
 * TimerTask that, when fired, reports a response timeout for apiType to apiClient.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import java.util.TimerTask

class APIResponseTimeoutTask(
					  val apiClient: BluPOINTAPI,
					  val apiType: Byte) : TimerTask() {

	override fun run()
	{
		apiClient.apiResponseTimeout(apiType)
	}
}
