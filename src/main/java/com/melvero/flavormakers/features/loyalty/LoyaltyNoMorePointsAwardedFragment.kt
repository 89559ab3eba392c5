/*
 * Shows a locked bottom sheet telling the user no more loyalty points are awarded. onCreateView
 * inflates the data-binding layout and hands it the Koin-injected view model. The sheet's only
 * behaviour, dismissal through the back stack, sits in the view model.
 */
package com.melvero.flavormakers.features.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvero.flavormakers.customviews.LockedBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentLoyaltyNoMorePointsAwardedBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyNoMorePointsAwardedFragment : LockedBottomSheetFragment() {
    private var binding: FragmentLoyaltyNoMorePointsAwardedBinding by viewLifecycleAwareProperty()
    private val viewModel: LoyaltyNoMorePointsAwardedViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoyaltyNoMorePointsAwardedBinding.inflate(inflater, container, false)
        // Using the view's lifecycle owner lets LiveData in layout expressions update only while
        // this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the view model to layout expressions, where onDismissButtonClick is available.
        binding.setViewModel(viewModel)

        return binding.root
    }
}
