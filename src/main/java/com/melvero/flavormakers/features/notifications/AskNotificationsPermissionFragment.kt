/*
 * Shows a bottom sheet asking the user to allow notifications and reports the outcome to its
 * caller as a fragment result. The view model bound to the layout emits one-shot events:
 * observeData turns DismissModal into a false result and CheckPermission into the permission
 * check. On Android 13 and later, POST_NOTIFICATIONS is requested only when not already held.
 * Every path in this class ends in dismissWithResult.
 */
package com.melvero.flavormakers.features.notifications

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvero.flavormakers.R
import com.melvero.flavormakers.customviews.LockedBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentAskNotificationsPermissionBinding
import com.melvero.flavormakers.pushnotification.MccormickNotificationManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AskNotificationsPermissionFragment : LockedBottomSheetFragment() {

    private val args: AskNotificationsPermissionFragmentArgs by navArgs()
    /**
     * The source screen from the navigation arguments becomes the view model's constructor
     * parameter through Koin.
     */
    private val viewModel: AskNotificationsPermissionViewModel by viewModel {
        parametersOf(args.sourceScreen)
    }

    /**
     * Returned for Back: true consumes the key, so Back does not close the sheet.
     */
    private var disableDismiss: Boolean = true

    override fun doOnCreateDialog(bottomSheetDialog: BottomSheetDialog) {
        super.doOnCreateDialog(bottomSheetDialog)
        // Returning false for other keys leaves them to the dialog's default handling.
        bottomSheetDialog.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> disableDismiss
                else -> false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FlavorMakerTheme_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentAskNotificationsPermissionBinding.inflate(inflater, container, false)
        .apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AskNotificationsPermissionFragment.viewModel)
        }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() {
        viewModel.notificationsEvent.observe(viewLifecycleOwner) {
            when (it) {
                AskNotificationsEvent.DismissModal -> { dismissWithResult(false) }
                AskNotificationsEvent.CheckPermission -> { verifyPermission() }
            }
        }
    }

    /**
     * Created as a property initializer because registerForActivityResult must be called before
     * the fragment is started. The callback receives whether the user granted the permission.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            when (isGranted) {
                true -> { registerNotificationChannel() }
                false -> dismissWithResult(true)
            }
        }

    private fun verifyPermission() {
        when {
            // Before API 33 notifications need no runtime permission, so channels are registered
            // straight away.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> registerNotificationChannel()
            ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ->
                    registerNotificationChannel()
            else -> requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Creates the app's notification channels and then closes the sheet with a true result.
     */
    private fun registerNotificationChannel() {
        MccormickNotificationManager(requireContext())
            .registerChannels()
        dismissWithResult(true)
    }

    /**
     * Callers listen under PERMISSION_ACCEPTED and read the Boolean under ACCEPTED_ARG. The result
     * is set before dismiss.
     */
    private fun dismissWithResult(success: Boolean) {
        setFragmentResult(PERMISSION_ACCEPTED, bundleOf(ACCEPTED_ARG to success))
        dismiss()
    }

    companion object {
        const val PERMISSION_ACCEPTED = "PERMISSION_ACCEPTED"
        const val ACCEPTED_ARG = "ACCEPTED_ARG"
    }
}
