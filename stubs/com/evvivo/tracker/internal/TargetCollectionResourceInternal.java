// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): a target collection, by the handle of its native resource. With no native engine
// here, loading it reports an error.
package com.evvivo.tracker.internal;

import com.evvivo.common.EvvivoError;
import com.evvivo.tracker.TargetCollectionResource;
import com.evvivo.tracker.TargetCollectionResourceLoadingCallback;

public class TargetCollectionResourceInternal implements TargetCollectionResource {
    private final long nativeHandle;

    public TargetCollectionResourceInternal(long nativeHandle) { this.nativeHandle = nativeHandle; }

    public long getNativeHandle() { return nativeHandle; }

    public void load(TargetCollectionResourceLoadingCallback callback) {
        callback.onError(new EvvivoError(1, "target collections can't be loaded here: no tracking engine"));
    }
}
