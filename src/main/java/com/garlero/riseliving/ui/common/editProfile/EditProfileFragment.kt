/*
 * Runs the profile-editing screen: the view model's UI state is fetched and bound to the layout,
 * the avatar is loaded from stored user data, and edits go back to the server through
 * EditProfileViewModel. Saving flows through saveProfile, which may first ask for the password in
 * a dialog, then updateUserProfile, which builds the request and passes it with an optional Base64
 * photo to updateUserProfileInformation. The outcome comes back through updateUserEvent, which
 * shows progress, then a snackbar before going back, or an alert on failure. Picture changes go
 * through a chooser dialog into either the gallery contract or a camera-permission request
 * followed by the camera, and the chosen uri is kept in viewModel.uri until saving reads it.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.Manifest
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogEmailAlertConfirmPasswordBinding
import com.garlero.riseliving.databinding.DialogUpdateProfilePictureBinding
import com.garlero.riseliving.databinding.FragmentEditProfileBinding
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordFragment
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so the one onClick handler serves all six clickable views set up
 * in onViewCreated.
 */
class EditProfileFragment : BaseFragment(), View.OnClickListener {

    // Binding
    @Suppress("PropertyName")
    lateinit var binding: FragmentEditProfileBinding

    // View-Model
    private val viewModel: EditProfileViewModel by viewModels()

    // Other
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * This method inflates layout into fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check avoids requireActivity, which throws once the fragment is detached, so
        // FLAG_SECURE is set on the host window only while an activity is still attached.
        if (activity != null) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * This method is triggered when fragment become active, it sends the screen view to analytics
     */
    override fun onResume() {
        super.onResume()

        // The analytics screen name is chosen by role: residents get residentEditProfile and
        // everyone else gets staffEditProfile.
        if (dataManager.isResident()) {
            this.sendFirebaseAnalyticsScreenView(analyticsNames.residentEditProfile)
        } else {
            this.sendFirebaseAnalyticsScreenView(analyticsNames.staffEditProfile)
        }

    }

    /**
     * This method is used to hide keyboard if fragment goes completely in back-stack
     */
    override fun onStop() {
        super.onStop()
        hideKeyboard(view)
    }

