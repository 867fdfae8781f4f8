package com.garlero.riseliving.ui.resident.packages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel

/**
 * The resident's packages: "not picked up" and "picked" tabs, each a PackageListFragment. The
 * selection view model is owned here, where the list tabs look it up as their parent's.
 */
class PackageFragment : BaseFragment() {

    private var binding: FragmentPackageBinding? = null
    var adapter: PackagePagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPackageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProvider(this).get(PackageSelectViewModel::class.java).resetPreviousInstances()
        adapter = context?.let { PackagePagerAdapter(childFragmentManager, it) }
        // Page order follows PackagePagerAdapter's titles: not picked up (status 0, sent as
        // filters[is_signed]=0), then picked (status 1).
        adapter?.addFragment(PackageListFragment.newInstance(0))
        adapter?.addFragment(PackageListFragment.newInstance(1))
        binding?.vpPager?.adapter = adapter
        binding?.tlTabs?.setupWithViewPager(binding?.vpPager)
        context?.let {
            binding?.tlTabs?.setTabTextColors(
                ContextCompat.getColor(it, R.color.inactiveTabTextColor),
                ContextCompat.getColor(it, R.color.activeTabTextColor))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
