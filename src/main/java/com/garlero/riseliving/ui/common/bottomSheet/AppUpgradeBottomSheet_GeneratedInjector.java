/*
 * Entry point installed in the fragment component. Hilt_AppUpgradeBottomSheet casts its component
 * to this type and calls injectAppUpgradeBottomSheet to fill the sheet's injected fields.
 */
package com.garlero.riseliving.ui.common.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppUpgradeBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppUpgradeBottomSheet_GeneratedInjector {
  void injectAppUpgradeBottomSheet(AppUpgradeBottomSheet appUpgradeBottomSheet);
}
