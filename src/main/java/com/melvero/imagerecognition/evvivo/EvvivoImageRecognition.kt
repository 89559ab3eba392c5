/*
 * Adapts the Evvivo SDK to the ImageRecognition interface, tying camera, rendering, cloud
 * recognition and barcode scanning to an Android lifecycle. attach stores the host objects,
 * creates the SDK and BarcodePlugin, and registers for lifecycle events, which then drive the
 * SDK's create, resume, pause and destroy calls. When the SDK hands over a render extension, a
 * GlRenderer, CameraSurfaceView and FrameDriver are built and onReady fires. load must come after
 * attach and before start, because start only runs continuous recognition through the service that
 * load creates. detach unwinds everything and reports inactive through statusListener.
 */
package com.melvero.imagerecognition.evvivo

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.firebase.perf.FirebasePerformance
import com.evvivo.NativeStartupConfiguration
import com.evvivo.EvvivoSDK
import com.evvivo.common.camera.CameraSettings
import com.evvivo.common.rendering.RenderExtension
import com.evvivo.rendering.ExternalRendering
import com.evvivo.tracker.CloudRecognitionService
import com.evvivo.tracker.ContinuousCloudRecognitionServiceInterruptionListener

import com.melvero.imagerecognition.ImageRecognition
import com.melvero.imagerecognition.LoadListener
import com.melvero.imagerecognition.RecognitionListener
import com.melvero.imagerecognition.common.CameraSurfaceView
import com.melvero.imagerecognition.common.CloudLoadCallback
import com.melvero.imagerecognition.common.ContinuousRecognitionCallback
import com.melvero.imagerecognition.common.FrameDriver
import com.melvero.imagerecognition.common.GlRenderer

/**
 * statusListener receives true at the start of attach and false at the end of detach;
 * recognitionInterval is only the starting value of the field below.
 */
