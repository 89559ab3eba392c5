/*
 * Serves as the public entry point of the SDK, where every instance method forwards to the single
 * EvvivoSDKInternal held in field a and every static method forwards to a static method of that
 * class. The two constructors differ only in the rendering mode handed to the internal instance.
 * The lifecycle-named methods map onto initialize, start, stop and destroy of that one instance,
 * so the host calls them from its matching lifecycle callbacks.
 */
package com.evvivo;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.evvivo.camera.CameraManager;
import com.evvivo.common.CallStatus;
import com.evvivo.common.annotations.internal.Keep;
import com.evvivo.common.devicesupport.Feature;
import com.evvivo.common.permission.PermissionManager;
import com.evvivo.common.plugins.PluginManager;
import com.evvivo.common.rendering.InternalRendering;
import com.evvivo.common.util.SDKBuildInformation;
import com.evvivo.internal.EvvivoSDKInternal;
import com.evvivo.rendering.ExternalRendering;
import com.evvivo.tracker.TrackerManager;

import java.util.EnumSet;

@Keep
public class EvvivoSDK {
    /**
     * Created once in whichever constructor runs and never replaced, so all managers and lifecycle
     * calls on one SDK object act on the same internal instance.
     */
    public final EvvivoSDKInternal a;

    @Keep
    public EvvivoSDK(InternalRendering internalRendering) {
        this.a = new EvvivoSDKInternal(internalRendering);
    }

    @Keep
    public EvvivoSDK(ExternalRendering externalRendering) {
        this.a = new EvvivoSDKInternal(externalRendering);
    }

    @Keep
    public static void deleteRootCacheDirectory(Context cacheContext) {
        EvvivoSDKInternal.clearApplicationTemporaryDirectory(cacheContext);
    }

    @Keep
    public static String getSDKVersion() {
        return EvvivoSDKInternal.getVersion();
    }

    @Keep
    public static SDKBuildInformation getSDKBuildInformation() {
        return EvvivoSDKInternal.getBuildInformation();
    }

    @Keep
    public static CallStatus isDeviceSupporting(Context context, EnumSet<Feature> requiredFeatures) {
        return EvvivoSDKInternal.checkDeviceSupport(context, requiredFeatures);
    }

    @Keep
    public static PermissionManager getPermissionManager() {
        return EvvivoSDKInternal.getPermissionManager();
    }

    @Keep
    public CameraManager getCameraManager() {
        return this.a.getCameraManager();
    }

    @Keep
    public TrackerManager getTrackerManager() {
        return this.a.getTrackerManager();
    }

    @Keep
    public PluginManager getPluginManager() {
        return this.a.getPluginManager();
    }

    @Keep
    public void onCreate(Context appContext, Context resourceContext, NativeStartupConfiguration sdkConfiguration) {
        this.a.initialize(appContext, resourceContext, sdkConfiguration);
    }

    @Keep
    public GLSurfaceView setupEvvivoGLSurfaceView() {
        return this.a.getGLSurfaceView();
    }

    @Keep
    public void onResume() {
        this.a.start();
    }

    @Keep
    public void onPause() {
        this.a.stop();
    }

    @Keep
    public void onDestroy() {
        this.a.destroy();
    }

    @Keep
    public void clearCache() {
        this.a.clearTemporaryDirectory();
    }
}
