/*
 * Injection entry for CameraDialog; Hilt_CameraDialog calls it once from inject.
 */
package com.sysarel.businesscomponents.camera;

public interface CameraDialog_GeneratedInjector {
  void injectCameraDialog(CameraDialog cameraDialog);
}
