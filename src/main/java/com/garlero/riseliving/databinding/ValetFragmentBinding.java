/*
 * Holds typed references to the views of the valet_fragment layout and offers static entry points
 * that produce them. Callers either inflate the layout through one of the inflate overloads or
 * wrap a view tree that already exists through bind. Every path ends in the data binding library,
 * which creates the concrete subclass and passes the located views into the constructor. The
 * fields are final and set once there, so a caller reads them directly, for example to attach
 * listeners to the four time buttons or an adapter to the list.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;

public abstract class ValetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button button10Min;

  @NonNull
  public final Button button20Min;

  @NonNull
  public final Button button30Min;

  @NonNull
  public final Button buttonAsap;

  @NonNull
  public final ObservableScrollView nestedScroll;

  @NonNull
  public final TextView newValetRequestTitle;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RelativeLayout rvList;

  @NonNull
  public final View tabsShadow;

  /**
   * Only the concrete subclass calls this. Views arrive in alphabetical name order, not layout
   * order, and _localFieldCount tells the base class how many observable fields to track.
   */
  public ValetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button10Min, Button button20Min, Button button30Min, Button buttonAsap,
      ObservableScrollView nestedScroll, TextView newValetRequestTitle,
      ContentLoadingProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView rvData,
      RelativeLayout rvList, View tabsShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button10Min = button10Min;
    this.button20Min = button20Min;
    this.button30Min = button30Min;
    this.buttonAsap = buttonAsap;
    this.nestedScroll = nestedScroll;
    this.newValetRequestTitle = newValetRequestTitle;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.rvList = rvList;
    this.tabsShadow = tabsShadow;
  }

  /**
   * Passes the default binding component to the four-argument overload. If root is given it
   * supplies layout parameters, and it receives the inflated tree only when attachToRoot is true.
   */
  @NonNull
  public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ValetFragmentBinding>inflateInternal(inflater, R.layout.valet_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ValetFragmentBinding>inflateInternal(inflater, R.layout.valet_fragment, null, false, component);
  }

  public static ValetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of valet_fragment. The base lookup returns the binding for it, and
   * that result is cast here to this type.
   */
  @Deprecated
  public static ValetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ValetFragmentBinding)bind(component, view, R.layout.valet_fragment);
  }
}
