// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): recognition of known images by its cloud service.
package com.evvivo.tracker;

public interface CloudRecognitionService {
    void startContinuousRecognition(double intervalSeconds, ContinuousCloudRecognitionServiceInterruptionListener interruptionListener,
            CloudRecognitionServiceListener listener);

    void stopContinuousRecognition();
}
