/*
 * Gives callers typed access to the tab strip and pager of the fragment_community layout. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * Those calls create the concrete subclass, which passes the two located views to the constructor.
 * The fields are final and set once, so tlTabs and vpPager can be used as soon as inflate or bind
 * returns. Overloads without a component fill it with DataBindingUtil's default one.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentCommunityBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * _localFieldCount tells the base class how many observed fields exist; the subclass passes 0.
     */
    public FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tlTabs
        , androidx.viewpager.widget.ViewPager vpPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlTabs = tlTabs;
        this.vpPager = vpPager;
    }

    @NonNull
  public static FragmentCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    /**
     * With attachToParent true the layout is added to parent; a null parent leaves it detached.
     */
    @NonNull
  public static FragmentCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, parent, attachToParent, component);
  }
    /**
     * Inflates with no parent, so the root gets no layout params from a parent.
     */
    @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }
    public static FragmentCommunityBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    /**
     * Casts the base result for R.layout.fragment_community to this type.
     */
    @Deprecated
  
  public static FragmentCommunityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
