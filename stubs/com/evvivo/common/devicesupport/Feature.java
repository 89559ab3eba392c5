// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the features a device can be asked to support.
package com.evvivo.common.devicesupport;

public enum Feature {
    IMAGE_TRACKING, OBJECT_TRACKING, INSTANT_TRACKING, GEO
}
