/*
 * Declares typed, non-null references to the views of the fragment_search_criteria_activity
 * layout, plus the static entry points that create the binding. All the inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads cast the result of the
 * inherited bind for an existing view. The short forms fill in
 * DataBindingUtil.getDefaultComponent(). A subclass passes each view to the constructor, which
 * assigns it to the matching final field once, so the fields never change after construction.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentSearchCriteriaActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final Button btnClearAll;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final EditText etTitle;

    /**
     * An AutoCompleteTextView rather than a plain EditText, so this field can show a suggestion
     * dropdown as the user types.
     */
    @NonNull
    public final AutoCompleteTextView etUnitNumber;

    @NonNull
    public final LinearLayout fakeStatusbar;

    @NonNull
    public final ImageView ivCreatedByFakeSpinnerIcon;

    @NonNull
    public final ImageView ivUnitNumber;

    @NonNull
    public final LinearLayout llEndDate;

    @NonNull
    public final LinearLayout llStartDate;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final LinearLayout llUnitNumber;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ConstraintLayout rlCreatedBy;

    @NonNull
    public final TextView tvCreatedBy;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvEndDateView;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStartDateView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final ImageView view5;

    /**
     * Parameters arrive in alphabetical field order, not layout order. A subclass must cast each
     * entry of its bindings array into the matching position, and swapping two would assign the
     * wrong view or fail the cast.
     */
    public FragmentSearchCriteriaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel,
                                                    Button btnClearAll, ConstraintLayout clToolbar, EditText etTitle, AutoCompleteTextView etUnitNumber,
                                                    LinearLayout fakeStatusbar, ImageView ivCreatedByFakeSpinnerIcon, ImageView ivUnitNumber,
                                                    LinearLayout llEndDate, LinearLayout llStartDate, LinearLayout llType, LinearLayout llUnitNumber,
                                                    NestedScrollView nestedScrollView, ConstraintLayout rlCreatedBy, TextView tvCreatedBy,
                                                    TextView tvDone, TextView tvEndDate, TextView tvEndDateView, TextView tvStartDate,
                                                    TextView tvStartDateView, TextView tvTitle, TextView tvType, ImageView view5) {
        // The base stores the component and root, and sizes its field-change listener storage from
        // _localFieldCount. The Impl passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClearAll = btnClearAll;
        this.clToolbar = clToolbar;
        this.etTitle = etTitle;
        this.etUnitNumber = etUnitNumber;
        this.fakeStatusbar = fakeStatusbar;
        this.ivCreatedByFakeSpinnerIcon = ivCreatedByFakeSpinnerIcon;
        this.ivUnitNumber = ivUnitNumber;
        this.llEndDate = llEndDate;
        this.llStartDate = llStartDate;
        this.llType = llType;
        this.llUnitNumber = llUnitNumber;
        this.nestedScrollView = nestedScrollView;
        this.rlCreatedBy = rlCreatedBy;
        this.tvCreatedBy = tvCreatedBy;
        this.tvDone = tvDone;
        this.tvEndDate = tvEndDate;
        this.tvEndDateView = tvEndDateView;
        this.tvStartDate = tvStartDate;
        this.tvStartDateView = tvStartDateView;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.view5 = view5;
    }

    @NonNull
    public static FragmentSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        // With root given, the inflated layout takes its layout params from root, and attachToRoot
        // decides whether it is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot, @Nullable Object component) {
        // All inflation funnels here. The component is handed through to the binding so that
        // binding adapters supplied by it can be used.
        return ViewDataBinding.<FragmentSearchCriteriaActivityBinding>inflateInternal(inflater, R.layout.fragment_search_criteria_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchCriteriaActivityBinding>inflateInternal(inflater, R.layout.fragment_search_criteria_activity, null, false, component);
    }

    public static FragmentSearchCriteriaActivityBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchCriteriaActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks up the binding for view under this layout id. The cast holds
        // only if view was inflated from fragment_search_criteria_activity.
        return (FragmentSearchCriteriaActivityBinding)bind(component, view, R.layout.fragment_search_criteria_activity);
    }
}
