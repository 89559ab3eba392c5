// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the configuration the SDK starts with. The licence key is only carried to the native engine, which can't be had here.
package com.evvivo.common.startup;

import com.evvivo.common.camera.CameraSettings;

public abstract class StartupConfiguration {
    /** The origin of the caller (native API, Unity, ...). */
    public String a;
    private String licenseKey = "";
    private CameraSettings.CameraPosition cameraPosition = CameraSettings.CameraPosition.BACK;
    private CameraSettings.CameraResolution cameraResolution = CameraSettings.CameraResolution.SD_640x480;

    protected StartupConfiguration() {
        this.a = getDefaultOrigin();
    }

    public abstract String getDefaultOrigin();

    public abstract boolean isValidOrigin();

    public String getLicenseKey() { return licenseKey; }
    public void setLicenseKey(String licenseKey) { this.licenseKey = licenseKey; }
    public CameraSettings.CameraPosition getCameraPosition() { return cameraPosition; }
    public void setCameraPosition(CameraSettings.CameraPosition cameraPosition) { this.cameraPosition = cameraPosition; }
    public CameraSettings.CameraResolution getCameraResolution() { return cameraResolution; }
    public void setCameraResolution(CameraSettings.CameraResolution cameraResolution) { this.cameraResolution = cameraResolution; }
    public boolean isCamera2Enabled() { return true; }
    public CameraSettings.Camera2SupportLevel getMinCamera2SupportLevel() { return CameraSettings.Camera2SupportLevel.FULL; }
    public CameraSettings.CameraFocusMode getCameraFocusMode() { return CameraSettings.CameraFocusMode.CONTINUOUS; }
    public float getCameraManualFocusDistance() { return 0f; }
}
