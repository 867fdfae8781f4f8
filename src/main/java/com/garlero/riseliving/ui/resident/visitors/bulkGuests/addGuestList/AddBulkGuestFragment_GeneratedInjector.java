/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_AddBulkGuestFragment.inject fills the fields of an AddBulkGuestFragment.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddBulkGuestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddBulkGuestFragment_GeneratedInjector {
  void injectAddBulkGuestFragment(AddBulkGuestFragment addBulkGuestFragment);
}
