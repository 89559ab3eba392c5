// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the engine's build information, naming the engine's version.
package com.evvivo.common.util.internal;

import com.evvivo.common.util.SDKBuildInformation;
import com.evvivo.internal.EvvivoSDKInternal;

public class SDKBuildInformationInternal extends SDKBuildInformation {
    public SDKBuildInformationInternal() {
        super(EvvivoSDKInternal.getVersion());
    }
}
