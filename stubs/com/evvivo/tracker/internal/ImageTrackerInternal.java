// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): an image tracker, by the handle of its native tracker.
package com.evvivo.tracker.internal;

import com.evvivo.tracker.ImageTracker;

public class ImageTrackerInternal implements ImageTracker {
    private long nativeHandle;

    public long getNativeHandle() { return nativeHandle; }

    public void setNativeHandle(long nativeHandle) { this.nativeHandle = nativeHandle; }
}
