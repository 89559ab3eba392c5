/*
 * Connects a native runtime object, identified by nativeHandle, to a Java RuntimeController.
 * Native code constructs it and calls start and stop, which go straight to the controller.
 * Orientation changes delivered to this listener are passed back to native code with the same
 * handle.
 */
package com.evvivo.common.runtime.internal;

import android.content.Context;

import com.evvivo.common.CallStatus;
import com.evvivo.common.annotations.internal.UsedByNative;

@UsedByNative
public final class NativeRuntimeInterface implements OrientationChangedListener {

    public final RuntimeController runtimeController;
    public final long nativeHandle;


    @UsedByNative
    public NativeRuntimeInterface(Context context, long nativeHandle) {
        this.nativeHandle = nativeHandle;
        // Built after nativeHandle is assigned, so a callback into this object during construction
        // already has the handle to forward.
        this.runtimeController = new RuntimeController(context, this);
    }

    @UsedByNative
    public CallStatus start() {
        return runtimeController.start();
    }

    @UsedByNative
    public void stop() {
        runtimeController.stop();
    }

    @Override
    public void onOrientationChanged(int orientation) {
        orientationChangedNative(nativeHandle, orientation);
    }

    private native void orientationChangedNative(long nativeHandle, int orientation);
}
