/*
 * Shows one gift set's recipes, videos and spice filters, and switches between the content and the
 * error panels. The view model is built for the gift set id taken from the navigation arguments,
 * and it starts loading in onCreate. onCreateView then binds the view model and three adapters to
 * the layout, and each adapter sends clicks back to view model methods. onViewCreated passes each
 * list stream to its adapter and maps four action streams to panel visibility, so the view model
 * decides which state the screen shows.
 */
package com.melvero.flavormakers.features.giftset.mainexperience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController

import com.melvero.flavormakers.databinding.FragmentGiftSetMainExperienceBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.giftset.mainexperience.adapters.GiftSetRecipesAdapter
import com.melvero.flavormakers.features.giftset.mainexperience.adapters.GiftSetVideosAdapter
import com.melvero.flavormakers.features.giftset.mainexperience.adapters.SpicesFilterAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MainExperienceFragment : Fragment() {

    private val args: MainExperienceFragmentArgs by navArgs()

    /**
     * The gift set id is passed to Koin as a parameter, so the view model is created for that one
     * gift set.
     */
    private val viewModel: MainExperienceViewModel by viewModel {
        parametersOf(args.giftSetId)
    }

    /**
     * Assigned in onCreateView before any other method here reads it.
     */
    private var binding: FragmentGiftSetMainExperienceBinding by viewLifecycleAwareProperty()

    private val navController: NavController
        get() = findNavController()

    /**
     * Created on first access while binding in onCreateView; item taps and show-more taps go
     * straight to view model methods.
     */
    private val recipesAdapter: GiftSetRecipesAdapter by lazyViewLifecycleAwareProperty {
        GiftSetRecipesAdapter(
            onItemSelected = viewModel::onRecipeSelected,
            onShowMoreSelected = viewModel::onViewMoreRecipes
        )
    }

    private val videosAdapter: GiftSetVideosAdapter by lazyViewLifecycleAwareProperty {
        GiftSetVideosAdapter(
            onItemSelected = viewModel::onVideoSelected
        )
    }

    private val spicesFilterAdapter: SpicesFilterAdapter by lazyViewLifecycleAwareProperty {
        SpicesFilterAdapter(
            onSpiceFilterClick = viewModel::onSpiceFilterClick
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate and not once per view, so loading starts once for each fragment
        // instance and does not restart when the view is recreated.
        viewModel.startContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGiftSetMainExperienceBinding.inflate(inflater, container, false)
        // Lets the layout's binding expressions observe LiveData, tied to the view lifecycle so
        // updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // With no item animator, lists passed to submitList redraw without change animations.
        binding.rvRecipesList.itemAnimator = null
        binding.setRecipesAdapter(recipesAdapter)
        binding.setVideosAdapter(videosAdapter)
        binding.setSpicesFilterAdapter(spicesFilterAdapter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
        // The cast throws if the host is not an AppCompatActivity. The toolbar becomes the action
        // bar, and navController drives its title and up button.
        setupToolbar(activity as AppCompatActivity)
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        with(binding.tGiftSet) {
            activity.setSupportActionBar(this)
            setupWithNavController(navController)
        }
    }

    /**
     * Needs the binding and adapters to exist, which is why it runs from onViewCreated. The
     * observers use viewLifecycleOwner, so they are removed along with the view.
     */
    private fun observeData() = with(viewModel) {
        recipeList.observe(viewLifecycleOwner, recipesAdapter::submitList)
        videosList.observe(viewLifecycleOwner, videosAdapter::submitList)
        spiceList.observe(viewLifecycleOwner, spicesFilterAdapter::submitList)

        // Each action handler sets all five panels, so the most recent event alone decides what is
        // visible.
        actionShowGenericError.observe(viewLifecycleOwner) {
            binding.rlData.visibility = View.GONE
            binding.spiceFilterLayout.visibility = View.GONE
            binding.noInternetLayout.visibility = View.GONE
            binding.noCombinationLayout.visibility = View.GONE
            binding.genericErrorLayout.visibility = View.VISIBLE
        }

        actionNoNetwork.observe(viewLifecycleOwner) {
            binding.rlData.visibility = View.GONE
            binding.spiceFilterLayout.visibility = View.GONE
            binding.noInternetLayout.visibility = View.VISIBLE
            binding.noCombinationLayout.visibility = View.GONE
            binding.genericErrorLayout.visibility = View.GONE
        }

        // Unlike the other error states, this one keeps the spice filter visible next to the
        // no-combination panel.
        actionNoCombination.observe(viewLifecycleOwner) {
            binding.rlData.visibility = View.GONE
            binding.spiceFilterLayout.visibility = View.VISIBLE
            binding.noInternetLayout.visibility = View.GONE
            binding.noCombinationLayout.visibility = View.VISIBLE
            binding.genericErrorLayout.visibility = View.GONE
        }

        // Shows the content and the spice filter again and hides all three error panels.
        actionClearStates.observe(viewLifecycleOwner) {
            binding.rlData.visibility = View.VISIBLE
            binding.spiceFilterLayout.visibility = View.VISIBLE
            binding.noInternetLayout.visibility = View.GONE
            binding.noCombinationLayout.visibility = View.GONE
            binding.genericErrorLayout.visibility = View.GONE
        }
    }
}
