// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): registration of native plugins.
package com.evvivo.common.plugins;

import com.evvivo.common.ErrorCallback;

public interface PluginManager {
    void registerNativePlugins(String libraryName, String pluginId, ErrorCallback errorCallback);
}
