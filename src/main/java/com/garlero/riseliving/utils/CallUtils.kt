/*
 * Places phone calls. begForPermission asks for the call permission, and callPhoneNumber checks
 * that permission each time it runs, so a call made before the user answers falls back to the
 * dialer.
 */
package com.garlero.riseliving.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object CallUtils {
    private const val REQUEST_CALL_PHONE = 2002

    /**
     * Asks for the phone-call permission unless it is already granted.
     */
    fun begForPermission(activity: Activity) {
        // Only asks while the permission is missing, so calling this again after it has been
        // granted shows no prompt.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CALL_PHONE)
        }
    }

    /**
     * Calls the number when the permission is granted, otherwise opens the dialer with it.
     */
    fun callPhoneNumber(context: Context, phoneNumber: String?) {
        // Blank or null numbers do nothing; no intent is sent.
        if (phoneNumber.isNullOrBlank()) return
        val uri = Uri.parse("tel:" + phoneNumber.trim())
        val canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
        // ACTION_CALL needs the granted permission and throws without it, so only ACTION_DIAL is
        // sent when it is missing.
        val intent = Intent(if (canCall) Intent.ACTION_CALL else Intent.ACTION_DIAL, uri)
        // Starting an activity from a context that is not an Activity requires a new task, or the
        // call throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
