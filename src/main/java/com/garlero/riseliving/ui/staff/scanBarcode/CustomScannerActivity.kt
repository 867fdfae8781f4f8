/*
 * Hosts a barcode scanning view in which CaptureManager reads its scan setup from the launching
 * intent and starts decoding. Each lifecycle callback is passed on to the manager so scanning
 * pauses, resumes, saves state and stops along with the screen, and the cancel button simply
 * finishes.
 */
package com.garlero.riseliving.ui.staff.scanBarcode

import android.os.Bundle

import com.journeyapps.barcodescanner.CaptureManager
import com.garlero.riseliving.databinding.ActivityCustomScannerBinding
import com.garlero.riseliving.ui.base.BaseActivity

class CustomScannerActivity :BaseActivity(){

    private var capture: CaptureManager? = null

    private lateinit var binding: ActivityCustomScannerBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The manager needs the inflated scanner view, so it is built only after setContentView.
        capture = CaptureManager(this, binding.zxingBarcodeScanner)
        // Intent options must be applied before decode starts.
        capture!!.initializeFromIntent(intent, savedInstanceState)
        capture?.decode()

        binding.btnCancel.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, including each return from the background.
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffCustomScanner)
        capture?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }
}
