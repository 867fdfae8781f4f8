/*
 * Chooses URLs, string resources and a notification color for the current build flavor.
 * BuildConfig.FLAVOR is compared, ignoring case, against fixed flavor names, and any other flavor
 * gets the default. The object holds no state, so each getter works out its value again on every
 * read. getAgreeTermAndPolicy builds its default message from termsConditionUrl and
 * privacyPolicyUrl.
 */
package com.garlero.riseliving.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.garlero.riseliving.BuildConfig
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager

/** Util class for flavor to set app properties, variables and constants. */
object FlavorUtil {

    /**
     * Returns false for every DataManager; the theme mode read on the next line does not change
     * the result.
     */
    fun isLightThemeFlavorForConciergeCustomBg(dataManager: DataManager) : Boolean {
        dataManager.getSelectedThemeMode
        return false
    }

    fun getNotificationIconColor(context: Context): Int {
        return ContextCompat.getColor(context, notificationIconColorRes)
    }

    /**
     * A color resource id rather than a color; getNotificationIconColor resolves it through
     * ContextCompat.
     */
    val notificationIconColorRes: Int
        get() = R.color.push_notification_icon_color


    /**
     * Only madison550 and residentexp have their own privacy URLs; every other flavor shares the
     * default.
     */
    val privacyPolicyUrl: String
        get() {
            return when {
                BuildConfig.FLAVOR.equals(
                    "madison550",
                    ignoreCase = true
                ) -> {
                    "https://building-site.example/privacy/"
                }
                BuildConfig.FLAVOR.equals(
                    "residentexp",
                    ignoreCase = true
                ) -> {
                    "https://www.property-manager.example/privacy"
                }
                else -> "https://www.app-platform.example/privacy"
            }
        }


    /**
     * A null context or null resources gives an empty string. The worxwell message takes no
     * arguments, while madison550 formats its message with the terms URL twice and then its
     * privacy URL.
     */
    fun getAgreeTermAndPolicy(context: Context?): String {
        if (context != null && context.resources != null) {
            if (BuildConfig.FLAVOR.equals("worxwell", ignoreCase = true)) {
                return context.resources.getString(R.string.user_worxwell_privacy_policy)
            } else if (BuildConfig.FLAVOR.equals(
                    "madison550",
                    ignoreCase = true
                )
            ) {
                return context.resources.getString(
                    R.string.user_privacy_policy_message,
                    "https://building-site.example/app-terms/",
                    "https://building-site.example/app-terms/",
                    "https://building-site.example/privacy/"
                )
            } else {
                // For residentexp this pairs the default terms URL with residentexp's own privacy
                // URL, because the two getters pick their values separately.
                return context.resources.getString(
                    R.string.user_term_of_service_privacy_policy_message,
                    termsConditionUrl,
                    privacyPolicyUrl
                )
            }
        }
        return ""
    }

    /**
     * Only madison550 has its own terms URL.
     */
    val termsConditionUrl: String
        get() {
            return if (BuildConfig.FLAVOR.equals("madison550", ignoreCase = true)) {
                "https://building-site.example/app-terms/"
            } else {
                "https://www.app-platform.example/end-user-license-agreement"
            }
        }

    /**
     * vtsaccelerate gets the attendee hint and every other flavor the typing hint; a null context
     * gives an empty string.
     */
    fun getSelectUnitHintText(context: Context?): String {
        return context?.resources?.getString(if (BuildConfig.FLAVOR.equals("vtsaccelerate", ignoreCase = true))
            R.string.user_type_attendee_here else R.string.user_begin_typing) ?: ""
    }

    /**
     * cwservices gets its own contacts label, and a null context gives an empty string.
     */
    fun getPropertyContacts(context: Context?): String {
        return context?.resources?.getString(if (BuildConfig.FLAVOR.equals(
                "cwservices", ignoreCase = true)) R.string.common_cws_contacts
        else R.string.common_property_contacts) ?: ""
    }
}
