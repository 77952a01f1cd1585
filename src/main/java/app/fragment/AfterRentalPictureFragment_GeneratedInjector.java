/*
 * Declares how a component injects an AfterRentalPictureFragment instance's fields.
 */
package app.fragment;

public interface AfterRentalPictureFragment_GeneratedInjector {
  void injectAfterRentalPictureFragment(AfterRentalPictureFragment afterRentalPictureFragment);
}
