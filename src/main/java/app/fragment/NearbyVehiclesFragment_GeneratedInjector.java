/*
 * Hilt_NearbyVehiclesFragment.inject calls this on its component to inject the fragment.
 */
package app.fragment;

public interface NearbyVehiclesFragment_GeneratedInjector {
  void injectNearbyVehiclesFragment(NearbyVehiclesFragment nearbyVehiclesFragment);
}
