/*
 * Shows each language as a row with its name and a check mark, and turns a tap into a language
 * change. A tap clears the selected flag on every selected entry and asks the view model to load
 * each of those abbreviations, then the tapped one. It then applies the tapped locale through
 * LocaleHelper, stores the returned context on the shared view model and calls updateLanguage. The
 * list is the one the fragment built, so flag changes here are visible there.
 */
package com.garlero.riseliving.ui.common.change_language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ViewChangeLanguageBinding
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.LocaleHelper

class ChangeLanguageRVAdapter(
    val languageList: ArrayList<LanguageMaster>,
    val viewModel: ChangeLanguageViewModel,
    val sharedViewModel: SharedViewModel,
    val dataManager: DataManager
) :
    RecyclerView.Adapter<ChangeLanguageRVAdapter.ChangeLanguageViewHolder>() {

    override fun getItemCount(): Int {
        return languageList.size
    }

    /**
     * to set data with view
     */
    override fun onBindViewHolder(holder: ChangeLanguageViewHolder, position: Int) {
        // Rows are recycled, so bind sets the text, click listener and check visibility again on
        // every call.
        return holder.bind(languageMaster = languageList[position])
    }

    /**
     * to create view holder for onBindView
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeLanguageViewHolder {
        return ChangeLanguageViewHolder(
            binding = ViewChangeLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Inner so the click handler can reach the adapter's list, view models and data manager.
     */
    inner class ChangeLanguageViewHolder(val binding: ViewChangeLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * To set data to view
         */
        fun bind(languageMaster: LanguageMaster) {
            binding.tvLanguage.text = languageMaster.language
            binding.clLanguage.setOnClickListener {
                languageList.forEach { item ->
                    if (item.isSelected == true) {
                        item.isSelected = false
                        item.languageAbbreviation.let { it1 -> viewModel.loadLanguage(it1) }
                    }
                }
                languageMaster.languageAbbreviation.let { it1 -> viewModel.loadLanguage(it1) }
                // If the tapped entry has no locale, this is null and that null is still stored on
                // the shared view model.
                val localeContext = languageMaster.locale?.let {
                    LocaleHelper.setLocale(
                        binding.root.context,
                        it, dataManager
                    )
                }
                sharedViewModel.localeContext = localeContext
                viewModel.updateLanguage(languageMaster)
                sharedViewModel.onShowSnackbarAction = true
            }
            if (languageMaster.isSelected == true) {
                binding.ivCheck.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the check's space reserved in every row.
                binding.ivCheck.visibility = View.INVISIBLE
            }

        }
    }
}
