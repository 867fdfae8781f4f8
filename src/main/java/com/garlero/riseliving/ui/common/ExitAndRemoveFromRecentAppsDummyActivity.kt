/*
 * An activity that finishes itself as soon as it is created, showing nothing.
 */
package com.garlero.riseliving.ui.common

import android.os.Bundle

import com.garlero.riseliving.ui.base.BaseActivity

class ExitAndRemoveFromRecentAppsDummyActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
