/*
 * Hosts the discover-new-flavors navigation graph next to a floating get-app button. onCreate
 * loads discoverNewFlavorsModule into Koin, inflates the layout, and hands the nav host's
 * controller to DiscoverNewFlavorsGraphNavigation. It then wires the button and a destination
 * listener. onDestroy clears the binding and unloads the module again. The button is extended only
 * on the flavor detail destination, and a tap opens the Instant Apps install prompt using a
 * feature flag read at tap time.
 */
package com.melvero.flavormakers.digitalportal

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.instantapps.InstantApps
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.setupInstantAppIntent
import com.melvero.flavormakers.digitalportal.databinding.ActivityDigitalPortalBinding
import com.melvero.flavormakers.domain.repository.IFeatureFlagRepository
import com.melvero.flavormakers.features.discoverflavors.DiscoverNewFlavorsGraphNavigation
import com.melvero.flavormakers.features.discoverflavors.discoverNewFlavorsModule
import org.koin.android.ext.android.get
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class DigitalPortalActivity : AppCompatActivity() {
  private var _binding: ActivityDigitalPortalBinding? = null

  /**
   * Throws if read before onCreate sets _binding or after onDestroy clears it.
   */
  val binding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Loaded before any get() call in this activity, so its definitions can be resolved there.
    loadKoinModules(discoverNewFlavorsModule)

    _binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_portal)
    binding.lifecycleOwner = this

    // Set up navigation
    val discoverNewFlavorsGraphNavigation: DiscoverNewFlavorsGraphNavigation = get()

    // The cast throws if the layout's container does not hold a NavHostFragment.
    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.fcv_digital_portal_discover_new_flavors_nav_host) as NavHostFragment

    navHostFragment.apply {
      discoverNewFlavorsGraphNavigation.setupNavigation(navController)

      // Set up the install button
      setupInstallButton()

      // Handle destination changes
      handleDestinationChanged(navController)
    }
  }

  fun handleDestinationChanged(navController: NavController) {
    // The listener fires on every destination change, so the button shrinks again when leaving the
    // detail screen.
    navController.addOnDestinationChangedListener { _, destination, _ ->
      if (destination.id == R.id.flavor_detail_fragment) {
        binding.efabGetApp.extend()
      } else {
        binding.efabGetApp.shrink()
      }
    }
  }

  override fun onDestroy() {
    _binding = null
    unloadKoinModules(discoverNewFlavorsModule)
    super.onDestroy()
  }

  fun setupInstallButton() {
    binding.efabGetApp.setOnClickListener {
      // The repository is resolved and the flag read on each tap, so a changed flag takes effect
      // without recreating the activity.
      val featureFlagRepository = get<IFeatureFlagRepository>()
      showInstallPrompt(featureFlagRepository.shouldInstantAppHideRecipePreparation)
    }
  }

  fun showInstallPrompt(hideRecipePreparation: Boolean) {
    InstantApps.showInstallPrompt(
      this,
      Intent().setupInstantAppIntent("com.melvero.flavormakers", hideRecipePreparation),
      0,
      null
    )
  }
}
