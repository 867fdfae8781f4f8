/*
 * Binding base for a cab list row with a request button and a title, plus one bindable Assignments
 * item. The subclass fills the two view fields through the constructor and implements
 * setAssignmentsItem, which drives the title text. Static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the cab_list_item layout id.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class CabListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button requestButton;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Set only through setAssignmentsItem; getAssignmentsItem returns it, or null until it is set.
   */
  @Bindable
  protected com.garlero.riseliving.ui.resident.valet.model.Assignments mAssignmentsItem;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected CabListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button requestButton,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestButton = requestButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setAssignmentsItem(@Nullable com.garlero.riseliving.ui.resident.valet.model.Assignments assignmentsItem);

  @Nullable
  public com.garlero.riseliving.ui.resident.valet.model.Assignments getAssignmentsItem() {
    return mAssignmentsItem;
  }

  @NonNull
  public static CabListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is not added to root, but root's layout params still shape
    // it.
    return ViewDataBinding.<CabListItemBinding>inflateInternal(inflater, R.layout.cab_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CabListItemBinding>inflateInternal(inflater, R.layout.cab_list_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from cab_list_item instead of inflating a new one.
   */
  public static CabListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CabListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CabListItemBinding)bind(component, view, R.layout.cab_list_item);
  }
}
