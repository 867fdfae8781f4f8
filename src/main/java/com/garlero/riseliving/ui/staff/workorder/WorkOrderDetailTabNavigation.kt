package com.garlero.riseliving.ui.staff.workorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.Utils

/**
 * A message with a single OK button.
 */
fun showCustomMessageDialog(activity: Activity, message: String) {
    Utils.showAlertDialog(activity, null, message, activity.getString(R.string.common_ok), onOkClick = {})
}

/**
 * Opens targetActivity with the bundle; its result comes back to the given fragment.
 */
fun Fragment.startActivityForResult(context: Context?, targetActivity: Class<*>, bundle: Bundle?, requestCode: Int, fragment: Fragment) {
    val intent = Intent(context ?: return, targetActivity)
    bundle?.let { intent.putExtras(it) }
    fragment.startActivityForResult(intent, requestCode)
}
