/*
 * Collects an email, prefilled from dataManager when one is stored, and sends it as a registration
 * request through the activity-scoped SaltoViewModel, showing progress until the returned LiveData
 * answers. On success it records the Salto account state in dataManager and sets the shared
 * registration-success LiveData so other observers in the activity can react. On error it shows
 * the message on the email field. Destroying the fragment hides progress and cancels the pending
 * request.
 */
package com.garlero.riseliving.ui.resident.automation.salto.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.databinding.SaltoRegisterLayoutBinding
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel

class SaltoRegisterDialogFragment : BaseDialogFragment() {

    private var binding: SaltoRegisterLayoutBinding ?= null
    /**
     * Scoped to the activity, so the registration-success signal set here reaches the activity and
     * other fragments that share it.
     */
    private val saltoViewModel: SaltoViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = SaltoRegisterLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
        // Cancels through the repository so a request left running does not outlive the dialog.
        saltoViewModel.cancelRequest()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        dataManager.userEmail?.let {
            binding?.etEmail?.setText(it)
        }
        registerListener()
    }

    private fun registerListener(){
        binding?.btnRegister?.setOnClickListener {
            registerUser()
        }
        binding?.ivCancel?.setOnClickListener {
            dismiss()
        }
    }

    private fun registerUser(){
        val request = SaltoCreateUserRequest().apply {
            userEmail = binding?.etEmail?.text.toString() }
        val context = requireContext()

        // Each tap asks the repository for a fresh LiveData and observes it, bound to the view
        // lifecycle.
        saltoViewModel.observeOnUserRegistration(request).let {
            showProgress()
            it?.observe(viewLifecycleOwner) { response ->
                hideDialog()
                if (response?.errorMessage.isNullOrEmpty()) {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                    // An action in the response means the e-mail already has a Salto account
                    val isActionEmpty = response.action.isNullOrEmpty()
                    // For example, a non-empty action stores emailExist as true and registered as
                    // false; an empty action stores the reverse.
                    dataManager.setSaltoUserEmailExist(!isActionEmpty)
                    dataManager.setSaltoUserRegistered(isActionEmpty)
                    dataManager.setSaltoUserEmailId(request.userEmail)
                    dataManager.setSaltoLoginRequired(true)
                    saltoViewModel.observeOnRegistrationSuccess().value = true
                } else {
                    binding?.emailWrapper?.error = response?.errorMessage
                }
            }
        }
    }
}
