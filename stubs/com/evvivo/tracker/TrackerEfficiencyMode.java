// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): how much of the device a tracker may use.
package com.evvivo.tracker;

public enum TrackerEfficiencyMode {
    HIGH_ACCURACY
}
