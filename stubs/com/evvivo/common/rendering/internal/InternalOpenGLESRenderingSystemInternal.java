// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the engine's own OpenGL ES renderer. No native renderer stands behind it (its handle is 0)
// and it has no surface view to hand out, nor a renderer to tell of surface size changes.
package com.evvivo.common.rendering.internal;

import android.opengl.GLSurfaceView;
import com.evvivo.common.rendering.RenderSettings;
import java.util.List;

public class InternalOpenGLESRenderingSystemInternal {
    private final SurfaceChangedListener surfaceChangedHandler;

    public InternalOpenGLESRenderingSystemInternal(List<RenderSettings.RenderingAPI> renderingAPIs, InternalRenderingListener listener,
            boolean translucent) {
        surfaceChangedHandler = (width, height) -> { };
    }

    public long getNativeHandle() { return 0; }

    public SurfaceChangedListener getSurfaceChangedHandler() { return surfaceChangedHandler; }

    public GLSurfaceView getGLSurfaceView() {
        throw new IllegalStateException("No OpenGL ES renderer here to set up a GLSurfaceView with.");
    }

    public void destroy() {
    }
}
