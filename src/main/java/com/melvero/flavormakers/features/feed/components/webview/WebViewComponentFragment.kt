/*
 * Inflates a data-bound layout for one feed component and binds it to a view model built from the
 * feed and component IDs that newInstance attaches as arguments. The binding receives the view
 * lifecycle owner, so layout expressions observe the view model's LiveData only while the view
 * exists. The binding is then kept in a property tied to the view lifecycle, not in a plain field.
 */
package com.melvero.flavormakers.features.feed.components.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentWebViewComponentBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs

/**
 * A fragment that displays a WebView component in a feed.
 */
class WebViewComponentFragment : Fragment() {

    val viewModel: WebViewComponentViewModel by feedComponentViewModel()
    var binding by viewLifecycleAwareProperty<FragmentWebViewComponentBinding>()

    /**
     * Creates and inflates the view for this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentWebViewComponentBinding.inflate(inflater)
            .apply {
                // Without a lifecycle owner, data-bound expressions would not react to changes in
                // the view model's LiveData state.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@WebViewComponentFragment.viewModel)

                // Stored before returning the root so that later code can reach the same views.
                binding = this
            }
            .root
    }

    /**
     * Use newInstance rather than the constructor, because the view model needs the feed and
     * component IDs that withFeedComponentArgs adds.
     */
    companion object {

        /**
         * Creates a new instance of [WebViewComponentFragment] with the provided feed and component IDs.
         */
        fun newInstance(feedId: String, componentId: String): Fragment = WebViewComponentFragment().withFeedComponentArgs(feedId, componentId)
    }
}
