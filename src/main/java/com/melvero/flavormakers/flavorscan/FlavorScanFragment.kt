/*
 * Runs the camera flavour-scan screen: it binds a FlavorScanViewModel to the layout, tracks the
 * camera permission and plays the scanning and coach-mark animations. A Koin module is loaded in
 * onAttach and unloaded in onDestroy, and a scope created from it supplies the state machine
 * handed to the view model and the mediator that handles the back button. The view model drives
 * the screen through LiveData observed in observeEvents: permission requests, the permission
 * snackbar, status texts, animations, the light button and closing the scope. Permission state
 * reaches the view model on view creation, on every resume, and after permission or settings
 * results.
 */
package com.melvero.flavormakers.flavorscan

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.extensions.endAnimation
import com.melvero.flavormakers.extensions.updateStatusBarColor
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.flavorscan.databinding.FragmentFlavorScanBinding
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * True only when the array is non-empty and its first entry is PERMISSION_GRANTED, so an empty
 * result array counts as not granted; later entries are ignored.
 */
internal val IntArray.permissionWasGranted
    get() = isNotEmpty() && first() == PackageManager.PERMISSION_GRANTED

/**
 * Inflates the animator, points it at the view and appends it to storage, then returns it so the
 * caller can configure it further.
 */
private fun loadAnimator(view: View, animatorResId: Int, storage: MutableList<Animator>): Animator {
    return AnimatorInflater.loadAnimator(view.context, animatorResId).also {
        it.setTarget(view)
        storage.add(it)
    }
}

internal class FlavorScanFragment : AnalyticsFragment() {

    /**
     * Assigned in onCreateView; read by the observers registered against viewLifecycleOwner.
     */
    private var binding: FragmentFlavorScanBinding by viewLifecycleAwareProperty()

