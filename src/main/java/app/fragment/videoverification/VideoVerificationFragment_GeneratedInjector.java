/*
 * Declares the one call through which the object graph fills a VideoVerificationFragment's
 * injected members.
 */
package app.fragment.videoverification;

public interface VideoVerificationFragment_GeneratedInjector {
  void injectVideoVerificationFragment(VideoVerificationFragment videoVerificationFragment);
}
