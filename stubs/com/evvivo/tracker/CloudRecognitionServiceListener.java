// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the answers of continuous cloud recognition.
package com.evvivo.tracker;

import com.evvivo.common.EvvivoError;

public interface CloudRecognitionServiceListener {
    void onResponse(CloudRecognitionServiceResponse response);

    void onError(EvvivoError error);
}
