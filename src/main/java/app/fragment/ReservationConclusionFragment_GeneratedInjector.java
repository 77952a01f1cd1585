/*
 * Hilt_ReservationConclusionFragment.inject casts its component to this interface and calls it.
 */
package app.fragment;

public interface ReservationConclusionFragment_GeneratedInjector {
  void injectReservationConclusionFragment(ReservationConclusionFragment reservationConclusionFragment);
}
