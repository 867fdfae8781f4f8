package com.garlero.riseliving.ui.resident.automation.vingcard.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.automation.ui.model.MobileAccessKey
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.resident.automation.vingcard.*
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import timber.log.Timber

/**
 * String tags, one per card action. Keep each value distinct so actions can be told apart.
 */
const val TAG_INVITATION_CODE = "invitation_code"
const val TAG_SAVE_CARD = "save_card"
const val TAG_RETRY = "retry"
const val TAG_RESET = "reset"
const val TAG_REGISTER = "register"
const val TAG_REVOKE = "revoke"

/**
 * One VingCard key card in the mobile keys list (the mka_list_key_item layout, shared with Salto and
 * HID). The action button's tag says which step a tap repeats.
 */
class VingCardViewHolder(
    private val context: Context,
    itemView: View,
    private val dataManager: DataManager,
    vingCardViewModel: VingCardViewModel,
    val mkaViewModel: MkaViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView) {

    var mobileAccessKey: MobileAccessKey? = null

    private val pbLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar
    private val tvLoadingInfo: TextView? = itemView.findViewById<View>(R.id.tvLoadingInfo) as? TextView
    private val tvAction: TextView? = itemView.findViewById<View>(R.id.tvLogin) as? TextView
    private val tvKeyOrderNumber: TextView? = itemView.findViewById<View>(R.id.tvKeyOrderNumber) as? TextView
    private val tvExpirationDate: TextView? = itemView.findViewById<View>(R.id.tvExpirationDate) as? TextView
    private val tvMobileId: TextView? = itemView.findViewById<View>(R.id.tvMobileId) as? TextView
    private val tvCardCode: TextView? = itemView.findViewById<View>(R.id.tvCardCode) as? TextView
    private val clKeyInfo: ConstraintLayout? = itemView.findViewById<View>(R.id.clKeyInfo) as? ConstraintLayout

    init {
        (itemView.findViewById<View>(R.id.ivLogo) as? ImageView)?.setImageResource(R.drawable.seos)
        VingCardHelper.getInstance(context).updateVingcardViewModel(vingCardViewModel)

        itemView.setOnClickListener {
            if (mobileAccessKey?.mobileKey != null) {
                mkaViewModel.onMkaKeyClick()
            }
        }

        tvAction?.setOnClickListener {
            when (it.tag) {
                TAG_RETRY -> {
                    showLoading(R.string.mka_getting_card_info)
                    VingCardHelper.getInstance(context).updateEndpoint()
                }
                TAG_RESET -> {
                    dataManager.resetVingCardData()
                    showLoading(R.string.mka_creating_virtual_key_card)
                    VingCardHelper.getInstance(context).getVingCardInvitationCode()
                }
                TAG_SAVE_CARD -> {
                    showLoading(R.string.mka_getting_card_info)
                    VingCardHelper.getInstance(context).saveVingCardCredentials()
                }
                TAG_INVITATION_CODE -> {
                    showLoading(R.string.mka_creating_virtual_key_card)
                    VingCardHelper.getInstance(context).getVingCardInvitationCode()
                }
            }
        }

        // Picks up a step the helper already has running; otherwise the stored data decides.
        when (VingCardHelper.getInstance(context).vingcardState) {
            VingcardState.RESET_PROGRESS -> showLoading(R.string.mka_setting_up)
            VingcardState.INVITATION_CODE_SETUP_PROGRESS -> showLoading(R.string.mka_creating_virtual_key_card)
            VingcardState.END_POINT_SETUP_PROGRESS -> showLoading(R.string.mka_setting_up_endpoint)
            VingcardState.END_POINT_UPDATE_PROGRESS, VingcardState.SAVE_CARD_CODE_PROGRESS -> showLoading(R.string.mka_getting_card_info)
            else -> {
                if (dataManager.isVingCardKeyWasRevoked() == true) {
                    showKeyRevokeReset()
                } else if (!dataManager.getVingCardInvitationCode().isNullOrEmpty() && !dataManager.isVingCardEndPointSetup()) {
                    showLoading(R.string.mka_setting_up_endpoint)
                    VingCardHelper.getInstance(context).setupInvitationCode(dataManager.getVingCardInvitationCode())
                } else if (!dataManager.isVingCardEndPointSetup()) {
                    showLoading(R.string.mka_creating_virtual_key_card)
                    VingCardHelper.getInstance(context).getVingCardInvitationCode()
                } else if (!BaseUtil.checkConnection(context)) {
                    VingCardHelper.getInstance(context).getOfflineCredential()
                } else {
                    showLoading(R.string.mka_getting_card_info)
                    VingCardHelper.getInstance(context).updateEndpoint()
                }
            }
        }

        vingCardViewModel.observeOnVingcardState().observe(lifecycleOwner) { state ->
            Timber.d("observeOnVingcardState, vingcardState: $state")
            when (state) {
                VINGCARD_RESETTING_PROGRESS, VINGCARD_REVOKING_PROGRESS -> showLoading(R.string.mka_setting_up)
                VINGCARD_INVITATION_CODE_SETUP_PROGRESS -> showLoading(R.string.mka_creating_virtual_key_card)
                VINGCARD_INVITATION_CODE_SETUP_SUCCESS -> showLoading(R.string.mka_setting_up_endpoint)
                VINGCARD_SAVE_CARD_CODE_PROGRESS, VINGCARD_END_POINT_UPDATE_PROGRESS -> showLoading(R.string.mka_getting_card_info)
                VINGCARD_INVITATION_CODE_SETUP_ERROR, VINGCARD_END_POINT_SETUP_ERROR -> showRetryOption(TAG_INVITATION_CODE)
                VINGCARD_SAVE_CARD_CODE_ERROR -> showRetryOption(TAG_SAVE_CARD)
                VINGCARD_END_POINT_UPDATE_ERROR, VINGCARD_REVOKE_ERROR -> showRetryOption(TAG_RETRY)
                VINGCARD_REVOKE_SUCCESS -> {
                    showKeyRevokeReset()
                    mkaViewModel.observeOnMobileKeySetup().postValue(false)
                }
            }
        }

        vingCardViewModel.observeOnVingcardKeysList()?.observe(lifecycleOwner) { keys ->
            if (keys.isNullOrEmpty()) {
                showRetryOption(TAG_RETRY, R.string.access_key_generation_in_progress)
            } else {
                pbLoading?.gone()
                tvLoadingInfo?.gone()
                tvAction?.gone()
            }
        }
    }

    /**
     * The position is 0-based, so position 0 is shown as key number 1.
     */
    fun setKeyCardNumber(position: Int) {
        tvKeyOrderNumber?.text = context.getString(R.string.mka_key_number).format(position + 1)
    }

    fun setVingCardKeyInformation(mobileAccessKey: MobileAccessKey) {
        this.mobileAccessKey = mobileAccessKey
        mobileAccessKey.mobileKey?.let { mobileKey ->
            clKeyInfo?.bringToFront()
            clKeyInfo?.visible()
            tvCardCode?.text = if (mobileKey.cardNumber.isNullOrEmpty()) {
                context.getString(R.string.none)
            } else {
                mobileKey.cardNumber
            }
            // A missing or short date shows "none".
            val expiration = DateUtils.getDateToFormat("MMM d yyyy", mobileKey.endDate).ifEmpty { null }
            tvExpirationDate?.text = expiration ?: context.getString(R.string.none)
            tvMobileId?.text = mobileKey.externalId
        }
    }

    private fun showLoading(textId: Int) {
        tvLoadingInfo?.text = context.getString(textId)
        tvLoadingInfo?.visible()
        pbLoading?.visible()
        tvAction?.gone()
    }

    private fun showRetryOption(tag: String, textId: Int = R.string.operation_failed_try_again) {
        pbLoading?.gone()
        tvLoadingInfo?.text = context.getString(textId)
        tvLoadingInfo?.visible()
        tvAction?.text = context.getString(R.string.common_retry)
        tvAction?.tag = tag
        tvAction?.visible()
    }

    private fun showKeyRevokeReset() {
        pbLoading?.gone()
        tvLoadingInfo?.text = context.getString(R.string.common_support_reset_mobile_credential)
        tvLoadingInfo?.visible()
        tvAction?.text = context.getString(R.string.common_reset)
        tvAction?.tag = TAG_RESET
        tvAction?.visible()
    }
}
