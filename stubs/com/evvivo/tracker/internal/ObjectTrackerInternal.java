// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): an object tracker, by the handle of its native tracker.
package com.evvivo.tracker.internal;

import com.evvivo.tracker.ObjectTracker;

public class ObjectTrackerInternal implements ObjectTracker {
    private long nativeHandle;

    public long getNativeHandle() { return nativeHandle; }

    public void setNativeHandle(long nativeHandle) { this.nativeHandle = nativeHandle; }
}
