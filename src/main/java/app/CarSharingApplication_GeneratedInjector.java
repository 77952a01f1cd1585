/*
 * Hilt_CarSharingApplication casts its component to this interface to inject the application's own
 * fields.
 */
package app;

public interface CarSharingApplication_GeneratedInjector {

  void injectCarSharingApplication(CarSharingApplication carSharingApplication);
}
