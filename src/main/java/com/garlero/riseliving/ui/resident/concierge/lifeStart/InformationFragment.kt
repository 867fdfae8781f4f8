/*
 * Shows the property's LifeStart information as HTML and, when a heat map address is set, a link
 * that swaps itself for an embedded page loading that address. The close button hides the embedded
 * page and brings the link back. Both values are read once from the saved property settings each
 * time the view is created.
 */
package com.garlero.riseliving.ui.resident.concierge.lifeStart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.databinding.FragmentInformationBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.visible

/**
 * The LifeStart information page: the property's information text, and its heat map page behind
 * a link that the close button hides again. Both come from the property settings.
 */
class InformationFragment : BaseFragment() {

    lateinit var binding: FragmentInformationBinding

    companion object {
        fun newInstance(): InformationFragment {
            val fragment = InformationFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Settings can be absent; then both the text and the heat map are null, null is handed to
        // setWebViewHtmlContent, and the link is hidden.
        val settings = dbHelper.validateSettingPropertyData
        val heatMap = settings?.lifeStartHeatMap

        binding.progressBar.gone()
        BaseUtil.setWebViewHtmlContent(context, settings?.lifeStartInformation, binding.webViewContent, dataManager)
        // The heat map page starts hidden on every view creation.
        closeHeatMap()
        if (heatMap.isNullOrEmpty()) {
            binding.tvHeatMap.gone()
        }
        binding.tvHeatMap.setOnClickListener {
            // An address without a scheme is opened as https.
            val url = if (heatMap?.startsWith("http") == true) heatMap else "https://$heatMap"
            binding.tvHeatMap.gone()
            visible(binding.layoutHeatMap, binding.webViewHeatMapContent, binding.tvClose)
            binding.webViewHeatMapContent.loadUrl(url)
        }
        binding.tvClose.setOnClickListener {
            closeHeatMap()
            binding.tvHeatMap.visible()
        }
    }

    private fun closeHeatMap() {
        gone(binding.layoutHeatMap, binding.webViewHeatMapContent, binding.tvClose)
    }
}
