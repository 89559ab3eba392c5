// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the camera controls (torch, field-of-view listener).
package com.evvivo.camera;

public interface CameraManager {
    interface RenderingCorrectedFovChangedListener {
        void onRenderingCorrectedFovChanged(float fieldOfView);
    }

    void setRenderingCorrectedFovChangedListener(RenderingCorrectedFovChangedListener listener);

    boolean isCameraFlashLightEnabled();

    void enableCameraFlashLight();

    void disableCameraFlashLight();
}
