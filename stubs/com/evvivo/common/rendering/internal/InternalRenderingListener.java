// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): passes the engine's drawing events on to an app that lets the SDK draw.
package com.evvivo.common.rendering.internal;

import com.evvivo.common.rendering.InternalRendering;

public class InternalRenderingListener {
    public final InternalRendering internalRendering;

    public InternalRenderingListener(InternalRendering internalRendering) {
        this.internalRendering = internalRendering;
    }
}
