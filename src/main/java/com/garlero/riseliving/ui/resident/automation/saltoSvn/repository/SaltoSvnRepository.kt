package com.garlero.riseliving.ui.resident.automation.saltoSvn.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorOpenResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnMKeyDataResponse
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.Call
import javax.inject.Inject

/**
 * Each endpoint reports both success and failure through one response type, so errors differ only
 * by msg and, for some calls, action.
 */
open class SaltoSvnRepository @Inject constructor(
  @ApplicationContext private val context: Context,
  private val serverResidentAPI: ServerResidentAPI,
  private val dataManager: DataManager
) {

  /**
   * Each call creates a new LiveData that only this call's callback fills.
   */
  open fun getMkeyData(): MutableLiveData<SaltoSvnMKeyDataResponse> {
    val mKeyData = MutableLiveData<SaltoSvnMKeyDataResponse>()
    val apiCall = serverResidentAPI.getSaltoSvnMkeyData()

    ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoSvnMKeyDataResponse> {

      override fun onResponse(response: SaltoSvnMKeyDataResponse?) {
        // Only a non-empty mobile key counts as success; a reply without one is reported as an
        // error carrying the server's msg.
        if (!response?.saltoMkeyData?.mobileKey.isNullOrEmpty()) {
          val saltoSvnMkeyData = response?.saltoMkeyData
          // The save date is kept as an eight-digit year-month-day string, alongside the expiry
          // from the same reply.
          dataManager.saltoSvnMkeySavedDate = TimeUtil.getTodayByFormat("yyyyMMdd")
          dataManager.saltoSvnUser = true
          dataManager.saltoSvnMkeyExpiration = saltoSvnMkeyData?.expireAt ?: 0L
          SaltoSvnHelper.getInstance(context.applicationContext)
            .resetSaltoMkeyData(saltoSvnMkeyData?.mobileKey)
          mKeyData.value = response
        } else {
          setSaltoSvnMkeyErrorDataValue(mKeyData, response?.msg)
        }
      }

      override fun onFailure(
        call: Call<SaltoSvnMKeyDataResponse>?,
        errorModel: ErrorModel?,
        showRetry: Boolean
      ) {
        // This action is copied into the result so the observer can tell it apart from a plain
        // error, whose action is never set.
        if (errorModel?.action == "salto_svn_user_register") {
          val saltoMkeyDataResponse = SaltoSvnMKeyDataResponse()
          saltoMkeyDataResponse.action = errorModel.action
          saltoMkeyDataResponse.msg =
            errorModel?.msg ?: context.resources.getString(R.string.common_unexpected_error)
          mKeyData.value = saltoMkeyDataResponse
        } else {
          setSaltoSvnMkeyErrorDataValue(mKeyData, errorModel?.msg)
        }
      }
    })

    return mKeyData
  }

  open fun getSaltoSvnDoors(): MutableLiveData<SaltoSvnDoorResponse> {
    val saltoSvnDoorsData = MutableLiveData<SaltoSvnDoorResponse>()
    val apiCall = serverResidentAPI.getSaltoSvnDoorList()

    ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoSvnDoorResponse> {

      override fun onResponse(response: SaltoSvnDoorResponse?) {
        // An empty door list is still success; only a null list is treated as an error.
        if (response?.saltoSvnDoorList != null) {
          saltoSvnDoorsData.value = response
        } else {
          setSaltoDoorListResponseErrorDataValue(saltoSvnDoorsData, response?.msg)
        }
      }

      override fun onFailure(
        call: Call<SaltoSvnDoorResponse>?,
        errorModel: ErrorModel?,
        showRetry: Boolean
      ) {
        setSaltoDoorListResponseErrorDataValue(saltoSvnDoorsData, errorModel?.msg)
      }
    })

    return saltoSvnDoorsData
  }

  open fun openSaltoSvnDoor(doorId: String?): MutableLiveData<SaltoSvnDoorOpenResponse> {
    val openSaltoSvnDoorData = MutableLiveData<SaltoSvnDoorOpenResponse>()
    val apiCall = serverResidentAPI.openSaltoSvnDoor(doorId)

    ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoSvnDoorOpenResponse> {

      override fun onResponse(response: SaltoSvnDoorOpenResponse?) {
        // A door-open reply counts as success only when msg is non-empty; a null or empty msg is
        // replaced by the generic error.
        if (!response?.msg.isNullOrEmpty()) {
          openSaltoSvnDoorData.value = response
        } else {
          setSaltoDoorOpenResponseErrorDataValue(openSaltoSvnDoorData)
        }
      }

      override fun onFailure(
        call: Call<SaltoSvnDoorOpenResponse>?,
        errorModel: ErrorModel?,
        showRetry: Boolean
      ) {
        if (errorModel?.action == "salto_svn_user_register") {
          val openDoorResponse = SaltoSvnDoorOpenResponse()
          openDoorResponse.action = errorModel.action
          openDoorResponse.msg =
            errorModel?.msg
              ?: context.resources.getString(R.string.common_unexpected_error)
          openSaltoSvnDoorData.value = openDoorResponse
        } else {
          setSaltoDoorOpenResponseErrorDataValue(openSaltoSvnDoorData, errorModel?.msg)
        }
      }
    })

    return openSaltoSvnDoorData
  }

  open fun registerUserOnSalto(): MutableLiveData<SaltoSvnMKeyDataResponse> {
    val mKeyDataResponse = MutableLiveData<SaltoSvnMKeyDataResponse>()
    val apiCall = serverResidentAPI.registerUserOnSaltoSvn()

    ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoSvnMKeyDataResponse> {

      override fun onResponse(response: SaltoSvnMKeyDataResponse?) {
        if (!response?.saltoMkeyData?.mobileKey.isNullOrEmpty()) {
          val saltoSvnMkeyData = response?.saltoMkeyData
          dataManager.saltoSvnMkeySavedDate = TimeUtil.getTodayByFormat("yyyyMMdd")
          dataManager.saltoSvnUser = true
          dataManager.saltoSvnMkeyExpiration = saltoSvnMkeyData?.expireAt ?: 0L
          SaltoSvnHelper.getInstance(context.applicationContext)
            .resetSaltoMkeyData(saltoSvnMkeyData?.mobileKey)
          mKeyDataResponse.value = response
        } else {
          // Unlike getMkeyData, the server's msg is not passed here, so a reply without a key
          // always shows the generic error text.
          setSaltoSvnMkeyErrorDataValue(mKeyDataResponse)
        }
      }

      override fun onFailure(
        call: Call<SaltoSvnMKeyDataResponse>?,
        errorModel: ErrorModel?,
        showRetry: Boolean
      ) {
        // An already-registered user comes back as a failure, but it is passed on as a normal
        // value with its action set, so the observer can tell it apart from other errors.
        if (errorModel?.action == "salto_svn_user_already_registered") {
          val saltoMkeyDataResponse = SaltoSvnMKeyDataResponse()
          saltoMkeyDataResponse.action = errorModel.action
          saltoMkeyDataResponse.msg = errorModel.msg
            ?: context.resources.getString(R.string.common_unexpected_error)
          mKeyDataResponse.value = saltoMkeyDataResponse
        } else {
          setSaltoSvnMkeyErrorDataValue(mKeyDataResponse, errorModel?.msg)
        }
      }
    })

    return mKeyDataResponse
  }

  /**
   * A null msg falls back to the generic error text, but an empty msg is kept as it is.
   */
  fun setSaltoDoorListResponseErrorDataValue(
    saltoSvnDoorsData: MutableLiveData<SaltoSvnDoorResponse>,
    msg: String? = null
  ) {
    val response = SaltoSvnDoorResponse()
    response.msg = msg ?: context.resources.getString(R.string.common_unexpected_error)

    // LiveData.setValue must run on the main thread.
    saltoSvnDoorsData.value = response
  }

  fun setSaltoDoorOpenResponseErrorDataValue(
    openSaltoSvnDoorData: MutableLiveData<SaltoSvnDoorOpenResponse>,
    msg: String? = null
  ) {
    val response = SaltoSvnDoorOpenResponse()
    response.msg = msg ?: context.resources.getString(R.string.common_unexpected_error)

    openSaltoSvnDoorData.value = response
  }

  fun setSaltoSvnMkeyErrorDataValue(
    mKeyData: MutableLiveData<SaltoSvnMKeyDataResponse>,
    msg: String? = null
  ) {
    val response = SaltoSvnMKeyDataResponse()
    response.msg = msg ?: context.resources.getString(R.string.common_unexpected_error)

    mKeyData.value = response
  }
}
