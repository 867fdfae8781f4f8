/*
 * Shows the about-app screen. The layout is inflated into a binding, and this fragment is the
 * click listener for the back, privacy, rate and terms views. onClick picks a branch by view id:
 * go back, open a flavor URL in a web view, or start the rating check. onResume logs a screen
 * view.
 */
package com.garlero.riseliving.ui.common.aboutApp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.garlero.riseliving.AppRater
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAboutAppBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.utils.FlavorUtil

@Suppress("DEPRECATION")
class AboutAppFragment : BaseFragment(), View.OnClickListener {

  /**
   * Set in onCreateView, so onViewCreated and onClick depend on that having run first.
   */
  lateinit var binding: FragmentAboutAppBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentAboutAppBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      ivBack.setOnClickListener(this@AboutAppFragment)
      clPrivacy.setOnClickListener(this@AboutAppFragment)
      clRateTheApp.setOnClickListener(this@AboutAppFragment)
      clTermsAndConditions.setOnClickListener(this@AboutAppFragment)

      // The label is the localized prefix followed by a fixed version suffix.
      binding.tvVersion.text = resources.getString(R.string.common_app_version) + " v24.10.100"
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Sets FLAG_SECURE on the host activity's window as this fragment is destroyed, which blocks
    // screenshots of that window from then on.
    activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
  }

  override fun onClick(v: View?) {
    // A null view gives a null id, which matches no branch, so nothing happens; unlisted ids are
    // ignored the same way.
    when(v?.id) {
      binding.ivBack.id -> {
        activity?.onBackPressed()
      }
      binding.clPrivacy.id -> {
        val privacyPolicyUrl =  FlavorUtil.privacyPolicyUrl
        WebViewHelper.openWebUrl(context, privacyPolicyUrl)
      }
      binding.clRateTheApp.id -> {
        // Skipped when the fragment is not attached to an activity.
        activity?.let { AppRater.checkForShowRateDialog(it, dataManager, dbHelper) }
      }
      binding.clTermsAndConditions.id -> {
        val termsConditionUrl =  FlavorUtil.termsConditionUrl
        WebViewHelper.openWebUrl(context, termsConditionUrl)
      }
    }
  }

  companion object {
    fun newInstance(args: Bundle) = AboutAppFragment().apply {
      arguments = args
    }
  }

  override fun onResume() {
    super.onResume()
    // Residents get the resident screen name; every other user is logged under the staff screen
    // name.
    if (dataManager.isResident) {
      sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfileAboutApp)
    } else {
      sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfileAboutApp)
    }
  }

}
