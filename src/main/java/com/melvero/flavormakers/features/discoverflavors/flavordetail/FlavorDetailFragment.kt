/*
 * Shows a detail screen for the spices passed in the navigation arguments: a horizontal spice
 * carousel, a snapping recipe list, cuisines, products and an ingredients/preparation tab pair.
 * User gestures (carousel idle snap, recipe snap, tab taps) are forwarded to the view model
 * through its select and click methods. Its LiveData then flows back through the observers in
 * setUpViewModel to refill adapters and pick the tab. The state observer writes the currently
 * selected spice color into currentColor, and the scroll listener reads it to tint the toolbar.
 * The binding and adapters are tied to the view lifecycle, so they are only usable between
 * onCreateView and view destruction.
 */
package com.melvero.flavormakers.features.discoverflavors.flavordetail

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.material.tabs.TabLayout
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.animateAlphaMoving
import com.melvero.flavormakers.databinding.FragmentFlavorDetailBinding
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.setBackgroundAndAlpha
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FlavorDetailFragment : Fragment() {

    /**
     * The view model is created with the argument spices as a list, so args is read the first time
     * viewModel is accessed.
     */
    val viewModel: FlavorDetailViewModel by viewModel {
        parametersOf(args.spices.toList())
    }

    val args by navArgs<FlavorDetailFragmentArgs>()

    /**
     * Assigned in onCreateView; every setup method called from onViewCreated reads it, so it must
     * be set before them.
     */
    var binding by viewLifecycleAwareProperty<FragmentFlavorDetailBinding>()

    val spicesAdapter by lazyViewLifecycleAwareProperty { SpicesCarouselAdapter() }

    val cuisinesAdapter by lazyViewLifecycleAwareProperty { CuisinesAdapter(viewModel) }

    val productsAdapter by lazyViewLifecycleAwareProperty { ProductsAdapter() }

    /**
     * Written by the state observer on each emission and read by the nested scroll listener to
     * color the toolbar.
     */
    private var currentColor: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentFlavorDetailBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@FlavorDetailFragment.viewModel)
            binding = this
        }.root
    }

    /**
     * Cancels any view animation still attached to the product list before the fragment stops.
     */
    override fun onStop() {
        with(binding.rvFlavorDetailProducts) {
            clearAnimation()
            animation = null
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpViewModel()
        setUpSpicesRecyclerView()
        setupProductsRecyclerView()
        setUpCuisinesRecyclerView()
        setUpRecipesRecyclerView()
        setupTabs()
        setupScroll()
    }

    /**
     * Selecting a different tab here also fires the tab listener, which reports the position to
     * viewModel.onTabClicked. If the chosen list is null, the previous adapter stays in place.
     */
    fun handleTabSelected(tabIndex: Int, recipe: DetailedRecipe) {
        binding.tlFlavorDetail.getTabAt(tabIndex)?.select()
        with(binding.rvFlavorDetailIngredientsPreparation) {
            if (tabIndex == 0) {
                recipe.ingredients?.apply {
                    adapter = IngredientsAdapter(this)
                }
            } else {
                recipe.instructions?.apply {
                    adapter = PreparationAdapter(this)
                }
            }
        }
    }

    fun setUpCuisinesRecyclerView() {
        binding.rvCuisines.apply {
            adapter = cuisinesAdapter
        }
    }

    fun setUpRecipesRecyclerView() {
        // Each snap reports the snapped recipe position to the view model as the selected recipe.
        GravitySnapHelper(Gravity.START).apply {
            setSnapToPadding(true)
            setSnapLastItem(true)
            // Limits a fling to half the list size, so one swipe cannot skip far past the
            // neighbouring recipes.
            setMaxFlingSizeFraction(0.5f)
            attachToRecyclerView(binding.rvRecipes)
            setSnapListener { snapPosition ->
                viewModel.selectRecipeByIndex(snapPosition)
            }
        }
    }

    fun setUpSpicesRecyclerView() {
        with(binding.rvSpiceCarousel) {
            adapter = spicesAdapter
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)
            var textAnimator: ValueAnimator? = null
            var colorAnimator: ValueAnimator? = null
            // Animators are driven by the horizontal scroll offset, so they need the measured scroll range
            doOnPreDraw {
                val scrollExtent = computeHorizontalScrollExtent()
                val scrollRange = computeHorizontalScrollRange()
                val tvSpiceName = binding.tvSpiceName
                // The text animator gets one viewport width as its span, so it completes within
                // one screen of scroll.
                textAnimator = createTextAnimator(tvSpiceName, scrollExtent)
                val colors = args.spices.map { spice -> spice.color.toColorInt() }
                val vBackground = binding.vBackground
                val tFlavorDetail = binding.tFlavorDetail
                // The span passed here is the largest possible scroll offset. For example, a range
                // of 3000 and an extent of 1000 give 2000, and an offset of 1000 lands halfway
                // through the colors.
                colorAnimator = createBackgroundColorAnimator(
                    colors,
                    (scrollRange - scrollExtent),
                    vBackground,
                    tFlavorDetail
                )
                // Moves to the initially selected spice only after measuring, so the animators
                // exist before the resulting scroll events.
                scrollToPosition(args.selectedSpiceIndex)
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Selection is reported only once scrolling stops, so positions passed during
                    // a fling do not change the chosen spice.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        snapHelper.findSnapView(layoutManager)?.let { view ->
                            layoutManager?.getPosition(view)?.let { position ->
                                viewModel.selectSpiceByIndex(position)
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The pixel offset is used directly as play time, so each scrolled pixel
                    // counts as one millisecond of animation.
                    val horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset().toLong()
                    textAnimator?.currentPlayTime = horizontalScrollOffset
                    colorAnimator?.currentPlayTime = horizontalScrollOffset
                }
            })
        }
    }

    fun setUpToolbar() {
        with(binding.tFlavorDetail) {
            setupWithNavController(findNavController())
            // Initial toolbar tint comes from the argument spice at selectedSpiceIndex, before any
            // view model state arrives.
            val spiceColor = args.spices[args.selectedSpiceIndex].color.toColorInt()
            setBackgroundAndAlpha(spiceColor)
            setTitle(getString(R.string.discover_new_flavors_title))
        }
    }

    fun setUpViewModel() {
        viewModel.productState.observe(viewLifecycleOwner) {
            val rv = binding.rvFlavorDetailProducts
            // If the list is already fully transparent, the outgoing animation runs with zero
            // duration.
            val duration = if (rv.alpha == 0f) 0 else 200

            rv.isVisible = true
            // Slides the list out first, then in the completion block swaps the products or hides
            // the list when there are none.
            rv.animateAlphaMoving(
                from = rv.height.toFloat(),
                to = 0f,
                duration = duration.toLong()
            ) {
                if (it.products.isNotEmpty()) {
                    productsAdapter.products = it.products
                } else {
                    rv.isVisible = false
                }

                // Fades the list back in only when the state asks for it; otherwise it stays
                // transparent.
                if (it.shouldShow) {
                    rv.animateAlphaMoving(
                        from = 0f,
                        to = 1f,
                        duration = 200
                    )
                }
            }
        }
        viewModel.state.observe(viewLifecycleOwner) {
            val content = it.content
            currentColor = content.selectedSpice.color
            cuisinesAdapter.cuisines = content.selectedSpice.cuisines
            // Spices are loaded only once so later state emissions do not rebind the carousel and
            // lose its scroll position.
            if (spicesAdapter.spices.isEmpty()) {
                spicesAdapter.spices = content.spices
            }
            // A new adapter is created only when the recipe list differs by equality, and then the
            // list returns to the first recipe.
            if ((binding.rvRecipes.adapter as? RecipesAdapter)?.recipes != content.recipes) {
                binding.rvRecipes.adapter = RecipesAdapter(content.recipes)
                binding.rvRecipes.scrollToPosition(0)
            }
            content.selectedRecipe?.let { recipe ->
                val tabIndex = if (it.shouldShowTabs) {
                    content.tabPosition
                } else {
                    if (it.shouldShowIngredientsOnly) 0 else 1
                }
                handleTabSelected(tabIndex, recipe)
            }
        }
        // Triggers the first state emission only after both observers are registered.
        viewModel.selectSpiceByIndex(args.selectedSpiceIndex)
    }

    fun setupProductsRecyclerView() {
        binding.rvFlavorDetailProducts.apply {
            initialize(productsAdapter)
            LinearSnapHelper().attachToRecyclerView(this)
        }
    }

    fun setupScroll() {
        with(binding.nsFlavorDetail) {
            // The fade distance is twice the spice item height.
            val threshold = resources.getDimension(R.dimen.layout_height_item_spice).toInt() * 2
            // Toolbar background fades in until the content has scrolled past the threshold
            setOnScrollChangeListener { _, _, scrollY: Int, _, _ ->
                val normalizedScrollY = scrollY.takeUnless { it > threshold } ?: threshold
                // Example: with a threshold of 400, scrollY 100 gives 25500 / 400 = 63 by integer
                // division, and scrollY 600 is clamped to 400, giving 255.
                val alpha = normalizedScrollY * 255 / threshold
                val toolbar = binding.tFlavorDetail
                toolbar.setBackgroundAndAlpha(currentColor.toColorInt(), alpha)
            }
        }
    }

    fun setupTabs() {
        with(binding.tlFlavorDetail) {
            // Tabs are added in this order so that index 0 is ingredients and index 1 is
            // preparation, matching handleTabSelected.
            val ingredients = newTab()
            ingredients.setText(R.string.recipe_details_ingredients_title_text)
            addTab(ingredients)
            val preparation = newTab()
            preparation.setText(R.string.recipe_details_preparation_title_text)
            addTab(preparation)

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Only the position is passed on; the view model decides what content that tab
                    // shows.
                    tab?.let { viewModel.onTabClicked(it.position) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }
}
