// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the options of an object tracker, at their defaults (the app sets none).
package com.evvivo.tracker;

public class ObjectTrackerConfiguration {
    public String[] getExtendedTargets() { return new String[0]; }
    public TrackerEfficiencyMode getTrackerEfficiencyMode() { return TrackerEfficiencyMode.HIGH_ACCURACY; }
}
