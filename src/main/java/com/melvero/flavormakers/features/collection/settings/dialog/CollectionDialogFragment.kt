/*
 * Shows one confirmation dialog for renaming, deleting or leaving a collection, or removing a
 * collaborator from it, with the choice made by the args passed to newInstance. Those args are
 * read lazily from the arguments bundle and handed to the Koin view model as creation parameters.
 * The layout is data-bound to the view model, so the positive action lives there. The fragment
 * sets the texts for the chosen dialog type, dismisses on the negative button, and closes itself
 * when any of the view model's four completion events fires.
 */
package com.melvero.flavormakers.features.collection.settings.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.DialogCollectionBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.LocalCollectionMember
import com.melvero.flavormakers.domain.model.fullName
import com.melvero.flavormakers.extensions.argsKey
import com.melvero.flavormakers.extensions.setArgs
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.tools.observeSingleEvent
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CollectionDialogFragment : DialogFragment() {

    /**
     * Created lazily; its first access resolves args, so the arguments must already be set, as
     * newInstance does. The three parameters are passed by position in this order.
     */
    val viewModel: CollectionDialogViewModel by viewModel {
        parametersOf(args.collection, args.dialogType, args.userToDelete)
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated calls setupViews and
     * observeEvents.
     */
    var binding: DialogCollectionBinding by viewLifecycleAwareProperty()

    // Reads the args parcelable stored under the fragment's args key
    val args: CollectionDialogFragmentArgs by lazy {
        // Copying the property into a local lets the compiler smart-cast it to non-null in the
        // later branches.
        val arguments = arguments
        val parcelable: CollectionDialogFragmentArgs? = when {
            arguments == null -> null
            // API 33 added the type-safe getParcelable overload; older devices fall back to the
            // deprecated untyped call.
            Build.VERSION.SDK_INT >= 33 ->
                arguments.getParcelable(argsKey, CollectionDialogFragmentArgs::class.java)
            else -> @Suppress("DEPRECATION") arguments.getParcelable(argsKey)
        }
        // A fragment built without newInstance, or with the args under another key, fails here on
        // first access, usually while the view model is being created.
        parcelable ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.FlavorMakerTheme_MaterialAlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCollectionBinding.inflate(inflater).apply {
            // Without a lifecycle owner, LiveData-backed expressions in the layout would not
            // refresh.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CollectionDialogFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Texts and listeners are set before the event observers start.
        setupViews()
        observeEvents()
    }

    fun observeEvents() {
        // All four observers only dismiss, so whichever action finishes closes the dialog once.
        viewModel.onCollectionRenamed.observeSingleEvent(viewLifecycleOwner, "CollectionDialogFragment") {
            dismiss()
        }
        viewModel.onCollectionLeft.observeSingleEvent(viewLifecycleOwner, "CollectionDialogFragment") {
            dismiss()
        }
        viewModel.onCollectionDeleted.observeSingleEvent(viewLifecycleOwner, "CollectionDialogFragment") {
            dismiss()
        }
        viewModel.onCollaboratorRemoved.observeSingleEvent(viewLifecycleOwner, "CollectionDialogFragment") {
            dismiss()
        }
    }

    /**
     * apply returns the binding, and the trailing property access turns the result into the rename
     * input field.
     */
    fun setupViews(): TextInputEditText = binding.apply {
        when (args.dialogType) {
            DialogType.RENAME -> {
                tvDialogCollectionDetailsTitle.setText(R.string.edit_collection_rename_dialog_title_text)
                tvDialogCollectionDetailsText.setText(R.string.edit_collection_rename_dialog_message_text)
                bDialogCollectionDetailsPositive.setText(R.string.edit_collection_rename_dialog_positive_button)
                bDialogCollectionDetailsNegative.setText(R.string.edit_collection_rename_dialog_negative_button)
            }
            DialogType.DELETE -> {
                tvDialogCollectionDetailsTitle.setText(R.string.edit_collection_delete_dialog_title_text)
                tvDialogCollectionDetailsText.setText(R.string.edit_collection_delete_dialog_message_text)
                bDialogCollectionDetailsPositive.setText(R.string.edit_collection_delete_dialog_positive_button)
                bDialogCollectionDetailsNegative.setText(R.string.edit_collection_delete_dialog_negative_button)
            }
            DialogType.LEAVE -> {
                tvDialogCollectionDetailsTitle.setText(R.string.edit_collection_leave_dialog_title_text)
                tvDialogCollectionDetailsText.setText(R.string.edit_collection_leave_dialog_message_text)
                bDialogCollectionDetailsPositive.setText(R.string.edit_collection_leave_dialog_positive_button)
                bDialogCollectionDetailsNegative.setText(R.string.edit_collection_leave_dialog_negative_button)
            }
            DialogType.DELETE_USER -> {
                tvDialogCollectionDetailsTitle.setText(R.string.collaboration_removed_user_dialog_title)
                // The name comes from the optional member passed as the third argument of
                // newInstance.
                tvDialogCollectionDetailsText.setText(
                    getString(R.string.collaboration_removed_user_dialog_text, args.userToDelete?.fullName())
                )
                bDialogCollectionDetailsPositive.setText(R.string.collaboration_removed_user_dialog_positive_button)
                // This reuses the delete dialog's negative label instead of a
                // collaborator-specific string.
                bDialogCollectionDetailsNegative.setText(R.string.edit_collection_delete_dialog_negative_button)
            }
        }
        bDialogCollectionDetailsNegative.setOnClickListener {
            dismiss()
        }
        // Inside binding.apply, viewModel is the binding's nullable variable, hence the safe call.
        // Returning true marks the editor action as handled.
        tietDialogCollectionRenameCollection.setOnEditorActionListener { _, _, _ ->
            viewModel?.onPositiveButtonClicked()
            true
        }
    }.tietDialogCollectionRenameCollection

    /**
     * Parcelize generates the Parcelable code that lets the args object be stored in the arguments
     * bundle and restored when the fragment is recreated.
     */
    @Parcelize
    data class CollectionDialogFragmentArgs(
        val collection: Collection,
        val dialogType: DialogType,
        val userToDelete: LocalCollectionMember?
    ) : Parcelable

    enum class DialogType : Serializable {
        DELETE,
        LEAVE,
        RENAME,
        DELETE_USER
    }

    companion object {
        fun newInstance(
            collection: Collection,
            dialogType: DialogType,
            member: LocalCollectionMember? = null
        ): CollectionDialogFragment =
            CollectionDialogFragment().apply {
                // The lazy args property reads this object back from the arguments bundle.
                setArgs(CollectionDialogFragmentArgs(collection, dialogType, member))
            }
    }
}
