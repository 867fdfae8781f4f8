/*
 * Shows an app-upgrade prompt whose force flag, message and store URL are written to fragment
 * arguments by newInstance, so they survive recreation. onViewCreated reads them to choose the
 * layout. A forced upgrade hides the later button and sets a companion flag other code can query;
 * an optional upgrade shows it. When BaseUtil reports a connection, tapping update closes an
 * optional sheet, opens the store URL with an ACTION_VIEW intent and posts a click event on
 * EventBus; the optional path also clears stored upgrade preferences through the injected
 * DataManager. The sheet cannot be cancelled by back press or outside tap.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomSheetAppUpgradeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Argument keys written by newInstance and read back in onViewCreated and the update click
 * handler.
 */
const val IS_FORCE_UPGRADE = "IS_FORCE_UPGRADE"

const val UPGRADE_MESSAGE = "UPGRADE_MESSAGE"

const val PLAY_STORE_URL = "PLAY_STORE_URL"

@AndroidEntryPoint
class AppUpgradeBottomSheet : Hilt_AppUpgradeBottomSheet() {
    @Inject
    lateinit var dataManager: DataManager

    companion object {
        const val TAG = "AppUpgradeBottomSheet"
        /**
         * Lives in the companion, so it is shared by all instances and outlives any one sheet;
         * onViewCreated sets it true for a forced sheet and false otherwise.
         */
        var isForceDialogShowing = false

        /**
         * JvmName gives this function a JVM name that does not clash with the isForceDialogShowing
         * getter generated for the property.
         */
        @JvmName("forceDialogShowing")
        fun isForceDialogShowing() = isForceDialogShowing

        fun newInstance(
            isForceUpgrade: Boolean,
            forceUpgradeMsg: String?,
            playStoreUrl: String
        ): AppUpgradeBottomSheet {
            return AppUpgradeBottomSheet().apply {
                val args = Bundle()
                args.putBoolean(IS_FORCE_UPGRADE, isForceUpgrade)
                args.putString(UPGRADE_MESSAGE, forceUpgradeMsg)
                args.putString(PLAY_STORE_URL, playStoreUrl)
                arguments = args
            }
        }
    }

    private var binding: BottomSheetAppUpgradeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetAppUpgradeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the bottom-sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        binding?.tvUpdate?.let {
            // mutate gives this view its own drawable copy, so changing the radius does not affect
            // other views sharing the background; a background that is not a GradientDrawable is
            // left untouched.
            val drawable = it.background as? GradientDrawable
            drawable?.mutate()
            drawable?.cornerRadius = it.resources.getDimensionPixelSize(R.dimen.dimen_6dp).toFloat()
        }

        binding?.tvNextTime?.setOnClickListener {
            dismiss()
        }

        binding?.tvUpdate?.setOnClickListener {
            // With no connection the tap does nothing at all.
            if (BaseUtil.checkConnection(context)) {

                (arguments?.getBoolean(IS_FORCE_UPGRADE, false) == false).let {
                    if (it) {
                        dialog?.let { dialog ->
                            dialog.cancel()
                            dismiss()
                        }
                    }
                }

                // With no URL argument, BaseUtil's play market path is used instead.
                val url = (arguments?.getString(PLAY_STORE_URL) ?: BaseUtil.getPlayMarketPath())!!
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // If no app can open the URL the error is only printed, and the click event
                    // below is still posted.
                    e.printStackTrace()
                }

                // A forced upgrade posts its own event and keeps the stored preferences; an
                // optional one posts the regular event and clears them.
                if (arguments?.getBoolean(IS_FORCE_UPGRADE, false) == true) {
                    EventBus.passEvent(Event().appForceUpgradeClick)
                } else {
                    EventBus.passEvent(Event().appUpgradeClick)
                    dataManager.clearAppUpgradePreferences()
                }
            }
        }
        // Without a message argument, the default update description is shown.
        binding?.tvDescription?.text = arguments?.getString(UPGRADE_MESSAGE) ?: context?.resources?.getString(
            R.string.common_app_update_description)

        if (arguments?.getBoolean(IS_FORCE_UPGRADE, false) == true) {
            isForceDialogShowing = true
            binding?.tvNextTime?.gone()
            binding?.tvUpdate?.setMargins(context?.resources?.getDimensionPixelSize(R.dimen.dimen_8dp))
        } else {
            isForceDialogShowing = false
            binding?.tvNextTime?.visible()
            binding?.tvUpdate?.setMargins(context?.resources?.getDimensionPixelSize(R.dimen.dimen_4dp))

        }
    }

    /**
     * Makes the parent container transparent, so only the layout's own background is visible.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Any exception from show is printed and swallowed, so the caller gets no sign that the sheet
     * failed to appear.
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        try {
            show(fragmentManager, tag)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
