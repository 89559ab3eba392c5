/*
 * Hosts one product component of a feed by inflating a binding that holds a RecyclerView and
 * filling its adapter from the view model's state. The binding and adapter are tied to the view
 * lifecycle, so each new view gets fresh ones. Once the view exists, the fragment observes state
 * and then asks the view model to load, and every emitted state replaces the adapter's list.
 */
package com.melvero.flavormakers.features.feed.components.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentProductComponentBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs

class ProductComponentFragment : Fragment() {

    private val viewModel: ProductComponentViewModel by feedComponentViewModel()

    private var binding by viewLifecycleAwareProperty<FragmentProductComponentBinding>()

    /**
     * The adapter is created on first access in onCreateView and gets the same view model as the
     * binding.
     */
    private val adapter by lazyViewLifecycleAwareProperty { ProductComponentAdapter(viewModel) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentProductComponentBinding.inflate(inflater).apply {
            // Setting the lifecycle owner lets LiveData used in the layout update while the view
            // is alive.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ProductComponentFragment.viewModel)
            rvProducts.adapter = this@ProductComponentFragment.adapter
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
    }

    private fun setUpViewModel() {
        with(viewModel) {
            // Observing with the view's owner removes the observer when the view is destroyed, and
            // a state that already exists is delivered again right away.
            state.observe(viewLifecycleOwner) {
                adapter.submitList(it.products)
            }
            // This runs after the observer is registered, and every new view starts another load.
            loadContent()
        }
    }

    companion object {

        /**
         * The feed and component ids travel as fragment arguments through withFeedComponentArgs.
         */
        fun newInstance(
            feedId: String,
            componentId: String
        ): Fragment {
            return ProductComponentFragment().withFeedComponentArgs(
                feedId = feedId,
                componentId = componentId
            )
        }
    }
}
