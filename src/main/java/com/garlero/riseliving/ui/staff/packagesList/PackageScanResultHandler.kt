/*
 * Turns ML Kit text recognized on a package label into a prefilled new-package screen. It walks
 * every block, line and element, letting the fragment's getNames collect name pairs and taking a
 * carrier from all-letter words found in the known carrier list. It then looks up residents by
 * name prefix and launches CreateNewPackageActivity through createPackageResultLauncher for the
 * first match. When none match, it hides progress and reports a failed scan.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.content.Intent
import com.google.mlkit.vision.text.Text
import com.garlero.riseliving.R
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.ui.staff.packagesScan.CreateNewPackageActivity
import com.garlero.riseliving.utils.LocaleHelper
import timber.log.Timber

class PackageScanResultHandler(private val fragment: PackageHomeFragment) : Function1<Text, Unit> {
    override fun invoke(firebaseVisionText: Text) {
        Timber.d("PackageHomeFragment - onActivityResult - ****9***");
        Timber.d("PackageHomeFragment - getPackageInfo - firebaseVisionText: $firebaseVisionText");

        // Defaults to the generic carrier string; it stays null if the fragment has no context.
        var carrierName: String? = fragment.context?.resources?.getString(R.string.common_general)

        val cleanNamesList: ArrayList<Pair<String, String>> = ArrayList()

        for (textBlock in firebaseVisionText.textBlocks) {
            // A fresh lastName list per text block means getNames shares it only across lines of
            // the same block.
            val lastName: ArrayList<String> = ArrayList()
            for (textLine in textBlock.lines) {
                fragment.getNames(textLine.text, cleanNamesList, lastName)

                for (ele in textLine.elements) {
                    // Only purely alphabetic words are compared, in lowercase, so a label word
                    // "Acme" matches a list entry "acme". A later match overwrites an earlier one,
                    // so the last carrier word found wins.
                    if ("^[a-zA-Z]+\$".toRegex().containsMatchIn(ele.text)) {
                        if (Constants.AVAILABLE_CARRIERS_SMALL_LETTERS.contains(ele.text.lowercase(
                                LocaleHelper.getLocale())))
                        {
                            Timber.d("PackageHomeFragment - getPackageInfo - carrierName: "+ele.text)
                            carrierName = ele.text
                        }
                    }
                }
            }
        }
        for (cleanName in cleanNamesList) {
            // The lookup uses at most two characters of the pair's trimmed first value,
            // lowercased: "Maria" gives "ma", while "J" stays "j".
            val namePrefix = if (cleanName.first.trim().length <= 2) {
                cleanName.first.trim().lowercase(LocaleHelper.getLocale())
            } else {
                cleanName.first.trim().substring(0, 2).lowercase(LocaleHelper.getLocale())
            }
            val contact = fragment.dbHelper.findUserForPackageScanning(namePrefix, cleanName.second)
            Timber.d("PackageHomeFragment - onActivityResult - ****10***");
            if (contact != null) {
                val bundle = fragment.getPackageScanBundle()
                bundle.putString("unitId", contact.unitsId)
                bundle.putString("residentId", contact.id)
                bundle.putString("name", contact.userDisplayName)
                bundle.putString("unit", contact.unit?.unitNumber)
                contact.unit?.isUnitEnable?.let { bundle.putBoolean("isInUnitPackageLocation", it) }
                bundle.putString("carrier", carrierName)
                bundle.putBoolean("hasPackageInfo", true)
                bundle.putString("PACKAGE_SCAN_ANALYTICS_NAME", fragment.analyticsNames.staffPackageAutoScan)
                bundle.putString("PACKAGE_SCAN_TYPE", "1")
                Timber.d("PackageHomeFragment - onActivityResult - ****11***");
                fragment.hideProgress()
                val createNewPackageIntent = Intent(fragment.context, CreateNewPackageActivity::class.java)
                createNewPackageIntent.putExtras(bundle)
                fragment.createPackageResultLauncher.launch(createNewPackageIntent)
                // Only the first matching resident is used
                return
            }
        }
        // Reached when no pair matched a resident, including when getNames found no names at all.
        Timber.d("PackageHomeFragment - onActivityResult - ****12***");
        fragment.hideProgress()
        fragment.scanFailedIntent()
    }
}
