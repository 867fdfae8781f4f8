/*
 * Returns the fragment it was built with, unchanged, wherever a no-argument Fragment producer is
 * expected.
 */
package com.garlero.riseliving.ui.common.packageDetail

import androidx.fragment.app.Fragment

internal class ViewModelsFragment(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
