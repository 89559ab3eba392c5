/*
 * Feeds a RecyclerView of shopping lists whose first two rows are fixed slots: row 0 sums up all
 * ingredients, row 1 is the personal list, and every later row is a recipe list. setContent builds
 * the backing list and inserts null placeholders for slots that have no ShoppingList of their own.
 * The row type then depends only on position. onCreateViewHolder picks the holder class from that
 * type, and onBindViewHolder gives each holder its list, or null, together with the type.
 */
package com.melvero.flavormakers.features.shoppinglist

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemShoppingListBinding
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.features.shoppinglist.itemtypes.AllIngredientsViewHolder
import com.melvero.flavormakers.features.shoppinglist.itemtypes.PersonalListViewHolder
import com.melvero.flavormakers.features.shoppinglist.itemtypes.RecipeShoppingListViewHolder
import com.melvero.flavormakers.features.shoppinglist.itemtypes.ShoppingListType
import com.melvero.flavormakers.features.shoppinglist.itemtypes.ShoppingListViewHolder

/**
 * Remove requests from recipe rows pass the holder's Int to onRemoveItem, and every holder gets
 * the same LifecycleOwner.
 */
class ShoppingListItemAdapter(
    private val onRemoveItem: (Int) -> Unit,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<ShoppingListViewHolder>() {

    /**
     * Nullable so the fixed slots can hold placeholders; setContent replaces it as a whole.
     */
    private var items = emptyList<ShoppingList?>()

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> ShoppingListType.ALL_INGREDIENTS.value // first is always "All ingredients"
            1 -> ShoppingListType.PERSONAL_LIST.value // second is always "Personal list"
            else -> ShoppingListType.RECIPE_SHOPPING_LIST.value
        }
    }

    /**
    * @param input is a pair with first boolean - whether the list already holds the default shopping list, and second is a list of [ShoppingList]
     */
    fun setContent(input: Pair<Boolean, List<ShoppingList>>?) {
        // A null input acts like (false, empty list), which gives two placeholders and an item
        // count of 2.
        val hasDefaultShoppingList = input?.first ?: false
        val items = ArrayList<ShoppingList?>(input?.second ?: emptyList())

        // With the flag true, whatever is at input index 0 moves to index 1 after the next insert
        // and is bound with the personal-list type. Example: (false, [A, B]) becomes [null, null,
        // A, B], and (true, [P, A]) becomes [null, P, A].
        if (!hasDefaultShoppingList) {
            items.add(0, null) // Placeholder for the personal list
        }
        items.add(0, null) // Placeholder for all ingredients

        this.items = items

        // Uses a full refresh because a change in the number of placeholders moves the position,
        // and so the type, of every later row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ShoppingListViewHolder, position: Int) {
        val item = items[position]
        // Placeholder rows bind a null list, with the type taken from their position.
        holder.bind(item ?: null, ShoppingListType.fromInt(getItemViewType(position))!!)
        // Only the all-ingredients row gets this fixed view id.
        if (position == 0) {
            holder.setId(R.id.shopping_list_item_id)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShoppingListViewHolder {
        return when (ShoppingListType.fromInt(viewType)) {
            ShoppingListType.ALL_INGREDIENTS -> {
                // The all-ingredients holder gets every item of every list present when it is
                // created; null placeholders add nothing because of orEmpty.
                val ingredients = mutableListOf<ShoppingList.Item>()
                items.forEach {
                    ingredients += it?.items.orEmpty()
                }
                AllIngredientsViewHolder(
                    binding = ItemShoppingListBinding.inflate(parent.layoutInflater, parent, false),
                    lifecycleOwner = lifecycleOwner,
                    allIngredients = ingredients
                )
            }
            ShoppingListType.PERSONAL_LIST -> {
                PersonalListViewHolder(
                    binding = ItemShoppingListBinding.inflate(parent.layoutInflater, parent, false),
                    lifecycleOwner = lifecycleOwner
                )
            }
            ShoppingListType.RECIPE_SHOPPING_LIST -> {
                RecipeShoppingListViewHolder({ onRemoveItem(it) },
                    binding = ItemShoppingListBinding.inflate(parent.layoutInflater, parent, false),
                    lifecycleOwner = lifecycleOwner
                )
            }
            else -> throw IllegalArgumentException()
        }
    }
}