    /**
     * Created on first access, which is the viewModel lookup in onCreateView. It is closed when
     * stateMachineIsClosed emits true.
     */
    private val scope by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().createScope(
            "flavor_scan_scope",
            named(FlavorScanFragment::class.java.name)
        )
    }

    /**
     * The state machine comes from the scope, so resolving the view model also creates the scope.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FlavorScanViewModel> {
            parametersOf(
                scope.get<FlavorScanStateMachine>()
            )
        }
    }

    /**
     * Assigned in onViewCreated; the back-press callback from onCreate reads it.
     */
    private lateinit var flavorScanMediator: FlavorScanMediator

    /**
     * Label animators play first, and the barcode set starts when the last label animator ends
     * (see loadCoachMarkAnimators).
     */
    private val labelCoachMarkAnimators = mutableListOf<Animator>()
    private val barcodeCoachMarkAnimators = mutableListOf<Animator>()
    /**
     * Built again for each new view in onViewCreated.
     */
    private var permissionSnackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        // Loaded before super.onAttach so that the scope and view-model definitions resolve;
        // onDestroy unloads the same module.
        loadKoinModules(flavorScanModule)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so back presses go to the mediator only while the
        // fragment exists.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            flavorScanMediator.onBackButtonClicked()
        }
        updateStatusBarColor(R.color.colorPrimary)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // lifecycleOwner lets the layout's bindings follow the view lifecycle rather than the
        // fragment's.
        binding = FragmentFlavorScanBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FlavorScanFragment.viewModel
        }
        // Needs the binding views as animator targets, so it must run after binding is assigned.
        loadCoachMarkAnimators(resources)
        return binding.root
    }

    override fun onDestroy() {
        unloadKoinModules(flavorScanModule)
        super.onDestroy()
    }

    override fun onDestroyView() {
        updateStatusBarColor(R.color.colorPrimaryDark)
        // onCreateView loads a fresh set for the new views, so clearing here keeps the lists from
        // holding animators that target destroyed views.
        labelCoachMarkAnimators.clear()
        barcodeCoachMarkAnimators.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        dismissNoPermissionSnackbar()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view fetches the mediator from the scope.
        flavorScanMediator = scope.get()
        // Must come after the view exists, because makePermissionSnackbar returns null when view
        // is null.
        permissionSnackbar = makePermissionSnackbar()
        if (hasCameraPermission) {
            viewModel.onCameraPermissionPresent()
        } else {
            viewModel.onCameraPermissionMissing(shouldExplainCameraPermission)
        }
        observeEvents()
    }

    /**
     * An indefinite snackbar whose action sends the user to settings through the view model; it
     * stays until dismissed.
     */
    private fun makePermissionSnackbar() = view?.let { myView ->
        Snackbar
            .make(myView, R.string.flavor_scan_no_camera_permission, LENGTH_INDEFINITE)
            .setAction(R.string.flavor_scan_allow_camera_access) { viewModel.onOpenSettingsButtonClicked() }
            .also { bar ->
                bar.setActionTextColor(bar.context.getColor(R.color.colorSecondary))
                bar.view.background = ContextCompat.getDrawable(
                    bar.context,
                    R.drawable.rounded_corners_all
                )
            }
    }

    private fun observeEvents() {
        viewModel.actionRequestCameraPermission.observe(viewLifecycleOwner) {
            requestCameraPermission()
        }
        viewModel.actionDisplayPermissionBlockedMessage.observe(viewLifecycleOwner) {
            showNoPermissionSnackbar()
        }
        viewModel.actionDismissPermissionBlockedMessage.observe(viewLifecycleOwner) {
            dismissNoPermissionSnackbar()
        }
        // EMPTY clears both texts; LOADING_ENGINE sets only the explanation. Every other state
        // sets both texts.
        viewModel.recognitionEngineStatus.observe(viewLifecycleOwner) {
            when (it) {
                FlavorScanStateMachine.ScanStatusMessageState.EMPTY -> {
                    binding.tvFlavorScanExplanation.text = ""
                    binding.tvFlavorScanStatus.text = ""
                }
                FlavorScanStateMachine.ScanStatusMessageState.LOADING_ENGINE -> {
                    binding.tvFlavorScanExplanation.setText(R.string.house_obscured)
                    binding.tvFlavorScanStatus.text = ""
                }
                FlavorScanStateMachine.ScanStatusMessageState.RUNNING -> {
                    binding.tvFlavorScanExplanation.setText(R.string.hold)
                    binding.tvFlavorScanStatus.setText(R.string.flavor_scan_status_intent)
                }
                FlavorScanStateMachine.ScanStatusMessageState.NO_CONNECTION -> {
                    binding.tvFlavorScanExplanation.setText(R.string.house_lost)
                    binding.tvFlavorScanStatus.setText(R.string.flavor_scan_status_idle)
                }
                FlavorScanStateMachine.ScanStatusMessageState.ENGINE_ERROR -> {
                    binding.tvFlavorScanExplanation.setText(R.string.success)
                    binding.tvFlavorScanStatus.setText(R.string.flavor_scan_status_idle)
                }
            }
        }
        // true starts the scanning animation and label coach marks; false ends every animation.
        viewModel.timerIsStarted.observe(viewLifecycleOwner) { shouldStart ->
            if (shouldStart) startAnimations() else endAnimations()
        }
        viewModel.flashIsAllowed.observe(viewLifecycleOwner) { isAllowed ->
            binding.bFlavorScanLight.isEnabled = isAllowed
            // A disabled light button is also unchecked, so it cannot stay on while not allowed.
            if (!isAllowed) {
                binding.bFlavorScanLight.isChecked = false
            }
        }
        viewModel.stateMachineIsClosed.observe(viewLifecycleOwner) {
            if (it) {
                scope.close()
            }
        }
    }

    private fun startAnimations() {
        with(binding) {
            lavFlavorScanScanning.playAnimation()
            startLabelCoachMarkAnimations()
        }
    }

    private fun endAnimations() {
        with(binding) {
            lavFlavorScanScanning.endAnimation()
            // Labels are ended first. Ending the last one fires its doOnEnd, which starts the
            // barcode set, and the next line ends that set too.
            labelCoachMarkAnimators.forEach { it.end() }
            barcodeCoachMarkAnimators.forEach { it.end() }
        }
    }

    private fun startLabelCoachMarkAnimations() {
        // Child 0 of the switcher holds the label coach marks and child 1 the barcode one.
        binding.vsFlavorScanCoachMarks.displayedChild = 0
        labelCoachMarkAnimators.forEach { it.start() }
    }

    private fun startBarcodeCoachMarkAnimations() {
        binding.vsFlavorScanCoachMarks.displayedChild = 1
        barcodeCoachMarkAnimators.forEach { it.start() }
    }

    private fun loadCoachMarkAnimators(resources: Resources) {
        // Top then bottom, so the bottom label's fade is the last() entry used at the end of this
        // method.
        loadAnimator(
            binding.tvFlavorScanCoachMarkLabelTop,
            R.animator.flavor_scan_fade,
            labelCoachMarkAnimators
        )
        loadAnimator(
            binding.tvFlavorScanCoachMarkLabelBottom,
            R.animator.flavor_scan_fade,
            labelCoachMarkAnimators
        )
        // Width comes from coach_mark_target and height from coach_mark_origin. For example, at a
        // width of 200 px and scale 0.5, the width becomes 100 px.
        val targetWidth = resources.getDimension(R.dimen.coach_mark_target)
        val targetHeight = resources.getDimension(R.dimen.coach_mark_origin)
        (loadAnimator(
            binding.ivFlavorScanCoachMarkBarcode,
            R.animator.flavor_scan_barcode_coach_mark,
            barcodeCoachMarkAnimators
        ) as AnimatorSet).childAnimations[1].let { animator ->
            animator as ValueAnimator
            // Resizes the barcode coach mark by the animated scale factor
            animator.addUpdateListener {
                val scale = it.animatedValue as Float
                binding.ivFlavorScanCoachMarkBarcode.layoutParams.width = (targetWidth * scale).roundToInt()
                binding.ivFlavorScanCoachMarkBarcode.layoutParams.height = (targetHeight * scale).roundToInt()
                binding.ivFlavorScanCoachMarkBarcode.requestLayout()
            }
        }
        // Chains the two phases: when the bottom label finishes fading, the switcher flips to the
        // barcode and its animators start.
        labelCoachMarkAnimators.last().doOnEnd { startBarcodeCoachMarkAnimations() }
    }

    /**
     * Does nothing when no snackbar was built.
     */
    private fun showNoPermissionSnackbar() = permissionSnackbar?.show()

    /**
     * False whenever the fragment is not attached to an activity.
     */
    val hasCameraPermission: Boolean
        get() = activity?.run {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false

    val shouldExplainCameraPermission: Boolean
        get() = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)

    private fun requestCameraPermission() {
        // The answer arrives in onRequestPermissionsResult under this request code.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
    }

    /**
     * Request codes that route results back to onActivityResult and onRequestPermissionsResult.
     */
    companion object {
        const val CAMERA_PERMISSION_REQUEST = 1
        const val CAMERA_SETTINGS_REQUEST = 2
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On return from settings, resultCode is ignored and the permission is read again, then
        // reported the same way as in onViewCreated.
        when (requestCode) {
            CAMERA_SETTINGS_REQUEST -> {
                if (hasCameraPermission) {
                    viewModel.onCameraPermissionPresent()
                } else {
                    viewModel.onCameraPermissionMissing(shouldExplainCameraPermission)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST -> {
                // Acts only when CAMERA is among the requested permissions; the grant is taken
                // from the first result.
                if (permissions.contains(Manifest.permission.CAMERA)) {
                    viewModel.onCameraPermissionResult(grantResults.permissionWasGranted)
                }
            }
        }
    }

    override fun doOnResume() {
        // Reports the current permission on every resume, which also catches changes made outside
        // the app.
        viewModel.onCameraPermissionUpdated(hasCameraPermission)
    }

    fun dismissNoPermissionSnackbar() = permissionSnackbar?.dismiss()

    override fun onPause() {
        // Stops the scanning and coach-mark animations while the screen is not in the foreground.
        endAnimations()
        super.onPause()
    }
}
