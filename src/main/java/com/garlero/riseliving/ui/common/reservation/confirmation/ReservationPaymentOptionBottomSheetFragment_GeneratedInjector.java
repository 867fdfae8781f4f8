/*
 * Declares the injection method that FragmentComponent exposes for
 * ReservationPaymentOptionBottomSheetFragment.
 * Hilt_ReservationPaymentOptionBottomSheetFragment.inject casts the component to this interface
 * and calls it once per fragment.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationPaymentOptionBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationPaymentOptionBottomSheetFragment_GeneratedInjector {
  void injectReservationPaymentOptionBottomSheetFragment(
      ReservationPaymentOptionBottomSheetFragment reservationPaymentOptionBottomSheetFragment);
}
