/*
 * Backs the edit-profile screen. It fills a StateFlow with field values from the repository and
 * per-field enable flags from three use cases. Before sending an update request, it validates it.
 * Results go out as LiveData events. An update runs from updateUserProfileInformation through
 * isUserInformationValid: the first bad field posts a string resource id to snackBarEvent and
 * stops there, and otherwise updateUserEvent gets Loading, then the repository's Result, or a
 * Failure if anything throws. createPhotoUri inserts an empty MediaStore image entry, and
 * SavedStateHandle keeps the photo URIs across process recreation.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    val context: Application,
    val repo: IEditProfileRepository,
    private val enableFirstAndLastNameUseCase: EnableFirstAndLastNameUseCase,
    private val enableInputFieldUseCase: EnableInputFieldUseCase,
    private val enableEmailInputFieldUseCase: EnableEmailUseCase,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(context) {

    /**
     * Screen state is replaced with copies, never mutated in place, and readers only see the
     * read-only editProfileUIState.
     */
    private val mutableEditProfileUIState: MutableStateFlow<EditProfileUIState> =
        MutableStateFlow(EditProfileUIState())
    val editProfileUIState: StateFlow<EditProfileUIState>
        get() = mutableEditProfileUIState

    /**
     * Reads the key that saveTemporarilyPhotoUri writes, so it stays null until that has been
     * called with a non-null uri.
     */
    val temporaryPhotoUri: Uri?
        get() = savedStateHandle.get("temporaryPhotoUri")

    private val mutableUpdateUserEvent: MutableLiveData<Result<UpdateUserProfileResponse>> = MutableLiveData()
    val updateUserEvent: LiveData<Result<UpdateUserProfileResponse>>
        get() = mutableUpdateUserEvent

    /**
     * Holds a string resource id rather than text, and only isUserInformationValid sets it.
     */
    private val mutableSnackBarEvent: MutableLiveData<Int> = MutableLiveData()
    val snackBarEvent: LiveData<Int>
        get() = mutableSnackBarEvent

    var uri: Uri? = null

    fun fetchUIData() {
        with(mutableEditProfileUIState) {
            // fetchUserInfo is not suspending, so this runs on the caller's thread. Only the four
            // text values are taken from it, and the enable flags come from the use cases.
            val userInfo = repo.fetchUserInfo()
            // First and last name share one use case, so both fields are always enabled or
            // disabled together.
            value = value.copy(
                firstName = userInfo.firstName,
                lastName = userInfo.lastName,
                email = userInfo.email,
                phoneNumber = userInfo.phoneNumber,
                enableFirstName = enableFirstAndLastNameUseCase(),
                enableLastName = enableFirstAndLastNameUseCase(),
                enableEmail = enableEmailInputFieldUseCase(),
                enablePhoneNumber = enableInputFieldUseCase()
            )
        }
    }

    fun updateUserProfileInformation(user: UpdateUserProfileRequest, imageData: String?) {
        viewModelScope.launch {
            try {
                // An invalid request ends the coroutine without touching updateUserEvent, so the
                // screen gets only the snackbar message and no Loading.
                if (!isUserInformationValid(user)) {
                    return@launch
                }
                // Loading is set before the suspending call so progress can show at once; plain
                // value assignment works because viewModelScope runs on the main dispatcher.
                mutableUpdateUserEvent.value = Result.Loading
                mutableUpdateUserEvent.value = repo.updateUserProfileInformation(user, imageData)
            } catch (e: Exception) {
                postErrorEvent(e, mutableUpdateUserEvent)
            }
        }
    }


    /**
     * Checks run in a fixed order and report only the first problem; an empty first name plus a
     * bad email yields only the first-name message. Email and phone go through toString, so a null
     * arrives at the Utils checks as the text null.
     */
    private fun isUserInformationValid(userData: UpdateUserProfileRequest): Boolean {
        return when {
            userData.firstname.isNullOrEmpty() -> {
                mutableSnackBarEvent.value = R.string.common_firstname_validation
                false
            }

            userData.lastname.isNullOrEmpty() -> {
                mutableSnackBarEvent.value = R.string.common_lastname_validation
                false
            }

            !Utils.isEmailAddressValid(userData.email.toString()) -> {
                mutableSnackBarEvent.value = R.string.common_invalid_email
                false
            }

            !Utils.isPhoneNumberValid(userData.phoneNo.toString()) -> {
                mutableSnackBarEvent.value = R.string.visitor_phone_validation
                false
            }

            else -> {
                true
            }
        }
    }

    /**
     * Passing null clears the stored uri.
     */
    fun saveTemporarilyPhotoUri(uri: Uri?) {
        savedStateHandle["temporaryPhotoUri"] = uri
    }

    /**
     * The millisecond timestamp separates successive names; a timestamp of 42 with jpg gives
     * rise-42.jpg.
     */
    private fun generateFilename(extension: String): String {
        val timestamp = System.currentTimeMillis()
        return "rise-$timestamp.$extension"
    }

    suspend fun createPhotoUri(): Uri? {

        // From Q onward the primary external volume is named explicitly; below Q the legacy uri is
        // used, which is why canWriteInMediaStore checks the write permission only there.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        // The provider insert runs on the IO dispatcher. With only a display name set, the entry
        // stays empty until something writes into it, and the result is null if the insert is
        // rejected.
        return withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, generateFilename("jpg"))
            }
            context.contentResolver.insert(collection, values)
        }
    }

    /**
     * Stores the captured media uri in the saved state.
     */
    fun loadCameraMedia(uri: Uri) {
        // Uses a key separate from temporaryPhotoUri, so the captured and temporary uris never
        // overwrite each other.
        with(savedStateHandle) {
            set("currentMediaUri", uri)
        }
    }

    /**
     * Always true on Q and later; below Q it depends on the runtime write permission.
     */
    val canWriteInMediaStore
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

    /**
     * Hands an exception from validation or the repository to the screen as a Failure.
     */
    private fun <T : Any> postErrorEvent(e: Exception, liveData: MutableLiveData<Result<T>>) {
        liveData.postValue(Result.Failure(e))
    }
}
