// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the SDK's build information.
package com.evvivo.common.util;

public class SDKBuildInformation {
    private final String sdkVersion;

    public SDKBuildInformation(String sdkVersion) { this.sdkVersion = sdkVersion; }

    public String getSDKVersion() { return sdkVersion; }
}
