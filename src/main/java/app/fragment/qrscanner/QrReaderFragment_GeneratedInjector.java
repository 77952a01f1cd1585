/*
 * Declares the call that fills a QrReaderFragment's injected fields; Hilt_QrReaderFragment makes
 * it.
 */
package app.fragment.qrscanner;

public interface QrReaderFragment_GeneratedInjector {
  void injectQrReaderFragment(QrReaderFragment qrReaderFragment);
}