class EvvivoImageRecognition(
    recognitionInterval: Double,
    private val resolution: Resolution,
    private val surfaceViewFps: Int,
    private val application: Application,
    private val statusListener: (active: Boolean) -> Unit
) : ImageRecognition, ContinuousCloudRecognitionServiceInterruptionListener, LifecycleObserver, ExternalRendering {

    /**
     * One Bundle lives as long as this object: onDestroy writes the renderer's state into it, and
     * each GlRenderer built later is handed the same Bundle.
     */
    private val savedInstanceState: Bundle = Bundle()
    /**
     * onInterruption overwrites this value, and it is only read when start begins continuous
     * recognition, so a new interval applies from the next start.
     */
    private var recognitionInterval: Double = recognitionInterval
    /**
     * Starting as true means a first freezeSurfaceView does nothing, while the first
     * unfreezeSurfaceView goes through.
     */
    private var surfaceViewIsFrozen: Boolean = true
    private var lifecycleOwner: LifecycleOwner? = null
    private var activity: Context? = null
    private var surfaceViewContainer: ViewGroup? = null
    private var recognitionListener: RecognitionListener? = null

    private var evvivo: EvvivoSDK? = null
    private var onReady: (() -> Unit)? = null
    private var cloudRecognitionService: CloudRecognitionService? = null
    private var driver: FrameDriver? = null
    private var surfaceView: CameraSurfaceView? = null
    private var glRenderer: GlRenderer? = null
    /**
     * Guards start and stop so continuous recognition and the barcode plugin are started or
     * stopped once per cycle.
     */
    private var continuousRecognitionIsRunning: Boolean = false
    private var barcodePlugin: BarcodePlugin? = null

    /**
     * Each entry pairs the SDK camera resolution with its pixel size; width and height are passed
     * to BarcodePlugin.
     */
    enum class Resolution(
        internal val evvivoCameraResolution: CameraSettings.CameraResolution,
        val width: Int,
        val height: Int
    ) {
        SD(CameraSettings.CameraResolution.SD_640x480, width = 640, height = 480),
        HD(CameraSettings.CameraResolution.HD_1280x720, width = 1280, height = 720),
        FULL_HD(CameraSettings.CameraResolution.FULL_HD_1920x1080, width = 1920, height = 1080);
    }

    // Attach image recognition to the given activity, container and lifecycle
    override fun attach(
        activity: Activity,
        surfaceViewContainer: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        recognitionListener: RecognitionListener,
        onReady: () -> Unit
    ) {
        val attachTrace = FirebasePerformance.startTrace(TRACE_ATTACH)
        statusListener(true)
        this.activity = activity
        this.surfaceViewContainer = surfaceViewContainer
        this.lifecycleOwner = lifecycleOwner
        this.recognitionListener = recognitionListener
        this.onReady = onReady
        // This object is passed as the ExternalRendering, which is how the SDK reaches
        // onRenderExtensionCreated.
        evvivo = EvvivoSDK(this)
        barcodePlugin = BarcodePlugin(resolution.width, resolution.height)
        // Registering last matters: an androidx lifecycle already past CREATED replays its earlier
        // events to a new observer at once, and those handlers need evvivo and the other fields
        // set above.
        lifecycleOwner.lifecycle.addObserver(this)
        attachTrace.stop()
    }

    /**
     * Surface view, renderer, driver, container and cloud service are released here through
     * onDestroy, unless the lifecycle's ON_DESTROY already released them.
     */
    override fun detach() {
        this.lifecycleOwner?.lifecycle?.let {
            // A resumed lifecycle is paused first; the observer is removed so no further events
            // arrive; onDestroy then runs directly only if the lifecycle has not reached
            // DESTROYED.
            if (it.currentState.isAtLeast(Lifecycle.State.RESUMED)) onPause()
            it.removeObserver(this)
            if (it.currentState.isAtLeast(Lifecycle.State.CREATED)) onDestroy()
        }
        // With recognitionListener null, startEvvivo returns early, so later start or resume calls
        // do nothing.
        recognitionListener = null
        activity = null
        lifecycleOwner = null
        onReady = null
        barcodePlugin = null
        evvivo = null
        statusListener(false)
    }

    override fun freezeSurfaceView() {
        if (surfaceViewIsFrozen) {
            return
        }

        surfaceViewIsFrozen = true
        surfaceView?.freeze()
    }

    /**
     * Does nothing before attach or after detach, since evvivo is null then; a second call
     * replaces the cloud service.
     */
    override fun load(loadListener: LoadListener) {
        val loadTrace = FirebasePerformance.startTrace(TRACE_LOAD)
        evvivo?.let {
            cloudRecognitionService = createCloudRecognitionService(it, loadListener)
            barcodePlugin?.initialize(it, loadListener)
        }
        loadTrace.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Startup uses the back camera and the chosen Resolution.
        evvivo?.onCreate(application, activity, createCameraStartupConfiguration())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Continuous recognition is stopped before the SDK is destroyed.
        stop()
        evvivo?.onDestroy()
        surfaceView?.let { surfaceViewContainer?.removeView(it) }
        // The renderer's state is saved into the shared Bundle before the reference is dropped.
        glRenderer?.onSaveInstanceState(savedInstanceState)
        glRenderer = null
        surfaceView = null
        surfaceViewContainer = null
        cloudRecognitionService = null
        driver = null
    }

    /**
     * Called by the SDK through the listener passed in start; a preferred interval of 2 becomes
     * 2.0.
     */
    override fun onInterruption(preferredInterval: Int) {
        recognitionInterval = preferredInterval.toDouble()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Steps run in the reverse order of startEvvivo: view, then frame driver, then SDK.
        surfaceView?.onPause()
        driver?.stop()
        evvivo?.onPause()
    }

    override fun onRenderExtensionCreated(renderExtension: RenderExtension) {
        val renderExtensionTrace = FirebasePerformance.startTrace(TRACE_ON_RENDER_EXTENSION_CREATED)
        // If detach already cleared the activity or lifecycle owner, nothing is built; each early
        // return still stops the trace.
        val foundActivity = activity ?: run {
            renderExtensionTrace.stop()
            return
        }
        val foundLifecycleOwner = lifecycleOwner ?: run {
            renderExtensionTrace.stop()
            return
        }
        val localGlRenderer = GlRenderer(renderExtension, savedInstanceState = savedInstanceState)
        // The new renderer is told about camera field-of-view changes.
        evvivo?.cameraManager?.setRenderingCorrectedFovChangedListener(localGlRenderer)
        surfaceView = createSurfaceView(foundActivity, foundLifecycleOwner, localGlRenderer)
        glRenderer = localGlRenderer
        // onReady fires only after the surface view, driver and renderer exist.
        onReady?.invoke()
        renderExtensionTrace.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Without camera permission the resume is skipped; start() still calls startEvvivo
        // without this check.
        if (getCameraPermissionWasGranted()) {
            startEvvivo()
        }
    }

    override fun start() {
        val startTrace = FirebasePerformance.startTrace(TRACE_START)

        // startEvvivo runs on every call, even when recognition is already running.
        startEvvivo()

        if (continuousRecognitionIsRunning) {
            startTrace.stop()
            return
        }

        val listener = recognitionListener ?: run {
            startTrace.stop()
            return
        }

        continuousRecognitionIsRunning = true
        // This object is passed as the interruption listener, so onInterruption can update the
        // interval.
        cloudRecognitionService?.startContinuousRecognition(
            recognitionInterval,
            this,
            ContinuousRecognitionCallback(listener)
        )
        barcodePlugin?.start(listener)

        startTrace.stop()
    }

    /**
     * Calling stop when recognition is not running does nothing.
     */
    override fun stop() {
        if (!continuousRecognitionIsRunning) {
            return
        }

        cloudRecognitionService?.stopContinuousRecognition()
        barcodePlugin?.stop()
        continuousRecognitionIsRunning = false
    }

    override fun turnFlashOff() {
        // The flash is only switched off when it is on; turnFlashOn below is the mirror case.
        evvivo?.cameraManager?.takeIf { it.isCameraFlashLightEnabled }?.disableCameraFlashLight()
    }

    override fun turnFlashOn() {
        evvivo?.cameraManager?.takeUnless { it.isCameraFlashLightEnabled }?.enableCameraFlashLight()
    }

    override fun unfreezeSurfaceView() {
        if (surfaceViewIsFrozen) {
            surfaceViewIsFrozen = false
            surfaceView?.unfreeze()
        }
    }

    private fun createCameraStartupConfiguration(): NativeStartupConfiguration {
        val startupConfiguration = NativeStartupConfiguration()
        startupConfiguration.licenseKey = API_KEY
        startupConfiguration.cameraPosition = CameraSettings.CameraPosition.BACK
        startupConfiguration.cameraResolution = resolution.evvivoCameraResolution
        return startupConfiguration
    }

    /**
     * The load listener is wrapped in CloudLoadCallback; the last argument is passed as null.
     */
    private fun createCloudRecognitionService(
        sdk: EvvivoSDK,
        loadListener: LoadListener
    ): CloudRecognitionService =
        sdk.trackerManager.createCloudRecognitionService(
            CLIENT_ID,
            GROUP_ID,
            COLLECTION_ID,
            CloudLoadCallback(loadListener),
            null
        )

    /**
     * Adds the view to the current container and replaces driver with a FrameDriver running at
     * surfaceViewFps.
     */
    private fun createSurfaceView(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        glRenderer: GlRenderer
    ): CameraSurfaceView {
        val createSurfaceViewTrace = FirebasePerformance.startTrace(TRACE_CREATE_SURFACE_VIEW)
        return createSurfaceViewTrace.let {
            CameraSurfaceView(context, lifecycleOwner, glRenderer)
                .also { localSurfaceView ->
                    surfaceViewContainer?.addView(localSurfaceView)
                    driver = FrameDriver(localSurfaceView, surfaceViewFps)
                }
                .also { createSurfaceViewTrace.stop() }
        }
    }

    private fun getCameraPermissionWasGranted(): Boolean {
        // With no activity attached, this reports false.
        val foundActivity = activity ?: return false
        return ContextCompat.checkSelfPermission(foundActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun startEvvivo() {
        // A null listener means not attached, so nothing is resumed.
        if (recognitionListener == null) {
            return
        }

        evvivo?.onResume()
        surfaceView?.onResume()
        driver?.start()
    }

    /**
     * The TRACE_ names label Firebase Performance traces; the other constants configure the SDK
     * startup and the cloud recognition service.
     */
    companion object {
        private const val TRACE_ATTACH: String = "evvivo_attach"
        private const val TRACE_CREATE_SURFACE_VIEW: String = "evvivo_create_surface_view"
        private const val TRACE_LOAD: String = "evvivo_load"
        private const val TRACE_ON_RENDER_EXTENSION_CREATED: String =
            "evvivo_on_render_extension_created"
        private const val TRACE_START: String = "evvivo_start"

        private const val API_KEY = "YOUR_EVVIVO_LICENSE_KEY"
        private const val CLIENT_ID = "YOUR_EVVIVO_CLIENT_ID"
        private const val COLLECTION_ID: String = "YOUR_EVVIVO_COLLECTION_ID"
        private const val DEFAULT_INTERVAL_S: Double = 1.0
        private const val DEFAULT_FPS: Int = 30
        private const val GROUP_ID = "YOUR_EVVIVO_GROUP_ID"
    }
}
