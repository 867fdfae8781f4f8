/*
 * Declares typed handles to the views of the resident host layout, plus the static methods that
 * create them. The layout holds a bottom navigation bar, a frame container and an app header
 * inside a root ConstraintLayout. inflate builds the tree from R.layout.activity_resident_host,
 * and bind wraps one that already exists. In both cases ViewDataBinding returns the concrete
 * subclass, which sets the fields once in the constructor. The header is exposed as its own nested
 * binding, layoutAppHeader, so its views are reached through that binding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garlero.riseliving.R;

public abstract class ActivityResidentHostBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding for the included header layout, not a view. The subclass keeps it in step
   * with this binding.
   */
  @NonNull
  public final AppHeaderLayoutBinding layoutAppHeader;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The subclass passes the views and the header binding it found in the tree.
   */
  public ActivityResidentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, FrameLayout frameLayout,
      AppHeaderLayoutBinding layoutAppHeader, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.frameLayout = frameLayout;
    this.layoutAppHeader = layoutAppHeader;
    this.mainLayout = mainLayout;
  }

  /**
   * Wraps a view that was already inflated from activity_resident_host; the result is cast to this
   * type.
   */
  public static ActivityResidentHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResidentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the views are not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResidentHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResidentHostBinding)bind(component, view, R.layout.activity_resident_host);
  }

  @Deprecated
  @NonNull
  public static ActivityResidentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as requested and binds the tree.
    return ViewDataBinding.<ActivityResidentHostBinding>inflateInternal(inflater, R.layout.activity_resident_host, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResidentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResidentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityResidentHostBinding>inflateInternal(inflater, R.layout.activity_resident_host, null, false, component);
  }
}
