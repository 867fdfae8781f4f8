/*
 * Range listener whose callback has no body, so every lock-in-range update is ignored.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import com.garlero.riseliving.ui.resident.automation.common.LockTrigger

class ScanConfigLockInRangeListener : LockTrigger.LockInRangeListener {
    override fun onLockInRange(lockInRange: Boolean) {}
}
