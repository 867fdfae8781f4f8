package com.garlero.riseliving.ui.staff.packagesList

import android.os.Looper
import com.garlero.riseliving.models.staff.packages.PackageFilter
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageFilterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The package tabs share one filter: a filter the home screen applies reaches the tab observing it,
 * and after the filter screens are reset a newly attached tab gets no stale filter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PackageFilterViewModelTest {

    @Test
    fun anAppliedFilterReachesTheTabsAndAResetDropsIt() {
        val viewModel = PackageFilterViewModel()
        val seen = ArrayList<PackageFilter>()
        viewModel.mutablePackageFilter.observeForever { seen.add(it) }

        viewModel.mutablePackageFilter.postValue(PackageFilter(unitId = "unit-7", carrier = "UPS", isFilterApplied = true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("unit-7"), seen.map { it.unitId })
        assertTrue(seen.single().isFilterApplied)

        viewModel.resetPreviousInstances()
        val afterReset = ArrayList<PackageFilter>()
        viewModel.mutablePackageFilter.observeForever { afterReset.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(afterReset.isEmpty())
    }
}
