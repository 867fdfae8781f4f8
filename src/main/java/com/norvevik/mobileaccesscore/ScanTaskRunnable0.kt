/*
 * Runs one of three deferred actions on an untyped target, chosen by classId. Id 0 stops the BLE
 * scan, 1 passes a Room statement's SQL and bound arguments to its query callback, and any other
 * id reloads the cardholder lists of a KSAPIServiceDataModel from the database. The target must
 * have the type its id expects, or the cast throws ClassCastException.
 */
package com.norvevik.mobileaccesscore

import android.content.Context
import androidx.room.QueryInterceptorStatement
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.logger.utility.DallanexLogger
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil

class ScanTaskRunnable0(
    private val target: Any,
    private val classId: Int
) : Runnable {
    override fun run() {
        when (classId) {
            0 -> (target as BleScanner).stopScan2()
            1 -> {
                val self = target as QueryInterceptorStatement
                val query = self.mBindArgsCache
                self.mQueryCallback.onQuery(self.mSqlStatement, query)
            }
            else -> {
                val model = target as KSAPIServiceDataModel
                val appContext: Context? = DallanexManager.getInstance().appContext
                DallanexLogger.i("KSAPIServiceDataModel", "Syncing API Model")
                // Without an application context nothing is read and the model keeps its previous
                // lists. With a context, every list is replaced from the same database instance,
                // which is closed afterwards.
                if (appContext != null) {
                    val databaseInstance = KSDatabaseUtil.getDatabaseInstance(appContext)
                    model.cardHolderDataList = KSDatabaseUtil.getCardholdersData(databaseInstance)
                    model.cardHolderConfigurationDataList = KSDatabaseUtil.getCardholdersConfigurationData(databaseInstance)
                    model.cardDetailsList = KSDatabaseUtil.getCardDetailsList(databaseInstance)
                    model.cardHolderAppInfoList = KSDatabaseUtil.getCardholderAppInfo(databaseInstance)
                    model.userPreferenceModels = KSDatabaseUtil.getCardholdersUserPreferences(databaseInstance)
                    KSDatabaseUtil.closeDatabase(databaseInstance)
                    DallanexLogger.i("KSAPIServiceDataModel", "API Model successfully synced.")
                } else {
                    DallanexLogger.e("KSAPIServiceDataModel", "Null Context, Can not initialize database.")
                }
            }
        }
    }
}
