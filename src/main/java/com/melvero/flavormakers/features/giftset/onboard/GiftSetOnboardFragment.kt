/*
 * Hosts the gift set onboarding screen: it inflates a data-bound layout tied to a Koin-provided
 * GiftSetOnboardViewModel, makes the layout's toolbar the activity's action bar driven by the
 * navigation graph, and shows a warning snackbar when the view model signals a generic error.
 * Subclasses call super.onViewCreated first, so the binding, toolbar and observers exist before
 * they assign their own state to the view model.
 */
package com.melvero.flavormakers.features.giftset.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentGiftSetOnboardBinding
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

open class GiftSetOnboardFragment : Fragment() {
    val viewModel: GiftSetOnboardViewModel by viewModel()
    var binding: FragmentGiftSetOnboardBinding by viewLifecycleAwareProperty()

    val navController: NavController
        get() = findNavController()

    fun observeEvents() {
        with(viewModel) {
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
            // recreating the view does not stack duplicate snackbars.
            actionShowGenericError.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.root, R.string.flavor_maker_generic_error_snackbar_text)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGiftSetOnboardBinding.inflate(inflater, container, false).apply {
            // Lets LiveData-backed expressions in the layout update while the view is alive.
            lifecycleOwner = viewLifecycleOwner
        }

        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        setupToolbar(requireActivity() as AppCompatActivity)
        observeEvents()
        binding.tGiftsetPresentation.isAccessibilityHeading = true
    }

    fun setupToolbar(activity: AppCompatActivity) = with(binding.tGiftsetPresentation) {
        activity.setSupportActionBar(this)
        setupWithNavController(navController)
    }
}
