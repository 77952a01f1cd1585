/*
 * Declares the call that injects a RentAddOnOptionListView's dependencies.
 */
package com.sysarel.businesscomponents.rent;

public interface RentAddOnOptionListView_GeneratedInjector {
  void injectRentAddOnOptionListView(RentAddOnOptionListView rentAddOnOptionListView);
}
