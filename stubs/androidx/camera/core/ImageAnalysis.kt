// Stand-in for CameraX's ImageAnalysis (see ProcessCameraProvider): hands the camera's frames to an analyzer
// on its executor, one at a time; with STRATEGY_KEEP_ONLY_LATEST the next frame comes once the last is closed.
package androidx.camera.core

import java.util.concurrent.Executor

class ImageAnalysis private constructor(val backpressureStrategy: Int) : UseCase() {

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    internal var executor: Executor? = null
        private set
    internal var analyzer: Analyzer? = null
        private set

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        executor = null
        analyzer = null
    }

    class Builder {
        private var backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST

        /**
         * Only stored here; frames never queue, unlike CameraX's STRATEGY_BLOCK_PRODUCER.
         */
        fun setBackpressureStrategy(strategy: Int): Builder = apply { backpressureStrategy = strategy }

        fun build(): ImageAnalysis = ImageAnalysis(backpressureStrategy)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val STRATEGY_BLOCK_PRODUCER = 1
    }
}
