/*
 * Builds MindbodyInformationViewModel over an anonymous repository that returns a fixed Result, so
 * each test picks the fetch outcome without any network. A test calls fetchMindbodyInformation and
 * reads mindbodyInformationEvent.value for the resulting state. Some tests then call
 * openHeatMapView and closeHeatMapView in turn, reading the state again after each call.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody

import android.app.Application
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository.IMindbodyInformationRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Fitness information tab: the view model turns the stored studio configuration into the
 * tab's state, opens and closes the heat map page, and reports a missing configuration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MindbodyInformationTest {

    private fun viewModel(result: Result<MindbodyConfigurationData>) =
        MindbodyInformationViewModel(object : IMindbodyInformationRepository {
            // The same result object is returned on every call.
            override fun fetchMindbodyInformation() = result
        })

    @Test
    fun theHeatMapAddressGetsAScheme_andTheHeatMapPageOpensAndCloses() {
        val config = MindbodyConfigurationData().apply {
            heatMapText = "heatmap.example/harborview"
            mindbodyInformationText = "<p>Studio hours</p>"
        }
        val model = viewModel(Result.Success(config))
        model.fetchMindbodyInformation()

        // The state is read right after the call, with no waiting, so these checks pass only if
        // the fetch updates the state before it returns.
        var state = model.mindbodyInformationEvent.value
        assertEquals("https://heatmap.example/harborview", state.heatMapText)
        assertEquals("<p>Studio hours</p>", state.mindbodyInformationText)
        assertFalse(state.isServerErrorOccurred)
        assertFalse(state.isHeatMapViewShown)

        model.openHeatMapView()
        state = model.mindbodyInformationEvent.value
        // Opening shows the page, its close button and the heat map text view together.
        assertTrue(state.isHeatMapViewShown && state.isCloseButtonShown && state.isHeatMapTxtViewVisible)

        model.closeHeatMapView()
        state = model.mindbodyInformationEvent.value
        // Closing hides the page and its button, and the information label comes back.
        assertFalse(state.isHeatMapViewShown || state.isCloseButtonShown)
        assertTrue(state.isInformationLabelShown)
    }

    @Test
    fun aSuccessfulFetchEndsLoading_andOnlyAnInformationTextEnablesTheHeatMapLinkWithoutTheLabel() {
        // The configuration has an information text but no heat map address.
        val model = viewModel(Result.Success(MindbodyConfigurationData().apply { mindbodyInformationText = "<p>Studio hours</p>" }))
        model.fetchMindbodyInformation()

        val state = model.mindbodyInformationEvent.value
        assertFalse(state.isLoading)
        assertTrue(state.isHeatMapViewEnabled)
        // With no heat map address, the label stays hidden even though the heat map link is
        // enabled.
        assertFalse(state.isInformationLabelShown)
    }

    @Test
    fun noStoredConfiguration_orAnEmptyOne_isAnError() {
        // A failed fetch must set the error flag.
        val missing = viewModel(Result.Failure(Exception("no configuration")))
        missing.fetchMindbodyInformation()
        assertTrue(missing.mindbodyInformationEvent.value.isServerErrorOccurred)

        // A successful result holding an all-default configuration is reported as an error, just
        // like a failure.
        val empty = viewModel(Result.Success(MindbodyConfigurationData()))
        empty.fetchMindbodyInformation()
        assertTrue(empty.mindbodyInformationEvent.value.isServerErrorOccurred)
    }
}
