package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentResidentListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final EditText editResidentSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRecipient;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvTitle;

  protected FragmentResidentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopLayout,
      EditText editResidentSearch,
      ImageView ivClear,
      ImageView ivClose,
      RecyclerView rvRecipient,
      TextView tvNoResults,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopLayout = clTopLayout;
    this.editResidentSearch = editResidentSearch;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.rvRecipient = rvRecipient;
    this.tvNoResults = tvNoResults;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_resident_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResidentListBinding>inflateInternal(inflater, R.layout.fragment_resident_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_resident_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResidentListBinding>inflateInternal(inflater, R.layout.fragment_resident_list, null, false, component);
  }

  public static FragmentResidentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentResidentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResidentListBinding)bind(component, view, R.layout.fragment_resident_list);
  }
}
