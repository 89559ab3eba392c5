// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): told when the device's orientation changes.
package com.evvivo.common.runtime.internal;

public interface OrientationChangedListener {
    void onOrientationChanged(int orientation);
}
