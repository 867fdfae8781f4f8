/*
 * Lists the supported languages with the current one checked and reacts to the result of a
 * language change. The list comes from LocaleHelper and the data manager, and any entry whose
 * abbreviation matches the app locale's language is flagged selected before the adapter gets it.
 * When the view model reports success, the locale is applied to the activity, flags are left on
 * the activity-scoped shared view model, and the fragment goes back.
 */
package com.garlero.riseliving.ui.common.change_language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentChangeLanguageBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.utils.LocaleHelper

/**
 * This fragment shows the list of all languages.
 */
class ChangeLanguageFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentChangeLanguageBinding
    val viewModel: ChangeLanguageViewModel by viewModels()
    val sharedViewModel: SharedViewModel by activityViewModels()

    companion object {
        // Factory that attaches the caller's bundle as the fragment's arguments.
        fun newInstance(args: Bundle): ChangeLanguageFragment {
            val fragment = ChangeLanguageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only the back arrow is handled; a null view or any other id falls through the when and does
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.ivBack.id -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here and read by onClick and onViewCreated, so neither may run
        // before this.
        binding = FragmentChangeLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * To set view for fragment
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val languageList = LocaleHelper.getSupportedLanguages(dataManager)
        for (languageMaster in languageList) {
            // If no entry matches the current language, no row starts with a check mark.
            if (languageMaster.languageAbbreviation == LocaleHelper.appLocale.getLanguage()) {
                languageMaster.isSelected = true
            }
        }
        binding.rvChangeLanguage.adapter = ChangeLanguageRVAdapter(
            languageList = languageList,
            viewModel = viewModel,
            sharedViewModel = sharedViewModel, dataManager = dataManager
        )
        binding.ivBack.setOnClickListener(this)

        // Bound to the view lifecycle so the callback stops with the view; results other than
        // Success are ignored.
        viewModel.changeLanguageEvent.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                //snackbar show default success message
                sharedViewModel.localeContext = requireActivity().let { activity ->
                    LocaleHelper.setLocale(
                        activity, LocaleHelper.appLocale, dataManager
                    )
                }
                sharedViewModel.changeLanguageSuccess =
                    getString(R.string.default_successful_message)
                // Set before going back, so the shared view model already holds them when the
                // previous screen resumes.
                sharedViewModel.onShowSnackbarAction = true
                sharedViewModel.onShowAppUpdateBottomSheetAction = false
                activity?.onBackPressed()
            }
        }
    }

}
