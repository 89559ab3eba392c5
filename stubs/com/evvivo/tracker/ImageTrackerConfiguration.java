// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the options of an image tracker, at their defaults (the app sets none).
package com.evvivo.tracker;

import java.util.HashMap;

public class ImageTrackerConfiguration {
    public enum ImageRecognitionRangeExtension { OFF }

    private final HashMap<String, Integer> physicalTargetImageHeights = new HashMap<>();

    public int getDistanceChangedThreshold() { return 0; }
    public String[] getExtendedTargets() { return new String[0]; }
    public ImageRecognitionRangeExtension getImageRecognitionRangeExtension() { return ImageRecognitionRangeExtension.OFF; }
    public int getMaximumNumberOfConcurrentlyTrackableTargets() { return 1; }
    public HashMap<String, Integer> getPhysicalTargetImageHeights() { return physicalTargetImageHeights; }
    public TrackerEfficiencyMode getTrackerEfficiencyMode() { return TrackerEfficiencyMode.HIGH_ACCURACY; }
}
