/*
 * Hilt entry point, installed in FragmentComponent, through which a BaseTransparentDialogFragment
 * instance receives field injection at fragment scope.
 */
package com.garlero.riseliving.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseTransparentDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseTransparentDialogFragment_GeneratedInjector {
  void injectBaseTransparentDialogFragment(BaseTransparentDialogFragment baseTransparentDialogFragment);
}
