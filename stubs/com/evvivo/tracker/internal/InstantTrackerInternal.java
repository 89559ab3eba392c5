// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): an instant tracker, by the handle of its native tracker.
package com.evvivo.tracker.internal;

import com.evvivo.tracker.InstantTracker;

public class InstantTrackerInternal implements InstantTracker {
    private long nativeHandle;

    public long getNativeHandle() { return nativeHandle; }

    public void setNativeHandle(long nativeHandle) { this.nativeHandle = nativeHandle; }
}