    /**
     * This method is triggered when view is ready, UI initialization work is done here
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fetchUIData fills editProfileUIState, which the collector below binds to the layout, so
        // the text fields show the stored profile.
        viewModel.fetchUIData()
        context?.let {
            // The avatar comes from dataManager rather than from the UI state, and nothing loads
            // if the fragment has no context.
            ImageLoader.loadAvatarImage(
                url = dataManager.getAvatar(),
                symbolsName = dataManager.getSymbolName(),
                ivAvatar = binding.ivEditProfilePicture,
                context = it,
                progressBar = binding.progressBarEditProfilePicture
            )
        }

        binding.ivBack.setOnClickListener(this)
        binding.tvSaveProfile.setOnClickListener(this)
        binding.ivEditProfilePicture.setOnClickListener(this)
        binding.ivClickPicture.setOnClickListener(this)
        binding.tvChangePassword.setOnClickListener(this)
        binding.ivChangePassword.setOnClickListener(this)

        // Performing binding work here
        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting in the view lifecycle scope ends the collection when the view is
            // destroyed, and each emitted state is assigned to the data-binding variable.
            viewModel.editProfileUIState.collect {
                binding.uiState = it
            }
        }
        // Each event is a string resource id, resolved here with getString before it is displayed.
        viewModel.snackBarEvent.observe(
            viewLifecycleOwner,
            { event ->
                displayMessage(getString(event))
            }
        )
        // updateUserEvent reports Loading, then Success or Failure for each profile update started
        // by updateUserProfile.
        viewModel.updateUserEvent.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Success<*> -> {
                    hideProgress()
                    // homeCheckApi runs on the activity-scoped SharedViewModel, which outlives
                    // this fragment.
                    sharedViewModel.homeCheckApi()
                    // Back navigation waits until the snackbar with the server's message is
                    // dismissed, so the user can read it before the screen closes.
                    this@EditProfileFragment.view?.let { fragmentView ->
                        context?.let { context ->
                            SnackbarUtil.displaySnackbarShortWithListener(context, fragmentView, "${(result.data as UpdateUserProfileResponse).message}", object : SnackbarUtil.OnSnackbarDismissListener {
                                override fun onSnackbarDismissed() {
                                    if (activity == null || !requireActivity().isFinishing) {
                                        activity?.onBackPressed()
                                    }
                                }
                            })
                        }
                    }

                }

                is Result.Failure -> {
                    hideProgress()
                    // When the exception has no message, the generic error string is shown
                    // instead.
                    showDialogAlert(result.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong), "")
                }
                is Result.Loading -> {
                    showProgress(context?.resources?.getString(R.string.user_updating_profile_message))
                }
            }
        })

    }

    /**
     * Handles clicks on the views of the profile screen
     */
    override fun onClick(view: View?) {
        // Views are matched by id, and the text and icon for change password share one branch, as
        // do the two picture views.
        when (view?.id) {
            binding.ivBack.id -> {
                activity?.onBackPressed()
            }
            binding.tvChangePassword.id, binding.ivChangePassword.id -> {
                // These bundle keys set up the change-password screen's toolbar and hide the
                // bottom tabs, and the fragment is pushed onto the back stack of the active menu.
                val bundle = Bundle().apply {
                    putString("toolbarType", "toolbarWithBackIcon")
                    putBoolean("isDefaultToolbarVisible", false)
                    putBoolean("isVisibleBottomTabs", false)
                }
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), ChangePasswordFragment.newInstance(bundle))
            }
            binding.tvSaveProfile.id -> {
                saveProfile()
            }
            binding.ivClickPicture.id, binding.ivEditProfilePicture.id -> {
                showUpdatePictureDialog()
            }
        }
    }

    /**
     * Saves the profile, asking for the password first when the email was changed
     */
    private fun saveProfile() {
        context?.let { hideKeyboard(it, view) }
            // Names are trimmed, but email and phone are sent exactly as typed.
            var updatedEmail = binding.etEmail.text.toString()
            var updatedFirstName = binding.etFirstName.text.trim().toString()
            var updatedLastName = binding.etLastName.text.trim().toString()
            var updatedPhone = binding.etPhoneNumber.text.toString()

            if (viewModel.editProfileUIState.value.email.trim().equals(binding.etEmail.text.toString(), ignoreCase = true)) {
                // Email unchanged, no password confirmation needed
                updateUserProfile(updatedFirstName, updatedLastName, updatedPhone, updatedEmail, "")
            } else {
                // With no attached activity no dialog is built, so a changed email is not saved.
                activity?.let {
                    val builder = AlertDialog.Builder(it)
                    val bindingDialog = DialogEmailAlertConfirmPasswordBinding.inflate(LayoutInflater.from(it))
                    builder.setView(bindingDialog.root)
                    val dialog: AlertDialog = builder.create()
                    bindingDialog.btnCancel.setOnClickListener { dialog.dismiss() }
                    // Enables Submit only while the password field holds at least one character.
                    bindingDialog.etPasswordConfirm.addTextChangedListener(object :TextWatcher{
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        // Submit is enabled whenever the field holds any text.
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            when {
                                s.isNullOrEmpty() -> {
                                    bindingDialog.btnSubmit.isClickable =false
                                    bindingDialog.btnSubmit.isEnabled = false
                                }
                                else -> {
                                    bindingDialog.btnSubmit.isClickable =true
                                    bindingDialog.btnSubmit.isEnabled = true
                                }
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    })
                    bindingDialog.btnSubmit.setOnClickListener {
                        // The length is checked again on click, and an empty field shows the
                        // incorrect-password message instead of sending.
                        if(bindingDialog.etPasswordConfirm.length() > 0)
                        {
                            dialog.dismiss()
                            // The request uses the field values captured when Save was pressed,
                            // plus the typed password.
                            updateUserProfile(updatedFirstName, updatedLastName, updatedPhone, updatedEmail, bindingDialog.etPasswordConfirm.text.toString())
                        }
                        else
                        {
                            context?.let {
                                displayMessage( it.resources.getString(R.string.user_incorrect_password))
                            }
                        }
                    }

                    val lp = WindowManager.LayoutParams()
                    // A transparent window background lets the dialog layout's own shape show.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.transparent)))
                    dialog.show()
                    // Not cancelable, so back or an outside tap cannot close it; only Cancel or
                    // Submit can.
                    dialog.setCancelable(false)
                    lp.copyFrom(dialog.window?.attributes)
                    dialog.window?.attributes = lp
                }
            }
    }

    /**
     * Builds the update request; passwordConfirmation is empty when the email is unchanged.
     * Nothing is sent when checkConnection fails.
     */
    fun updateUserProfile(updatedFirstName: String, updatedLastName: String, updatedPhone: String, updatedEmail: String, passwordConfirmation: String) {
        val updateUserProfileRequest = UpdateUserProfileRequest()
        updateUserProfileRequest.firstname = updatedFirstName
        updateUserProfileRequest.lastname = updatedLastName
        updateUserProfileRequest.phoneNo = updatedPhone
        updateUserProfileRequest.email = updatedEmail
        updateUserProfileRequest.password = passwordConfirmation
        if (checkConnection(context)) {
            // Stays null, meaning no new picture, when no uri was chosen or the context or
            // activity is missing.
            var photoBase64: String? = null
            val uri = viewModel.uri
            if (uri != null) {
                // The bitmap is decoded through the content resolver from the gallery or camera
                // uri kept in the view model.
                val bitmap: Bitmap? = context?.contentResolver?.let { ViewUtil.getBitmap(it, uri) }
                activity?.let {
                    // The host activity is cast to BaseActivity for the Base64 conversion.
                    photoBase64 = ViewUtil.bitmapToBase64(it as BaseActivity, bitmap)
                }
            }
            viewModel.updateUserProfileInformation(updateUserProfileRequest, photoBase64)
        }
    }

    /**
     * This method display alert for pick camera and gallery
     */
    private fun showUpdatePictureDialog() {
        // Builds a full-width chooser dialog pinned to the bottom of the screen.
        activity?.let {
            val builder = AlertDialog.Builder(it)
            val bindingDialog = DialogUpdateProfilePictureBinding.inflate(LayoutInflater.from(it))

            builder.setView(bindingDialog.root)
            val dialog: AlertDialog = builder.create()
            // Window attributes are changed after show(), once the dialog window has been set up.
            dialog.show()
            dialog.window?.apply {
                val lp: WindowManager.LayoutParams = attributes
                lp.gravity = Gravity.BOTTOM
                lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                attributes = lp
            }
            bindingDialog.tvCancel.setOnClickListener { dialog.dismiss() }

            bindingDialog.tvCameraRoll.setOnClickListener {
                // Opens the picker for any image type; the picked uri arrives in
                // actionOpenGallery.
                actionOpenGallery.launch(arrayOf("image/*"))
                dialog.dismiss()
            }

            bindingDialog.tvTakePicture.setOnClickListener {
                // The camera permission is requested first; permissionResult calls clickPicture
                // only when it is granted.
                permissionResult.launch(arrayOf(Manifest.permission.CAMERA))
                dialog.dismiss()
            }

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
    }

    /**
     * Creates a photo uri and launches the camera with it
     */
    private fun clickPicture() {
        lifecycleScope.launch {
            // When canWriteInMediaStore is false, nothing happens and the camera does not open.
            if (viewModel.canWriteInMediaStore) {
                val photoUri = viewModel.createPhotoUri()
                // The uri is stored before launching because TakePicture only returns a success
                // flag; actionTakePicture reads it back from temporaryPhotoUri.
                viewModel.saveTemporarilyPhotoUri(photoUri)
                actionTakePicture.launch(photoUri)
            }
        }
    }

    /**
     * Activity-result launchers are registered as property initializers because the Activity
     * Result API requires registration before the fragment is created.
     */
    private val permissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it != null) {
                // A denied permission shows the denied alert naming the camera; otherwise the
                // camera flow starts.
                if (it.containsValue(false)) {
                    context?.let { mContext ->
                        val cameraPermission = mContext.resources.getString(R.string.common_camera)
                        Utils.showPermissionDeniedAlertBox(mContext, cameraPermission)
                    }
                } else {
                    clickPicture()
                }
            }
        }


    /**
     * Shows the image picked from the gallery and keeps its uri
     */
    private val actionOpenGallery = registerForActivityResult(CommonContract()) {
        // A null result leaves the current picture and viewModel.uri unchanged.
        if (it != null) {
            lifecycleScope.launch {
                ImageLoader.loadUriWithGlide(context, imageView = binding.ivEditProfilePicture, uri = it)
                // The stored uri is what updateUserProfile later encodes into photoBase64.
                viewModel.uri = it
            }
        }
    }

    /**
     * Shows the photo taken with the camera and keeps its uri
     */
    private val actionTakePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        // TakePicture returns true only when the camera saved a photo to the given uri.
        if (it) {
            viewModel.temporaryPhotoUri?.apply {
                ImageLoader.loadUriWithGlide(context, binding.ivEditProfilePicture, this)
                viewModel.uri = this
                viewModel.loadCameraMedia(this)
                // The temporary uri is cleared after being copied to viewModel.uri, so a later
                // capture starts fresh.
                viewModel.saveTemporarilyPhotoUri(null)
            }
        }
    }

    companion object {
        /**
         * The arguments bundle is attached before the fragment is added.
         */
        fun newInstance(args: Bundle): EditProfileFragment {
            val fragment = EditProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
