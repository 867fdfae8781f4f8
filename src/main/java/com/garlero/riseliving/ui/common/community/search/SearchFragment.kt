/*
 * Shows a full-screen dialog with a transparent background and a search field, and hands the typed
 * query to a caller-supplied listener. The binding is inflated in onCreateView and its views are
 * wired in onViewCreated. Pressing the keyboard's search action dismisses the dialog, passes the
 * text to the listener and empties the field. The clear icon and a tap on the main layout only
 * dismiss, so the listener never hears of those. The listener must be set through setListener
 * before the user searches; otherwise the query is dropped.
 */
package com.garlero.riseliving.ui.common.community.search

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSearchBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment

/**
 * This fragment handles the search UI
 *
 * @constructor Create empty Search fragment
 */
class SearchFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so any earlier access throws because it
     * is lateinit.
     */
    private lateinit var searchBinding: FragmentSearchBinding
    private var searchListener: SearchListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        searchBinding = FragmentSearchBinding.inflate(inflater, container, false)
        context ?: return searchBinding.root

        return searchBinding.root
    }

    /**
     * The dialog already exists by onStart, so its window is stretched to fill the screen and
     * given a transparent background here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            this@SearchFragment.context?.let { context ->
                window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only IME_ACTION_SEARCH is handled and returns true to consume the action; any other
        // action returns false and is left to default handling.
        searchBinding.etSearchQuery.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    dialog?.dismiss()
                    // The text is read before the next line clears the field; in the reverse order
                    // the listener would receive an empty string.
                    searchListener?.onClickSearch(searchBinding.etSearchQuery.text.toString())
                    searchBinding.etSearchQuery.setText("")
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Dismisses without notifying the listener, so no query is sent.
        searchBinding.ivClear.setOnClickListener {
            dialog?.dismiss()
        }

        searchBinding.clMainLayout.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Sets the [SearchListener] which can be implemented by the caller of this fragment
     * to listen to the search query event
     * @param searchListener
     */
    fun setListener(searchListener: SearchListener) {
        this.searchListener = searchListener
    }

    /**
     * Interface to listen search query event on search view
     *
     * @constructor Create empty Search listener
     */
    interface SearchListener {
        fun onClickSearch(searchString: String)
    }

    companion object {
        const val TAG = "SearchFragment"
    }

}
