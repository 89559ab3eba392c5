/*
 * Shows a bottom sheet for editing one recipe's bookmark inside a collection. Navigation args
 * supply the recipe and the collection that build the Koin view model, and the layout binds
 * straight to that view model. When the sheet is dismissed, it forwards the close to the view
 * model's onClose. The view model's network and generic error events appear as warning snackbars
 * anchored to the sheet's root view.
 */
package com.melvero.flavormakers.features.collectiondetails.editrecipebookmark

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentEditRecipeBookmarkBinding
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.collection.details.editrecipebookmark.EditRecipeBookmarkViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditRecipeBookmarkBottomSheetFragment : AnalyticsBottomSheetFragment() {
  private var binding: FragmentEditRecipeBookmarkBinding by viewLifecycleAwareProperty()
  private val args: EditRecipeBookmarkBottomSheetFragmentArgs by navArgs()

  /**
   * The view model is created lazily on first use in onCreateView, when nav args are already
   * attached. The parameters are positional, so recipe and collection must stay in this order.
   */
  private val viewModel by viewModel<EditRecipeBookmarkViewModel> {
    parametersOf(
      args.recipe,
      args.collection
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return FragmentEditRecipeBookmarkBinding.inflate(inflater).apply {
      lifecycleOwner = viewLifecycleOwner
      setViewModel(this@EditRecipeBookmarkBottomSheetFragment.viewModel)
      // The binding is stored here because the error observers in onViewCreated, which runs after
      // onCreateView, read binding.root to anchor their snackbars.
      binding = this
    }.root
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Notifies the view model before the base class finishes the dismissal.
    viewModel.onClose()
    super.onDismiss(dialog)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Both observers use viewLifecycleOwner, so they stop receiving events once the view is
    // destroyed and are not registered twice when the view is recreated.
    viewModel.onNetworkError.observe(viewLifecycleOwner) {
      showWarningSnackbar(binding.root, R.string.error_connection)
    }
    viewModel.onGenericError.observe(viewLifecycleOwner) {
      showWarningSnackbar(binding.root, R.string.error_generic)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
