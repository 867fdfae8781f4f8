/*
 * Wraps a fragment as a no-argument producer that returns that same instance on every call.
 */
package com.garlero.riseliving.ui.common.packageDetail

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentHost(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
