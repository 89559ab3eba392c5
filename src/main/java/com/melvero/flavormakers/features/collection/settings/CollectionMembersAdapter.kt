/*
 * Shows a collection's members in a RecyclerView list and adds one trailing invite entry to every
 * non-null list it is given. submitList appends that entry, then ListAdapter diffs the result
 * using the companion callback. Every row inflates the same user binding and is handed to
 * LocalCollectionMembersViewHolder along with the adapter's collection.
 */
package com.melvero.flavormakers.features.collection.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.melvero.flavormakers.databinding.ItemCollectionUserBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.CollectionMemberType
import com.melvero.flavormakers.domain.model.LocalCollectionMember

class CollectionMembersAdapter(val collection: Collection) :
    ListAdapter<LocalCollectionMember, LocalCollectionMembersViewHolder>(Companion) {

    /**
     * The view type is the member type's value, but onCreateViewHolder ignores viewType, so invite
     * and member rows share one layout and differ only in how the holder binds them.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.value

    override fun submitList(list: List<LocalCollectionMember>?) {
        // A null list stays null and clears the adapter. A non-null list is copied before the
        // invite entry is appended, so the caller's list is not changed. For example, two members
        // give three rows, with the invite at position 2.
        val updatedList = list?.toMutableList()?.apply {
            add(LocalCollectionMember(type = CollectionMemberType.INVITE))
        }

        super.submitList(updatedList)
    }

    override fun onBindViewHolder(holder: LocalCollectionMembersViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalCollectionMembersViewHolder {
        val binding = ItemCollectionUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocalCollectionMembersViewHolder(binding, collection)
    }

    companion object : DiffUtil.ItemCallback<LocalCollectionMember>() {
        /**
         * Rows match by email alone, so two entries with equal emails count as the same row during
         * diffing. Whether a row's content changed is decided by equals.
         */
        override fun areItemsTheSame(oldItem: LocalCollectionMember, newItem: LocalCollectionMember): Boolean = oldItem.email == newItem.email
        override fun areContentsTheSame(oldItem: LocalCollectionMember, newItem: LocalCollectionMember): Boolean = oldItem == newItem
    }
}
