/*
 * Shows a bottom sheet for editing a collection by inflating its data-binding layout and binding
 * it to a CollectionDetailsMediator resolved from a Koin scope. The scope is found by a fixed id
 * and qualifier through getOrCreateScope. Any other code that uses the same id therefore gets the
 * same mediator instance. If no such scope exists yet, this sheet creates it.
 */
package com.melvero.flavormakers.features.collectiondetails.editcollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentEditCollectionBinding
import com.melvero.flavormakers.features.collectiondetails.CollectionDetailsMediator
import com.melvero.flavormakers.features.collectiondetails.dialog.CollectionDetailsDialogFragment
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.StringQualifier

class EditCollectionBottomSheetFragment : AnalyticsBottomSheetFragment() {
  /**
   * The scope is obtained or created when the fragment is constructed, so it exists before onCreateView
   * resolves the mediator from it.
   */
  private val scope =
    getKoin().getOrCreateScope(
      "collection_details_scope",
      StringQualifier(CollectionDetailsDialogFragment::class.java.name)
    )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return FragmentEditCollectionBinding.inflate(inflater).apply {
      // Ties the layout's LiveData bindings to the view lifecycle instead of the fragment's, so
      // they stop updating once the view is destroyed.
      lifecycleOwner = viewLifecycleOwner
      collectionDetailsMediator = scope.get<CollectionDetailsMediator>()
    }.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
