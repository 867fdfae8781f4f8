/*
 * Holds typed references to the views of the created-by layout, which has a toolbar with close and
 * confirm icons, a search box, a staff list and a progress bar. Static factories either inflate
 * R.layout.fragment_created_by or attach to a view already inflated from it. Overloads without a
 * component argument take the default component from DataBindingUtil and forward to the matching
 * overload with one, which delegates to the base class and casts the result. The constructor only
 * stores the views passed in; the subclass chooses which view feeds each parameter.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentCreatedByBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ProgressBar pbCreatedBy;

  /**
   * Both relativeLayout2 and toolbar are RelativeLayouts, so the type alone does not tell them
   * apart; choose by field.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RecyclerView rvStaffList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0 since it observes no fields.
   */
  public FragmentCreatedByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchQuery, ImageView ivClose, ImageView ivOk, ProgressBar pbCreatedBy,
      RelativeLayout relativeLayout2, RecyclerView rvStaffList, RelativeLayout toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchQuery = etSearchQuery;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.pbCreatedBy = pbCreatedBy;
    this.relativeLayout2 = relativeLayout2;
    this.rvStaffList = rvStaffList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public static FragmentCreatedByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreatedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; the view joins it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatedByBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts whatever the base bind returns, so the view should be the root of fragment_created_by.
    return (FragmentCreatedByBinding)bind(bindingComponent, view, R.layout.fragment_created_by);
  }

  @Deprecated
  @NonNull
  public static FragmentCreatedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (FragmentCreatedByBinding)inflateInternal(inflater, R.layout.fragment_created_by, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentCreatedByBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the overload it reaches inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root's parent layout parameters are not applied and the returned
    // view is unattached.
    return (FragmentCreatedByBinding)inflateInternal(inflater, R.layout.fragment_created_by, null, false, bindingComponent);
  }
}
