package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.garlero.riseliving.ui.base.BaseActivity

/**
 * Holds the offer details screen of one lease term, opened from the renewal list.
 */
class RenewalOfferDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            val fragment = RenewalOfferDetailsFragment.newInstance(bundleOf(TERM_ID to intent.getStringExtra(TERM_ID)))
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }

    companion object {
        fun newInstance(context: Context?, termId: String?): Intent =
            Intent(context, RenewalOfferDetailsActivity::class.java).putExtra(TERM_ID, termId)
    }
}
