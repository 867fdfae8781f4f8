/*
 * Staff-side data access for packages. Each network method builds a Retrofit call on ServerAPI or
 * ServerResidentAPI, sends it through ApiHelper.enqueueWithRetry and returns a new LiveData that
 * the callback fills later, so the caller must observe the returned object rather than expect a
 * value on return. For the reads, a failure becomes an empty response of the same type that
 * carries only an errorMessage, built by the matching set...ErrorDataValue method. Uploads go out
 * as a multipart list: a JSON "data" part followed by file parts typed by their extension.
 * Sign-off results are also written to the local database through DBHelper, and package creation
 * reports through EventBus and toasts.
 */
package com.garlero.riseliving.ui.staff.packagesList.repository

import android.content.Context
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.newpackage.NewPackageRequest
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateResponse
import com.garlero.riseliving.models.staff.visitors.RegisterServiceResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.ApiHelper.enqueueWithRetry
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.packageDetail.Resource
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.packagesList.PackageHomeFragment
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.models.staff.AddSignatureResponse
import com.garlero.riseliving.utils.BaseUtil.Companion.toJson

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call

/**
 * Built by constructor injection. The context supplies toasts and string resources, and in
 * createNewPackage it leads to the App's current activity.
 */
class PackageRepository @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val serverResidentAPI: ServerResidentAPI,
    val dbHelper: DBHelper,
    val dataManager: DataManager
) {

    /**
     * Uploads a new package with its photos. Callers learn of success through EventBus and a toast
     * rather than through the returned LiveData.
     */
    fun createNewPackage(newPackageRequest: NewPackageRequest): MutableLiveData<NewPackageRequest> {

        val data = MutableLiveData<NewPackageRequest>()

        // The JSON "data" part goes first, ahead of any image parts, so the form always has one
        // "data" entry followed by zero or more "packageImages" entries.
        val list = ArrayList<MultipartBody.Part>()
        list.add(
            MultipartBody.Part.createFormData(
                "data",
                toJson(newPackageRequest.data)
            )
        )

        val images = newPackageRequest.packageImages
        val mime = MimeTypeMap.getSingleton()
        for (item in images) {
            val file = File(item)
            // The extension is whatever follows the last dot, so "/x/photo.png" gives "png" and
            // "image/png". A path with no dot has lastIndexOf of -1, so the whole path is used as
            // the extension.
            val pathNew = item!!.substring(item.lastIndexOf(".") + 1)
            // An extension that MimeTypeMap does not know falls back to "image/jpeg", so every
            // file part gets a media type.
            val fileType = mime.getMimeTypeFromExtension(pathNew) ?: "image/jpeg"

            val attachmentRequestBody: RequestBody =
                file.asRequestBody(fileType.toMediaTypeOrNull())
            val fileToAttach =
                MultipartBody.Part.createFormData("packageImages", file.name, attachmentRequestBody)
            list.add(fileToAttach)
        }

        val responseCall = serverAPI.registerPackageNative(list)

        ApiHelper.enqueueWithRetry(
            responseCall,
            object : OnCallbackListener<RegisterServiceResponse?> {
                // A failure only shows the server's message, if one came back. The returned
                // LiveData gets no value in this case.
                override fun onFailure(
                    call: Call<RegisterServiceResponse?>?,
                    error: ErrorModel?,
                    retryOptionNeeded: Boolean
                ) {
                    error?.msg?.let {
                        Toast.makeText(
                            context,
                            it,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onResponse(response: RegisterServiceResponse?) {
                    if (response != null) {
                        try {
                            // Marks the feature list as stale and announces the submission, so
                            // other screens can reload before the toast is shown.
                            dataManager.isFeatureListUpdateNeeded = true
                            EventBus.passEvent(Event().packageSubmittedEvent)
                            // This cast throws if the application context is not App. The catch
                            // below swallows that, along with any error from the fragment lookup.
                            val app = context.applicationContext as App
                            val currentActivity = app.currentActivity
                            var packagehome: PackageHomeFragment? = null
                            if (currentActivity is StaffHostActivity) {
                                packagehome =
                                    currentActivity.getCurrentVisibleFragment() as? PackageHomeFragment
                            }
                            // Confirm with a toast unless the not-picked-up package list is on screen
                            if (packagehome == null || !packagehome.isNotPickedUpPackageVisible()) {
                                Toast.makeText(
                                    context,
                                    context.resources?.getString(R.string.package_for) + " " + newPackageRequest.data.residentName +
                                            " " + context.resources?.getString(R.string.common_successfully_created),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                    } else {
                        // The returned LiveData receives the original request only when the
                        // callback reports a null body.
                        data.postValue(newPackageRequest)
                    }
                }
            })

        return data
    }

    /**
     * Fetches the package rooms for a property. The LiveData gets either the server response or an
     * error response.
     */
    fun getPackageLocations(propertyId: String): MutableLiveData<PackageRoomResponse> {
        val packageLocationData = MutableLiveData<PackageRoomResponse>()

        val call = serverResidentAPI.getPackageLocations(propertyId)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<PackageRoomResponse> {
            override fun onFailure(
                call: Call<PackageRoomResponse>?,
                error: ErrorModel?,
                retryOptionNeeded: Boolean
            ) {
                // The server's error message is dropped here, so observers always see the generic
                // unexpected-error string.
                setPackageLocationErrorDataValue(packageLocationData)
            }

            override fun onResponse(response: PackageRoomResponse?) {
                // A null body posts nothing, leaving observers with no value at all.
                if (response != null) {
                    packageLocationData.postValue(response)
                }
            }
        })

        return packageLocationData
    }

    /**
     * Wraps a message in an otherwise empty PackageRoomResponse. A null msg falls back to the
     * unexpected-error string.
     */
    fun setPackageLocationErrorDataValue(
        data: MutableLiveData<PackageRoomResponse>,
        msg: String? = null
    ) {
        val errorResponse = PackageRoomResponse()
        errorResponse.errorMessage = msg ?: context.resources?.getString(R.string.common_unexpected_error)
        // This assigns value directly instead of posting it, so observers see the error before the
        // call returns. LiveData only permits this from the main thread.
        data.value = errorResponse
    }


    /**
     * Loads the package list from a URL the caller builds, so paging and filtering are decided by
     * the caller.
     */
    fun getPackageList(url: String): MutableLiveData<AdditionalPackageResponse> {
        val packageListData = MutableLiveData<AdditionalPackageResponse>()

        val call = serverAPI.getAdditionalPackage(url)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AdditionalPackageResponse> {
            override fun onFailure(
                call: Call<AdditionalPackageResponse>?,
                error: ErrorModel?,
                retryOptionNeeded: Boolean
            ) {
                // Unlike the locations call, this passes the server's message through.
                // setAdditionalPackageErrorDataValue uses the generic string only when that
                // message is null.
                val errorMesage = error?.msg
                setAdditionalPackageErrorDataValue(packageListData, errorMesage)
            }

            override fun onResponse(response: AdditionalPackageResponse?) {
                if (response != null) {
                    packageListData.postValue(response)
                }
            }
        })

        return packageListData
    }

    /**
     * Same pattern as the other error setters: an empty AdditionalPackageResponse that carries
     * only errorMessage, assigned synchronously.
     */
    fun setAdditionalPackageErrorDataValue(
        data: MutableLiveData<AdditionalPackageResponse>,
        msg: String? = null
    ) {
        val errorResponse = AdditionalPackageResponse()
        errorResponse.errorMessage = msg ?: context.resources?.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    /**
     * Both a failed call and a null body end as an error response, so an observer of this LiveData
     * always receives exactly one value per call.
     */
    fun getPackageDetail(packageId: String): MutableLiveData<PackageDetailsResponse> {
        val packageDetailData = MutableLiveData<PackageDetailsResponse>()
        val call = serverResidentAPI.getPackageDetail(packageId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<PackageDetailsResponse> {
            override fun onFailure(
                call: Call<PackageDetailsResponse>?,
                error: ErrorModel?,
                retryOptionNeeded: Boolean
            ) {
                setPackageDetailErrorDataValue(packageDetailData)
            }

            override fun onResponse(response: PackageDetailsResponse?) {
                if (response != null) {
                    packageDetailData.postValue(response)
                } else {
                    setPackageDetailErrorDataValue(packageDetailData)
                }
            }
        })

        return packageDetailData
    }

    /**
     * The detail response as the package row the screens bind: unit, carrier, author, resident,
     * room and signed state. A response that carries an error message becomes a Failure.
     */
    fun toPackageItem(response: PackageDetailsResponse): Resource<AdditionalPackageItem> {
        // isNullOrEmpty means an empty message counts as success. Only a non-blank error turns the
        // response into Resource.error.
        if (!response.errorMessage.isNullOrEmpty()) return Resource.error(response.errorMessage)
        return Resource.success(AdditionalPackageItem().apply {
            id = response.id
            unit = response.unit
            carrier = response.carrier
            author = response.author
            // A missing resident stays null. Otherwise firstName and lastName are copied into the
            // lowercase firstname and lastname fields that ResidentId uses.
            resident = response.resident?.let { user ->
                ResidentId().apply {
                    id = user.id
                    firstname = user.firstName
                    lastname = user.lastName
                }
            }
            isSigned = response.isSigned
            packageRoom = response.packageRoom
            message = response.message
        })
    }

    /**
     * The package as the server holds it now, read again after a change.
     */
    fun getPackageItem(packageId: String): LiveData<Resource<AdditionalPackageItem>> =
        getPackageDetail(packageId).map { toPackageItem(it) }

    /**
     * Like the other error setters, this builds a bare PackageDetailsResponse with only
     * errorMessage set. getPackageDetail calls it without msg, so its callers always get the
     * generic text.
     */
    fun setPackageDetailErrorDataValue(
        data: MutableLiveData<PackageDetailsResponse>,
        msg: String? = null
    ) {
        val errorResponse = PackageDetailsResponse()
        errorResponse.errorMessage = msg ?: context.resources?.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    /**
     * Moves a package to another room. The LiveData carries the server's message on success and an
     * empty string on failure or a null body. The declared return type is nullable, but this
     * method always returns an object.
     */
    fun changePackageLocation(
        packageServiceId: String,
        packageLocationUpdateRequest: PackageLocationUpdateRequest
    ): MutableLiveData<String>? {
        val packageMarkClearedData = MutableLiveData<String>()
        val call = serverAPI.updatePackageLocation(packageServiceId, packageLocationUpdateRequest)

        enqueueWithRetry(call, object :
            OnCallbackListener<PackageLocationUpdateResponse> {
            override fun onFailure(
                call: Call<PackageLocationUpdateResponse>?,
                error: ErrorModel?,
                retryOptionNeeded: Boolean
            ) {
                // An empty string marks failure, so observers must treat "" as an error and any
                // other text as the confirmation to show.
                packageMarkClearedData.postValue("")
            }

            override fun onResponse(response: PackageLocationUpdateResponse?) {
                if (response != null) {
                    val msg = response.result?.message
                    // A body with no result message posts nothing, so that case leaves observers
                    // waiting.
                    msg?.let {
                        packageMarkClearedData.postValue(msg)
                    }
                } else {
                    packageMarkClearedData.postValue("")
                }
            }
        })
        return packageMarkClearedData
    }

    /**
     * Marks one or more packages as picked up or not picked up, with an optional signature image.
     * On success it updates each local record and posts the message key to show.
     */
    fun changePackageStatusPickedOrUnpicked(addSignatureRequest: AddSignatureRequest): MutableLiveData<PackagePickedUnPickedResponse>? {
        val pickedUnpickedData = MutableLiveData<PackagePickedUnPickedResponse>()
        val list = ArrayList<MultipartBody.Part>()
        list.add(
            MultipartBody.Part.createFormData(
                "data",
                toJson(addSignatureRequest.addSignatureData)
            )
        )
        // packageId is sent as a JSON value, while the success path later iterates over it one id
        // at a time.
        list.add(
            MultipartBody.Part.createFormData(
                "package_id",
                toJson(addSignatureRequest.packageId)
            )
        )

        val fileUrl: String? = addSignatureRequest.signatureImage
        // The image part is added only for a non-empty path, so a sign-off without a signature
        // sends just the two form parts.
        if (fileUrl != null && fileUrl.isNotEmpty()) {
            val mime = MimeTypeMap.getSingleton()
            val file = File(fileUrl)
            val pathNew = fileUrl.substring(fileUrl.lastIndexOf(".") + 1)
            val fileType = mime.getMimeTypeFromExtension(pathNew) ?: "image/jpeg"
            val attachmentRequestBody: RequestBody =
                file.asRequestBody(fileType.toMediaTypeOrNull())
            val fileToAttach =
                MultipartBody.Part.createFormData("image", file.name, attachmentRequestBody)
            list.add(fileToAttach)
        }

        val responseCall: Call<ArrayList<AddSignatureResponse>> =
            serverAPI.addSignatureForMultiSignOff(list)
        enqueueWithRetry(responseCall,
            object : OnCallbackListener<ArrayList<AddSignatureResponse>?> {
                override fun onFailure(
                    call: Call<ArrayList<AddSignatureResponse>?>?,
                    error: ErrorModel?,
                    retryOptionNeeded: Boolean
                ) {
                    // Only a failure that comes with a message reaches observers. A failure
                    // without one leaves the LiveData unset.
                    error?.msg?.let {
                        setPackageErrorMessageDataValue(
                            pickedUnpickedData,
                            it
                        )
                    }
                }

                override fun onResponse(response: ArrayList<AddSignatureResponse>?) {

                    if (response != null) {

                        // The server's list is not read. Success alone triggers the local update
                        // for every id in the request.
                        for (item in addSignatureRequest.packageId) {
                            // isSigned != 0 is true for null as well, so 1 stores signed, 0 stores
                            // unsigned, and a missing value also stores signed.
                            updateStatusInDb(item!!, addSignatureRequest.addSignatureData.isSigned != 0)
                        }

                        val packagePickUnpickResponse = PackagePickedUnPickedResponse()
                        // The message follows the same split: only an explicit 0 picks the
                        // "unpicked" text, while 1 or null picks the "picked" text, which matches
                        // what was written to the database.
                        packagePickUnpickResponse.messageKey = if(addSignatureRequest.addSignatureData.isSigned != null &&
                            addSignatureRequest.addSignatureData.isSigned == 0) {
                            R.string.package_mark_as_unpicked_message
                        }else {
                            R.string.package_mark_as_picked_message
                        }
                        pickedUnpickedData.postValue(packagePickUnpickResponse)
                    }
                }
            })

        return pickedUnpickedData
    }

    /**
     * Error wrapper for the pick-up call. It is assigned synchronously, like the others, with the
     * generic string when msg is null.
     */
    fun setPackageErrorMessageDataValue(
        data: MutableLiveData<PackagePickedUnPickedResponse>,
        msg: String? = null
    ) {
        val errorResponse = PackagePickedUnPickedResponse()
        errorResponse.errorMessage = msg ?: context.resources?.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    /**
     * Updates the signed flag on a locally stored notification item. An id with no stored item
     * changes nothing.
     */
    fun updateStatusInDb(serviceId: String, isSigned: Boolean?) {
        var item: NotificationsStaffItem? = NotificationsStaffItem()
        // The blank NotificationsStaffItem tells DBHelper which type to look up. A missing row, or
        // an object of another type, yields null, and then nothing is saved.
        item = dbHelper.getObjectById(serviceId, NotificationsStaffItem()) as? NotificationsStaffItem
        item?.isSigned = isSigned
        item?.let { dbHelper.saveObjectToDB(it) }
    }
}
