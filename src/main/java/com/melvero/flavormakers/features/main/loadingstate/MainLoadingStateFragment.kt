/*
 * Shows the loading screen and starts the view model's initial load on each resume, then cancels
 * it on pause, so loading runs only while the screen is in front. The view model either navigates
 * onward by itself or emits an invalid-configuration message. The fragment answers that message by
 * stopping the animation and showing an update dialog. The dialog's buttons and its dismissal are
 * passed back to the view model, and dismissal also reveals the update-now button in the layout.
 */
package com.melvero.flavormakers.features.main.loadingstate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melvero.flavormakers.R
import com.melvero.flavormakers.connectivity.ConnectionAwareFragment
import com.melvero.flavormakers.databinding.FragmentMainLoadingStateBinding
import com.melvero.flavormakers.extensions.endAnimation
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This fragment is responsible for the common loading behavior. It loads data from different
 * sources and decides whether or not continue to main content or go to an error.
 */
class MainLoadingStateFragment : ConnectionAwareFragment() {
    override val viewModel by viewModel<MainLoadingStateViewModel>()
    private var binding: FragmentMainLoadingStateBinding by viewLifecycleAwareProperty()

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        observeEvents()
    }

    private fun observeEvents() {
        // The view lifecycle owner removes this observer when the view is destroyed, so a
        // recreated view does not add a second observer.
        viewModel.invalidConfigurationMessage.observe(viewLifecycleOwner) { message ->
            binding.lavMainLoadingState.endAnimation()
            showUpdateNowDialog(message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMainLoadingStateBinding.inflate(inflater).apply {
            // Lets data-binding expressions in the layout observe the view model's LiveData.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MainLoadingStateFragment.viewModel)
        }
        return binding.root
    }

    override fun doOnResume() {
        super.doOnResume()
        // Runs on every resume, so coming back from the background restarts a load that onPause
        // cancelled.
        viewModel.loadData()
    }

    override fun onPause() {
        // Cancels before super.onPause so no navigation is started while the fragment is pausing.
        viewModel.cancelLoadData()
        super.onPause()
    }

    /**
     * Returns null and shows nothing when the fragment has no context.
     */
    private fun showUpdateNowDialog(message: String?): MaterialAlertDialogBuilder? {
        return context?.let { context ->
            MaterialAlertDialogBuilder(
                context,
                R.style.FlavorMakerTheme_MaterialAlertDialog,
            ).apply {
                var bodyMessage = getString(R.string.loading_state_alert_body_text)
                // Example: the message "Version too old" gives that text, a blank line, then the
                // default body; a null or blank message leaves only the default body.
                if (!message.isNullOrBlank()) {
                    bodyMessage = "$message\n\n$bodyMessage"
                }
                setTitle(getString(R.string.loading_state_alert_title_text))
                setMessage(bodyMessage)
                // With a null listener the negative button only dismisses, which still runs the
                // dismiss listener below.
                setNegativeButton(getString(R.string.loading_state_alert_cancel_button), null)
                setPositiveButton(
                    getString(R.string.loading_state_alert_positive_button),
                ) { _, _ ->
                    viewModel.onUpdateNowButtonClicked()
                }
                // Runs on every dismissal, whether it comes from either button or from cancelling,
                // and then shows the update-now button in the layout.
                setOnDismissListener {
                    viewModel.onUpdateNowDismissed()
                    binding.bMainLoadingStateUpdateNow.visibility = View.VISIBLE
                }
                create()
                show()
            }
        }
    }
}
