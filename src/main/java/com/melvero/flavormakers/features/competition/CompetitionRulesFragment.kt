/*
 * Shows a contest's title and rules by reading the contest from navigation arguments and binding
 * it into a data-binding layout. The toolbar is tied to the nav controller for back navigation,
 * and the binding is kept in a property scoped to the view lifecycle.
 */
package com.melvero.flavormakers.features.competition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.databinding.FragmentCompetitionRulesBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty

class CompetitionRulesFragment : Fragment() {

    var binding by viewLifecycleAwareProperty<FragmentCompetitionRulesBinding>()

    val args by navArgs<CompetitionRulesFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A local binding is configured and returned directly, then also stored in the
        // lifecycle-scoped property.
        val binding = FragmentCompetitionRulesBinding.inflate(inflater).apply {
            toolbarContestRules.setupWithNavController(findNavController())
            // Setting the lifecycle owner lets LiveData expressions in the layout update while the
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            // The title comes from the contest's current state, not from the contest itself.
            setContestTitle(args.contest.currentContestState.title)
            setRules(args.contest.rules)
        }
        this.binding = binding
        return binding.root
    }
}
