/*
 * Holds typed references to the views of the ledger search-criteria layout, set once in the
 * constructor, and offers static inflate and bind methods that create or attach a binding for
 * R.layout.fragment_search_criteria_ledger. The non-deprecated overloads get the default binding
 * component from DataBindingUtil and pass it to the deprecated ones. Those do the work through
 * ViewDataBinding.inflateInternal or bind, and the concrete subclass chooses which view fills each
 * field.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentSearchCriteriaLedgerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final ConstraintLayout clCTAButton;

  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final ConstraintLayout clStartDate;

  @NonNull
  public final ImageView ivBack;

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
  public final ImageView view5;

  /**
   * Parameters follow the field names in alphabetical order, not layout order; a subclass must
   * pass views in exactly this order, because several parameters share a type and a swapped pair
   * would still compile.
   */
  public FragmentSearchCriteriaLedgerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, Button btnClearAll,
      ConstraintLayout clCTAButton, ConstraintLayout clEndDate, ConstraintLayout clStartDate,
      ImageView ivBack, TextView tvEndDate, TextView tvEndDateView, TextView tvStartDate,
      TextView tvStartDateView, TextView tvTitle, ImageView view5) {
    // The superclass records the component, the root and the number of observed local fields
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClearAll = btnClearAll;
    this.clCTAButton = clCTAButton;
    this.clEndDate = clEndDate;
    this.clStartDate = clStartDate;
    this.ivBack = ivBack;
    this.tvEndDate = tvEndDate;
    this.tvEndDateView = tvEndDateView;
    this.tvStartDate = tvStartDate;
    this.tvStartDateView = tvStartDateView;
    this.tvTitle = tvTitle;
    this.view5 = view5;
  }

  @NonNull
  public static FragmentSearchCriteriaLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCriteriaLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCriteriaLedgerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout through the library, which builds the binding from the layout resource
    // id; attachToRoot has the same meaning as for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSearchCriteriaLedgerBinding>inflateInternal(inflater, R.layout.fragment_search_criteria_ledger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCriteriaLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached and the root's layout_ attributes
    // are not applied until it is added to a container.
    return ViewDataBinding.<FragmentSearchCriteriaLedgerBinding>inflateInternal(inflater, R.layout.fragment_search_criteria_ledger, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, using the default component.
   */
  public static FragmentSearchCriteriaLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCriteriaLedgerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (FragmentSearchCriteriaLedgerBinding)bind(component, view, R.layout.fragment_search_criteria_ledger);
  }
}
