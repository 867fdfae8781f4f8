/*
 * Inflates the Dallanex elevator layout with view binding and keeps the binding in a public field.
 * newInstance sets the given bundle, which may be null, as the fragment's arguments, and
 * onViewCreated adds nothing beyond the base class.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.databinding.FragmentDallanexElevatorBinding
import com.garlero.riseliving.ui.base.BaseFragment

class DallanexElevatorFragment: BaseFragment() {

    var fragmentDallanexElevatorBinding: FragmentDallanexElevatorBinding? = null

    companion object {
        fun newInstance(bundle: Bundle?): DallanexElevatorFragment {
            val fragment = DallanexElevatorFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Each onCreateView replaces the stored binding with a fresh one, inflated without
        // attaching to the container, because the fragment manager attaches the returned root
        // itself.
        fragmentDallanexElevatorBinding =
            FragmentDallanexElevatorBinding.inflate(inflater, container, false)

        return fragmentDallanexElevatorBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
