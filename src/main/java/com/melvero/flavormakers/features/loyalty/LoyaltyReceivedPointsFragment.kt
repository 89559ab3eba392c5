/*
 * Shows a locked bottom sheet for the loyalty points resolution it receives as a navigation
 * argument. The argument is read through navArgs and passed to the view model as a Koin parameter.
 * The inflated binding is kept only for the view's lifecycle. When the fragment is destroyed, it
 * posts a "back_from" fragment result so a listener elsewhere can tell that the points modal has
 * closed.
 */
package com.melvero.flavormakers.features.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.melvero.flavormakers.customviews.LockedBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentLoyaltyReceivedPointsBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoyaltyReceivedPointsFragment : LockedBottomSheetFragment() {

    val args: LoyaltyReceivedPointsFragmentArgs by navArgs()
    /**
     * The delegate is lazy, so args are read only when the view model is first used in
     * onCreateView. By then the arguments bundle is attached, and a missing argument makes
     * fromBundle throw.
     */
    val viewModel: LoyaltyReceivedPointsViewModel by viewModel { parametersOf(args.loyaltyPointsResolution) }
    var binding: FragmentLoyaltyReceivedPointsBinding by viewLifecycleAwareProperty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bind view and view model
        binding = FragmentLoyaltyReceivedPointsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onDestroy() {
        val result = Bundle().apply {
            putBoolean("points_modal", true)
        }
        // The result is sent on every onDestroy, not only after the dismiss button, and it is sent
        // before the superclass tears the fragment down.
        setFragmentResult("back_from", result)
        super.onDestroy()
    }
}
