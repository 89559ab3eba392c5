// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the answer whether the platform's own tracking can assist (only a type here).
package com.evvivo.tracker;

public interface IsPlatformAssistedTrackingAvailableCallback {
}
