/*
 * Binds a dropdown-type work order question. It shows the question text as the hint, a star when
 * the question is required, and the option keys as suggestions in an AutoCompleteTextView. Typed
 * or picked text goes through a debounced RxBinding stream. Each settled value rewrites the
 * options' booleanValue flags inside a Realm transaction, so at most one option, the one whose key
 * matches, ends up true. The holder keeps the subscription between binds.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.widget.textChanges
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.realm.Realm
import me.drakeet.multitype.ItemViewBinder
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Holds the Context used to build the suggestion adapter and the Realm whose transactions write
 * selection flags into the bound question's options.
 */
class DropdownBinders(val context: Context,
                      val mRealm: Realm
) : ItemViewBinder<Questions, DropdownBinders.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tiDropdown: TextInputLayout = itemView.findViewById(R.id.tiDropdown) as TextInputLayout
        val autocompleteDropdown: AutoCompleteTextView = itemView.findViewById(R.id.autocompleteDropdown) as AutoCompleteTextView
        val ivStarDropdown: ImageView = itemView.findViewById(R.id.ivStarDropdown) as ImageView
        val ivArrowDropdown: ImageView = itemView.findViewById(R.id.ivArrowDropdown) as ImageView
        /**
         * Subscription to this holder's text changes; it is replaced on each bind so that a
         * recycled row stops updating the question it showed before.
         */
        var disposable: Disposable? = null
    }

    /**
     * The Disposable from subscribe is kept on the holder and disposed when the holder is bound again.
     */
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {

        if (item.isRequired == true)
            holder.ivStarDropdown.visible()
        else
            holder.ivStarDropdown.gone()

        holder.tiDropdown.hint = item.questionText

        val dropDownListNames = arrayListOf<String>()
        val dropDownListIds = arrayListOf<String>()
        dropDownListNames.clear()
        dropDownListIds.clear()
        // Key of the last option flagged true; if several are flagged the later one wins, and if
        // none is flagged the field is set to empty text.
        var selectedOption = ""
        item.options?.forEach {
            it.key?.let { option -> dropDownListNames.add(option) }
            it.id?.let { id -> dropDownListIds.add(id) }
            if(it.booleanValue == true) {
                selectedOption = it.key ?: ""
            }
        }
        // Suggestions are the option keys collected above, kept in option order.
        val arrayAdapter = ArrayAdapter(context, R.layout.simple_list_item_1_black, dropDownListNames)
        holder.autocompleteDropdown.setAdapter(arrayAdapter)

        // Tapping the arrow opens the full suggestion list without any typing.
        holder.ivArrowDropdown.setOnClickListener {
            holder.autocompleteDropdown.showDropDown()
            holder.tiDropdown.requestFocus();
        }

        val autocompleteDropdown = holder.autocompleteDropdown
        try {
            mRealm.executeTransaction {
                holder.disposable?.dispose()
                // textChanges emits the current text on subscribe as well as later edits; debounce
                // waits for 100 ms of quiet, so typing "Sink" quickly yields one lookup instead of
                // four.
                holder.disposable = autocompleteDropdown.textChanges()
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Marks the option whose name matches the typed text as the selected one
                        val indexOfItem = dropDownListNames.indexOfFirst { names ->
                            names.lowercase(LocaleHelper.getAppLocale()) == it.toString().lowercase(LocaleHelper.getAppLocale())
                        }

                        // Clears every flag first so that a new match replaces the old selection
                        // instead of adding a second one.
                        mRealm.executeTransaction {
                            try {
                                item.options?.forEach {
                                    it.booleanValue = false
                                }
                                // With no case-insensitive match, indexOfItem is -1, so this
                                // lookup throws and the catch below logs it, leaving every option
                                // false; with options [Leak, Mold] and the text "leak", index 0 is
                                // marked.
                                if (dropDownListNames[indexOfItem].isNotEmpty()) {
                                    item.options?.get(indexOfItem)?.booleanValue = true
                                }
                            } catch (e: Exception) {
                                Timber.e("DropdownBinders - onBindViewHolder - autocompleteDropdown onNext, errMessage: ${e.message}")
                            }
                        }
                    })
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        // Runs after subscribing, so the restored key also passes through the stream and is marked
        // again once the debounce elapses.
        holder.autocompleteDropdown.setText(selectedOption)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_custom_form_question_dropdown, parent, false)
        return ViewHolder(view)
    }
}
