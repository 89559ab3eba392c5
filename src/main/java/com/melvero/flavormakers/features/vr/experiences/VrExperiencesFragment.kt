/*
 * Screen that lists VR experiences. The Video array from the navigation arguments seeds a
 * VrExperiencesViewModel, and its LiveData feeds the adapter. onCreateView inflates the binding.
 * onViewCreated then sets up the toolbar and creates the adapter, and only after that starts
 * observing, because the observer calls into the adapter. The status bar is darkened on resume and
 * set to deep red when the view is destroyed.
 */
package com.melvero.flavormakers.features.vr.experiences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentVrExperiencesBinding
import com.melvero.flavormakers.extensions.updateStatusBarColor
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VrExperiencesFragment : AnalyticsFragment() {

    private val args: VrExperiencesFragmentArgs by navArgs()

    /**
     * The argument array is turned into a List, which is the type the VrExperiencesViewModel
     * constructor takes.
     */
    private val viewModel: VrExperiencesViewModel by viewModel { parametersOf(args.videos.toList()) }

    private lateinit var adapter: VrExperiencesAdapter

    private var binding: FragmentVrExperiencesBinding by viewLifecycleAwareProperty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVrExperiencesBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        updateStatusBarColor(R.color.deep_red)
    }

    override fun doOnResume() {
        updateStatusBarColor(R.color.dark_status_bar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(activity as AppCompatActivity)
        setupRecyclerView(binding.rvVrExperiences)
        observeEvents()
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        with(binding.tVrExperiences) {
            activity.setSupportActionBar(this)

            setupWithNavController(findNavController())

            setTitle(R.string.vr_experiences_toolbar_title_text)
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // The adapter is recreated for each new view and tied to the view's lifecycle rather than
        // the fragment's, so row bindings stop observing once that view is destroyed.
        adapter = VrExperiencesAdapter(viewLifecycleOwner)
        recyclerView.adapter = adapter
    }

    private fun observeEvents() {
        // LiveData delivers its current list to each new view's observer, so the rows are filled
        // again after the view is recreated.
        viewModel.videos.observe(viewLifecycleOwner, Observer(adapter::setItems))
    }
}
