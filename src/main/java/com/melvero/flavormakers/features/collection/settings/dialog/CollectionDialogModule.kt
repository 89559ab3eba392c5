package com.melvero.flavormakers.features.collection.settings.dialog

import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.LocalCollectionMember
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val collectionDialogModule = module {
    // The caller must pass these three values in this order; userToDelete may be null, the rest
    // are resolved by Koin.
    viewModel { (collection: Collection, type: CollectionDialogFragment.DialogType, userToDelete: LocalCollectionMember?) ->
        CollectionDialogViewModel(
            collection,
            type,
            get(),
            get(),
            get(),
            userToDelete,
            get(),
            get()
        )
    }
}
