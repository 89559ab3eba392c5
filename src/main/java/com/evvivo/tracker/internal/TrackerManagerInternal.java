/*
 * Wraps a handle to a native tracker manager and turns each Java-level create or destroy request
 * into one native call that carries that handle first. The create methods check that required
 * arguments are not null, replace a null configuration with a default-constructed one, and flatten
 * it into primitives, arrays and enum ordinals. Where the native side needs the Java object, it is
 * built before the native call, and the handle the call returns is then stored on it. The destroy
 * methods cast the public interface back to its internal type and pass the native handles of both
 * the manager and the target object.
 */
package com.evvivo.tracker.internal;

import com.evvivo.common.EvvivoError;
import com.evvivo.common.annotations.internal.KeepForNative;
import com.evvivo.tracker.CloudRecognitionService;
import com.evvivo.tracker.CloudRecognitionServiceConfiguration;
import com.evvivo.tracker.CloudRecognitionServiceInitializationCallback;
import com.evvivo.tracker.ImageTracker;
import com.evvivo.tracker.ImageTrackerConfiguration;
import com.evvivo.tracker.ImageTrackerListener;
import com.evvivo.tracker.InstantTracker;
import com.evvivo.tracker.InstantTrackerConfiguration;
import com.evvivo.tracker.InstantTrackerListener;
import com.evvivo.tracker.IsPlatformAssistedTrackingAvailableCallback;
import com.evvivo.tracker.ObjectTracker;
import com.evvivo.tracker.ObjectTrackerConfiguration;
import com.evvivo.tracker.ObjectTrackerListener;
import com.evvivo.tracker.PlaneFilter;
import com.evvivo.tracker.TargetCollectionResource;
import com.evvivo.tracker.TargetCollectionResourceLoadingCallback;
import com.evvivo.tracker.TrackerManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 *     Creates and destroys trackers and related resources through the native tracker manager.
 * </p>
 *
 * A new instance of the class can be created with {@link #TrackerManagerInternal(long)}.
 */
@KeepForNative
public final class TrackerManagerInternal implements TrackerManager {

    /**
     * Handle of the wrapped native object.
     */
    public final long nativeHandle;

    /**
     * Constructs a TrackerManagerInternal from provided native handle.
     *
     * @param nativeHandle native handle to be wrapped.
     */
    @KeepForNative
    public TrackerManagerInternal(final long nativeHandle) {

        // The handle is stored unchanged and never checked, so a zero or stale value goes straight
        // to every native call. Nothing in this class frees it.
        this.nativeHandle = nativeHandle;
    }

    /**
     * @see TrackerManager#isPlatformAssistedTrackingSupported(IsPlatformAssistedTrackingAvailableCallback)
     */
    @Override
    public void isPlatformAssistedTrackingSupported(final IsPlatformAssistedTrackingAvailableCallback isPlatformAssistedTrackingAvailableCallback) {

        // No null check is made here, unlike the create methods, so a null callback goes to the
        // native side as is. The answer comes back through the callback, not as a return value.
        nativeIsPlatformAssistedTrackingAvailable(nativeHandle, isPlatformAssistedTrackingAvailableCallback);
    }

    /**
     * @see TrackerManager#isPlatformAssistedTrackingSupported(IsPlatformAssistedTrackingAvailableCallback)
     */
    private native void nativeIsPlatformAssistedTrackingAvailable(final long nativeHandle, final IsPlatformAssistedTrackingAvailableCallback isPlatformAssistedTrackingAvailableCallback);

    /**
     * @see TrackerManager#createImageTracker(TargetCollectionResource, ImageTrackerListener, ImageTrackerConfiguration)
     */
    @Override
    public ImageTracker createImageTracker(TargetCollectionResource targetCollectionResource, final ImageTrackerListener imageTrackerListener, final ImageTrackerConfiguration imageTrackerConfiguration) {
        // Both required arguments are checked before anything native is touched, so bad input
        // fails in Java with IllegalArgumentException and no native object is created.
        if (targetCollectionResource == null) {
            throw new IllegalArgumentException("TargetCollectionResource may not be null.");
        }

        if (imageTrackerListener == null) {
            throw new IllegalArgumentException("ImageTrackerListener may not be null.");
        }

        // The public interface is cast to the internal type to reach its native handle. A resource
        // of any other implementation fails here with ClassCastException; one returned by
        // createTargetCollectionResource passes.
        final TargetCollectionResourceInternal tcr = (TargetCollectionResourceInternal) targetCollectionResource;
        final ImageTrackerConfiguration finalImageTrackerConfiguration;

        // A null configuration means defaults, so the getters below never run on null.
        if (imageTrackerConfiguration == null) {
            finalImageTrackerConfiguration = new ImageTrackerConfiguration();
        } else {
            finalImageTrackerConfiguration = imageTrackerConfiguration;
        }

        // The tracker is built before its native counterpart so the Java object itself can be
        // handed to the native create call. Its handle is only set once that call returns.
        ImageTrackerInternal tracker = new ImageTrackerInternal();
        // Enum settings cross as ordinal(), so the native side depends on the order in which the
        // constants are declared; reordering them changes what is sent. Names and heights come
        // from two separate calls and are matched by array index.
        tracker.setNativeHandle(nativeCreateImageTrackerWithTargetCollectionResource(nativeHandle, tcr.getNativeHandle(), tracker, imageTrackerListener, finalImageTrackerConfiguration.getDistanceChangedThreshold(),
                                                                       finalImageTrackerConfiguration.getExtendedTargets(),
                                                                       finalImageTrackerConfiguration.getImageRecognitionRangeExtension().ordinal(),
                                                                       finalImageTrackerConfiguration.getMaximumNumberOfConcurrentlyTrackableTargets(),
                                                                       getPhysicalTargetImageNames(finalImageTrackerConfiguration),
                                                                       getPhysicalTargetImageHeightValues(finalImageTrackerConfiguration),
                                                                       finalImageTrackerConfiguration.getTrackerEfficiencyMode().ordinal()));
        return tracker;
    }

    /**
     * Copies the keys of the physical-height map into an array in HashMap iteration order. An
     * empty map gives an empty array. Null is returned only for a null configuration, and the
     * create methods never pass one.
     */
    private String[] getPhysicalTargetImageNames(ImageTrackerConfiguration finalImageTrackerConfiguration) {
        String[] physicalTargetImageNames = null;
        if (finalImageTrackerConfiguration != null) {
            HashMap<String, Integer> physicalTargetImageHeights = finalImageTrackerConfiguration.getPhysicalTargetImageHeights();
            physicalTargetImageNames = new String[physicalTargetImageHeights.size()];
            physicalTargetImageHeights.keySet().toArray(physicalTargetImageNames);
        }

        return physicalTargetImageNames;
    }

    /**
     * Builds the height array that goes with getPhysicalTargetImageNames. Index i lines up with
     * name i because keySet and values of the same unchanged HashMap visit entries in the same
     * order. That holds as long as the map is not changed between the two calls.
     */
    private int[] getPhysicalTargetImageHeightValues(final ImageTrackerConfiguration finalImageTrackerConfiguration) {
        int[] physicalTargetImageHeights = null;
        if (finalImageTrackerConfiguration != null) {
            HashMap<String, Integer> physicalTargetImageHeightsHashMap = finalImageTrackerConfiguration.getPhysicalTargetImageHeights();
            Integer[] physicalTargetImageHeightValuesIntegers = new Integer[physicalTargetImageHeightsHashMap.size()];
            physicalTargetImageHeights = new int[physicalTargetImageHeightsHashMap.size()];
            physicalTargetImageHeightsHashMap.values().toArray(physicalTargetImageHeightValuesIntegers);

            for (int i = 0; i < physicalTargetImageHeightValuesIntegers.length; i++) {
                // Auto-unboxing copies each Integer into the primitive array, and a null height in
                // the map throws NullPointerException here. Example: a map holding a=10 and b=20
                // gives names [a, b] and heights [10, 20], or [b, a] and [20, 10], always in
                // matching order.
                physicalTargetImageHeights[i] = physicalTargetImageHeightValuesIntegers[i];
            }
        }

        return physicalTargetImageHeights;
    }

    /**
     * @see TrackerManager#createInstantTracker(InstantTrackerListener, InstantTrackerConfiguration)
     */
    @Override
    public InstantTracker createInstantTracker(final InstantTrackerListener instantTrackerListener, final InstantTrackerConfiguration instantTrackerConfiguration) {
        // Only the listener is required. A null configuration is replaced with defaults just
        // below.
        if (instantTrackerListener == null) {
            throw new IllegalArgumentException("InstantTrackerListener may not be null.");
        }

        final InstantTrackerConfiguration finalInstantTrackerConfiguration;

        if (instantTrackerConfiguration == null) {
            finalInstantTrackerConfiguration = new InstantTrackerConfiguration();
        } else {
            finalInstantTrackerConfiguration = instantTrackerConfiguration;
        }

        InstantTrackerInternal tracker = new InstantTrackerInternal();

        // Starts at 0 and stays 0 when plane detection is off or the filter list is empty, so the
        // native side then gets no orientation bits.
        int planeOrientationBitmask = 0;

        // Filters are read only when plane detection is enabled. The configuration's
        // getPlaneDetectionConfiguration is still called further down for the convex-hull flag
        // either way.
        if (finalInstantTrackerConfiguration.isPlaneDetectionEnabled()) {
            for (final PlaneFilter planeFilter : finalInstantTrackerConfiguration.getPlaneDetectionConfiguration().getPlaneFilters()) {
                // Each filter ORs its bits into the mask, so repeated or overlapping filters do no
                // harm. Example: HORIZONTAL_UPWARD then VERTICAL gives 0|1 = 1, then 1|4 = 5;
                // HORIZONTAL with HORIZONTAL_UPWARD stays 3.
                switch (planeFilter) {
                    case HORIZONTAL_UPWARD:
                        planeOrientationBitmask = planeOrientationBitmask | 1;
                        break;
                    case HORIZONTAL_DOWNWARD:
                        planeOrientationBitmask = planeOrientationBitmask | 2;
                        break;
                    case HORIZONTAL:
                        // 3 is the two horizontal bits, 1|2, together.
                        planeOrientationBitmask = planeOrientationBitmask | 3;
                        break;
                    case VERTICAL:
                        planeOrientationBitmask = planeOrientationBitmask | 4;
                        break;
                    case ARBITRARY:
                        planeOrientationBitmask = planeOrientationBitmask | 8;
                        break;
                    case ANY:
                        // 15 sets all four bits, 1|2|4|8, so it takes in every other filter.
                        planeOrientationBitmask = planeOrientationBitmask | 15;
                        break;
                    // Any other constant leaves the mask as it is.
                    default:
                        break;
                }
            }
        }

        // The enabled flag goes across next to the mask, so the native side can tell a disabled
        // detector from an enabled one whose mask is 0. Apart from the efficiency-mode ordinal,
        // the settings pass as plain values.
        tracker.setNativeHandle(nativeCreateInstantTracker(nativeHandle, tracker, instantTrackerListener, finalInstantTrackerConfiguration.getDeviceHeightAboveGround(),
                                             finalInstantTrackerConfiguration.getTrackingPlaneOrientation(),
                                             finalInstantTrackerConfiguration.isSMARTEnabled(),
                                             finalInstantTrackerConfiguration.getTrackerEfficiencyMode().ordinal(),
                                             finalInstantTrackerConfiguration.isPlaneDetectionEnabled(),
                                             planeOrientationBitmask,
                                             finalInstantTrackerConfiguration.getPlaneDetectionConfiguration().isConvexHullEnabled()));
        return tracker;
    }

    /**
     * @see TrackerManager#createObjectTracker(TargetCollectionResource, ObjectTrackerListener, ObjectTrackerConfiguration)
     */
    @Override
    public ObjectTracker createObjectTracker(TargetCollectionResource targetCollectionResource, final ObjectTrackerListener objectTrackerListener, final ObjectTrackerConfiguration objectTrackerConfiguration) {
        // Same argument checks as the image tracker: the resource and the listener must not be
        // null.
        if (targetCollectionResource == null) {
            throw new IllegalArgumentException("TargetCollectionResource may not be null.");
        }

        if (objectTrackerListener == null) {
            throw new IllegalArgumentException("ObjectTrackerListener may not be null.");
        }

        // The cast demands the internal resource type, with the same ClassCastException for other
        // implementations.
        final TargetCollectionResourceInternal targetCollectionResourceInternal = (TargetCollectionResourceInternal) targetCollectionResource;

        final ObjectTrackerConfiguration finalObjectTrackerConfiguration;
        // A null configuration means defaults, which supply the extended targets and the
        // efficiency mode below.
        if (objectTrackerConfiguration == null) {
            finalObjectTrackerConfiguration = new ObjectTrackerConfiguration();
        } else {
            finalObjectTrackerConfiguration = objectTrackerConfiguration; 
        }

        // The Java tracker goes into the native call before it has a handle; the returned handle
        // is stored on it afterward.
        ObjectTrackerInternal objectTrackerInternal = new ObjectTrackerInternal();
        // An object tracker takes only extended targets and an efficiency-mode ordinal, with no
        // distance threshold or physical heights.
        objectTrackerInternal.setNativeHandle(nativeCreateObjectTracker(nativeHandle, targetCollectionResourceInternal.getNativeHandle(), objectTrackerInternal, objectTrackerListener,
                                                          finalObjectTrackerConfiguration.getExtendedTargets(), finalObjectTrackerConfiguration.getTrackerEfficiencyMode().ordinal()));
        return objectTrackerInternal;
    }

    /**
     * @see TrackerManager#createTargetCollectionResource(String)
     */
    @Override
    public TargetCollectionResource createTargetCollectionResource(String url) {
        // Passing a null callback means the overload below returns the resource without starting a
        // load, so loading is left to the caller.
        return createTargetCollectionResource(url, null);
    }

    /**
     * @see TrackerManager#createTargetCollectionResource(String, TargetCollectionResourceLoadingCallback)
     */
    @Override
    public TargetCollectionResource createTargetCollectionResource(final String url, final TargetCollectionResourceLoadingCallback targetCollectionResourceLoadingCallback) {
        // Only null is rejected. An empty string goes on to the native side.
        if (url == null) {
            throw new IllegalArgumentException("Url may not be null.");
        }

        // The local nativeHandle shadows the field: this.nativeHandle is the manager's handle, and
        // the local one holds the new resource's handle.
        final long nativeHandle = nativeCreateTargetCollectionResource(this.nativeHandle, url);
        TargetCollectionResourceInternal tcr = new TargetCollectionResourceInternal(nativeHandle);
        // load is started only when a callback is given, and it is started on the caller's behalf
        // with a wrapper, not with the caller's callback.
        if (targetCollectionResourceLoadingCallback != null) {
            // The wrapper passes errors straight through and delays only the finish notification.
            tcr.load(new TargetCollectionResourceLoadingCallback() {
                @Override
                public void onError(EvvivoError evvivoError) {
                    targetCollectionResourceLoadingCallback.onError(evvivoError);
                }

                @Override
                public void onFinish() {
                    // Short delay before forwarding the finish notification.
                    try {
                        // Sleeps 10 ms on whichever thread calls onFinish before passing it on. An
                        // interrupt cuts the wait short, and the notification is still passed on.
                        TimeUnit.MILLISECONDS.sleep(10L);
                    } catch (InterruptedException ignored) {
                    }

                    targetCollectionResourceLoadingCallback.onFinish();
                }
            });
        }
        // The resource is returned at once, possibly before loading has finished. Completion is
        // reported only through the callback.
        return tcr;
    }

    /**
     * @see TrackerManager#destroyCloudRecognitionService(CloudRecognitionService)
     */
    @Override
    public void destroyCloudRecognitionService(final CloudRecognitionService cloudRecognitionService) {
        // Null is rejected before the cast, so only a wrong implementation type can fail after
        // this point.
        if (cloudRecognitionService == null) {
            throw new IllegalArgumentException("CloudRecognitionService may not be null.");
        }

        final CloudRecognitionServiceInternal cloudRecognitionServiceInternal = (CloudRecognitionServiceInternal) cloudRecognitionService;
        // Both handles go to native code. The Java wrapper keeps its handle value, since only the
        // native side is told to destroy.
        nativeDestroyCloudRecognitionService(nativeHandle, cloudRecognitionServiceInternal.getNativeHandle());
    }

    /**
     * @see TrackerManager#destroyTargetCollectionResource(TargetCollectionResource)
     */
    @Override
    public void destroyTargetCollectionResource(final TargetCollectionResource targetCollectionResource) {
        // Same pattern as the cloud service: null check, cast to the internal type, then a native
        // destroy with both handles.
        if (targetCollectionResource == null) {
            throw new IllegalArgumentException("TargetCollectionResource may not be null.");
        }

        final TargetCollectionResourceInternal targetCollectionResourceInternal = (TargetCollectionResourceInternal) targetCollectionResource;
        nativeDestroyTargetCollectionResource(nativeHandle, targetCollectionResourceInternal.getNativeHandle());
    }

    /**
     * @see TrackerManager#destroyImageTracker(ImageTracker)
     */
    @Override
    public void destroyImageTracker(final ImageTracker imageTracker) {
        // A null tracker is rejected in Java before any native call.
        if (imageTracker == null) {
            throw new IllegalArgumentException("ImageTracker may not be null.");
        }

        // The cast needs an ImageTrackerInternal, the type both createImageTracker overloads
        // return.
        final ImageTrackerInternal imageTrackerInternal = (ImageTrackerInternal) imageTracker;
        nativeDestroyImageTracker(nativeHandle, imageTrackerInternal.getNativeHandle());
    }

    /**
     * @see TrackerManager#destroyObjectTracker(ObjectTracker)
     */
    @Override
    public void destroyObjectTracker(final ObjectTracker objectTracker) {
        // A null tracker is rejected in Java before any native call.
        if (objectTracker == null) {
            throw new IllegalArgumentException("ObjectTracker may not be null.");
        }

        // The cast needs an ObjectTrackerInternal, the type createObjectTracker returns.
        final ObjectTrackerInternal objectTrackerInternal = (ObjectTrackerInternal) objectTracker;
        nativeDestroyObjectTracker(nativeHandle, objectTrackerInternal.getNativeHandle());
    }

    /**
     * @see TrackerManager#destroyInstantTracker(InstantTracker)
     */
    @Override
    public void destroyInstantTracker(InstantTracker instantTracker) {
        // A null tracker is rejected in Java before any native call.
        if (instantTracker == null) {
            throw new IllegalArgumentException("InstantTracker may not be null.");
        }

        // The cast needs an InstantTrackerInternal, the type createInstantTracker returns.
        final InstantTrackerInternal instantTrackerInternal = (InstantTrackerInternal) instantTracker;
        nativeDestroyInstantTracker(nativeHandle, instantTrackerInternal.getNativeHandle());
    }

    /**
     * @see TrackerManager#createCloudRecognitionService(String, String, CloudRecognitionServiceInitializationCallback, CloudRecognitionServiceConfiguration)
     */
    @Override
    public CloudRecognitionService createCloudRecognitionService(final String clientToken, final String targetCollectionId, final CloudRecognitionServiceInitializationCallback cloudRecognitionServiceInitializationCallback, final CloudRecognitionServiceConfiguration cloudRecognitionServiceConfiguration) {
        // Delegates with an empty server URL, which the overload below treats the same as a null
        // one.
        return createCloudRecognitionService(clientToken, "", targetCollectionId, cloudRecognitionServiceInitializationCallback, cloudRecognitionServiceConfiguration);
    }

    /**
     * @see TrackerManager#createCloudRecognitionService(String, String, String, CloudRecognitionServiceInitializationCallback, CloudRecognitionServiceConfiguration)
     */
    @Override
    public CloudRecognitionService createCloudRecognitionService(final String clientToken, final String serverUrl, final String targetCollectionId, final CloudRecognitionServiceInitializationCallback cloudRecognitionServiceInitializationCallback, final CloudRecognitionServiceConfiguration cloudRecognitionServiceConfiguration) {
        // Token and collection id must be non-null and non-empty, while the server URL is not
        // checked beyond null.
        if (clientToken == null || clientToken.isEmpty()) {
            throw new IllegalArgumentException("Client token may not be null or empty.");
        }

        // Null becomes the empty string, so the native side never gets a null server URL.
        final String finalServerUrl = serverUrl == null ? "" : serverUrl;

        if (targetCollectionId == null || targetCollectionId.isEmpty()) {
            throw new IllegalArgumentException("Target collection id may not be null or empty.");
        }

        final CloudRecognitionServiceConfiguration finalCloudRecognitionServiceConfiguration;
        if (cloudRecognitionServiceConfiguration == null) {
            finalCloudRecognitionServiceConfiguration = new CloudRecognitionServiceConfiguration();
        } else {
            finalCloudRecognitionServiceConfiguration = cloudRecognitionServiceConfiguration;
        }

        // The initialization callback is passed unchecked and may be null. Unlike the tracker
        // methods, the whole configuration object goes across instead of single fields.
        final long nativeHandle = nativeCreateCloudRecognitionService(this.nativeHandle, clientToken, finalServerUrl,
                                                                      targetCollectionId, cloudRecognitionServiceInitializationCallback,
                                                                      finalCloudRecognitionServiceConfiguration);
        // The wrapper keeps the token and collection id in Java next to the new native handle.
        return new CloudRecognitionServiceInternal(clientToken, targetCollectionId, nativeHandle);
    }

    /**
     * @see TrackerManager#createImageTracker(CloudRecognitionService, ImageTrackerListener, ImageTrackerConfiguration).
     */
    @Override
    public ImageTracker createImageTracker(final CloudRecognitionService cloudRecognitionService, final ImageTrackerListener imageTrackerListener, final ImageTrackerConfiguration imageTrackerConfiguration) {
        // The arguments are checked as in the resource-based overload, with the cloud service
        // standing in for the resource.
        if (cloudRecognitionService == null) {
            throw new IllegalArgumentException("CloudRecognitionService may not be null.");
        }

        if (imageTrackerListener == null) {
            throw new IllegalArgumentException("ImageTrackerListener may not be null.");
        }

        // The cast demands the internal service type, which createCloudRecognitionService returns.
        final CloudRecognitionServiceInternal cloudRecognitionServiceInternal = (CloudRecognitionServiceInternal) cloudRecognitionService;

        final ImageTrackerConfiguration finalImageTrackerConfiguration;

        // A null configuration means defaults, as in the resource-based overload.
        if (imageTrackerConfiguration == null) {
            finalImageTrackerConfiguration = new ImageTrackerConfiguration();
        } else {
            finalImageTrackerConfiguration = imageTrackerConfiguration;
        }

        // Same flow as the resource-based overload. Only the native create function and the source
        // handle differ, which here is the cloud service's.
        ImageTrackerInternal tracker = new ImageTrackerInternal();
        // The configuration is flattened exactly as in the other overload, including ordinals and
        // the index-matched name and height arrays.
        tracker.setNativeHandle(nativeCreateImageTrackerWithCloudRecognitionService(nativeHandle, cloudRecognitionServiceInternal.getNativeHandle(), tracker, imageTrackerListener, finalImageTrackerConfiguration.getDistanceChangedThreshold(),
                                                                      finalImageTrackerConfiguration.getExtendedTargets(),
                                                                      finalImageTrackerConfiguration.getImageRecognitionRangeExtension().ordinal(),
                                                                      finalImageTrackerConfiguration.getMaximumNumberOfConcurrentlyTrackableTargets(),
                                                                      getPhysicalTargetImageNames(finalImageTrackerConfiguration),
                                                                      getPhysicalTargetImageHeightValues(finalImageTrackerConfiguration),
                                                                      finalImageTrackerConfiguration.getTrackerEfficiencyMode().ordinal()));
        return tracker;
    }

    /**
     * @see TrackerManager#createCloudRecognitionService(String, String, String, CloudRecognitionServiceInitializationCallback, CloudRecognitionServiceConfiguration)
     */
    private native long nativeCreateCloudRecognitionService(final long nativeHandle, final String clientToken, final String serverUrl, final String targetCollectionId, final CloudRecognitionServiceInitializationCallback cloudRecognitionServiceInitializationCallback, final CloudRecognitionServiceConfiguration cloudRecognitionServiceConfiguration);

    /**
     * @see TrackerManager#destroyCloudRecognitionService(CloudRecognitionService)
     */
    private native void nativeDestroyCloudRecognitionService(final long nativeHandle, final long nativeCrsHandle);

    /**
     * @see TrackerManager#createImageTracker(TargetCollectionResource, ImageTrackerListener, ImageTrackerConfiguration)
     */
    private native long nativeCreateImageTrackerWithTargetCollectionResource(final long nativeHandle, final long targetCollectionResourceNativeHandle, final ImageTrackerInternal imageTracker, final ImageTrackerListener imageTrackerListener,
                                                                             final int distanceChangedThreshold, final String[] extendedTargets, final int extendedRangeRecognition,
                                                                             final int maximumNumberOfConcurrentlyTrackableTargets, final String [] physicalTargetImageNames, final int[] physicalTargetImageHeights, final int trackerEfficiencyMode);

    /**
     * @see TrackerManager#createImageTracker(CloudRecognitionService, ImageTrackerListener, ImageTrackerConfiguration)
     */
    private native long nativeCreateImageTrackerWithCloudRecognitionService(final long nativeHandle, final long cloudRecognitionServiceNativeHandle, final ImageTrackerInternal imageTracker, final ImageTrackerListener imageTrackerListener,
                                                                            final int distanceChangedThreshold, final String[] extendedTargets, final int extendedRangeRecognition,
                                                                            final int maximumNumberOfConcurrentlyTrackableTargets, final String[] physicalTargetImageNames, final int[] physicalTargetImageHeights, final int trackerEfficiencyMode);

    /**
     * @see TrackerManager#destroyImageTracker(ImageTracker)
     */
    private native void nativeDestroyImageTracker(final long nativeHandle, final long nativeImageTrackerHandle);

    /**
     * @see TrackerManager#createObjectTracker(TargetCollectionResource, ObjectTrackerListener, ObjectTrackerConfiguration)
     */
    private native long nativeCreateObjectTracker(final long nativeHandle, final long nativeTargetCollectionResourceHandle, final ObjectTrackerInternal objectTracker, final ObjectTrackerListener objectTrackerListener, final String[] extendedTargets, final int trackerEfficiencyMode);

    /**
     * @see TrackerManager#destroyObjectTracker(ObjectTracker)
     */
    private native void nativeDestroyObjectTracker(final long nativeHandle, final long nativeObjectTrackerHandle);

    /**
     * @see TrackerManager#createInstantTracker(InstantTrackerListener, InstantTrackerConfiguration)
     */
    private native long nativeCreateInstantTracker(final long nativeHandle, final InstantTrackerInternal instantTracker, final InstantTrackerListener instantTrackerListener, final float deviceHeightAboveGround, final float trackingPlaneOrientation, final boolean smartEnabled, final int trackerEfficiencyMode, final boolean planeDetectionEnabled, final int planeDetectionOrientation, final boolean enableConvexHull);

    /**
     * @see TrackerManager#destroyInstantTracker(InstantTracker)
     */
    private native void nativeDestroyInstantTracker(final long nativeHandle, final long nativeInstantTrackerHandle);

    /**
     * @see TrackerManager#createTargetCollectionResource(String)
     */
    private native long nativeCreateTargetCollectionResource(final long nativeHandle, final String resourcePath);

    /**
     * @see TrackerManager#destroyTargetCollectionResource(TargetCollectionResource)
     */
    private native void nativeDestroyTargetCollectionResource(long nativeHandle, long nativeTargetCollectionResourceHandle);
}
