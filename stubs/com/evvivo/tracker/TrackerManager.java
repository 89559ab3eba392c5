// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the factory of its trackers and recognition services.
package com.evvivo.tracker;

public interface TrackerManager {
    CloudRecognitionService createCloudRecognitionService(String clientToken, String serverUrl, String targetCollectionId,
            CloudRecognitionServiceInitializationCallback initializationCallback,
            CloudRecognitionServiceConfiguration configuration);
}
