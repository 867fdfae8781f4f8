/*
 * Declares the entry point the fragment component implements, through which AddGuestFragment has
 * its injected fields filled.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddGuestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddGuestFragment_GeneratedInjector {
  /**
   * Called from inject() in Hilt_AddGuestFragment, which allows it at most once per fragment
   * instance.
   */
  void injectAddGuestFragment(AddGuestFragment addGuestFragment);
}
