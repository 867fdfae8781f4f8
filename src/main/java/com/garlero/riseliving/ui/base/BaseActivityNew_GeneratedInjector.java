/*
 * Hilt entry point in the activity component, through which a BaseActivityNew instance receives
 * its field injection.
 */
package com.garlero.riseliving.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivityNew.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivityNew_GeneratedInjector {
  void injectBaseActivityNew(BaseActivityNew baseActivityNew);
}
