// Stand-in for CameraX's ProcessCameraProvider (androidx.camera, with camera-core and camera-view): the
// camera is a device, so the bound camera's frames are read from the image file (PNG or JPEG) named by the
// system property "camera.image", again for every frame, so a run or test can change what the camera sees;
// without it the camera sees plain grey. While the lifecycle is started, each frame goes to the Preview's
// surface provider and, as a YUV_420_888 image, to the ImageAnalysis analyzer.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.nio.ByteBuffer
import javax.imageio.ImageIO

class ProcessCameraProvider private constructor() {

    private var session: CameraSession? = null

    /**
     * Ignores cameraSelector, whereas CameraX throws IllegalArgumentException when no camera
     * matches. Binding for a new lifecycle owner here first unbinds everything, whereas CameraX
     * keeps other owners' use cases bound.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        val current = session?.takeIf { it.lifecycleOwner === lifecycleOwner }
            ?: CameraSession(lifecycleOwner).also { unbindAll(); session = it }
        current.bind(useCases.toList())
        return current
    }

    fun unbindAll() {
        session?.close()
        session = null
    }

    private class Frame(val width: Int, val height: Int, val luminance: ByteArray, val argb: IntArray, val timestamp: Long)

    private class CameraSession(val lifecycleOwner: LifecycleOwner) : Camera, LifecycleEventObserver {
        override val cameraControl = CameraControl()
        private val handler = Handler(Looper.getMainLooper())
        private val useCases = mutableListOf<UseCase>()
        private var running = false
        private var analyzing = false
        private var closed = false

        fun bind(added: List<UseCase>) {
            useCases += added
            lifecycleOwner.lifecycle.removeObserver(this)
            lifecycleOwner.lifecycle.addObserver(this)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> if (!running && !closed) {
                    running = true
                    handler.post(::nextFrame)
                }
                Lifecycle.Event.ON_STOP -> running = false
                Lifecycle.Event.ON_DESTROY -> close()
                else -> Unit
            }
        }

        fun close() {
            closed = true
            running = false
            useCases.clear()
            handler.removeCallbacksAndMessages(null)
            lifecycleOwner.lifecycle.removeObserver(this)
        }

        private fun nextFrame() {
            // Frames stop entirely while one is being analyzed, so the preview also freezes until
            // the analyzer closes its frame, unlike CameraX, where the preview keeps running.
            if (!running || analyzing) return
            val frame = readFrame()
            useCases.filterIsInstance<Preview>().forEach { preview ->
                preview.surfaceProvider?.onFrame(Bitmap.createBitmap(frame.argb, frame.width, frame.height, Bitmap.Config.ARGB_8888))
            }
            val analysis = useCases.filterIsInstance<ImageAnalysis>().firstOrNull { it.analyzer != null }
            val analyzer = analysis?.analyzer
            val executor = analysis?.executor
            if (analyzer == null || executor == null) {
                handler.postDelayed(::nextFrame, FRAME_INTERVAL_MS)
                return
            }
            analyzing = true
            val proxy = FrameProxy(frame) {
                handler.post {
                    analyzing = false
                    handler.postDelayed(::nextFrame, FRAME_INTERVAL_MS)
                }
            }
            executor.execute { analyzer.analyze(proxy) }
        }
    }

    private class FrameProxy(private val frame: Frame, private val onClose: () -> Unit) : ImageProxy {
        private var closed = false
        override val image: Image = FrameImage(frame)
        override val imageInfo: ImageInfo = object : ImageInfo {
            // Always 0, whereas CameraX reports a rotation derived from the sensor and display
            // orientation.
            override val rotationDegrees = 0
            override val timestamp = frame.timestamp
        }
        override val width get() = frame.width
        override val height get() = frame.height
        override val format get() = ImageFormat.YUV_420_888

        @Synchronized
        override fun close() {
            if (closed) return
            closed = true
            onClose()
        }
    }

    /** A YUV_420_888 image: the frame's luminance, with neutral chroma planes. */
    private class FrameImage(private val frame: Frame) : Image() {
        private val planes: Array<Plane> = arrayOf(
            FramePlane(ByteBuffer.wrap(frame.luminance), frame.width, 1),
            FramePlane(ByteBuffer.wrap(ByteArray(frame.width * frame.height / 2) { 128.toByte() }), frame.width, 2),
            FramePlane(ByteBuffer.wrap(ByteArray(frame.width * frame.height / 2) { 128.toByte() }), frame.width, 2),
        )

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = frame.width
        override fun getHeight() = frame.height
        override fun getTimestamp() = frame.timestamp
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = planes
        override fun close() = Unit
    }

    private class FramePlane(private val buffer: ByteBuffer, private val rowStride: Int, private val pixelStride: Int) : Image.Plane() {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = pixelStride
        override fun getBuffer(): ByteBuffer = buffer.duplicate()
    }

    companion object {
        const val IMAGE_PROPERTY = "camera.image"
        /**
         * A fixed 100 ms between frames, plus any analysis time, instead of the camera's own frame
         * rate.
         */
        private const val FRAME_INTERVAL_MS = 100L
        private const val DEFAULT_WIDTH = 640
        private const val DEFAULT_HEIGHT = 480
        private val instance = ProcessCameraProvider()

        /**
         * Ignores the context and completes at once with one shared instance, whereas CameraX's
         * future completes only after the camera is initialised.
         */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)

        private fun readFrame(): Frame {
            val timestamp = SystemClock.elapsedRealtimeNanos()
            val picture = System.getProperty(IMAGE_PROPERTY)?.let { path -> runCatching { ImageIO.read(File(path)) }.getOrNull() }
                ?: return Frame(DEFAULT_WIDTH, DEFAULT_HEIGHT, ByteArray(DEFAULT_WIDTH * DEFAULT_HEIGHT) { 128.toByte() },
                    IntArray(DEFAULT_WIDTH * DEFAULT_HEIGHT) { 0xff808080.toInt() }, timestamp)
            // Even sizes keep the chroma planes whole.
            val width = picture.width and 1.inv()
            val height = picture.height and 1.inv()
            val argb = picture.getRGB(0, 0, width, height, null, 0, width)
            val luminance = ByteArray(width * height) { i ->
                val p = argb[i]
                ((((p shr 16) and 0xff) * 299 + ((p shr 8) and 0xff) * 587 + (p and 0xff) * 114) / 1000).toByte()
            }
            return Frame(width, height, luminance, argb, timestamp)
        }
    }
}
