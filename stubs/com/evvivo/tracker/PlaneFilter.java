// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the kinds of planes an instant tracker can detect.
package com.evvivo.tracker;

public enum PlaneFilter {
    HORIZONTAL_UPWARD, HORIZONTAL_DOWNWARD, HORIZONTAL, VERTICAL, ARBITRARY, ANY
}
