/*
 * Tracks whether a set of text fields are non-empty. Call init first to store the field items and
 * the disposable container. initRequiredFields then updates each item's isValid flag as its text
 * changes and sends the listener one combined boolean. checkValidation reads the stored flags and
 * shows an alert with the first invalid field's error text.
 */
package com.garlero.riseliving.ui.resident.helper

import android.annotation.SuppressLint
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ValidationOnEmptyFieldsHelper {
    //region Variables
    private var mValidationFields: ArrayList<ValidationFieldItem> = arrayListOf()
    private var mCompositeDisposable: CompositeDisposable? = null

    interface ValidationListener {
        fun onValidationAction(allFieldsValid: Boolean)
    }
    //endregion

    //region Init Methods
    fun init(validationFields: ArrayList<ValidationFieldItem>, compositeDisposable: CompositeDisposable) {
        mValidationFields = validationFields
        mCompositeDisposable = compositeDisposable
    }

    @SuppressLint("CheckResult")
    fun initRequiredFields(activity: BaseActivity, listener: ValidationListener?) {
        val list = ArrayList<Observable<Boolean>>()
        mValidationFields.forEach { itm ->
            val reference = activity.findViewById<TextView>(itm.idField)
            // skip(1) drops the current text that is emitted on subscribe, so a field only counts
            // once the user edits it.
            val fieldValidObservable = RxTextView.textChanges(reference).skip(1).map { it.isNotEmpty() }
            val disposable = fieldValidObservable.subscribe {
                itm.isValid = it
            }
            list.add(fieldValidObservable)
            mCompositeDisposable?.add(disposable)
        }
        // Emits only after every field has changed at least once; with two fields, typing in one
        // alone notifies nothing.
        val observable = Observable.combineLatest(list) {
            it.all { all -> all as Boolean }
        }
        observable.subscribe {
            Timber.d("t $it")
            listener?.onValidationAction(it)
        }
    }
    //endregion

    fun checkValidation(activity: BaseActivity) : Boolean {
        if (mValidationFields.isEmpty()) return true
        if (mValidationFields.all { it.isValid }) return true
        // Only the first invalid field's error is shown; a null textError shows no dialog but
        // still returns false.
        mValidationFields.find { !it.isValid }?.textError?.let { activity.showDialogAlert(it, activity.getString(R.string.common_alert)) }
        return false
    }
}
