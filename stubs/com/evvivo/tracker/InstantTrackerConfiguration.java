// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the options of an instant tracker, at their defaults (the app sets none).
package com.evvivo.tracker;

import java.util.EnumSet;
import java.util.Set;

public class InstantTrackerConfiguration {
    public static class PlaneDetectionConfiguration {
        public Set<PlaneFilter> getPlaneFilters() { return EnumSet.of(PlaneFilter.ANY); }
        public boolean isConvexHullEnabled() { return false; }
    }

    private final PlaneDetectionConfiguration planeDetectionConfiguration = new PlaneDetectionConfiguration();

    public boolean isPlaneDetectionEnabled() { return false; }
    public PlaneDetectionConfiguration getPlaneDetectionConfiguration() { return planeDetectionConfiguration; }
    public float getDeviceHeightAboveGround() { return 1.4f; }
    public float getTrackingPlaneOrientation() { return 0f; }
    public boolean isSMARTEnabled() { return true; }
    public TrackerEfficiencyMode getTrackerEfficiencyMode() { return TrackerEfficiencyMode.HIGH_ACCURACY; }
}
