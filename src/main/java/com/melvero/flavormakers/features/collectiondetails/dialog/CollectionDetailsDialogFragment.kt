/*
 * Shows a confirm-or-rename dialog for a collection and hands the user's choice back to the
 * collection details screen. The `newInstance` method packs the collection, texts and dialog type
 * into arguments, and `onCreate` reads them back into fields. The view model is built from those
 * fields together with a mediator and facade taken from a shared Koin scope. The view model's
 * one-off LiveData events close the dialog and forward the delete or rename to that mediator, or
 * move the rename cursor.
 */
package com.melvero.flavormakers.features.collectiondetails.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.DialogCollectionDetailsBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.collectiondetails.CollectionDetailsFacade
import com.melvero.flavormakers.features.collectiondetails.CollectionDetailsFragment
import com.melvero.flavormakers.features.collectiondetails.CollectionDetailsMediator
import java.io.Serializable
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class CollectionDetailsDialogFragment : DialogFragment() {

    /**
     * Reusing the scope id returns the already-open scope when one exists, so the mediator and
     * facade resolved here are the instances held in that scope rather than new ones.
     */
    @JvmField
    val scope = getKoin().getOrCreateScope(
        "collection_details_scope",
        named(
            CollectionDetailsFragment::class.java.name
        )
    )
    /**
     * The delegate is lazy, so the parameters are captured on first access in `onCreateView`. That
     * is after `onCreate` has filled `collection` and `dialogType`; reading `viewModel` earlier
     * would pass nulls.
     */
    private val viewModel: CollectionDetailsDialogViewModel by viewModel {
        parametersOf(
            collection,
            dialogType,
            scope.get(CollectionDetailsMediator::class, null, null),
            scope.get(CollectionDetailsFacade::class, null, null)
        )
    }
    private var binding by viewLifecycleAwareProperty<DialogCollectionDetailsBinding>()

    private var collection: Collection? = null
    private var title: String? = null
    private var message: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var dialogType: DialogType? = null

    enum class DialogType : Serializable {
        DELETE,
        RENAME
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fields are left null when no arguments were set.
        arguments?.run {
            // The `as?` casts give null, rather than throwing, when a key is missing or holds
            // another type.
            collection = getParcelable<Parcelable>(KEY_COLLECTION) as? Collection
            title = getString(KEY_TITLE)
            message = getString(KEY_MESSAGE)
            positiveButtonText = getString(KEY_POSITIVE_BUTTON)
            negativeButtonText = getString(KEY_NEGATIVE_BUTTON)
            dialogType = getSerializable(KEY_DIALOG_TYPE) as? DialogType
        }

        setStyle(STYLE_NORMAL, R.style.FlavorMakerTheme_MaterialAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogCollectionDetailsBinding.inflate(inflater)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            tvDialogCollectionDetailsTitle.text = this@CollectionDetailsDialogFragment.title
            tvDialogCollectionDetailsText.text = this@CollectionDetailsDialogFragment.message
            bDialogCollectionDetailsPositive.text = positiveButtonText
            bDialogCollectionDetailsNegative.text = negativeButtonText
            bDialogCollectionDetailsNegative.setOnClickListener { dismiss() }
            // Pressing the keyboard action in the rename field runs the same path as the positive
            // button.
            tietDialogCollectionRenameCollection.setOnEditorActionListener { _, _, _ ->
                this@CollectionDetailsDialogFragment.viewModel.onPositiveButtonClicked()
                // When the view returns true in the onEditorAction callback, the input is consumed
                // and no further action will be taken, so we need to return true
                return@setOnEditorActionListener true
            }
        }.also {
            viewModel.apply {
                // The dialog is dismissed first and then the mediator is told, so the delete is
                // carried out by the mediator's owner and not by this dialog.
                _actionOnDeleteCollection.observe(viewLifecycleOwner) {
                    dismiss()
                    this@CollectionDetailsDialogFragment.scope
                        .get<CollectionDetailsMediator>(CollectionDetailsMediator::class, null, null)
                        .onDeleteCollection()
                }

                // The value emitted by the event is passed unchanged to the mediator's rename
                // handler.
                _actionOnRenameCollection.observe(viewLifecycleOwner) {
                    dismiss()
                    this@CollectionDetailsDialogFragment.scope
                        .get<CollectionDetailsMediator>(CollectionDetailsMediator::class, null, null)
                        .onRenameCollection(it)
                }

                // This places the cursor after the last character. For example, the text "Soups"
                // gives position 5, and empty or null text gives 0.
                _actionOnUpdateCursorPosition.observe(viewLifecycleOwner) {
                    with(binding.tietDialogCollectionRenameCollection) {
                        setSelection(text?.length ?: 0)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val KEY_COLLECTION = "collection_key"
        private const val KEY_TITLE = "title_key"
        private const val KEY_MESSAGE = "message_key"
        private const val KEY_POSITIVE_BUTTON = "positive_button_key"
        private const val KEY_NEGATIVE_BUTTON = "negative_button_key"
        private const val KEY_DIALOG_TYPE = "dialog_type_key"

        /**
         * The values are stored in the arguments Bundle so that they survive the fragment being
         * recreated; `onCreate` reads them back under the same keys. Null strings are stored as
         * null and show as empty text.
         */
        fun newInstance(
            collection: Collection,
            title: String?,
            message: String?,
            positiveButton: String?,
            negativeButton: String?,
            dialogType: DialogType
        ): CollectionDetailsDialogFragment {
            val fragment = CollectionDetailsDialogFragment()

            val bundle = Bundle()
            bundle.putParcelable(KEY_COLLECTION, collection)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_MESSAGE, message)
            bundle.putString(KEY_POSITIVE_BUTTON, positiveButton)
            bundle.putString(KEY_NEGATIVE_BUTTON, negativeButton)
            bundle.putSerializable(KEY_DIALOG_TYPE, dialogType)

            fragment.arguments = bundle
            return fragment
        }
    }
}
