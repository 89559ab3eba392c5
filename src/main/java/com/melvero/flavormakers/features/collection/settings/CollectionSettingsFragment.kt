/*
 * Shows a collection's settings screen. It inflates a data-bound layout tied to a Koin-supplied
 * view model, lists members through an adapter, and turns the view model's LiveData events into
 * snackbars, share choosers and CollectionDialogFragment dialogs. The fragment creates a Koin
 * scope when it is constructed, passes a CollectionShareFacade from that scope and the navigation
 * argument's collection to the view model, and closes the scope in onDestroy. onCreateView must
 * run before onViewCreated, because the observers and the toolbar setup both read the binding that
 * it assigns. Each dialog helper reads the view model's current collection and does nothing while
 * that value is null.
 */
package com.melvero.flavormakers.features.collection.settings

import android.content.Intent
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
import com.melvero.flavormakers.databinding.FragmentCollectionSettingsBinding
import com.melvero.flavormakers.domain.model.fullName
import com.melvero.flavormakers.domain.model.LocalCollectionMember
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.shareDeeplinkUrlIntent
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.collection.CollectionShareFacade
import com.melvero.flavormakers.features.collection.settings.dialog.CollectionDialogFragment
import com.melvero.flavormakers.tools.observeSingleEvent
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class CollectionSettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by the observers and setupToolbar, all of which run after
     * that assignment.
     */
    private var binding: FragmentCollectionSettingsBinding by viewLifecycleAwareProperty()

    /**
     * Looked up on each access rather than cached.
     */
    private val navController: NavController
        get() = findNavController()

    /**
     * Created once per fragment instance with a fixed id and closed in onDestroy, so the facade
     * taken from it belongs to the fragment rather than to its view.
     */
    private val scope = getKoin().createScope(
        "collection_settings_scope",
        named(CollectionSettingsFragment::class.java.name)
    )

    /**
     * The parameter lambda runs only when the view model is first created, so args and the scoped
     * facade are read at that point, not at construction.
     */
    private val viewModel: CollectionSettingsViewModel by viewModel {
        parametersOf(
            args.collection,
            scope.get<CollectionShareFacade>()
        )
    }

    private val args: CollectionSettingsFragmentArgs by navArgs()

    /**
     * Built lazily from the navigation collection; the member rows arrive later through
     * submitList.
     */
    private val adapter by lazyViewLifecycleAwareProperty {
        CollectionMembersAdapter(args.collection)
    }

    /**
     * Every observer is bound to viewLifecycleOwner; this is called from onViewCreated, after the
     * binding exists.
     */
    private fun observeEvents() {
        viewModel.members.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // The share and login actions both open the same chooser with the latest deeplink URL, and
        // do nothing if no URL has been produced yet.
        viewModel.actionOnShareCollection.observe(viewLifecycleOwner) {
            viewModel.lastDeeplinkUrl.value?.let { showShareDeeplinkDialog(url = it) }
        }
        viewModel.actionOnLogin.observe(viewLifecycleOwner) {
            viewModel.lastDeeplinkUrl.value?.let { showShareDeeplinkDialog(url = it) }
        }
        viewModel.showRemoveCollaboratorDialog.observeSingleEvent(viewLifecycleOwner, TAG) {
            showRemoveCollaboratorDialog(it)
        }
        viewModel.onGenericError.observeSingleEvent(viewLifecycleOwner, TAG) {
            showWarningSnackbar(
                binding.root,
                R.string.flavor_maker_generic_error_snackbar_text
            )
        }
        viewModel.onNetworkError.observeSingleEvent(viewLifecycleOwner, TAG) {
            showWarningSnackbar(
                binding.root,
                R.string.flavor_maker_no_internet_error_snackbar_text
            )
        }
        viewModel.onCollaboratorRemoved.observeSingleEvent(viewLifecycleOwner, TAG) {
            // The snackbar needs the collection name, so it is skipped when collectionLiveData is
            // empty; the name shown is the removed member's full name from the event.
            viewModel.collectionLiveData.value?.let { collection ->
                showConfirmationSnackbar(
                    binding.root,
                    getString(
                        R.string.collaboration_removed_user_success_text,
                        it.fullName(),
                        collection.name
                    )
                )
            }
        }
        viewModel.showRenameCollectionDialog.observeSingleEvent(viewLifecycleOwner, TAG) {
            showRenameCollectionDialog()
        }
        viewModel.onCollectionRenamed.observeSingleEvent(viewLifecycleOwner, TAG) {
            // The new name carried by the event is written directly into the name text view, and a
            // confirmation is shown as well.
            binding.tvCollectionNameValue.text = it
            showConfirmationSnackbar(
                binding.root,
                R.string.collection_details_collection_renamed_success_message
            )
        }

        viewModel.showLeaveCollectionDialog.observeSingleEvent(viewLifecycleOwner, TAG) {
            showLeaveCollectionDialog()
        }
        viewModel.showDeleteCollectionDialog.observeSingleEvent(viewLifecycleOwner, TAG) {
            showDeleteCollectionDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollectionSettingsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Lets the layout's data-binding expressions observe LiveData only while the view is
            // alive.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CollectionSettingsFragment.viewModel)
            rvMembersList.adapter = this@CollectionSettingsFragment.adapter
        }
        // The toolbar's first child view, if there is one, is marked as an accessibility heading,
        // and the members title is marked the same way.
        binding.tCollectionSettings.children.firstOrNull()?.let { ViewCompat.setAccessibilityHeading(it, true) }
        ViewCompat.setAccessibilityHeading(binding.tvMembersTitle, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        // The cast requires the host activity to be an AppCompatActivity and throws
        // ClassCastException otherwise.
        setupToolbar(requireActivity() as AppCompatActivity)
    }

    override fun onDestroy() {
        // Closing the scope releases the scoped CollectionShareFacade that was handed to the view
        // model.
        scope.close()
        super.onDestroy()
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        val toolbar = binding.tCollectionSettings
        // The fragment's toolbar becomes the activity's action bar, and navigation then controls
        // its title and up button.
        activity.setSupportActionBar(toolbar)
        toolbar.setupWithNavController(navController)
    }

    /**
     * Each dialog type uses its own tag, so different dialogs can be told apart in
     * childFragmentManager.
     */
    private fun showDeleteCollectionDialog() {
        viewModel.collectionLiveData.value?.let {
            CollectionDialogFragment.newInstance(
                collection = it,
                dialogType = CollectionDialogFragment.DialogType.DELETE
            ).show(childFragmentManager, DELETE_DIALOG_TAG)
        }
    }

    private fun showLeaveCollectionDialog() {
        viewModel.collectionLiveData.value?.let {
            CollectionDialogFragment.newInstance(
                collection = it,
                dialogType = CollectionDialogFragment.DialogType.LEAVE
            ).show(childFragmentManager, LEAVE_DIALOG_TAG)
        }
    }

    /**
     * Only the remove dialog carries a member, which is the one chosen for removal.
     */
    private fun showRemoveCollaboratorDialog(member: LocalCollectionMember) {
        viewModel.collectionLiveData.value?.let {
            CollectionDialogFragment.newInstance(
                collection = it,
                dialogType = CollectionDialogFragment.DialogType.DELETE_USER,
                member = member
            ).show(childFragmentManager, DELETE_USER_DIALOG_TAG)
        }
    }

    private fun showRenameCollectionDialog() {
        viewModel.collectionLiveData.value?.let {
            CollectionDialogFragment.newInstance(
                collection = it,
                dialogType = CollectionDialogFragment.DialogType.RENAME
            ).show(childFragmentManager, RENAME_DIALOG_TAG)
        }
    }

    private fun showShareDeeplinkDialog(url: String) {
        // Wraps the share intent in a system chooser with no title.
        startActivity(Intent.createChooser(shareDeeplinkUrlIntent(url), null))
    }

    companion object {
        /**
         * Passed as the key to every observeSingleEvent call in this fragment.
         */
        private const val TAG = "CollectionSettingsFragment"
        private const val DELETE_DIALOG_TAG = "delete_dialog_tag"
        private const val LEAVE_DIALOG_TAG = "leave_dialog_tag"
        private const val DELETE_USER_DIALOG_TAG = "delete_user_dialog_tag"
        private const val RENAME_DIALOG_TAG = "rename_dialog_tag"
    }
}
