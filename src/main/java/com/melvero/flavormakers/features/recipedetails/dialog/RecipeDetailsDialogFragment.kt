/*
 * Shows a full-screen dialog with a recipe's ingredients, a close button and a share button,
 * driven by a view model built from the recipe in the navigation arguments. onCreateView inflates
 * the data-bound layout, gives it the view model and stores the binding. onViewCreated then wires
 * the list, the buttons and the LiveData observers, all of which read that binding. Content states
 * pass ingredients to the adapter, and message events either open a share chooser with the URL or
 * show a warning snackbar.
 */
package com.melvero.flavormakers.features.recipedetails.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.DialogRecipeDetailsBinding
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.recipedetails.RecipeDetailsFragmentArgs
import com.melvero.flavormakers.tools.ContextAwareButtonBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The dialog fragment responsible for the display-able content of a [DetailedRecipe].
 */
class RecipeDetailsDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; the setup methods and the message handler read it, so they must
     * only run after the view exists.
     */
    private var binding: DialogRecipeDetailsBinding by viewLifecycleAwareProperty()

    private val arguments: RecipeDetailsFragmentArgs by navArgs()

    /**
     * The view model is initialized from a Koin module parameterized with the
     * recipe found in the arguments.
     */
    private val viewModel: RecipeDetailsDialogViewModel by viewModel { parametersOf(arguments.recipe) }

    /**
     * Created on first access, which happens in setupIngredientsRecyclerView.
     */
    private val ingredientsAdapter by lazyViewLifecycleAwareProperty { IngredientDialogAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogRecipeDetailsBinding.inflate(inflater).apply {
            // Lets the layout's binding expressions observe the view model's LiveData for as long
            // as this view lives.
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed because inside apply an unqualified viewModel would
            // resolve against the binding rather than the fragment.
            setViewModel(this@RecipeDetailsDialogFragment.viewModel)

            binding = this
        }.root
    }

    override fun onStart() {
        super.onStart()
        // Force dialog to fullscreen
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered last, so the list already has its adapter when the first state
        // is delivered.
        setupIngredientsRecyclerView()
        setupCloseButton()
        setupShareButton()
        setupViewModel()
    }

    private fun setupCloseButton() {
        binding.iRecipeDetailsContent.fabRecipeDetailsClose.setOnClickListener {
            // Pops this dialog destination off the navigation back stack.
            findNavController().navigateUp()
        }
    }

    private fun setupIngredientsRecyclerView() {
        binding.iRecipeDetailsContent.rvRecipeDetailsIngredients.apply {
            // Tells the RecyclerView that changes to its items do not change its own size.
            setHasFixedSize(true)
            adapter = ingredientsAdapter
        }
    }

    private fun setupShareButton() {
        binding.iRecipeDetailsContent.efabRecipeDetailsShareButton.setButtonBehavior(object : ContextAwareButtonBehavior {

            // The context is not used; sharing goes through the view model, which answers with a
            // message event.
            override fun onButtonClicked(context: Context) {
                viewModel.onShareRecipe()
            }
        })
    }

    /**
     * Subscribe to [LiveData] emitted by the [viewModel].
     */
    private fun setupViewModel() {
        viewModel.apply {
            // Both observers are bound to the view lifecycle, so they stop when the view is
            // destroyed.
            state.observe(viewLifecycleOwner, ::handleState)
            message.observe(viewLifecycleOwner, ::handleMessage)
        }
    }

    /**
     * Only Content is acted on here; Loading and Error run no code in this method.
     */
    private fun handleState(state: RecipeDetailsDialogState) {
        (state as? RecipeDetailsDialogState.Content)?.let {
            handleContent(it.detailedRecipe)
        }
    }

    private fun handleContent(detailedRecipe: DetailedRecipe) {
        // A null ingredient list leaves the adapter's current list unchanged.
        detailedRecipe.ingredients?.let { ingredientsAdapter.ingredients = it }
    }

    private fun handleMessage(message: MessageEvent) {
        when (message) {
            is MessageEvent.Share -> startActivity(
                Intent.createChooser(
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, message.url)
                        // The title comes from the navigation argument, not from the loaded
                        // detailed recipe.
                        putExtra(Intent.EXTRA_TITLE, arguments.recipe.title)
                    },
                    null // no title for the share sheet.
                )
            )
            // The snackbar is attached to the root of the included content layout.
            MessageEvent.OnNetWorkError -> showWarningSnackbar(
                binding.iRecipeDetailsContent.clRecipeDetailsRoot,
                R.string.flavor_maker_no_internet_error_snackbar_text
            )
        }
    }
}
