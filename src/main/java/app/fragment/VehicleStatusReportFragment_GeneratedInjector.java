/*
 * Declares the one method that fills a VehicleStatusReportFragment's injected fields.
 */
package app.fragment;

public interface VehicleStatusReportFragment_GeneratedInjector {
  void injectVehicleStatusReportFragment(VehicleStatusReportFragment vehicleStatusReportFragment);
}
