/*
 * Shows all articles in a paged list under a toolbar wired to the navigation controller.
 * onCreateView inflates the binding and ties it to the view lifecycle. doOnViewCreated then sets
 * up the toolbar, attaches the adapter and starts observing the view model. Each new article page
 * list is submitted to the adapter. Each pagination status drives the adapter's footer row and a
 * one-time scroll to the top.
 */
package com.melvero.flavormakers.features.viewallarticles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.connectivity.ConnectionAwareFragment
import com.melvero.flavormakers.databinding.FragmentViewAllArticlesBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.tools.PaginationStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewAllArticlesFragment : ConnectionAwareFragment() {

    override val viewModel: ViewAllArticlesViewModel by viewModel()
    private var binding by viewLifecycleAwareProperty<FragmentViewAllArticlesBinding>()
    private val adapter by lazyViewLifecycleAwareProperty {
        ViewAllArticlesAdapter(viewModel)
    }

    // Scrolls to the top once, the first time pagination becomes idle
    private var articlesLoaded = false

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()

        binding.rvViewAllArticles.apply {
            setupRecyclerView(this)
        }

        observeEvents()
    }

    private fun setupToolbar() = with(binding.tViewAllArticles) {
        setupWithNavController(navController)
        setTitle(R.string.view_all_articles_toolbar_title_text)
    }

    private val navController get() = findNavController()

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
    }

    private fun observeEvents() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even while
        // the fragment itself lives on.
        viewModel.articles.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.paginationStatus.observe(viewLifecycleOwner) {
            adapter.paginationStatus = it

            // The flag is a fragment field, not view state, so a recreated view of the same
            // fragment does not scroll again.
            if (it == PaginationStatus.IDLE && !articlesLoaded) {
                articlesLoaded = true
                binding.rvViewAllArticles.scrollToPosition(0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewAllArticlesBinding.inflate(inflater)
        // Setting lifecycleOwner lets layout expressions that read LiveData refresh on their own.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
