/*
 * Hands back the same fragment passed to the constructor on each call.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ViewModelsFragmentProvider2(val viewModelsFragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = viewModelsFragment
}
