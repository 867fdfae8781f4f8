/*
 * Dispatches deferred work on an untyped target by classId. Id 0 starts the BLE scan that feeds
 * BleScanCallback, 2 requests a larger GATT MTU, and 3 saves cardholder data and resyncs the API
 * model. The other ids forward a Room query, scroll a comments list, reset a payment amount, or
 * post follow-up work for a task detail view. Each branch casts target to its own type, so the id
 * and target must match.
 */
package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothGatt
import android.os.ParcelUuid
import androidx.room.QueryInterceptorStatement
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragmentRunnable
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings

class ScanTaskRunnable2(
    private val target: Any,
    private val classId: Int
) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val id = target as BleScanner
                // Holding scanLock keeps this start from interleaving with other code that
                // synchronizes on the same lock. A new BleScanCallback is stored on the scanner
                // before the scan starts, and results are delivered on the scanner's handler.
                synchronized(id.scanLock) {
                    val scanner = BluetoothLeScannerCompat.getScanner()
                    // setLegacy(false) lets the scan report extended advertisements as well as
                    // legacy ones. Hardware batching is requested where supported, and batched
                    // results reach onBatchScanResults, which only logs them.
                    val settings = ScanSettings.Builder().setLegacy(false).setScanMode(2)
                        .setUseHardwareBatchingIfSupported(true).build()
                    val filters = ArrayList<ScanFilter>()
                    // Only advertisements carrying this service UUID are delivered to the
                    // callback.
                    filters.add(
                        ScanFilter.Builder()
                            .setServiceUuid(ParcelUuid.fromString("0000fe04-0000-1000-8000-00805f9b34fb")).build()
                    )
                    try {
                        OpenpathLogging.d("start scanning")
                        val callback = BleScanCallback(id)
                        id.scanCallback = callback
                        scanner.startScan(filters, settings, callback, id.handler)
                        // scanning is set only after startScan returns; an IllegalStateException
                        // leaves it unchanged and is only logged.
                        id.scanning = true
                    } catch (e: IllegalStateException) {
                        OpenpathLogging.e("error at starting ble scan: " + e.message)
                    }
                }
            }
            1 -> {
                val self = target as QueryInterceptorStatement
                val query = self.mBindArgsCache
                self.mQueryCallback.onQuery(self.mSqlStatement, query)
            }
            2 -> {
                (target as BluetoothGatt).requestMtu(256)
            }
            3 -> {
                val databaseInstance = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().application)
                // The cardholder is saved only when a database instance was returned; the model
                // sync runs after the database is closed.
                if (databaseInstance != null) {
                    KSDatabaseUtil.saveCardholderData(databaseInstance, target as KSCardHolderData)
                }
                KSDatabaseUtil.closeDatabase(databaseInstance)
                KSAPIServiceDataModel.getInstance().sync()
            }
            4 -> {
                val fragment = target as CommentsFragment
                // Scrolls to the last comment; nothing happens when the fragment has no recycler
                // view.
                fragment.recyclerView?.scrollToPosition(fragment.commentList.size - 1)
            }
            5 -> {
                val activity = target as SpecifyAmountActivity
                activity.setAmount("Amount Due: \$0.00\nProcessing Fees: \$0.00\n Total Due: \$0.00")
            }
            else -> {
                val fragment = target as TaskDetailFragment
                // The follow-up runnable is posted to the comment block view, so it runs on that
                // view's message queue. If the binding or any view in the chain is null, nothing
                // is posted.
                fragment.binding?.commentLayout?.clCommentBlock?.post(TaskDetailFragmentRunnable(fragment, 0))
            }
        }
    }
}
