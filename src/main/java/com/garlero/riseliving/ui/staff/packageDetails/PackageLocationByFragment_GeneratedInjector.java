/*
 * Declares the method that Hilt_PackageLocationByFragment.inject calls to fill a
 * PackageLocationByFragment's fields. It casts the fragment component to this interface before
 * making the call.
 */
package com.garlero.riseliving.ui.staff.packageDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackageLocationByFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackageLocationByFragment_GeneratedInjector {
  void injectPackageLocationByFragment(PackageLocationByFragment packageLocationByFragment);
}
