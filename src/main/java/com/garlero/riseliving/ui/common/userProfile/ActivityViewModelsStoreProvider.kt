/*
 * Returns the host activity's ViewModelStore on each call; the fragment must be attached, since
 * requireActivity throws otherwise.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelsStoreProvider(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
