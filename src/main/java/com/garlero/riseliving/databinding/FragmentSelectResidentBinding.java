/*
 * Holds typed references to the views of the fragment_select_resident layout, including a plain
 * View field, toolbarShadow. The widgets are typed as the framework EditText, ImageView and
 * TextView, not the AppCompat subclasses. inflate creates the tree from the layout, and bind wraps
 * an existing tree. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_select_resident, and any overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent(). The seven view fields are final and set once by the
 * constructor.
 */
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

/**
 * Abstract, so a subclass such as FragmentSelectResidentBindingImpl must find the views and pass
 * them to the constructor.
 */
public abstract class FragmentSelectResidentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView tvNoResults;

  /**
   * The seven views are stored in the order given, and _localFieldCount is passed to
   * ViewDataBinding as is.
   */
  public FragmentSelectResidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, EditText etSearchQuery,
      ImageView ivVoiceSearch, CoordinatorLayout mainLayout, RecyclerView rvData,
      View toolbarShadow, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearchQuery = etSearchQuery;
    this.ivVoiceSearch = ivVoiceSearch;
    this.mainLayout = mainLayout;
    this.rvData = rvData;
    this.toolbarShadow = toolbarShadow;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentSelectResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root during
    // inflation.
    return ViewDataBinding.<FragmentSelectResidentBinding>inflateInternal(inflater, R.layout.fragment_select_resident, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout params from the layout are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentSelectResidentBinding>inflateInternal(inflater, R.layout.fragment_select_resident, null, false, component);
  }

  public static FragmentSelectResidentBinding bind(@NonNull View view) {
    // Fills in the default binding component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for view; the result is
    // cast to this type.
    return (FragmentSelectResidentBinding)bind(component, view, R.layout.fragment_select_resident);
  }
}
