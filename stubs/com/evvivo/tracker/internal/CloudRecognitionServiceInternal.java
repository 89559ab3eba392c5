// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): a cloud recognition service, by the handle of its native service. With no native
// engine here, continuous recognition reports that the service is not available.
package com.evvivo.tracker.internal;

import com.evvivo.common.EvvivoError;
import com.evvivo.tracker.CloudRecognitionService;
import com.evvivo.tracker.CloudRecognitionServiceListener;
import com.evvivo.tracker.ContinuousCloudRecognitionServiceInterruptionListener;

public class CloudRecognitionServiceInternal implements CloudRecognitionService {
    private final String targetCollectionId;
    private final long nativeHandle;

    public CloudRecognitionServiceInternal(String clientToken, String targetCollectionId, long nativeHandle) {
        this.targetCollectionId = targetCollectionId;
        this.nativeHandle = nativeHandle;
    }

    public long getNativeHandle() { return nativeHandle; }

    @Override
    public void startContinuousRecognition(double intervalSeconds, ContinuousCloudRecognitionServiceInterruptionListener interruptionListener,
            CloudRecognitionServiceListener listener) {
        listener.onError(new EvvivoError(1, "cloud recognition of " + targetCollectionId + " is not available here"));
    }

    @Override
    public void stopContinuousRecognition() {
    }
}
