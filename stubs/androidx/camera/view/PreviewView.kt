// Stand-in for CameraX's PreviewView (see ProcessCameraProvider): shows the stand-in camera's latest frame.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.Preview

/**
 * Shows handed bitmaps in an ImageView; CameraX's view renders onto a surface.
 */
class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val frameView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(frameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider { frame -> post { frameView.setImageBitmap(frame) } }
}
