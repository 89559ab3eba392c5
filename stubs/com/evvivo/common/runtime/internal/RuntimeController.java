// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the runtime's watch on the device: it tells its listener of each orientation change
// between start and stop.
package com.evvivo.common.runtime.internal;

import android.content.Context;
import android.view.OrientationEventListener;
import com.evvivo.common.CallStatus;

public class RuntimeController {
    private final OrientationEventListener orientationEventListener;

    public RuntimeController(Context context, OrientationChangedListener listener) {
        orientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                listener.onOrientationChanged(orientation);
            }
        };
    }

    public CallStatus start() {
        orientationEventListener.enable();
        return CallStatus.success();
    }

    public void stop() {
        orientationEventListener.disable();
    }
}
