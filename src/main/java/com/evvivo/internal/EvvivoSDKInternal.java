/*
 * Wraps one native SDK instance that renders either through an internal GLSurfaceView-based system
 * or through an external rendering system, fixed by which constructor is used. initialize must run
 * first: it builds the rendering system, passes that system's native handle into
 * createNativeHandle, and only then wires surface-change handling or the external texture and
 * render extension. start, stop, the manager getters and clearTemporaryDirectory all pass the
 * stored nativeHandle to native methods, and destroy tears down the rendering system before the
 * native handle. Static helpers check device support and delete temporary directories without an
 * instance.
 */
package com.evvivo.internal;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.evvivo.NativeStartupConfiguration;
import com.evvivo.camera.CameraManager;
import com.evvivo.common.CallStatus;
import com.evvivo.common.camera.CameraSettings;
import com.evvivo.common.devicesupport.Feature;
import com.evvivo.common.permission.PermissionManager;
import com.evvivo.common.permission.internal.PermissionManagerInternal;
import com.evvivo.common.plugins.PluginManager;
import com.evvivo.common.rendering.InternalRendering;
import com.evvivo.common.rendering.RenderSettings;
import com.evvivo.common.rendering.internal.InternalOpenGLESRenderingSystemInternal;
import com.evvivo.common.rendering.internal.InternalRenderingListener;
import com.evvivo.common.rendering.internal.SurfaceChangedListener;
import com.evvivo.common.util.SDKBuildInformation;
import com.evvivo.common.util.internal.SDKBuildInformationInternal;
import com.evvivo.rendering.ExternalRendering;
import com.evvivo.rendering.internal.ExternalOpenGLESRenderingSystemInternal;
import com.evvivo.tracker.TrackerManager;

import java.io.File;
import java.util.EnumSet;
import java.util.List;

public final class EvvivoSDKInternal {

    public static final String logTag = "EvvivoSDK";
    static {
        // Runs when the class is initialized, so the native library is loaded before any native
        // method here, static or instance, can be called.
        System.loadLibrary("nativesdk");
    }

    /**
     * Set once by the constructor; initialize and getGLSurfaceView branch on it.
     */
    public enum RenderingType {
        INTERNAL,
        EXTERNAL
    }

    /**
     * Static, so every instance returns the same build information and permission manager objects.
     */
    public static final SDKBuildInformation buildInformation = new SDKBuildInformationInternal();
    public static final PermissionManager permissionManager = new PermissionManagerInternal();

    /**
     * Exactly one of externalRendering and internalRendering is non-null, matching renderingType.
     */
    public final ExternalRendering externalRendering;
    public final InternalRendering internalRendering;
    public final RenderingType renderingType;

    /**
     * Stays 0 until initialize stores the handle from createNativeHandle; every instance-level
     * native call receives this value.
     */
    public long nativeHandle = 0;
    /**
     * Assigned only on the INTERNAL path of initialize and set back to null by destroy, which
     * getGLSurfaceView uses to detect the lifecycle state.
     */
    public InternalOpenGLESRenderingSystemInternal internalRenderingSystem;
    public ExternalOpenGLESRenderingSystemInternal externalRenderingSystem;

    /**
     * Reads the nativeHandle field on each call instead of capturing it, so it always forwards
     * with whatever handle initialize has stored.
     */
    public final SurfaceChangedListener surfaceChangedListener = new SurfaceChangedListener() {
        @Override
        public void surfaceChanged(int width, int height) {
            nativeSurfaceChanged(nativeHandle, width, height);
        }
    };

    public EvvivoSDKInternal(InternalRendering internalRendering) {
        if (internalRendering == null) {
            throw new IllegalArgumentException("InternalRendering may not be null.");
        }

        this.internalRendering = internalRendering;
        this.externalRendering = null;
        this.renderingType = RenderingType.INTERNAL;
    }

    public EvvivoSDKInternal(ExternalRendering externalRendering) {
        if (externalRendering == null) {
            throw new IllegalArgumentException("ExternalRendering may not be null.");
        }

        this.externalRendering = externalRendering;
        this.internalRendering = null;
        this.renderingType = RenderingType.EXTERNAL;
    }

