// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the rendering APIs a startup configuration names.
package com.evvivo.common.rendering;

public final class RenderSettings {
    private RenderSettings() {
    }

    public enum RenderingAPI { OPENGL_ES_2 }

    public enum ExternalOpenGLESRenderDestination { TEXTURE }
}
