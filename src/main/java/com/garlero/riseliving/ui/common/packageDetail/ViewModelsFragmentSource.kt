/*
 * Exposes the given fragment through a Function0, returning it unchanged each time.
 */
package com.garlero.riseliving.ui.common.packageDetail

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentSource(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