    /**
     * All three arguments are checked before anything is created, so a null argument throws
     * without creating a rendering system or native handle.
     */
    public void initialize(Context applicationContext, Context activityContext, NativeStartupConfiguration startupConfiguration) {
        if (applicationContext == null) {
            throw new IllegalArgumentException("Application context may not be null.");
        }

        if (activityContext == null) {
            throw new IllegalArgumentException("Activity context may not be null.");
        }

        if (startupConfiguration == null) {
            throw new IllegalArgumentException("Startup configuration may not be null.");
        }

        long renderingSystemHandle;

        // The rendering system must exist first because its native handle is an argument to
        // createNativeHandle below.
        switch (renderingType) {
            case INTERNAL:
                InternalRenderingListener listener = new InternalRenderingListener(internalRendering);
                internalRenderingSystem = new InternalOpenGLESRenderingSystemInternal(
                                                    startupConfiguration.getRenderingAPI(),
                                                    listener,
                                                    false);

                renderingSystemHandle = internalRenderingSystem.getNativeHandle();
                break;
            case EXTERNAL:
                List<RenderSettings.RenderingAPI> renderingAPIs = startupConfiguration.getRenderingAPI();
                if (renderingAPIs.size() > 1) {
                    throw new IllegalArgumentException("Multiple RenderingAPIs are not allowed with external rendering.");
                }

                // With an empty list this falls back to OPENGL_ES_2; a single entry such as [X]
                // uses X; a list of two was already rejected above.
                RenderSettings.RenderingAPI renderingAPI = renderingAPIs.isEmpty() ? RenderSettings.RenderingAPI.OPENGL_ES_2 : renderingAPIs.get(0);

                externalRenderingSystem = new ExternalOpenGLESRenderingSystemInternal(renderingAPI, surfaceChangedListener);

                renderingSystemHandle = externalRenderingSystem.getNativeHandle();
                break;
            default:
                throw new IllegalStateException();
        }

        nativeHandle = createNativeHandle(
            activityContext,
            renderingSystemHandle,
            startupConfiguration.getLicenseKey(),
            startupConfiguration.isCameraRunningOnStartupEnsured(),
            startupConfiguration.isCamera2Enabled(),
            startupConfiguration.getMinCamera2SupportLevel(),
            startupConfiguration.getCameraPosition(),
            startupConfiguration.getCameraResolution(),
            startupConfiguration.getCameraFocusMode(),
            startupConfiguration.getCameraManualFocusDistance()
        );

        // Runs only after nativeHandle exists, because nativeSetSurfaceChangedHandler needs the
        // handle.
        switch (renderingType) {
            case INTERNAL:
                nativeSetSurfaceChangedHandler(nativeHandle, (SurfaceChangedListener) internalRenderingSystem.getSurfaceChangedHandler());
                break;
            case EXTERNAL:
                int textureId = startupConfiguration.getTextureId();
                // A texture id of 0 leaves the render destination unchanged; a non-zero id such as
                // 5 is stored and the destination switches to TEXTURE.
                if (textureId != 0) {
                    externalRenderingSystem.setTextureId(textureId);
                    externalRenderingSystem.setRenderDestination(RenderSettings.ExternalOpenGLESRenderDestination.TEXTURE);
                }

                // The caller receives the render extension only after the texture settings above
                // have been applied.
                externalRendering.onRenderExtensionCreated(externalRenderingSystem.getRenderExtension());
                break;
            default:
                throw new IllegalStateException();
        }
    }

    public void start() {
        nativeStart(nativeHandle);
    }

    public void stop() {
        nativeStop(nativeHandle);
    }

    /**
     * Rendering systems are destroyed before the native handle that was created with their handle.
     */
    public void destroy() {
        if(externalRenderingSystem != null) {
            externalRenderingSystem.destroy();
        }

        if(internalRenderingSystem != null) {
            internalRenderingSystem.destroy();
            // Clearing the field makes later getGLSurfaceView calls throw instead of returning a
            // view from a destroyed system.
            internalRenderingSystem = null;
        }

        destroyNativeHandle(nativeHandle);
    }

    public TrackerManager getTrackerManager() {
        return nativeGetTrackerManager(nativeHandle);
    }

    public PluginManager getPluginManager() {
        return nativeGetPluginManager(nativeHandle);
    }

    public CameraManager getCameraManager() {
        return nativeGetCameraManager(nativeHandle);
    }

