/*
 * Shows a "rate this app" dialog on the application's current foreground activity and sends each
 * of its three buttons down a different path. "No" opens the support flow, "yes" opens the store
 * page and "later" only closes the dialog. The dialog is inflated from a custom layout on a
 * transparent window background. Any exception while building or showing it is logged instead of
 * thrown.
 */
package com.garlero.riseliving

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import timber.log.Timber

object AppRater {
    fun checkForShowRateDialog(
        context: Activity,
        dataManager: DataManager,
        dbHelper: DBHelper
    ) {
        try {
            // A failed cast to App lands in the catch below, so the dialog is skipped and only
            // logged.
            val app = context.applicationContext as App
            // The dialog is attached to the app's current activity rather than the passed one, and
            // nothing is shown when there is none or it is finishing.
            app.currentActivity?.takeIf { !it.isFinishing }?.also { currentContext ->
                val builder = AlertDialog.Builder(currentContext)
                val inflater = currentContext.layoutInflater
                val dialogView = inflater.inflate(R.layout.dialog_rate_app, null)
                builder.setView(dialogView)
                val dialog = builder.create()
                val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
                val btnNo = dialogView.findViewById<TextView>(R.id.btnNo)
                val btnYes = dialogView.findViewById<TextView>(R.id.btnYes)
                val btnLater = dialogView.findViewById<TextView>(R.id.btnLater)
                btnYes.text = Utils.getStringWithExclamationMark(context, R.string.common_yes)
                tvTitle.text = "${context.resources.getString(R.string.user_are_you_enjoying)} ${currentContext.resources.getString(
                    R.string.vts_multifamily_app_name)}"
                // Each button dismisses the dialog first, so it is gone before the next screen or
                // intent starts.
                btnNo.setOnClickListener {
                    dialog.dismiss()
                    BaseUtil.startRiseSupport(context, dataManager, dbHelper = dbHelper)
                }
                btnYes.setOnClickListener {
                    dialog.dismiss()
                    openStore(currentContext)
                }
                btnLater.setOnClickListener {
                    dialog.dismiss()
                }

                // A transparent window background leaves only the inflated layout's own drawing
                // visible instead of the default dialog frame.
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            currentContext, R.color.transparent
                        )
                    )
                )
                dialog.show()
            }
        } catch (e: Exception) {
            // Only the exception message is logged, not the stack trace.
            Timber.e("Error to show Rate dialog %s", e.message)
        }
    }

    /**
     * Opens the app's page in the Google Play Store.
     */
    private fun openStore(context: Activity) {
        val uri = Uri.parse(BaseUtil.getPlayMarketPath())
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Not found Play Market!", Toast.LENGTH_SHORT).show()
        }
    }
}
