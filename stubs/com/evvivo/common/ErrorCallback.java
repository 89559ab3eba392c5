// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the callback of calls that can fail.
package com.evvivo.common;

public interface ErrorCallback {
    void onError(EvvivoError error);
}
