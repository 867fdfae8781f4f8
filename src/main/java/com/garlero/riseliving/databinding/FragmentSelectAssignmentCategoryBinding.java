/*
 * Declares the view fields and the click-listener variable for the assignment-category selection
 * layout, with static inflate and bind methods for R.layout.fragment_select_assignment_category.
 * The included toolbar layout is exposed as its own ToolbarWithNextBinding instead of as a view.
 * Callers set the listener through setClickListener, which a subclass implements to store it and
 * schedule a rebind; getClickListener only returns the value last stored.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentSelectAssignmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Binding of the included toolbar layout; its views are reached through this object, and it is
   * bound as part of this binding's passes.
   */
  @NonNull
  public final ToolbarWithNextBinding toolbar;

  @NonNull
  public final View toolbarShadow;

  /**
   * Read by the subclass's bind pass; it is null until setClickListener is called, and passing
   * null clears the listener on the bound view at the next pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive in alphabetical field order; the concrete subclass maps its binding slots to that
   * order.
   */
  public FragmentSelectAssignmentCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, EditText etSearchQuery,
      ImageView ivVoiceSearch, ConstraintLayout mainLayout, RecyclerView rvData,
      ToolbarWithNextBinding toolbar, View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearchQuery = etSearchQuery;
    this.ivVoiceSearch = ivVoiceSearch;
    this.mainLayout = mainLayout;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @NonNull
  public static FragmentSelectAssignmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the deprecated overload
    // that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectAssignmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAssignmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id through the library; attachToRoot has the same meaning as
    // for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSelectAssignmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_select_assignment_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAssignmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached.
    return ViewDataBinding.<FragmentSelectAssignmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_select_assignment_category, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, using the default component.
   */
  public static FragmentSelectAssignmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAssignmentCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (FragmentSelectAssignmentCategoryBinding)bind(component, view, R.layout.fragment_select_assignment_category);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract so the subclass can mark which bound views need updating when the listener changes.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
