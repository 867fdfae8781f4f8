/*
 * Inflates FragmentSupportBinding and wires its back arrow to HandleBackStack.onBackPressed.
 * newInstance attaches the given bundle as the fragment's arguments.
 */
package com.garlero.riseliving.ui.common.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garlero.riseliving.databinding.FragmentSupportBinding
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack

/**
 * The support screen opened from the profile menu; the back arrow leaves it.
 */
class SupportFragment : Fragment() {

    private lateinit var binding: FragmentSupportBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must not be touched before onCreateView runs.
        binding = FragmentSupportBinding.inflate(inflater, container, false)
        // Back goes through HandleBackStack, not the activity's back dispatcher.
        binding.ivBack.setOnClickListener { HandleBackStack.onBackPressed() }
        return binding.root
    }

    companion object {
        fun newInstance(args: Bundle) = SupportFragment().apply { arguments = args }
    }
}
