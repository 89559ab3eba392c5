/*
 * Inflates the search landing layout and binds it to a Koin-provided SearchViewModel for the
 * view's lifecycle. It then turns an editor action on the search field into a search request.
 * onCreateView stores the binding before onViewCreated calls setupViews, which reads it.
 */
package com.melvero.flavormakers.features.search.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentSearchLandingBinding
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : Fragment() {

    val viewModel: SearchViewModel by viewModel()

    var binding by viewLifecycleAwareProperty<FragmentSearchLandingBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentSearchLandingBinding.inflate(inflater)
            .also { binding ->
                binding.lifecycleOwner = viewLifecycleOwner
                binding.viewModel = viewModel

                this.binding = binding
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    fun setupViews() {
        // Copied into a local so the listener below captures this view's binding object instead of
        // going through the property.
        val binding = binding

        binding.tietSearch.setOnEditorActionListener { _, _, _ ->
            hideKeyboard(binding.tietSearch) {
                // Given to hideKeyboard as its callback; the listener returns true, so every
                // editor action, whatever its id, counts as handled.
                binding.viewModel?.onSearchRecipesButtonClicked()
            }; true
        }
    }
}
