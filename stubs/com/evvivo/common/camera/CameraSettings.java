// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the camera settings a startup configuration takes.
package com.evvivo.common.camera;

public final class CameraSettings {
    private CameraSettings() {
    }

    public enum CameraPosition { BACK }

    public enum CameraResolution { SD_640x480, HD_1280x720, FULL_HD_1920x1080 }

    public enum Camera2SupportLevel { FULL }

    public enum CameraFocusMode { CONTINUOUS }
}
