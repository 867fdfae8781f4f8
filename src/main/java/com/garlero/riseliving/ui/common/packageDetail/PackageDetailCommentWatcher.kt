/*
 * Shows or hides the signature and camera icons on the package detail screen as the comment text
 * changes: both are hidden while any comment is typed, and clearing it brings them back.
 */
package com.garlero.riseliving.ui.common.packageDetail

import android.text.Editable
import android.text.TextWatcher

import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible

class PackageDetailCommentWatcher(
    val fragment: PackageDetailFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Do Nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Do Nothing
    }

    override fun afterTextChanged(s: Editable) {
        fragment.apply {
            if (s.length > 0) {
                fragmentPackageDetailBinding.commentLayout.ivSignature.gone()
                ivCamera?.gone()
            } else {
                // The signature reappears only for staff users on an unsigned package, and a null
                // isSigned also keeps it hidden.
                fragmentPackageDetailBinding.commentLayout.ivSignature.setVisible(
                        !dataManager.isResident && (isSigned == false))
                ivCamera?.visible()
            }
        }
    }
}
