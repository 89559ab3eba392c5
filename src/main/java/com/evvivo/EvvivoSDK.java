package com.evvivo;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.evvivo.camera.CameraManager;
import com.evvivo.common.CallStatus;
import com.evvivo.common.a.a.a_2;
import com.evvivo.common.devicesupport.Feature;
import com.evvivo.common.permission.PermissionManager;
import com.evvivo.common.plugins.PluginManager;
import com.evvivo.common.rendering.InternalRendering;
import com.evvivo.common.util.SDKBuildInformation;
import com.evvivo.internal.EvvivoSDKInternal;
import com.evvivo.rendering.ExternalRendering;
import com.evvivo.tracker.TrackerManager;

import java.util.EnumSet;

/**
 * Public SDK entry point. Each instance forwards to its own internal instance. The static methods
 * need no instance.
 */
@a_2
public class EvvivoSDK {
    public final EvvivoSDKInternal a;

    /**
     * The constructor picks internal rendering. Use the other constructor for external rendering.
     */
    @a_2
    public EvvivoSDK(InternalRendering internalRendering) {
        this.a = new EvvivoSDKInternal(internalRendering);
    }

    @a_2
    public EvvivoSDK(ExternalRendering externalRendering) {
        this.a = new EvvivoSDKInternal(externalRendering);
    }

    @a_2
    public static void deleteRootCacheDirectory(Context cacheContext) {
        EvvivoSDKInternal.a(cacheContext);
    }

    @a_2
    public static String getSDKVersion() {
        return EvvivoSDKInternal.i();
    }

    @a_2
    public static SDKBuildInformation getSDKBuildInformation() {
        return EvvivoSDKInternal.j();
    }

    @a_2
    public static CallStatus isDeviceSupporting(Context context, EnumSet<Feature> requiredFeatures) {
        return EvvivoSDKInternal.a(context, requiredFeatures);
    }

    @a_2
    public static PermissionManager getPermissionManager() {
        return EvvivoSDKInternal.k();
    }

    @a_2
    public CameraManager getCameraManager() {
        return this.a.f();
    }

    @a_2
    public TrackerManager getTrackerManager() {
        return this.a.d();
    }

    @a_2
    public PluginManager getPluginManager() {
        return this.a.e();
    }

    /**
     * The configuration passed here is used for start-up. The adapter above calls onCreate,
     * onResume, onPause and onDestroy in lifecycle order.
     */
    @a_2
    public void onCreate(Context appContext, Context resourceContext, NativeStartupConfiguration sdkConfiguration) {
        this.a.a(appContext, resourceContext, sdkConfiguration);
    }

    @a_2
    public GLSurfaceView setupEvvivoGLSurfaceView() {
        return this.a.g();
    }

    @a_2
    public void onResume() {
        this.a.a();
    }

    @a_2
    public void onPause() {
        this.a.b();
    }

    @a_2
    public void onDestroy() {
        this.a.c();
    }

    @a_2
    public void clearCache() {
        this.a.h();
    }
}
