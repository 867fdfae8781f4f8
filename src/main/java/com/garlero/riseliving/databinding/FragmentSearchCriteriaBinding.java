/*
 * Holds typed, non-null references to every view of the fragment_search_criteria layout, plus the
 * static inflate and bind factories. An included layout is exposed as its own
 * LayoutPackageSearchBinding rather than as a view. Each field is assigned once in the
 * constructor, in the same alphabetical order as the parameter list, and never changes afterward.
 * All the inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_search_criteria, while the bind overloads cast the binding found for a view
 * under that layout id. The forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;

public abstract class FragmentSearchCriteriaBinding extends ViewDataBinding {

    /**
     * btnApply and btnReset are plain Buttons, and no listener is attached in this class, so click
     * handling is left to whoever holds the binding.
     */
    @NonNull
    public final Button btnApply;

    @NonNull
    public final Button btnReset;

    /**
     * These container fields are all ConstraintLayout. Like every field here, they are final and
     * set only in the constructor.
     */
    @NonNull
    public final ConstraintLayout checkAllLayout;

    @NonNull
    public final ConstraintLayout clApprovalStatusWO;

    @NonNull
    public final ConstraintLayout clCTAButton;

    @NonNull
    public final ConstraintLayout clCategory;

    @NonNull
    public final ConstraintLayout clDueDateEndDate;

    @NonNull
    public final ConstraintLayout clDueDateStartDate;

    @NonNull
    public final ConstraintLayout clEndDate;

    @NonNull
    public final ConstraintLayout clPackageSearch;

    @NonNull
    public final ConstraintLayout clPropertiesWO;

    @NonNull
    public final ConstraintLayout clStartDate;

    @NonNull
    public final ConstraintLayout clUnitNumber;

    @NonNull
    public final ConstraintLayout clWOCategory;

    @NonNull
    public final ConstraintLayout clWOProblem;

    /**
     * edWOCategory, edWOProblem, etCategory and etUnitNumber are AutoCompleteTextViews, which can
     * show a suggestion dropdown under the text. etServiceId and etYardiWorkOrderId are plain
     * EditTexts.
     */
    @NonNull
    public final AutoCompleteTextView edWOCategory;

    @NonNull
    public final AutoCompleteTextView edWOProblem;

    @NonNull
    public final AutoCompleteTextView etCategory;

    @NonNull
    public final EditText etServiceId;

    @NonNull
    public final AutoCompleteTextView etUnitNumber;

    @NonNull
    public final EditText etYardiWorkOrderId;

    @NonNull
    public final ImageView ivApprovalStatusFakeSpinnerIcon;

    @NonNull
    public final ImageView ivAssignegToFakeSpinnerIcon;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCategory;

    @NonNull
    public final ImageView ivCheckAllSeparator;

    @NonNull
    public final ImageView ivCreatedByFakeSpinnerIcon;

    @NonNull
    public final ImageView ivDateSeparator;

    @NonNull
    public final ImageView ivHeaderSeparator;

    @NonNull
    public final ImageView ivProperties;

    @NonNull
    public final ImageView ivUnitNumber;

    @NonNull
    public final ImageView ivWOCategory;

    @NonNull
    public final ImageView ivWOProblem;

    /**
     * The included layout is exposed as its own binding object rather than a view, so its views
     * are reached through this field; for example, layoutPackageSearch.getRoot() returns the
     * included root.
     */
    @NonNull
    public final LayoutPackageSearchBinding layoutPackageSearch;

    /**
     * A NestedScrollView scrolls its single child and takes part in nested scrolling with a
     * cooperating parent.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ConstraintLayout rlAssignegTo;

    @NonNull
    public final ConstraintLayout rlCreatedBy;

    /**
     * rlSearchParent is the only RelativeLayout field; every other container field in this class
     * is a ConstraintLayout.
     */
    @NonNull
    public final RelativeLayout rlSearchParent;

    /**
     * A RecyclerView shows nothing until a layout manager and an adapter are set on it, and this
     * class sets neither.
     */
    @NonNull
    public final RecyclerView rvCheckbox;

    /**
     * A framework android.widget.Switch; this class never reads or changes its checked state.
     */
    @NonNull
    public final Switch sbSwitchAll;

    /**
     * Each TextInputLayout is a container around a text field, so hints and error text are set on
     * it rather than on the inner field.
     */
    @NonNull
    public final TextInputLayout tiCategory;

    @NonNull
    public final TextInputLayout tiServiceId;

    @NonNull
    public final TextInputLayout tiWOCategory;

    @NonNull
    public final TextInputLayout tiWOProblem;

    @NonNull
    public final TextInputLayout tilUnitNumber;

    @NonNull
    public final TextInputLayout tilYardiWorkOrderId;

    @NonNull
    public final TextView tvApprovalStatusView;

    @NonNull
    public final TextView tvApprovalStatuses;

    @NonNull
    public final TextView tvAssignegTo;

    @NonNull
    public final TextView tvCheckAll;

    @NonNull
    public final TextView tvCheckAllOrTap;

    @NonNull
    public final TextView tvCreatedBy;

    @NonNull
    public final TextView tvDueDateEndDate;

    @NonNull
    public final TextView tvDueDateEndView;

    @NonNull
    public final TextView tvDueDateStartDate;

    @NonNull
    public final TextView tvDueDateStartView;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvEndDateView;

    @NonNull
    public final TextView tvProperties;

    @NonNull
    public final TextView tvPropertiesTitle;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStartDateView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so callers get the View methods but need a cast for anything specific to
     * a subclass.
     */
    @NonNull
    public final View viewBottom;

    /**
     * Parameters must stay in this order because the subclass passes views positionally from its
     * bindings array. Adding a view means adding a parameter, a field and an assignment here, plus
     * a matching cast in the subclass at the same position.
     */
    public FragmentSearchCriteriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Button btnApply, Button btnReset, ConstraintLayout checkAllLayout,
                                            ConstraintLayout clApprovalStatusWO, ConstraintLayout clCTAButton,
                                            ConstraintLayout clCategory, ConstraintLayout clDueDateEndDate,
                                            ConstraintLayout clDueDateStartDate, ConstraintLayout clEndDate,
                                            ConstraintLayout clPackageSearch, ConstraintLayout clPropertiesWO,
                                            ConstraintLayout clStartDate, ConstraintLayout clUnitNumber,
                                            ConstraintLayout clWOCategory, ConstraintLayout clWOProblem,
                                            AutoCompleteTextView edWOCategory, AutoCompleteTextView edWOProblem,
                                            AutoCompleteTextView etCategory, EditText etServiceId,
                                            AutoCompleteTextView etUnitNumber, EditText etYardiWorkOrderId,
                                            ImageView ivApprovalStatusFakeSpinnerIcon,
                                            ImageView ivAssignegToFakeSpinnerIcon, ImageView ivBack,
                                            ImageView ivCategory, ImageView ivCheckAllSeparator,
                                            ImageView ivCreatedByFakeSpinnerIcon, ImageView ivDateSeparator,
                                            ImageView ivHeaderSeparator, ImageView ivProperties,
                                            ImageView ivUnitNumber, ImageView ivWOCategory, ImageView ivWOProblem,
                                            LayoutPackageSearchBinding layoutPackageSearch,
                                            NestedScrollView nestedScrollView, ConstraintLayout rlAssignegTo,
                                            ConstraintLayout rlCreatedBy, RelativeLayout rlSearchParent,
                                            RecyclerView rvCheckbox, Switch sbSwitchAll, TextInputLayout tiCategory,
                                            TextInputLayout tiServiceId, TextInputLayout tiWOCategory,
                                            TextInputLayout tiWOProblem, TextInputLayout tilUnitNumber,
                                            TextInputLayout tilYardiWorkOrderId, TextView tvApprovalStatusView,
                                            TextView tvApprovalStatuses, TextView tvAssignegTo, TextView tvCheckAll,
                                            TextView tvCheckAllOrTap, TextView tvCreatedBy, TextView tvDueDateEndDate,
                                            TextView tvDueDateEndView, TextView tvDueDateStartDate,
                                            TextView tvDueDateStartView, TextView tvEndDate, TextView tvEndDateView,
                                            TextView tvProperties, TextView tvPropertiesTitle, TextView tvStartDate,
                                            TextView tvStartDateView, TextView tvTitle, View viewBottom) {
        // Java requires this call first. The base stores the component and root and sizes its
        // field-listener storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.checkAllLayout = checkAllLayout;
        this.clApprovalStatusWO = clApprovalStatusWO;
        this.clCTAButton = clCTAButton;
        this.clCategory = clCategory;
        this.clDueDateEndDate = clDueDateEndDate;
        this.clDueDateStartDate = clDueDateStartDate;
        this.clEndDate = clEndDate;
        this.clPackageSearch = clPackageSearch;
        this.clPropertiesWO = clPropertiesWO;
        this.clStartDate = clStartDate;
        this.clUnitNumber = clUnitNumber;
        this.clWOCategory = clWOCategory;
        this.clWOProblem = clWOProblem;
        this.edWOCategory = edWOCategory;
        this.edWOProblem = edWOProblem;
        this.etCategory = etCategory;
        this.etServiceId = etServiceId;
        this.etUnitNumber = etUnitNumber;
        this.etYardiWorkOrderId = etYardiWorkOrderId;
        this.ivApprovalStatusFakeSpinnerIcon = ivApprovalStatusFakeSpinnerIcon;
        this.ivAssignegToFakeSpinnerIcon = ivAssignegToFakeSpinnerIcon;
        this.ivBack = ivBack;
        this.ivCategory = ivCategory;
        this.ivCheckAllSeparator = ivCheckAllSeparator;
        this.ivCreatedByFakeSpinnerIcon = ivCreatedByFakeSpinnerIcon;
        this.ivDateSeparator = ivDateSeparator;
        this.ivHeaderSeparator = ivHeaderSeparator;
        this.ivProperties = ivProperties;
        this.ivUnitNumber = ivUnitNumber;
        this.ivWOCategory = ivWOCategory;
        this.ivWOProblem = ivWOProblem;
        // The include arrives as a binding, not a view, so the subclass has to bind the included
        // layout before this constructor runs.
        this.layoutPackageSearch = layoutPackageSearch;
        this.nestedScrollView = nestedScrollView;
        this.rlAssignegTo = rlAssignegTo;
        this.rlCreatedBy = rlCreatedBy;
        this.rlSearchParent = rlSearchParent;
        this.rvCheckbox = rvCheckbox;
        this.sbSwitchAll = sbSwitchAll;
        this.tiCategory = tiCategory;
        this.tiServiceId = tiServiceId;
        this.tiWOCategory = tiWOCategory;
        this.tiWOProblem = tiWOProblem;
        this.tilUnitNumber = tilUnitNumber;
        this.tilYardiWorkOrderId = tilYardiWorkOrderId;
        this.tvApprovalStatusView = tvApprovalStatusView;
        this.tvApprovalStatuses = tvApprovalStatuses;
        this.tvAssignegTo = tvAssignegTo;
        this.tvCheckAll = tvCheckAll;
        this.tvCheckAllOrTap = tvCheckAllOrTap;
        this.tvCreatedBy = tvCreatedBy;
        this.tvDueDateEndDate = tvDueDateEndDate;
        this.tvDueDateEndView = tvDueDateEndView;
        this.tvDueDateStartDate = tvDueDateStartDate;
        this.tvDueDateStartView = tvDueDateStartView;
        this.tvEndDate = tvEndDate;
        this.tvEndDateView = tvEndDateView;
        this.tvProperties = tvProperties;
        this.tvPropertiesTitle = tvPropertiesTitle;
        this.tvStartDate = tvStartDate;
        this.tvStartDateView = tvStartDateView;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Passing root lets the inflated views take root's layout params, and attachToRoot decides
        // whether they are also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root view still has to be added to a
        // container by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. The component is handed to the binding so that binding
        // adapters supplied by it are used.
        return ViewDataBinding.<FragmentSearchCriteriaBinding>inflateInternal(inflater, R.layout.fragment_search_criteria, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot set to false.
        return ViewDataBinding.<FragmentSearchCriteriaBinding>inflateInternal(inflater, R.layout.fragment_search_criteria, null, false, component);
    }

    public static FragmentSearchCriteriaBinding bind(@NonNull View view) {
        // For a view that was already inflated from fragment_search_criteria rather than through
        // these inflate methods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchCriteriaBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns the binding for view under this layout id. The cast holds
        // only if view's layout is fragment_search_criteria.
        return (FragmentSearchCriteriaBinding)bind(component, view, R.layout.fragment_search_criteria);
    }
}
