/*
 * Shows one Mindbody class and its booking actions, drawing everything from the states its own
 * view model emits. The class arrives through the activity-scoped list view model and is handed to
 * the detail view model; the buttons only forward to it. When the view is torn down after the
 * enrolment changed, the updated class goes back into the shared view model. A fragment result
 * then tells the list which index to redraw and whether the user is now enrolled.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.databinding.FragmentMindbodyClassDetailBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassDetailUIState
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import kotlinx.coroutines.launch

/**
 * One fitness class: its details, and booking, cancelling, registering with the studio or paying
 * for it. The class comes from the list screen through the activity's shared view model; when the
 * enrolment changed, the list is told which row to redraw ("ITEM_INDEX").
 */
class MindbodyClassDetailFragment : BaseFragment() {

    val viewModel: MindbodyClassDetailViewModel by viewModels()
    /**
     * Activity scope lets this screen and the class list share the chosen class and its index.
     */
    private val sharedViewModel: MindbodyClassesListViewModel by activityViewModels()
    lateinit var binding: FragmentMindbodyClassDetailBinding

    companion object {
        fun newInstance(args: Bundle): MindbodyClassDetailFragment {
            return MindbodyClassDetailFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMindbodyClassDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.btnBookClass.setOnClickListener { viewModel.bookClass() }
        binding.btnCancelEnrollment.setOnClickListener { viewModel.cancelClass() }
        binding.btnRegisterToMindbody.setOnClickListener { viewModel.registerUser() }
        binding.btnPayForClass.setOnClickListener {
            context?.let {
                // The payment page address comes from the property's Mindbody settings, not from
                // the class.
                BaseUtil.openWebUrl(it, dbHelper.validateSettingPropertyData?.mindbodyPropertySettings?.paymentURL)
            }
        }

        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and the binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mindbodyClassesDetailEvent.collect { state -> showState(state) }
        }

        // The chosen class is handed over before its details are requested.
        viewModel.displayMindbodyClassDetail(sharedViewModel.mindbodyClasses)
        viewModel.getClassDetail()
    }

    private fun showState(state: MindbodyClassDetailUIState) {
        // The state also goes to the layout for its own data binding expressions.
        binding.uiState = state
        binding.tvClassName.text = state.className
        binding.tvClassTimings.text = state.classTimings
        binding.tvClassDescription.text = state.classDescription
        binding.tvClassLocation.text = state.classLocation
        binding.tvClassInstructor.text = state.classInstructor
        binding.tvAvailableSpots.text = state.availableSpots
        binding.btnBookClass.setVisible(state.showBookClass)
        binding.btnCancelEnrollment.setVisible(state.showCancelClass)
        binding.btnRegisterToMindbody.setVisible(state.showRegisterMindbodyButton)
        binding.btnPayForClass.setVisible(state.showPayForClass)
        binding.llPaymentRequired.setVisible(state.showPaymentRequiredLabel)
        binding.tvNoSpotsAvailableLabel.setVisible(state.showNoSpotsAvailable)
        // Both no-spots labels follow the same flag.
        binding.tvEnrollUsingMindbodyPortalLabel.setVisible(state.showNoSpotsAvailable)
        // The spinner covers both class loading and studio registration.
        binding.progressBar.setVisible(state.showProgressBar || state.shouldShowUserRegisterLoading)
        // Without an image address, the current image is left as it is.
        if (state.imageUrl != null) {
            ViewUtil.loadImage(state.imageUrl, binding.ivClassDetailImage, requireContext(), false, binding.progressBarMindbodyClassDetailImage)
        }
        if (!state.message.isNullOrEmpty()) {
            displayMessage(state.message)
            // Clearing the message keeps a later state from showing it again.
            viewModel.clearErrorMessage()
        }
    }

    override fun onDestroyView() {
        // The list redraws the row of this class when its enrolment changed here.
        if (viewModel.updateListItem) {
            sharedViewModel.mindbodyClasses = viewModel.mindBodyClasses
            // enrolled is false when the class is null.
            setFragmentResult("ITEM_INDEX", bundleOf("index" to sharedViewModel.index, "enrolled" to (viewModel.mindBodyClasses?.isEnrolled == true)))
        }
        super.onDestroyView()
    }
}
