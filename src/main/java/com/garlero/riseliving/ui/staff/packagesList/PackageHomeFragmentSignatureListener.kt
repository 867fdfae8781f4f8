/*
 * Forwards the submitted signature's file path, which may be null, to the fragment to mark the
 * package picked up.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment

class PackageHomeFragmentSignatureListener(private val fragment: PackageHomeFragment) :
    PackageSignatureFragment.SignatureListener {
    override fun onSubmitSignature(filePath: String?) {
        fragment.doMarkPickUpPackage(filePath)
    }
}