    /**
     * External rendering always gets the first message, since its internal system is never
     * created; internal rendering gets the second before initialize or after destroy.
     */
    public GLSurfaceView getGLSurfaceView() {
        if (internalRenderingSystem == null && renderingType == RenderingType.EXTERNAL) {
            throw new IllegalStateException("Can not setup GLSurfaceView when using ExternalRendering.");
        }

        if (internalRenderingSystem == null) {
            throw new IllegalStateException("Can not setup GLSurfaceView before onCreate or after onDestroy.");
        } else {
            return internalRenderingSystem.getGLSurfaceView();
        }
    }

    public void clearTemporaryDirectory() {
        // The directory path is supplied by the native instance, so this requires a valid
        // nativeHandle.
        File file = new File(nativeGetTemporaryDirectory(nativeHandle));

        deleteRecursively(file);
    }

    public static String getVersion() {
        return "8.5.0";
    }

    public static SDKBuildInformation getBuildInformation() {
        return buildInformation;
    }

    public static PermissionManager getPermissionManager() {
        return permissionManager;
    }

    /**
     * Feature set is folded into a bit mask, one bit per supported feature. For example
     * {IMAGE_TRACKING, INSTANT_TRACKING} gives 1 | 4 = 5; GEO only logs a warning and adds no bit,
     * so {GEO} or an empty set sends 0.
     */
    public static CallStatus checkDeviceSupport(Context context, EnumSet<Feature> supportedFeatures) {
        if (context == null || supportedFeatures == null) {
            throw new IllegalArgumentException("Parameters may not be null.");
        }

        // bit flags of the requested features for the native support check
        int flags = 0;

        for (Feature feature : supportedFeatures) {
            switch (feature) {
                case IMAGE_TRACKING:
                    flags |= 1;
                    break;
                case OBJECT_TRACKING:
                    flags |= 2;
                    break;
                case INSTANT_TRACKING:
                    flags |= 4;
                    break;
                case GEO:
                    Log.w(logTag, "GEO feature is not supported in Native SDK.");
                    break;
            }
        }

        return nativeIsDeviceSupporting(context, flags);
    }

    /**
     * Needs only a Context: it deletes the "evvivo-tmp" folder under the app's files directory,
     * with no native handle involved.
     */
    public static void clearApplicationTemporaryDirectory(Context context) {
        deleteRecursively(new File(context.getFilesDir(), "evvivo-tmp"));
    }

    /**
     * Children are removed before their parent because File.delete removes a directory only when
     * it is empty; a plain file skips the loop and is deleted directly.
     */
    public static void deleteRecursively(File target) {
        if (target.isDirectory()) {
            File[] contents = target.listFiles();

            for (File file : contents) {
                deleteRecursively(file);
            }
        }

        target.delete();
    }

    /**
     * Takes the rendering system's handle plus the startup settings and returns the handle stored
     * in nativeHandle.
     */
    private native long createNativeHandle(Context activityContext, long renderingSystemHandle, String licenseKey,
                                           boolean cameraRunningOnStartupEnsured, boolean camera2Enabled,
                                           CameraSettings.Camera2SupportLevel minCamera2SupportLevel, CameraSettings.CameraPosition cameraPosition,
                                           CameraSettings.CameraResolution cameraResolution, CameraSettings.CameraFocusMode focusMode,
                                           float manualFocusDistance);
    private native void destroyNativeHandle(long handle);
    private native CameraManager nativeGetCameraManager(long nativeHandle);
    private native PluginManager nativeGetPluginManager(long nativeHandle);

    /**
     * engineConfig receives the feature bit mask built in checkDeviceSupport.
     */
    public static native CallStatus nativeIsDeviceSupporting(Context context, int engineConfig);

    private native String nativeGetTemporaryDirectory(long nativeHandle);

    private native TrackerManager nativeGetTrackerManager(long nativeHandle);

    /**
     * Registers the internal rendering system's surface-change handler with the native instance on
     * the INTERNAL path.
     */
    private native void nativeSetSurfaceChangedHandler(long nativeHandle, SurfaceChangedListener listener);
    private native void nativeStart(long nativeHandle);
    private native void nativeStop(long nativeHandle);
    /**
     * Called through surfaceChangedListener with the new surface width and height in the EXTERNAL
     * setup.
     */
    private native void nativeSurfaceChanged(long nativeHandle, int width, int height);

}
