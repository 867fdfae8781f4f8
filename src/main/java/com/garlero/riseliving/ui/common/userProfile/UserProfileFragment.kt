/*
 * Shows the user's profile screen: avatar, name, a package pin code, a QR code that can be
 * expanded into a larger card, and an options list handed to UserProfileRVAdapter. onCreateView
 * sets QR and badge visibility, onViewCreated wires one shared click handler and the LiveData
 * observers of UserProfileViewModel, SharedViewModel and PaymentViewModel, and onClick routes
 * every tap. Expanding the card rebuilds layouts with ConstraintSets, first cloning the current
 * layouts into two fields so the collapse tap can restore them. The decrypted pin code and QR text
 * are cached in companion fields that every instance shares. FLAG_SECURE is set on the activity
 * window in onCreate and cleared in onDestroy or when the view model reports screenshots enabled.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ScreenshotState
import com.garlero.riseliving.databinding.FragmentUserProfileBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.splitPincode
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.editProfile.EditProfileFragment
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.visible
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class UserProfileFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentUserProfileBinding
    private val viewModel: UserProfileViewModel by viewModels()
    /**
     * Filled by the expand tap with a copy of the root layout taken before it is changed; the
     * collapse tap applies it to restore the root.
     */
    val constraintSetCardViewCollapsed = ConstraintSet()
    /**
     * Copy of the profile card's inner layout taken during the expand tap before the expanded
     * constraints are applied, and reapplied by the collapse tap.
     */
    val constraintSetCollapsed = ConstraintSet()
    private val sharedViewModel : SharedViewModel by activityViewModels()
    val paymentViewModel : PaymentViewModel by viewModels()
    /**
     * Lazy, so the height is read on first access, which is the expand tap, after layout has run;
     * the value then stays fixed for this fragment instance.
     */
    private val cardViewHeight : Int by lazy {
        binding.clCollapseProfilePicture.height
    }
    var isLoggedinViaAuth0: Boolean = false
    var logoutProgressDialog: AlertDialog? = null
    /**
     * Set to true on the first expand tap and not reset here; while true, onStop and the back tap
     * request a fresh QR code.
     */
    var shouldGenerateQRCode = false
    var profileBlockGradientDrawable:GradientDrawable? = null
    /**
     * False when initUI resets the pin automatically because none is stored, true when the user
     * taps generate or reset.
     */
    var isShowResetPinCodeMsg = true
    /**
     * These two Auth0 values are copied from dataManager in initUI.
     */
    var auth0ClientId = ""
    var auth0Domain = ""
    /**
     * Holds the pending QR decode so it can be disposed before a new decode starts and in
     * onDestroyView, keeping a late bitmap from reaching a destroyed view.
     */
    private var qrDecodeDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        // Must follow inflate because it reads and changes views through binding.
        setViewsVisibility()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        context?.run {
            val items = arrayListOf(
                resources.getString(R.string.user_my_orders),
                resources.getString(R.string.common_manage_payment_methods),
                resources.getString(R.string.common_settings),
                resources.getString(R.string.common_about_the_app),
                resources.getString(R.string.common_support),
                resources.getString(R.string.common_signout)
            )
            // The adapter receives the six option labels in the order listed above.
            binding.rvUserProfileOptions.adapter =
                UserProfileRVAdapter(this , dbHelper,items, dataManager,viewModel)
        }
        binding.tvGeneratePinCode.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvEditProfile.setOnClickListener(this)
        binding.ivExpandProfile.setOnClickListener(this)
        binding.ivCollapseProfile.setOnClickListener(this)
        binding.tvResetPinCode.setOnClickListener(this)
        binding.ivRetry.setOnClickListener(this)


        sharedViewModel.homeCheckEvent.observe(viewLifecycleOwner) {
        }
        // updateQRCode caches the text before decoding; a failed or empty result passes null to
        // generateQrCode, which then does nothing and leaves the current image.
        viewModel.qrCodeEvent.observe(viewLifecycleOwner) {
            val qrCodeText = (it as? Result.Success)?.data?.qrCodeData?.qrCodeText
            qrCodeText?.let { it1 -> updateQRCode(it1) }
            generateQrCode(qrCodeText)
        }
        viewModel.logOutEvent.observe(viewLifecycleOwner, UserProfileFragmentExternalSyntheticLambda4(this, 0))

        // The new pin is cached first, so setPinCode shows it; if the result is not Success the
        // cache becomes null and setPinCode decrypts the stored value instead.
        viewModel.generatePinCodeEvent.observe(viewLifecycleOwner){
            updatePackagePinCode((it as? Result.Success)?.data?.pinCode)
            setPinCode(true)
        }
        viewModel.openActivityEvent.observe(viewLifecycleOwner, UserProfileFragmentExternalSyntheticLambda5(this, 0))
        viewModel.snackBarEvent.observe(viewLifecycleOwner){
            showSnackBarMessage(it,binding.clRoot)
        }
        // Screenshots are allowed only for ScreenshotState.Enabled; any other state sets
        // FLAG_SECURE again.
        viewModel.screenshotEvent.observe(viewLifecycleOwner) {
            val activity = (context as? Activity)
            if (it == ScreenshotState.Enabled) activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            else activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Both payment LiveData sources show the same success snackbar for any non-null value.
        paymentViewModel.getBiltPaymentInfoLiveData().observe(viewLifecycleOwner){
            if (it!=null){
                showSnackBarMessage(getString(R.string.payment_success), binding.clRoot)
            }

        }

        paymentViewModel.getPaymentusPaymentInfoLiveData().observe(viewLifecycleOwner){
            if (it!=null){
                showSnackBarMessage(getString(R.string.payment_success), binding.clRoot)
            }

        }


    }
    override fun onResume() {
        super.onResume()
        // The analytics screen name is picked by the user's role.
        if (dataManager.isResident()){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfile)
        }else{
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfile)
        }
    }

    private fun setViewsVisibility(){
        // The QR code is requested only when this feature slug exists in the local database; the
        // small QR and expand icons are shown only if the collapse icon is not already visible,
        // that is, the card is not expanded.
        if (dbHelper.getFeatureBySlugFromDB("qrrsvt") != null) {
            getQRCode()
            if (binding.ivCollapseProfile.visibility != View.VISIBLE) {
                binding.ivQRCode.visible()
                binding.ivExpandProfile.visible()
            }
        }
        val userDataObject = dbHelper.getUserData()
        // The name's compound drawables are removed unless both the user's and the property's
        // vaccinationStatus are exactly true; null counts as not true, and the early return skips
        // the second lookup.
        if(userDataObject?.vaccinationStatus != true)
        {
            binding.tvResidentName.setCompoundDrawables(null,null,null,null )
            binding.tvResidentName.compoundDrawablePadding=0
            return
        }
        val validateSettingPropertyData = dbHelper.getValidateSettingPropertyData()
        if (validateSettingPropertyData?.vaccinationStatus != true){
            binding.tvResidentName.setCompoundDrawables(null,null,null,null )
            binding.tvResidentName.compoundDrawablePadding=0
        }

    }

    override fun onStop() {
        super.onStop()
        // Refreshes the QR code on stop only for an active user who has expanded the card, and
        // only while the fragment is still attached.
        if (dataManager.isActive() == true){
            if (shouldGenerateQRCode) {
                if (isAdded) {
                    viewModel.getQrCode()
                }
            }
        }

    }

    private fun initUI() {
        binding.manager = dataManager
        // The cast yields null if the background is not a GradientDrawable, and every later color
        // change is then skipped.
        profileBlockGradientDrawable = binding.clCollapseProfilePicture.background as? GradientDrawable
        // mutate gives this view its own drawable state, so later setColor and setStroke calls do
        // not change other views that share the same background resource.
        profileBlockGradientDrawable?.mutate()
        isLoggedinViaAuth0 = dataManager.isLoggedInViaAuth0()
        auth0ClientId =  dataManager.getAuth0ClientId()
        auth0Domain =  dataManager.getAuth0Domain()
        context?.let { ImageLoader.loadAvatarImage(dataManager.getAvatar(), dataManager.getSymbolName(), binding.ivProfilePicture, it, binding.progressBarProfilePicture, false) }

        // Either branch keeps the generate button hidden here: false never shows it, and true
        // shows it only when this same setting is true, which is the other branch.
        if (dataManager.isRiseRecivePropertySetting()==true){
            setPinCode(false)
        }else{
            setPinCode(true)
        }

        // With no stored pin, a reset is requested at once without the message flag.
        if (dataManager.getPackagePinCodeValue() == null) {
            isShowResetPinCodeMsg = false
            viewModel.resetPinCode()
        }
        // The sign-out progress dialog is built once with a custom view, a transparent background
        // and no way to dismiss it by user action; it stays null if there is no context.
        val builder = context?.let { AlertDialog.Builder(it) }
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val dialogView = inflater?.inflate(R.layout.custom_progress_dialog, null)
        val tvMessage = dialogView?.findViewById<TextView>(R.id.tvMessage)
        tvMessage?.text = resources.getString(R.string.common_signing_out)
        builder?.setView(dialogView)

        logoutProgressDialog = builder?.create()
        logoutProgressDialog?.let { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
        Handler(Looper.getMainLooper()).postDelayed(UserProfileFragmentLambda8(this, 0), 100)

    }

    /**
     * Shows the stored pin code or hides its views. The cached packagePinCode is decrypted from
     * dataManager only when empty. The split text is shown as its first three parts joined by
     * spaces. A stored pin that splits into nothing leaves the views as they were. With no stored
     * pin, the generate button appears only when the caller allows it and the property setting is
     * true.
     */
    fun setPinCode(shouldGeneratePinCode:Boolean){
        val packagePinCodeValue = dataManager.getPackagePinCodeValue()
        if (packagePinCodeValue != null && packagePinCodeValue.isNotEmpty()) {
            packagePinCode = packagePinCode ?:TokenHelper.decryptPackagePinCodeData(dataManager)
            val pinCode = packagePinCode?.splitPincode(2)
            if (pinCode!=null && pinCode.isNotEmpty()){
                binding.tvGeneratePinCode.gone()
                binding.tvUniquePinCodeLabel.visible()
                binding.tvUniquePinCode.visible()
                binding.tvResetPinCode.visible()
                binding.tvUniquePinCode.text = "${pinCode[0]} ${pinCode[1]} ${pinCode[2]}"
            }
        }else{
            binding.tvUniquePinCodeLabel.gone()
            binding.tvUniquePinCode.gone()
            binding.tvResetPinCode.gone()
            if (shouldGeneratePinCode && dataManager.isRiseRecivePropertySetting() == true) binding.tvGeneratePinCode.visible()
        }
    }

    override fun onDestroyView() {
        // Disposing here stops an in-flight decode from touching binding after the view is gone.
        qrDecodeDisposable?.dispose()
        qrDecodeDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that onCreate set, so the activity's other screens allow screenshots
        // again.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the shared view model for the home check once per fragment creation, before any
        // view exists.
        sharedViewModel.homeCheckApi()
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.ivBack.id -> {
                // If the card was ever expanded, the shared view model refreshes the QR code
                // before going back.
                if (shouldGenerateQRCode) {
                    sharedViewModel.getQrCode()
                }
                activity?.onBackPressed()

            }
            binding.tvEditProfile.id -> {
                // Screenshots are re-enabled before the edit screen is pushed onto the active
                // menu's back stack with the toolbar and tab settings in args.
                viewModel.enableScreenshot()
                val args = Bundle()
                args.putString("toolbarType", "toolbarWithBackIcon")
                args.putBoolean("isDefaultToolbarVisible", false)
                args.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), EditProfileFragment.newInstance(args))
            }
            binding.ivExpandProfile.id -> {
                // Expand: the background image takes the card's height, colors switch to the
                // expanded theme, then the inner card layout and the root layout are rebuilt.
                shouldGenerateQRCode = true
                val layoutParams = binding.ivUserProfileBackgroundImage.layoutParams
                layoutParams.height = cardViewHeight
                binding.ivUserProfileBackgroundImage.layoutParams = layoutParams

                context?.let {
                    profileBlockGradientDrawable?.setColor(ContextCompat.getColor(it, R.color.white))
                    profileBlockGradientDrawable?.setStroke(
                        it.resources.getDimensionPixelSize(R.dimen.dimen_1dp),
                        ContextCompat.getColor(it, R.color.bgSmoothBlue)
                    )
                    binding.tvResidentName.setTextColor(ContextCompat.getColor(it, R.color.black))
                    binding.tvTenant.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.textColorGrey
                        )
                    )
                }

                val constraintSetCardView = ConstraintSet()
                // Clone order matters: constraintSetCollapsed is copied from the same unchanged
                // layout before applyTo below, so it holds the pre-expand state.
                constraintSetCardView.clone(binding.clCollapseProfilePicture)
                constraintSetCardView.clear(binding.ivUserProfileBackgroundImage.id, ConstraintSet.BOTTOM)
                constraintSetCollapsed.clone(binding.clCollapseProfilePicture)
                constraintSetCardView.connect(
                    binding.tvResidentName.id, ConstraintSet.LEFT,
                    binding.clCollapseProfilePicture.id, ConstraintSet.LEFT
                )
                constraintSetCardView.connect(
                    binding.tvResidentName.id, ConstraintSet.RIGHT,
                    binding.clCollapseProfilePicture.id, ConstraintSet.RIGHT
                )
                // ConstraintSet margins are in pixels, so these 20 and 10 values do not scale with
                // screen density.
                constraintSetCardView.setMargin(binding.tvResidentName.id, ConstraintSet.START, 20)
                constraintSetCardView.setMargin(binding.tvResidentName.id, ConstraintSet.LEFT, 20)
                constraintSetCardView.setMargin(binding.tvResidentName.id, ConstraintSet.END, 20)
                constraintSetCardView.setMargin(binding.tvResidentName.id, ConstraintSet.RIGHT, 20)
                constraintSetCardView.setHorizontalBias(binding.tvResidentName.id, 0.5.toFloat())
                constraintSetCardView.constrainWidth(binding.tvResidentName.id, ConstraintSet.MATCH_CONSTRAINT)

                constraintSetCardView.setMargin(binding.tvTenant.id, ConstraintSet.START, 10)
                constraintSetCardView.setMargin(binding.tvTenant.id, ConstraintSet.LEFT, 10)
                constraintSetCardView.setMargin(binding.tvTenant.id, ConstraintSet.END, 10)
                constraintSetCardView.setMargin(binding.tvTenant.id, ConstraintSet.RIGHT, 10)
                constraintSetCardView.connect(binding.tvTenant.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSetCardView.connect(binding.tvTenant.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSetCardView.setHorizontalBias(binding.tvTenant.id, 0.5.toFloat())
                constraintSetCardView.clear(binding.ivUserProfileBackgroundImage.id, ConstraintSet.BOTTOM)
                // A percent width of 0 shrinks the rectangle holder to nothing, while the
                // background image takes the full width.
                constraintSetCardView.constrainPercentWidth(binding.llHolderRectangle.id, 0F)
                constraintSetCardView.constrainPercentWidth(binding.ivUserProfileBackgroundImage.id, 1F)


                constraintSetCardView.connect(
                    binding.cardProfilePicture.id,
                    ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT
                )
                constraintSetCardView.connect(
                    binding.cardProfilePicture.id,
                    ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT
                )
                constraintSetCardView.setMargin(binding.cardProfilePicture.id, ConstraintSet.LEFT, 0)
                constraintSetCardView.setMargin(binding.cardProfilePicture.id, ConstraintSet.START, 0)
                // Alpha and visibility swap the icons: QR and expand icons fade out, the collapse
                // icon is shown, and the expanded QR block becomes visible.
                constraintSetCardView.setAlpha(binding.ivQRCode.id, 0f)
                constraintSetCardView.setAlpha(binding.ivExpandProfile.id, 0f)
                constraintSetCardView.setAlpha(binding.ivCollapseProfile.id, 1f)
                constraintSetCardView.setVisibility(binding.ivExpandProfile.id, View.GONE)
                constraintSetCardView.setVisibility(binding.ivCollapseProfile.id, View.VISIBLE)

                constraintSetCardView.setVisibility(binding.clExpandProfilePicture.id, View.VISIBLE)
                constraintSetCardView.applyTo(binding.clCollapseProfilePicture)

                val constraintSetParent = ConstraintSet()
                constraintSetParent.clone(binding.clUserProfileRoot)
                // The root is cloned before it is changed, giving the collapse tap its restore
                // point.
                constraintSetCardViewCollapsed.clone(binding.clUserProfileRoot)
                // The card's height spreads down to the guideline, and the options list is hidden
                // to make room.
                constraintSetParent.constrainHeight(binding.cardCollapseProfilePicture.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
                constraintSetParent.connect(
                    binding.cardCollapseProfilePicture.id, ConstraintSet.BOTTOM,
                    binding.guidelineExpandedCardView.id, ConstraintSet.TOP
                )
                constraintSetParent.setVisibility(binding.rvUserProfileOptions.id, View.GONE)
                constraintSetParent.applyTo(binding.clUserProfileRoot)
            }

            binding.ivCollapseProfile.id -> {
                // Collapse restores the collapsed colors and reapplies both snapshots taken during
                // the expand tap.
                binding.tvResidentName.setTextColor(ContextCompat.getColor(view.context, R.color.textColorPrimary))
                binding.tvTenant.setTextColor(ContextCompat.getColor(view.context, R.color.textColorDarkGrey))
                profileBlockGradientDrawable?.setColor(ContextCompat.getColor(view.context, R.color.lightBackground))
                profileBlockGradientDrawable?.setStroke(
                    view.context.resources.getDimensionPixelSize(R.dimen.dimen_1dp),
                    ContextCompat.getColor(view.context, R.color.smoothBlueBackground))
                constraintSetCollapsed.applyTo(binding.clCollapseProfilePicture)
                constraintSetCardViewCollapsed.applyTo(binding.clUserProfileRoot)
            }

            binding.tvGeneratePinCode.id -> {
                // Generate and reset do the same thing: they mark the reset as user-initiated and
                // ask for a new pin, only when a connection is available.
                if (checkConnection(context)) {
                    isShowResetPinCodeMsg = true
                    viewModel.resetPinCode()
                }
            }

            binding.tvResetPinCode.id -> {
                if (checkConnection(context)) {
                    isShowResetPinCodeMsg = true
                    viewModel.resetPinCode()
                }
            }
            binding.ivRetry.id ->{
                // Retry runs the same online or offline QR lookup as the first load.
                getQRCode()
            }
        }
    }

    /**
     * Decodes a Base64 QR image off the main thread and shows it. Null input does nothing, so the
     * progress bar stays. Bad Base64 or bytes that BitmapFactory cannot decode both end in the
     * error callback, because RxJava 2 rejects a null item. Success and failure both hide the
     * progress bar.
     */
    private fun generateQrCode(base64QrCode : String?){
        binding.ivExpandedQRCode.let { imageView ->
            base64QrCode?.let { qrCodeValue ->
                // Decodes the QR code image off the main thread
                qrDecodeDisposable?.dispose()
                // defer runs the decode at subscription time; subscribeOn puts that work on the io
                // scheduler even though it is written after observeOn, and results are delivered
                // on the main thread.
                qrDecodeDisposable = Flowable.defer<Bitmap> {
                    val decodedBytes = Base64.decode(qrCodeValue, Base64.DEFAULT)
                    Flowable.just(BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size))
                }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe({ bitmap ->
                        imageView.setImageBitmap(bitmap)
                        binding.progressBarExpandedQR.gone()
                    }, {
                        it.printStackTrace()
                        binding.progressBarExpandedQR.gone()
                    })
            }
        }
    }

    private fun showSnackBarMessage(message: String?, view: View) {
        SnackbarUtil.displaySnackbar(view, message)
    }

    /**
     * Online, the view model fetches the QR code. Offline, the stored encrypted value is decrypted
     * once into the qrCode cache and decoded. With nothing stored, only the retry icon is shown.
     */
    private fun getQRCode(){
        if (checkInternetConnection()) {
            viewModel.getQrCode()
        }else{
            val encryptedData = dataManager.getQrCodeValue()
            if (encryptedData != null && encryptedData.isNotEmpty()) {
                qrCode = qrCode ?:TokenHelper.decryptQRCodeData(dataManager)
                generateQrCode(qrCode)
            }else{
                binding.ivRetry.visible()
            }
        }
    }


    companion object {
        /**
         * These companion fields belong to the class, not to an instance, so cached values outlive
         * each fragment and are shared by every instance in the process.
         */
        var qrCode:String? = null
        var packagePinCode:String? = null
        fun newInstance(args: Bundle) = UserProfileFragment().apply { arguments = args }
        fun updatePackagePinCode(pinCode :String?){
            packagePinCode = pinCode
        }
        /**
         * Stores the given text in qrCode despite the parameter's name.
         */
        fun updateQRCode(pinCode :String?){
            qrCode = pinCode
        }
    }
}
