/*
 * Declares the typed view fields for the activity_cards_list layout and the static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_cards_list, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and pass it
 * on, so each path resolves the component the same way. A subclass fills the final fields once, in
 * the constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ActivityCardsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddNewEntry;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbTermsConditions;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvNoResults;

  @NonNull
  public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvTermsConditions;

  /**
   * Called from a subclass with the views already found and cast. The fields are final, so these
   * references never change for the life of the binding.
   */
  protected ActivityCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddNewEntry,
      androidx.appcompat.widget.AppCompatCheckBox cbTermsConditions,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView rvData,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvNoResults,
      com.garlero.riseliving.utils.views.ExpandCollapseTextView tvTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewEntry = btnAddNewEntry;
    this.cbTermsConditions = cbTermsConditions;
    this.progressBar = progressBar;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvNoResults = tvNoResults;
    this.tvTermsConditions = tvTermsConditions;
  }

  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lets the inflater use the parent's layout params, and attachToRoot decides
    // whether the new tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardsListBinding>inflateInternal(inflater, R.layout.activity_cards_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCardsListBinding>inflateInternal(inflater, R.layout.activity_cards_list, null, false, component);
  }

  public static ActivityCardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_cards_list, because bind resolves the
    // binding class from that layout id.
    return (ActivityCardsListBinding)bind(component, view, R.layout.activity_cards_list);
  }
}
