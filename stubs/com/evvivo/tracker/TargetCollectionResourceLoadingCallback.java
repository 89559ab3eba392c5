// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the outcome of loading a target collection.
package com.evvivo.tracker;

import com.evvivo.common.EvvivoError;

public interface TargetCollectionResourceLoadingCallback {
    void onError(EvvivoError error);

    void onFinish();
}
