/*
 * Renders the Mindbody information tab entirely from the states of its view model; the buttons
 * only report taps. Each emitted state sets the HTML text and the visibility of the heat map link,
 * header, page and close button. It also loads the heat map address when the page is shown.
 * Loading starts after the collector is launched, and a server error offers a retry that fetches
 * again.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMindbodyInformationBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.utils.BaseUtil
import kotlinx.coroutines.launch

/**
 * The information tab of the fitness classes: the property's information text, and the heat map
 * page behind a link that the close button hides again.
 */
class MindbodyInformationFragment : BaseFragment() {

    val viewModel: MindbodyInformationViewModel by viewModels()
    lateinit var binding: FragmentMindbodyInformationBinding

    companion object {
        fun newInstance(): MindbodyInformationFragment {
            val fragment = MindbodyInformationFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMindbodyInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvHeatMap.setOnClickListener { viewModel.openHeatMapView() }
        // Neither click changes a view directly; the next emitted state does.
        binding.tvClose.setOnClickListener { viewModel.closeHeatMapView() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mindbodyInformationEvent.collect { state ->
                binding.progressBar.setVisible(state.isLoading)
                if (state.isServerErrorOccurred) {
                    // The retry action runs the same fetch as the first load.
                    displayErrorWithActionListener(getString(R.string.common_unexpected_error)) {
                        viewModel.fetchMindbodyInformation()
                    }
                }
                // The HTML is set again on every state, even when only visibility changed.
                BaseUtil.setWebViewHtmlContent(context, state.mindbodyInformationText, binding.webViewContent, dataManager)
                binding.tvHeatMap.setVisible(state.isHeatMapViewEnabled)
                binding.viewHeader.setVisible(state.isInformationLabelShown)
                binding.layoutHeatMap.setVisible(state.isHeatMapViewShown)
                binding.tvClose.setVisible(state.isCloseButtonShown)
                binding.webViewHeatMapContent.setVisible(state.isHeatMapTxtViewVisible)
                // Any state with the page shown reloads the heat map address, so repeated such
                // states reload it.
                if (state.isHeatMapViewShown) {
                    state.heatMapText?.let { binding.webViewHeatMapContent.loadUrl(it) }
                }
            }
        }
        viewModel.fetchMindbodyInformation()
    }
}
