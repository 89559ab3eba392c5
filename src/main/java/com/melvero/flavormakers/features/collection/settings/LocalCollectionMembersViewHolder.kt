/*
 * Binds one row of a collection's member list, choosing its text, styling and click handling from
 * the member's type. The view holder takes a CollectionShareFacade from a named Koin scope. For
 * removable collaborators and the invite row, it passes that facade and the member to a
 * LocalCollectionMemberViewModel resolved from the global Koin context, so clicks on the row go to
 * that view model. Each row is shown only after bind runs for it, and bind ends by flushing the
 * data binding.
 */
package com.melvero.flavormakers.features.collection.settings

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.ItemCollectionUserBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.CollectionMemberType
import com.melvero.flavormakers.domain.model.LocalCollectionMember
import com.melvero.flavormakers.domain.model.fullName
import com.melvero.flavormakers.features.collection.CollectionShareFacade
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

class LocalCollectionMembersViewHolder(
    val binding: ItemCollectionUserBinding,
    private val collection: Collection
) : RecyclerView.ViewHolder(binding.root) {
    // Shared with the collection settings screen through its Koin scope
    val collectionShareFacade: CollectionShareFacade by
        lazy {
            KoinJavaComponent.getKoin()
                .getOrCreateScope("collection_settings_scope", named(CollectionSettingsFragment::class.java.name))
                .get<CollectionShareFacade>()
        }

    fun bind(member: LocalCollectionMember) {
        when (member.type) {
            CollectionMemberType.CREATOR -> {
                binding.tvMemberName.text =
                    binding.root.context.getString(R.string.collaboration_collection_creator_member, member.fullName())
            }
            // Uses the same creator string as CREATOR but shows it in bold; USER below differs
            // only in its string resource.
            CollectionMemberType.USER_CREATOR -> {
                binding.tvMemberName.text =
                    binding.root.context.getString(R.string.collaboration_collection_creator_member, member.fullName())
                binding.tvMemberName.setTypeface(binding.tvMemberName.typeface, Typeface.BOLD)
            }
            CollectionMemberType.USER -> {
                binding.tvMemberName.text =
                    binding.root.context.getString(R.string.collaboration_collection_user_member, member.fullName())
                binding.tvMemberName.setTypeface(binding.tvMemberName.typeface, Typeface.BOLD)
            }
            CollectionMemberType.COLLABORATOR -> {
                binding.tvMemberName.text = member.fullName()
            }
            CollectionMemberType.REMOVABLE_COLLABORATOR -> {
                // A new view model is resolved on each bind, with this member and the shared
                // facade passed as parameters, and the click listener captures that instance.
                val viewModel: LocalCollectionMemberViewModel = GlobalContext.get().get {
                    parametersOf(member, collectionShareFacade)
                }
                binding.tvMemberName.text = member.fullName()
                binding.tvRemoveUser.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        viewModel.onRemoveCollaboratorClick()
                    }
                }
            }
            CollectionMemberType.INVITE -> {
                val viewModel: LocalCollectionMemberViewModel = GlobalContext.get().get {
                    parametersOf(member, collectionShareFacade)
                }
                binding.tvMemberName.text =
                    binding.root.context.getString(R.string.collaboration_invite_button)
                binding.tvMemberName.setTextColor(binding.root.context.getColor(R.color.text_link))
                binding.tvMemberName.isClickable = true
                binding.tvMemberName.setOnClickListener {
                    viewModel.onInviteCollaboratorClick(collection)
                }
            }
        }
        // Applies pending binding changes now instead of on the next frame, so a recycled row does
        // not briefly show the previous member.
        binding.executePendingBindings()
    }
}
