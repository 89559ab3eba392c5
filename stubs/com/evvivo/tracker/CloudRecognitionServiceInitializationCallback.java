// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the outcome of connecting a cloud recognition service.
package com.evvivo.tracker;

import com.evvivo.common.EvvivoError;

public interface CloudRecognitionServiceInitializationCallback {
    void onInitialized();

    void onError(EvvivoError error);
}
