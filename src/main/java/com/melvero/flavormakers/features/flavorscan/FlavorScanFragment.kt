/*
 * Runs a camera scan screen: it wires a Koin-scoped image recognizer and scan state machine to a
 * data-bound layout, and turns the state machine's LiveData into texts, colors, a flash icon and a
 * permission snackbar. Camera permission results reach the state machine as PermissionGranted or
 * PermissionDenied events on its current state. These come from view creation, the system
 * permission dialog, the settings screen and resume. Coach-mark animators are loaded in
 * onCreateView into two lists, and the label group hands over to the barcode group when its last
 * animator ends. The Koin scope is created with the fragment and closed in onDestroy.
 */
package com.melvero.flavormakers.features.flavorscan

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.melvero.imagerecognition.ImageRecognition
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentFlavorScanBinding
import com.melvero.flavormakers.extensions.endAnimation
import com.melvero.flavormakers.extensions.updateStatusBarColor
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.ScanStatusMessageState
import com.melvero.flavormakers.features.flavorscan.MutableFlavorScanStateMachine.State.PermissionBlocked

import kotlin.math.roundToInt

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class FlavorScanFragment : AnalyticsFragment() {

    /**
     * Assigned in onCreateView and read by the view-bound observers and animator callbacks; only
     * this class can replace it.
     */
    var binding by viewLifecycleAwareProperty<FragmentFlavorScanBinding>()
        private set

    /**
     * One scope per fragment instance, with a fixed id and the class name as qualifier; the
     * injected members below resolve from it, and it is closed in onDestroy.
     */
    private val scope: Scope =
        getKoin().createScope("flavor_scan_scope", named(FlavorScanFragment::class.java.name))

    val imageRecognition: ImageRecognition by scope.inject()

    private val flavorScanMediator: FlavorScanMediator by scope.inject()
    /**
     * The view model gets the state machine from the same scope, so it drives the same
     * state-machine instance that the scope provides.
     */
    val viewModel: FlavorScanViewModel by viewModel {
        parametersOf(
            scope.get<FlavorScanStateMachine>()
        )
    }

    // Animation
    private val labelCoachMarkAnimators: MutableList<Animator> = mutableListOf()
    /**
     * Both lists are filled in onCreateView and cleared in onDestroyView; the order of the label
     * list matters because only its last animator chains to the barcode group.
     */
    private val barcodeCoachMarkAnimators: MutableList<Animator> = mutableListOf()


    // Snackbar
    private var permissionSnackbar: Snackbar? = null
    /**
     * Returns null when there is no view yet, so it is called from onViewCreated. The snackbar is
     * indefinite and stays up until dismissNoPermissionSnackbar runs.
     */
    private fun makePermissionSnackbar(): Snackbar? = view?.let {
        Snackbar.make(
            it,
            R.string.flavor_scan_no_permission_snackbar_content_text,
            Snackbar.LENGTH_INDEFINITE
        )
    }?.apply {
        setAction(R.string.flavor_scan_no_permission_snackbar_open_settings_button) {
            viewModel.navigation.navigateToAppSettings()
        }
        setActionTextColor(context.getColor(R.color.white))
        view.background = context.getDrawable(R.drawable.flavor_scan_no_permission_snackbar_background)
    }

    // Permission
    private fun requestCameraPermission() {
        // The answer comes back in onRequestPermissionsResult under this same request code.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA_PERMISSION)
    }

    private fun startAnimations() {
        binding.lavFlavorScanScanning.playAnimation()
        // Child 0 of the coach-mark switcher holds the labels; the barcode group (child 1) follows
        // when the last label animator ends.
        binding.vsFlavorScanCoachMarks.displayedChild = 0
        labelCoachMarkAnimators.forEach(Animator::start)
    }

    private fun startBarcodeCoachMarkAnimations() {
        binding.vsFlavorScanCoachMarks.displayedChild = 1
        barcodeCoachMarkAnimators.forEach(Animator::start)
    }

    fun dismissNoPermissionSnackbar() = permissionSnackbar?.dismiss()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFlavorScanBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FlavorScanFragment.viewModel

            with(resources) {
                // Top Label
                tvFlavorScanCoachMarkLabelTop.loadAnimator(
                    R.animator.flavor_scan_set_regular_coach_mark,
                    labelCoachMarkAnimators
                )
                // Center Label
                tvFlavorScanCoachMarkLabelCenter.loadAnimator(
                    R.animator.flavor_scan_set_large_coach_mark,
                    labelCoachMarkAnimators
                )
                // Bottom Label
                tvFlavorScanCoachMarkLabelBottom.loadAnimator(
                    R.animator.flavor_scan_set_regular_coach_mark,
                    labelCoachMarkAnimators
                )

                // Full-size barcode icon dimensions in pixels; the update listener below scales
                // them by the animated fraction.
                val barcodeIconWidth =
                    getDimension(R.dimen.width_flavor_scan_coach_mark_barcode)
                val barcodeIconHeight =
                    getDimension(R.dimen.height_flavor_scan_coach_mark_barcode)

                // Bottom Barcode Text
                tvFlavorScanCoachMarkBarcode.loadAnimator(
                    R.animator.flavor_scan_set_regular_coach_mark,
                    barcodeCoachMarkAnimators
                )
                // Bottom Barcode Image
                (ivFlavorScanCoachMarkBarcode.loadAnimator(
                    R.animator.flavor_scan_set_coach_mark_barcode_icon,
                    barcodeCoachMarkAnimators
                ) as AnimatorSet).childAnimations[1].apply {
                    (this as ValueAnimator).addUpdateListener {
                        // The second child of the icon's AnimatorSet must be a ValueAnimator
                        // producing Floats, or these casts throw. With a 48px width and a value of
                        // 0.5, the width becomes 24px.
                        val currentValue = it.animatedValue as Float
                        binding.ivFlavorScanCoachMarkBarcode.layoutParams.apply {
                            width = (barcodeIconWidth * currentValue).roundToInt()
                            height = (barcodeIconHeight * currentValue).roundToInt()
                        }
                        binding.ivFlavorScanCoachMarkBarcode.requestLayout()
                    }
                }

                // Only the last label animator gets this listener, so the barcode coach marks
                // start once that one finishes or is ended.
                labelCoachMarkAnimators.last().addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        startBarcodeCoachMarkAnimations()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }
                })
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built here rather than in onCreate because makePermissionSnackbar needs the fragment's
        // view.
        permissionSnackbar = makePermissionSnackbar()
        with(requireActivity()) {

            imageRecognition.attach(this, binding.flFlavorScanSurfaceViewContainer, viewLifecycleOwner, viewModel) {
                imageRecognition.load(viewModel)
            }

            // Authorization
            if (hasCameraPermission) {
                // With the permission already granted the event goes straight to the state
                // machine. Otherwise the view model decides what to do, given whether a rationale
                // should be shown.
                viewModel.stateMachine.currentState.on(Event.PermissionGranted)
            } else {
                viewModel.onCameraPermissionMissing(
                    this@FlavorScanFragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                )
            }

            // All observers use viewLifecycleOwner, so they are removed with the view and
            // re-registered on the next onViewCreated.
            viewModel.stateMachine.actionRequestCameraPermission.observe(viewLifecycleOwner) {
                requestCameraPermission()
            }

            viewModel.stateMachine.actionDisplayPermissionBlockedMessage.observe(viewLifecycleOwner) {
                // A blocked permission still starts the coach-mark animations behind the snackbar.
                startAnimations()
                permissionSnackbar?.show()
            }

            // doOnResume sets this LiveData to null; LiveData still dispatches that value to
            // active observers, which dismisses the snackbar.
            viewModel._actionDismissPermissionBlockedMessage.observe(viewLifecycleOwner) {
                dismissNoPermissionSnackbar()
            }

            viewModel.stateMachine.scanStatusMessageState.observe(viewLifecycleOwner, object : Observer<ScanStatusMessageState> {
                override fun onChanged(value: ScanStatusMessageState?) {
                    // A null value leaves both texts as they are. States not listed here clear
                    // both texts.
                    when (value) {
                        null -> { }
                        ScanStatusMessageState.Loading -> {
                            binding.tvFlavorScanExplanation.setText(R.string.flavor_scan_loading_text)
                            binding.tvFlavorScanStatus.text = ""
                        }
                        ScanStatusMessageState.Loaded -> {
                            binding.tvFlavorScanExplanation.text = ""
                            binding.tvFlavorScanStatus.setText(R.string.flavor_scan_scan_active_text)
                        }
                        ScanStatusMessageState.Error -> {
                            binding.tvFlavorScanExplanation.setText(R.string.flavor_scan_load_error_text)
                            binding.tvFlavorScanStatus.setText(R.string.flavor_scan_scan_unavailable_text)
                        }
                        ScanStatusMessageState.Offline -> {
                            binding.tvFlavorScanExplanation.setText(R.string.flavor_scan_no_internet_text)
                            binding.tvFlavorScanStatus.setText(R.string.flavor_scan_scan_unavailable_text)
                        }
                        else -> {
                            binding.tvFlavorScanExplanation.text = ""
                            binding.tvFlavorScanStatus.text = ""
                        }
                    }
                }
            })

            viewModel.scanIsRunning.observe(viewLifecycleOwner) { scanIsRunning ->
                binding.tvFlavorScanExplanation.isVisible = !scanIsRunning
                if (scanIsRunning) {
                    startAnimations()
                } else {
                    endAnimations()
                }
            }

            viewModel._timerIsRunning.observe(viewLifecycleOwner) {
                if (!it) {
                    // When the timer stops, the coach marks switch to the barcode hint.
                    startBarcodeCoachMarkAnimations()
                }
            }

            viewModel.stateMachine.flashIsAllowed.observe(viewLifecycleOwner) {

                // The background color is black_80 when flash is allowed and plain black
                // otherwise; the flash icon stays laid out but is invisible when flash is not
                // allowed.
                binding.clFlavorScanStatus.setBackgroundColor(getColor(if(it)R.color.black_80 else R.color.black))

                binding.ivFlavorScanFlash.isInvisible = !it
            }

            viewModel.stateMachine.flashIsOn.observe(viewLifecycleOwner) {
                binding.ivFlavorScanFlash.setImageResource(if (it) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
            }

            viewModel.stateMachine.cameraIsFrozen.observe(viewLifecycleOwner) { isFrozen ->

                binding.clFlavorScanStatus.backgroundTintList = if (isFrozen) {
                    ColorStateList.valueOf(requireActivity().getColor(R.color.deep_red))
                } else {
                    ColorStateList.valueOf(requireActivity().getColor(R.color.black_90))
                }
            }

            viewModel.stateMachine.isClosed().observe(viewLifecycleOwner) {
                // Closing the state machine takes the same route as a back press.
                flavorScanMediator.onBackButtonClicked()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let { activity ->
            // OnBackPressed Handler
            activity.onBackPressedDispatcher?.addCallback(this) {
                flavorScanMediator.onBackButtonClicked()
            }
        }

        // Status bar
        updateStatusBarColor(R.color.black)

    }

    override fun doOnResume() {
        // Check the permission status
        val hasPermission = hasCameraPermission

        // Handles a permission granted outside the app while the state was PermissionBlocked. It
        // sends the grant and pushes null to trigger the snackbar dismissal observer.
        if (viewModel.stateMachine.currentState is PermissionBlocked && hasPermission) {
            viewModel.stateMachine.currentState.on(Event.PermissionGranted)
            viewModel._actionDismissPermissionBlockedMessage.value = null
        }
    }

    override fun onPause() {
        // Animators are ended before the view stops being visible; they restart through the
        // scanIsRunning or permission observers.
        endAnimations()
        super.onPause()
    }

    override fun onDetach() {
        // The snackbar is tied to the fragment's view, so it is dismissed before the fragment
        // leaves its activity.
        dismissNoPermissionSnackbar()
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is closed only after the superclass has finished its own destroy work.
        scope.close()
    }

    override fun onDestroyView() {
        // Switches the status bar back to deep red, undoing the black set in onCreate.
        updateStatusBarColor(R.color.deep_red)

        // Cleared so that a later onCreateView fills fresh lists instead of adding to animators
        // from the old views.
        labelCoachMarkAnimators.clear()
        barcodeCoachMarkAnimators.clear()

        // The recognizer is stopped before it is detached from the container.
        imageRecognition.stop()
        imageRecognition.detach()

        super.onDestroyView()
    }

    fun endAnimations() {
        with(binding) {
            lavFlavorScanScanning.endAnimation()

            // Label animators end first. Ending the last one can fire its end listener, which
            // starts the barcode animators, and the second loop then ends those too.
            labelCoachMarkAnimators.forEach {
                it.end()
            }
            barcodeCoachMarkAnimators.forEach {
                it.end()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the camera request is handled, and index 0 is read because that request asks for
        // the camera alone. An empty result array counts as a denial.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION
            && Manifest.permission.CAMERA in permissions
        ) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.stateMachine.currentState.on(Event.PermissionGranted)
            } else {
                viewModel.stateMachine.currentState.on(Event.PermissionDenied)
            }
        }
    }

    val hasCameraPermission: Boolean
        get() = activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.CAMERA
            )
        } == PackageManager.PERMISSION_GRANTED

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On return from the settings screen the permission is checked again. Without it, the view
        // model gets the same rationale-based decision as on view creation.
        if (requestCode == REQUEST_CODE_SETTINGS) {
            if (hasCameraPermission) {
                viewModel.stateMachine.currentState.on(Event.PermissionGranted)
            } else {
                viewModel.onCameraPermissionMissing(
                    shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                )
            }
        }
    }

    companion object {
        /**
         * Distinct codes keep the runtime permission callback apart from the settings-screen
         * result.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSION = 1
        private const val REQUEST_CODE_SETTINGS = 2
    }
}
