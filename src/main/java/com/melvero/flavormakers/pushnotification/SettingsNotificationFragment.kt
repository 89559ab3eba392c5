/*
 * Settings screen for the new-cooking-inspiration notification toggle, bound through data binding
 * to SettingsNotificationViewModel. It mirrors the view model's LiveData into the switch state,
 * the switch's accessibility description and a prompt group. It also opens the system notification
 * settings for this app and refreshes the status on resume. A permission result sent by another
 * fragment is forwarded to the view model.
 */
package com.melvero.flavormakers.pushnotification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentNotificationSettingBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsNotificationFragment : AnalyticsFragment() {

    private var binding: FragmentNotificationSettingBinding by viewLifecycleAwareProperty()
    private val viewModel: SettingsNotificationViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle owner stops layout-bound LiveData updates once the view is destroyed;
        // the viewModel variable feeds the layout expressions.
        binding = FragmentNotificationSettingBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SettingsNotificationFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tSettingsGoToSettings.setOnClickListener {
            val intent = Intent()
            // These strings are the platform Settings.ACTION_APP_NOTIFICATION_SETTINGS action and
            // Settings.EXTRA_APP_PACKAGE extra, which open this app's notification settings.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
            startActivity(intent)
        }
        // The switch's checked state follows the view model value.
        viewModel.checkNewCookingInspiration.observe(
            viewLifecycleOwner,
            { value -> binding.sSettingsNotificationSwitch.isChecked = value })
        viewModel.isToggleNewCookingInspirationAvailable.observe(
            viewLifecycleOwner,
            { channelOn ->
                binding.sSettingsNotificationSwitch.contentDescription =
                    buildSwitchContentDescription(channelOn)
                // The prompt group shows only while the channel is off; INVISIBLE keeps its layout
                // space while hidden.
                binding.notificationSettingsEnableGroup.visibility =
                    if (channelOn) View.INVISIBLE else View.VISIBLE
            }
        )
        setUpToolbar()
        setupObserver()
    }

    /**
     * When channelOn is false, the result is the disabled prefix, a space, then the switch text.
     * When it is true, the result is the switch text alone.
     */
    private fun buildSwitchContentDescription(channelOn: Boolean): String {
        val switchContent = getString(R.string.notification_new_cooking_option_switch_content_description_accessibility)
        return buildString {
            if (!channelOn) {
                append(getString(R.string.notification_disabled_prefix_content_description_accessibility))
                append(" ")
            }
            append(switchContent)
        }
    }

    /**
     * Re-reads the status on each resume, so changes made in system settings appear after the user
     * returns.
     */
    override fun doOnResume() {
        super.doOnResume()
        viewModel.updateNotificationStatus()
    }

    private fun setUpToolbar() {
        binding.tNotificationSettings.setupWithNavController(
            Navigation.findNavController(binding.tNotificationSettings)
        )
    }

    private fun setupObserver() {
        // Listens for the result keyed "PERMISSION_ACCEPTED"; a bundle without ACCEPTED_ARG counts
        // as refused.
        setFragmentResultListener("PERMISSION_ACCEPTED") { _, bundle ->
            val result = bundle.getBoolean("ACCEPTED_ARG", false)
            viewModel.handleNotificationPermission(result)
        }
    }
}
