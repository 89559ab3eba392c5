// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): an app that draws itself and takes the SDK's RenderExtension.
package com.evvivo.rendering;

import com.evvivo.common.rendering.RenderExtension;

public interface ExternalRendering {
    void onRenderExtensionCreated(RenderExtension renderExtension);
}
