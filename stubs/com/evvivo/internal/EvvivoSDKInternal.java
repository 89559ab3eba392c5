// Stand-in for the Evvivo AR SDK's engine (com.evvivo.internal.EvvivoSDKInternal; the SDK's own class binds
// to its native library, which can't be had, and stays out of the build): the members EvvivoSDK calls.
// It loads no native code. The camera keeps its torch state; for an app that renders itself the render
// extension is handed over on initialize; the cloud recognition service and native plugins report that
// they are not available here. No licence key is checked or counted as valid.
package com.evvivo.internal;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import com.evvivo.NativeStartupConfiguration;
import com.evvivo.camera.CameraManager;
import com.evvivo.common.CallStatus;
import com.evvivo.common.ErrorCallback;
import com.evvivo.common.EvvivoError;
import com.evvivo.common.devicesupport.Feature;
import com.evvivo.common.permission.PermissionManager;
import com.evvivo.common.plugins.PluginManager;
import com.evvivo.common.rendering.InternalRendering;
import com.evvivo.common.rendering.RenderExtension;
import com.evvivo.common.util.SDKBuildInformation;
import com.evvivo.rendering.ExternalRendering;
import com.evvivo.tracker.CloudRecognitionService;
import com.evvivo.tracker.CloudRecognitionServiceConfiguration;
import com.evvivo.tracker.CloudRecognitionServiceInitializationCallback;
import com.evvivo.tracker.CloudRecognitionServiceListener;
import com.evvivo.tracker.ContinuousCloudRecognitionServiceInterruptionListener;
import com.evvivo.tracker.TrackerManager;
import java.io.File;
import java.util.EnumSet;

public final class EvvivoSDKInternal implements CameraManager, TrackerManager, PluginManager {
    private static final String VERSION = "stand-in";
    private static final int ERROR_NOT_AVAILABLE = 1;
    private static final SDKBuildInformation buildInformation = new SDKBuildInformation(VERSION);
    private static final PermissionManager permissionManager = new PermissionManager() {
    };

    private final ExternalRendering externalRendering;
    private final InternalRendering internalRendering;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context applicationContext;
    private boolean running;
    private boolean flashLightEnabled;
    private RenderingCorrectedFovChangedListener fovListener;

    public EvvivoSDKInternal(InternalRendering internalRendering) {
        if (internalRendering == null) throw new IllegalArgumentException("InternalRendering may not be null.");
        this.internalRendering = internalRendering;
        this.externalRendering = null;
    }

    public EvvivoSDKInternal(ExternalRendering externalRendering) {
        if (externalRendering == null) throw new IllegalArgumentException("ExternalRendering may not be null.");
        this.externalRendering = externalRendering;
        this.internalRendering = null;
    }

    public void initialize(Context applicationContext, Context activityContext, NativeStartupConfiguration startupConfiguration) {
        if (applicationContext == null || activityContext == null || startupConfiguration == null) {
            throw new IllegalArgumentException("Contexts and startup configuration may not be null.");
        }
        this.applicationContext = applicationContext;
        if (externalRendering != null) externalRendering.onRenderExtensionCreated(new RenderExtension());
    }

    public void start() { running = true; }

    public void stop() { running = false; }

    public void destroy() {
        running = false;
        fovListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isRunning() { return running; }

    public TrackerManager getTrackerManager() { return this; }

    public PluginManager getPluginManager() { return this; }

    public CameraManager getCameraManager() { return this; }

    public GLSurfaceView getGLSurfaceView() {
        throw new IllegalStateException("Can not setup GLSurfaceView when using ExternalRendering.");
    }

    public void clearTemporaryDirectory() {
        if (applicationContext != null) clearApplicationTemporaryDirectory(applicationContext);
    }

    public static String getVersion() { return VERSION; }

    public static SDKBuildInformation getBuildInformation() { return buildInformation; }

    public static PermissionManager getPermissionManager() { return permissionManager; }

    /** The stand-in has no tracking engine, so a device supports none of the features. */
    public static CallStatus checkDeviceSupport(Context context, EnumSet<Feature> requiredFeatures) {
        if (context == null || requiredFeatures == null) throw new IllegalArgumentException("Parameters may not be null.");
        return requiredFeatures.isEmpty() ? CallStatus.success()
                : CallStatus.failure(new EvvivoError(ERROR_NOT_AVAILABLE, "no tracking engine here for " + requiredFeatures));
    }

    public static void clearApplicationTemporaryDirectory(Context context) {
        deleteRecursively(new File(context.getFilesDir(), "evvivo-tmp"));
    }

    private static void deleteRecursively(File target) {
        File[] contents = target.listFiles();
        if (contents != null) for (File file : contents) deleteRecursively(file);
        target.delete();
    }

    @Override
    public void setRenderingCorrectedFovChangedListener(RenderingCorrectedFovChangedListener listener) { fovListener = listener; }

    @Override
    public boolean isCameraFlashLightEnabled() { return flashLightEnabled; }

    @Override
    public void enableCameraFlashLight() { flashLightEnabled = true; }

    @Override
    public void disableCameraFlashLight() { flashLightEnabled = false; }

    @Override
    public CloudRecognitionService createCloudRecognitionService(String clientToken, String serverUrl, String targetCollectionId,
            CloudRecognitionServiceInitializationCallback initializationCallback, CloudRecognitionServiceConfiguration configuration) {
        if (clientToken == null || clientToken.isEmpty()) throw new IllegalArgumentException("Client token may not be null or empty.");
        if (targetCollectionId == null || targetCollectionId.isEmpty()) throw new IllegalArgumentException("Target collection id may not be null or empty.");
        EvvivoError unavailable = new EvvivoError(ERROR_NOT_AVAILABLE, "the cloud recognition service is not available here");
        if (initializationCallback != null) handler.post(() -> initializationCallback.onError(unavailable));
        return new CloudRecognitionService() {
            @Override
            public void startContinuousRecognition(double intervalSeconds, ContinuousCloudRecognitionServiceInterruptionListener interruptionListener,
                    CloudRecognitionServiceListener listener) {
                handler.post(() -> listener.onError(unavailable));
            }

            @Override
            public void stopContinuousRecognition() {
            }
        };
    }

    @Override
    public void registerNativePlugins(String libraryName, String pluginId, ErrorCallback errorCallback) {
        EvvivoError error = new EvvivoError(ERROR_NOT_AVAILABLE, "native plugin " + pluginId + " (" + libraryName + ") can't be loaded here");
        handler.post(() -> errorCallback.onError(error));
    }
}
