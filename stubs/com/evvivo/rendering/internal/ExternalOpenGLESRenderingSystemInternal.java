// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the renderer for an app that draws itself. No native renderer stands behind it (its handle
// is 0); it keeps the texture and destination it is given and hands out the RenderExtension the app draws with.
package com.evvivo.rendering.internal;

import com.evvivo.common.rendering.RenderExtension;
import com.evvivo.common.rendering.RenderSettings;
import com.evvivo.common.rendering.internal.SurfaceChangedListener;

public class ExternalOpenGLESRenderingSystemInternal {
    private final RenderExtension renderExtension = new RenderExtension();
    private int textureId;
    private RenderSettings.ExternalOpenGLESRenderDestination renderDestination;

    public ExternalOpenGLESRenderingSystemInternal(RenderSettings.RenderingAPI renderingAPI, SurfaceChangedListener surfaceChangedListener) {
    }

    public long getNativeHandle() { return 0; }

    public void setTextureId(int textureId) { this.textureId = textureId; }

    public void setRenderDestination(RenderSettings.ExternalOpenGLESRenderDestination renderDestination) {
        this.renderDestination = renderDestination;
    }

    public RenderExtension getRenderExtension() { return renderExtension; }

    public void destroy() {
    }
}
