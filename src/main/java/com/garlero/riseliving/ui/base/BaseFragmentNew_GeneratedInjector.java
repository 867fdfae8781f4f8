/*
 * Hilt entry point in the fragment component, through which a BaseFragmentNew instance receives
 * its field injection.
 */
package com.garlero.riseliving.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseFragmentNew.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseFragmentNew_GeneratedInjector {
  void injectBaseFragmentNew(BaseFragmentNew baseFragmentNew);
}
