// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): told of the size of the surface the engine draws on.
package com.evvivo.common.rendering.internal;

public interface SurfaceChangedListener {
    void surfaceChanged(int width, int height);
}
