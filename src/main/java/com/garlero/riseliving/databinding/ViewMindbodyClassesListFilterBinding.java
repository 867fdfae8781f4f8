/*
 * Abstract binding for view_mindbody_classes_list_filter. It holds a ConstraintLayout, a TextView
 * and one bindable DateFilterUiState. The subclass implements setDateUiState to store the state
 * and schedule a rebind, while getDateUiState reads the stored value back. The static inflate and
 * bind methods resolve this layout's id through ViewDataBinding.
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

public abstract class ViewMindbodyClassesListFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final android.widget.TextView tvDateFilter;

  @Bindable
  protected com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState mDateUiState;

  /**
   * The two views arrive already cast by the subclass and are stored in this order.
   */
  protected ViewMindbodyClassesListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout layout,
      android.widget.TextView tvDateFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvDateFilter = tvDateFilter;
  }

  /**
   * The implementation both stores the state and marks the binding dirty. Assigning mDateUiState
   * directly would skip the rebind, and the TextView would keep its old title.
   */
  public abstract void setDateUiState(@Nullable com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState dateUiState);

  @Nullable
  public com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState getDateUiState() {
    // Returns the last value set, or null before any set; nothing is copied.
    return mDateUiState;
  }

  @NonNull
  public static ViewMindbodyClassesListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Three-argument form using the default component; attachToRoot decides whether root receives
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMindbodyClassesListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the result's type, so the typed call needs no extra cast.
    return ViewDataBinding.<ViewMindbodyClassesListFilterBinding>inflateInternal(inflater, R.layout.view_mindbody_classes_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMindbodyClassesListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMindbodyClassesListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root gets no LayoutParams from a container.
    return ViewDataBinding.<ViewMindbodyClassesListFilterBinding>inflateInternal(inflater, R.layout.view_mindbody_classes_list_filter, null, false, component);
  }

  public static ViewMindbodyClassesListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMindbodyClassesListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type.
    return (ViewMindbodyClassesListFilterBinding)bind(component, view, R.layout.view_mindbody_classes_list_filter);
  }
}
