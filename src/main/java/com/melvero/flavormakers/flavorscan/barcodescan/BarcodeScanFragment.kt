/*
 * Runs a camera barcode scanner that feeds what it reads into a shared scan view model and redraws
 * itself from that model's LiveData. Koin loads the scan module in onAttach. The view model takes
 * its state machine from a Koin scope found by a fixed scope id. onCreateView creates the executor
 * and binding and loads the coach mark animators, and onViewCreated then either starts the camera
 * or reports the missing permission. From then on, observers translate view model events into
 * permission requests, snackbar changes, torch control, camera freeze or rebind and status text,
 * while analysis results go back the other way.
 */
package com.melvero.flavormakers.flavorscan.barcodescan

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.extensions.endAnimation
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.flavorscan.FlavorScanFragment
import com.melvero.flavormakers.flavorscan.FlavorScanMediator
import com.melvero.flavormakers.flavorscan.FlavorScanStateMachine
import com.melvero.flavormakers.flavorscan.FlavorScanViewModel
import com.melvero.flavormakers.flavorscan.R
import com.melvero.flavormakers.flavorscan.flavorScanModule
import com.melvero.flavormakers.flavorscan.databinding.FragmentBarcodeScanBinding
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BarcodeScanFragment : AnalyticsFragment() {

    private var binding: FragmentBarcodeScanBinding by viewLifecycleAwareProperty()

    /**
     * getOrCreateScope hands back the existing scope when one with this id is already open, so
     * every user of the same id shares the state machine and mediator. The NONE mode skips
     * locking, so this must only be read from one thread.
     */
    private val scope: Scope by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().getOrCreateScope(
            scopeId = "flavor_scan_scope",
            qualifier = named(FlavorScanFragment::class.java.name)
        )
    }

    /**
     * The scope's state machine is passed as a parameter, and it is used only when the view model
     * is first created for this fragment.
     */
    private val viewModel: FlavorScanViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FlavorScanViewModel>(
            owner = { ViewModelOwner.from(this, this) },
            parameters = { parametersOf(scope.get<FlavorScanStateMachine>()) }
        )
    }

    lateinit var flavorScanMediator: FlavorScanMediator
    lateinit var cameraExecutor: ExecutorService
    /**
     * Filled by loadCoachMarkAnimators and always started or ended as one group.
     */
    private val barcodeCoachMarkAnimators: MutableList<Animator> = arrayListOf()

    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null

    private var permissionSnackbar: Snackbar? = null

    /**
     * Registered as a field initializer because the launcher must exist before the fragment
     * reaches STARTED. A result map without CAMERA counts as denied.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allCameraPermissionsGranted =
            permissions.getOrDefault(Manifest.permission.CAMERA, false)
        viewModel.onCameraPermissionResult(allCameraPermissionsGranted)
        if (allCameraPermissionsGranted) {
            startCamera()
            startBarcodeCoachMarkAnimations()
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        // The module is loaded before anything resolves the scope or view model, so their
        // definitions are present when the lazy properties first run.
        loadKoinModules(flavorScanModule)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This thread runs the image analyser callbacks and is shut down in onDestroy.
        cameraExecutor = Executors.newSingleThreadExecutor()
        this.binding = FragmentBarcodeScanBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BarcodeScanFragment.viewModel
        }

        // This must follow the binding assignment, because loading reads binding views and also
        // starts the animations.
        loadCoachMarkAnimators(resources)

        binding.viewBarcodeScanLabelAnimation.contentDescription =
            requireContext().getString(R.string.flavor_scan_read_upc_coach_mark_text_accessibility)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        flavorScanMediator = scope.get()
        // This is made here and not in onCreateView because makePermissionSnackbar returns null
        // until the fragment has a view.
        permissionSnackbar = makePermissionSnackbar()

        if (hasCameraPermission) {
            startCamera()
        } else {
            viewModel.onCameraPermissionMissing(shouldExplainCameraPermission)
        }

        observeEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    private fun startCamera() {
        // The provider comes back as a future, and its listener runs on the main executor, so
        // openCamera binds on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                cameraProvider?.let { openCamera(it) }
            }, ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun openCamera(cameraProvider: ProcessCameraProvider) {
        try {
            // Clearing earlier use cases lets this run again, for example when unfreezing, without
            // binding the same use cases twice.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(
                this,
                CameraSelector.DEFAULT_BACK_CAMERA,
                buildPreview(),
                buildImageAnalyser()
            )
            // This is reached only when binding succeeds; any failure is just printed, and the
            // view model is not told.
            viewModel.setBarcodeScanAsOn()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * KEEP_ONLY_LATEST drops frames that arrive while the analyser is busy. Both callbacks run on
     * cameraExecutor, not on the main thread.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun buildImageAnalyser(): ImageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
        .also { analyser ->
            analyser.setAnalyzer(
                cameraExecutor,
                BarcodeAnalyser(
                    ::onBarcodeFound,
                    ::onBarcodeFail
                )
            )
        }

    private fun onBarcodeFound(barcodes: List<String>) {
        if (barcodes.isNullOrEmpty()) {
            return
        }
        // distinct keeps the first-seen order, so for ["A", "B", "A"] this passes "A", the same as
        // the list's first element.
        viewModel.onBarcodeFound(barcodes.distinct().first())
    }

    private fun onBarcodeFail(ex: Exception) {
        ex.printStackTrace()
    }

    private fun buildPreview() = Preview.Builder()
        .build()
        .also { preview ->
            preview.setSurfaceProvider(binding.flFlavorScanSurfaceViewContainer.surfaceProvider)
        }

    override fun doOnResume() {
        // The permission is read again on every call and pushed to the view model, which keeps it
        // in step with grants made outside the app.
        viewModel.onCameraPermissionUpdated(hasCameraPermission)
    }

    override fun onPause() {
        // Animations end before super.onPause; end jumps each animator to its last frame instead
        // of leaving it partway through.
        endAnimations()
        super.onPause()
    }

    private fun startBarcodeCoachMarkAnimations() {
        binding.apply {
            lavFlavorScanScanning.playAnimation()
            // Switches the coach mark switcher to its second child while the animations play.
            vsFlavorScanCoachMarks.displayedChild = 1
            barcodeCoachMarkAnimators.forEach { it.start() }
        }
    }

    private fun endAnimations() {
        binding.lavFlavorScanScanning.endAnimation()
        barcodeCoachMarkAnimators.forEach {
            // when animator is ended, it will immediately jump to the end of the animation's timeline
            it.end()
        }
    }

    private fun observeEvents() {
        with(viewModel) {
            actionRequestCameraPermission.observe(viewLifecycleOwner) {
                requestCameraPermission()
            }

            actionDisplayPermissionBlockedMessage.observe(viewLifecycleOwner) {
                // The snackbar is indefinite, so it stays up until the dismiss action below fires.
                permissionSnackbar?.show()
            }

            actionDismissPermissionBlockedMessage.observe(viewLifecycleOwner) {
                permissionSnackbar?.dismiss()
            }

            // Disabling the button alone would keep its checked state, so a disallowed flash is
            // also unchecked.
            flashIsAllowed.observe(viewLifecycleOwner) { allowed ->
                binding.bFlavorScanLight.isEnabled = allowed

                // if the flash is disabling, set to off
                if (!allowed) {
                    binding.bFlavorScanLight.isChecked = false
                }
            }

            flashIsOn.observe(viewLifecycleOwner) { isOn ->
                camera?.cameraControl?.enableTorch(isOn)
            }

            // Freezing unbinds preview and analysis. Unfreezing rebinds through openCamera, which
            // calls setBarcodeScanAsOn again. Before the provider future completes, both do
            // nothing.
            cameraIsFrozen.observe(viewLifecycleOwner) { freeze ->
                cameraProvider?.apply {
                    if (freeze) {
                        unbindAll()
                    } else {
                        openCamera(this)
                    }
                }
            }

            recognitionEngineStatus.observe(viewLifecycleOwner) {
                // This reads the LiveData's current value, not the emitted one. The else branch
                // covers null and any other state, and leaves both texts as they are.
                when (recognitionEngineStatus.value) {
                    FlavorScanStateMachine.ScanStatusMessageState.EMPTY -> {
                        binding.tvFlavorScanExplanation.text = ""
                        binding.tvFlavorScanStatus.text = ""
                    }
                    FlavorScanStateMachine.ScanStatusMessageState.LOADING_ENGINE -> {
                        binding.tvFlavorScanExplanation.setText(R.string.cv_engine_status_loading_explanation)
                        binding.tvFlavorScanStatus.setText("")
                    }
                    FlavorScanStateMachine.ScanStatusMessageState.RUNNING -> {
                        binding.tvFlavorScanExplanation.setText(R.string.cv_engine_status_running_explanation)
                        binding.tvFlavorScanStatus.setText(R.string.cv_engine_status_running_status)
                    }
                    FlavorScanStateMachine.ScanStatusMessageState.NO_CONNECTION -> {
                        binding.tvFlavorScanExplanation.setText(R.string.cv_engine_status_no_connection_explanation)
                        binding.tvFlavorScanStatus.setText(R.string.cv_engine_status_error_status)
                    }
                    FlavorScanStateMachine.ScanStatusMessageState.ENGINE_ERROR -> {
                        binding.tvFlavorScanExplanation.setText(R.string.cv_engine_status_error_explanation)
                        binding.tvFlavorScanStatus.setText(R.string.cv_engine_status_error_status)
                    }
                    else -> Unit
                }
            }

            stateMachineIsClosed.observe(viewLifecycleOwner) { isClosed ->
                if (isClosed) {
                    // Closing the shared scope releases its instances. The lazy scope property
                    // still holds the closed scope afterwards.
                    scope.close()
                }
            }
        }
    }

    private fun loadCoachMarkAnimators(resources: Resources) {
        val barcodeMarkerWidth = resources.getDimension(R.dimen.barcode_marker_width)
        val barcodeMarkerHeight = resources.getDimension(R.dimen.barcode_marker_height)
        // Clearing first stops a new view from piling duplicate animators on top of ones from an
        // earlier view.
        barcodeCoachMarkAnimators.clear()

        binding.tvFlavorScanCoachMarkBarcode.loadAnimator(R.animator.coach_mark_fade_in_00_0_100, barcodeCoachMarkAnimators)
        binding.tvFlavorScanCoachMarkLabelBottom.loadAnimator(R.animator.coach_mark_fade_in_00_0_100, barcodeCoachMarkAnimators)

        // extract the scale animator from the set defined in XML
        val barcodeAnimator =
            (
                binding.ivFlavorScanCoachMarkBarcode.loadAnimator(R.animator.barcode_pulsating, barcodeCoachMarkAnimators)
                    as AnimatorSet
                ).childAnimations[1]

        // add update listener to produce a view resize animation
        (barcodeAnimator as ValueAnimator).addUpdateListener { animation ->
            val animationScale = animation.animatedValue as Float
            binding.ivFlavorScanCoachMarkBarcode.apply {
                // Dimensions are in pixels, so a 200 px marker width with an animated value of
                // 1.15 becomes 230 px, and requestLayout applies the new size.
                layoutParams.width = (barcodeMarkerWidth * animationScale).roundToInt()
                layoutParams.height = (barcodeMarkerHeight * animationScale).roundToInt()
                requestLayout()
            }
        }

        // The animations start as soon as they load, so they already run on a freshly created
        // view.
        startBarcodeCoachMarkAnimations()
    }

    /**
     * The animator is inflated, aimed at the receiver view, added to the shared list and returned,
     * so callers can reach set children.
     */
    private fun View.loadAnimator(animatorId: Int, cache: MutableList<Animator>): Animator =
        AnimatorInflater.loadAnimator(context, animatorId).also {
            it.setTarget(this)
            cache.add(it)
        }

    private val hasCameraPermission
        get() = activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.CAMERA
            )
        } == PackageManager.PERMISSION_GRANTED

    private val shouldExplainCameraPermission
        get() = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)

    private fun makePermissionSnackbar() = view?.run {
        Snackbar.make(
            this,
            R.string.camera_permission_blocked_explanation,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(R.string.camera_permission_blocked_enable) {
                viewModel.onOpenSettingsButtonClicked()
            }

            setActionTextColor(
                context
                    .getColor(R.color.snackbar_action_text_colour_selector)
            )

            // Inside apply, view and context belong to the snackbar, so this restyles the
            // snackbar's own layout and not the fragment view.
            view.background =
                ContextCompat.getDrawable(context, R.drawable.bk_snackbar)
        }
    }

    /**
     * Only CAMERA is requested; the answer arrives in activityResultLauncher's callback.
     */
    private fun requestCameraPermission() =
        activityResultLauncher.launch(
            arrayOf(
                Manifest.permission.CAMERA
            )
        )
}
