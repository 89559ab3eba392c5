// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): an app that lets the SDK draw (only a type here).
package com.evvivo.common.rendering;

public interface InternalRendering {
}
