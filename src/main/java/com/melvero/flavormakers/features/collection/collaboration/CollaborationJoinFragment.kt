package com.melvero.flavormakers.features.collection.collaboration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentCollaborationJoinBinding
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows the screen for joining a shared collection. It reads the collection's id, name and creator
 * name from navigation arguments, hands them to a Koin-built view model, and fills in the title
 * and description text. Once the view exists, it installs the toolbar as the action bar and
 * observes the login state, choosing the logged-in or logged-out wording whenever that state
 * changes. Error events from the view model show warning snackbars.
 */
class CollaborationJoinFragment : Fragment() {
    var binding: FragmentCollaborationJoinBinding by viewLifecycleAwareProperty()
    val navController: NavController get() = findNavController()
    /**
     * Read lazily from the fragment's arguments, so first access must come after they are set;
     * CollaborationJoinFragmentArgs.fromBundle throws if a key is missing.
     */
    private val args: CollaborationJoinFragmentArgs by navArgs()

    /**
     * Parameters go in this order (remote id, name, creator name), and the view model definition
     * must take them in the same order.
     */
    val viewModel: CollaborationJoinViewModel by viewModel {
        parametersOf(args.collectionRemoteId, args.collectionName, args.collectionCreatorName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollaborationJoinBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // The title formats the collection name into its string, and the same text is copied to
        // the content description so accessibility services read it.
        binding.tvCollectionJoinTitle.text = getString(R.string.collaboration_join_title, args.collectionName)
        binding.tvCollectionJoinTitle.contentDescription = getString(R.string.collaboration_join_title, args.collectionName)

        with(binding.tvCollectionJoinTitle) {
            isAccessibilityHeading = true
        }

        // Marks the toolbar's first child view as an accessibility heading as well.
        with(binding.tCollaborationJoin) {
            ViewCompat.setAccessibilityHeading(children.firstOrNull(), true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupToolbar runs first; it casts the host to AppCompatActivity, so any other host
        // throws ClassCastException.
        setupToolbar(requireActivity() as AppCompatActivity)
        observeEvents()
    }

    fun observeEvents() {
        with(viewModel) {
            // LiveData delivers the current login state on subscribe and on every change, so the
            // description is rewritten whenever the user logs in or out.
            userLoggedStateLiveData.observe(viewLifecycleOwner) { isLoggedIn ->
                if (isLoggedIn) {
                    setupCollaborationJoinDescriptionLoggedIn()
                } else {
                    setupCollaborationJoinDescriptionLoggedOut()
                }

                onGenericError.observe(viewLifecycleOwner) {
                    showWarningSnackbar(
                        binding.root,
                        R.string.flavor_maker_generic_error_snackbar_text
                    )
                }
                onNetworkError.observe(viewLifecycleOwner) {
                    showWarningSnackbar(
                        binding.root,
                        R.string.flavor_maker_no_internet_error_snackbar_text
                    )
                }
            }
        }
    }

    fun setupCollaborationJoinDescriptionLoggedIn() {
        // A blank name, such as "  ", counts as missing and selects the no-name wording instead of
        // formatting whitespace into the text.
        if (args.collectionCreatorName.isNotBlank()) {
            binding.tvCollaborationJoinDescription.text = getString(
                R.string.collaboration_join_logged_in_description,
                args.collectionCreatorName
            )
            binding.tvCollaborationJoinDescription.contentDescription = getString(
                R.string.collaboration_join_logged_in_description,
                args.collectionCreatorName
            )
        } else {
            binding.tvCollaborationJoinDescription.text = getString(
                R.string.collaboration_join_logged_in_description_no_name
            )
            binding.tvCollaborationJoinDescription.contentDescription = getString(
                R.string.collaboration_join_logged_in_description_no_name
            )
        }
    }

    /**
     * Mirrors the logged-in variant using the logged-out strings; the text and content description
     * always match.
     */
    fun setupCollaborationJoinDescriptionLoggedOut() {
        if (args.collectionCreatorName.isNotBlank()) {
            binding.tvCollaborationJoinDescription.text = getString(
                R.string.collaboration_join_logged_out_description,
                args.collectionCreatorName
            )
            binding.tvCollaborationJoinDescription.contentDescription = getString(
                R.string.collaboration_join_logged_out_description,
                args.collectionCreatorName
            )
        } else {
            binding.tvCollaborationJoinDescription.text = getString(
                R.string.collaboration_join_logged_out_description_no_name
            )
            binding.tvCollaborationJoinDescription.contentDescription = getString(
                R.string.collaboration_join_logged_out_description_no_name
            )
        }
    }

    /**
     * Makes the toolbar the activity's action bar, then lets the NavController drive its title and
     * up button from the current destination.
     */
    fun setupToolbar(activityAppCompat: AppCompatActivity) {
        with(binding.tCollaborationJoin) {
            activityAppCompat.setSupportActionBar(this)
            setupWithNavController(navController)
        }
    }
}
