package com.garlero.riseliving.ui.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import io.realm.Realm
import javax.inject.Inject
import timber.log.Timber

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var mRealm: Realm

    @Inject
    lateinit var dbHelper: DBHelper

    /**
     * Logs the screen name and corresponding class name in order to calculate basic screen specific information
     *
     * @param screenName    The Screen Name for which the particular screen is to be logged.
     * @param fbScreenName  Analytics names used to resolve the property name
     */
    fun sendFirebaseAnalyticsScreenView(screenName: String?, fbScreenName: AnalyticsNames?) {
        // Analytics are sent only when the base URL is the production URL; any other environment
        // sends nothing.
        if (dataManager.baseUrl == BaseUtil.prodUrl ) {
            val propertyName = dataManager.propertyName
            val userId = dataManager.userId
            val mFirebaseAnalytics = AnalyticsApplication.getFirebaseAnalytics()
            // A null fbScreenName gives a null value here, which Firebase treats as clearing
            // property_name.
            mFirebaseAnalytics?.setUserProperty(
                "property_name",
                fbScreenName?.getPropertyName(propertyName)
            )
            mFirebaseAnalytics?.setUserId(userId)
            Timber.d("BaseBottomSheetDialogFragment: sendFirebaseAnalyticsScreenView:: $propertyName -- $screenName - ${javaClass.simpleName}")
            // setCurrentScreen needs the host activity, so the screen view is skipped once the
            // fragment is detached. The class name is sent as the screen class.
            activity?.let { mFirebaseAnalytics?.setCurrentScreen(it, screenName, javaClass.simpleName) }
        }
    }

}
