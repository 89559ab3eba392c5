// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the factory of its trackers and recognition services.
package com.evvivo.tracker;

public interface TrackerManager {
    void isPlatformAssistedTrackingSupported(IsPlatformAssistedTrackingAvailableCallback callback);

    ImageTracker createImageTracker(TargetCollectionResource targetCollectionResource, ImageTrackerListener listener,
            ImageTrackerConfiguration configuration);

    ImageTracker createImageTracker(CloudRecognitionService cloudRecognitionService, ImageTrackerListener listener,
            ImageTrackerConfiguration configuration);

    InstantTracker createInstantTracker(InstantTrackerListener listener, InstantTrackerConfiguration configuration);

    ObjectTracker createObjectTracker(TargetCollectionResource targetCollectionResource, ObjectTrackerListener listener,
            ObjectTrackerConfiguration configuration);

    TargetCollectionResource createTargetCollectionResource(String url);

    TargetCollectionResource createTargetCollectionResource(String url, TargetCollectionResourceLoadingCallback callback);

    CloudRecognitionService createCloudRecognitionService(String clientToken, String targetCollectionId,
            CloudRecognitionServiceInitializationCallback initializationCallback,
            CloudRecognitionServiceConfiguration configuration);

    CloudRecognitionService createCloudRecognitionService(String clientToken, String serverUrl, String targetCollectionId,
            CloudRecognitionServiceInitializationCallback initializationCallback,
            CloudRecognitionServiceConfiguration configuration);

    void destroyCloudRecognitionService(CloudRecognitionService cloudRecognitionService);

    void destroyTargetCollectionResource(TargetCollectionResource targetCollectionResource);

    void destroyImageTracker(ImageTracker imageTracker);

    void destroyObjectTracker(ObjectTracker objectTracker);

    void destroyInstantTracker(InstantTracker instantTracker);
}
