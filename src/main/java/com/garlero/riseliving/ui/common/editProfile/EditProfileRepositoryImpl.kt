/*
 * Builds the edit-profile form state from cached user data and sends profile edits to the server,
 * optionally followed by a profile picture upload. Before sending, the request is filled with the
 * stored property and user ids and availability flags. The image is sent only after the profile
 * call returns code 200, so a rejected profile update never uploads a picture. Server errors and
 * caught exceptions come back as Result.Failure, using the server message or a generic string.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureResponse
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditProfileRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val dbHelper: DBHelper,
    val dataManager: DataManager
) : IEditProfileRepository {

    /**
     * Null cached fields become empty strings. The enable flags keep their defaults, all true.
     */
    override fun fetchUserInfo(): EditProfileUIState = EditProfileUIState(
        firstName = dataManager.firstName.orEmpty(),
        lastName = dataManager.lastName.orEmpty(),
        email = dataManager.userEmail.orEmpty(),
        phoneNumber = dataManager.userPhone.orEmpty()
    )

    override suspend fun updateUserProfileInformation(
        user: UpdateUserProfileRequest,
        imageData: String?
    ): Result<UpdateUserProfileResponse> = try {
        // These assignments overwrite any values the caller set, so the request always carries the
        // stored identity and settings.
        user.propertyId = dataManager.propertyId
        user.userId = dataManager.userId
        user.availableForChat = dataManager.availableForChat
        user.availableForGroupChat = dataManager.availableForGroupChat
        // Comparing with true turns a null cached flag into false: null → false, true → true.
        user.enableCallForVisitor = true == dataManager.isUserEnableCallForVisitorPhone
        user.enableCallForVisitorVideo = true == dataManager.isUserEnableCallForVisitorVideo
        user.isAllowedInKiosk = dataManager.isAllowedInKiosk

        val call = serverAPI.updateUserProfile(user)
        val response = processNetworkCall(context, call)
        if (response.code == 200) {
            // A null or empty imageData skips the upload, and uploadError stays null.
            val uploadError = if (!imageData.isNullOrEmpty()) {
                withContext(Dispatchers.IO) {
                    // This catch turns an upload exception into a returned error, so the code
                    // below can still decide the result.
                    try {
                        val imageUpdateRequest = UpdateUserProfilePictureRequest().apply {
                            userId = dataManager.userId
                            imagedata = imageData
                        }
                        val imageCall = serverAPI.updateUserProfilePicture(imageUpdateRequest)
                        val imageResponse = processNetworkCall(context, imageCall)

                        if (imageResponse.code == 200) {
                            null
                        } else {
                            Exception(
                                imageResponse.message ?: context.resources.getString(R.string.common_something_went_wrong)
                            )
                        }
                    } catch (e: Exception) {
                        Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong))
                    }
                }
            } else null
            // If the picture upload failed, this returns Failure even though the profile call
            // already returned 200.
            if (uploadError != null) Result.Failure(uploadError) else Result.Success(response)
        } else {
            Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    } catch (e: Exception) {
        // Catches exceptions from the profile call and its request setup, and wraps the message or
        // the generic string.
        Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
    }

}
