/*
 * Hilt_ReservationHistoryFragment.inject casts its component to this and injects through it.
 */
package app.fragment;

public interface ReservationHistoryFragment_GeneratedInjector {
  void injectReservationHistoryFragment(ReservationHistoryFragment reservationHistoryFragment);
}
