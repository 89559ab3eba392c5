/*
 * Implements the shopping list store on two Room DAOs, one for list rows and one for item rows,
 * and converts between entities and domain objects through two mappers. A list is read as its row
 * plus the item rows carrying its id, so reading many lists costs one item query per list.
 * Observers chain LiveData: the current user selects the list row, and the list row selects its
 * item rows, so a change at any level re-emits. Writes turn domain objects into entities using the
 * current user id from the authentication repository.
 */
package com.melvero.flavormakers.data.source.local

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.data.source.local.database.dao.ShoppingListDataDao
import com.melvero.flavormakers.data.source.local.database.dao.ShoppingListItemDao
import com.melvero.flavormakers.data.source.local.database.entity.ShoppingListDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.ShoppingListItemEntity
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.model.User
import com.melvero.flavormakers.domain.model.mapper.CompositionMapper
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap

class ShoppingListRoomDataSource(
  private val shoppingListDao: ShoppingListDataDao,
  private val itemDao: ShoppingListItemDao,
  private val shoppingListMapper: CompositionMapper<Pair<ShoppingListDataEntity, List<ShoppingListItemEntity>?>, ShoppingList, String>,
  private val itemMapper: CompositionMapper<ShoppingListItemEntity, ShoppingList.Item, Long>,
  private val authentication: IAuthenticationRepository
) : ShoppingListLocalDataSource {

  /**
   * Switches to a new list query whenever the logged user changes, so the list is looked up under
   * the current user's id.
   */
  override fun observeBy(id: Long): LiveData<ShoppingList?> =
    authentication.observeCurrentUser()
      .switchMap { user -> user?.let { observeBy(id, it) } }

  /**
   * Each new list row restarts the item observer built by observeBy(entity), so changes to either
   * the row or its items re-emit.
   */
  fun observeBy(id: Long, user: User): LiveData<ShoppingList?> =
    shoppingListDao.observeBy(id, user.id).switchMap { shoppingListEntity ->
      shoppingListEntity?.let { observeBy(it) }
    }

  override fun observeByRecipeId(id: String): LiveData<ShoppingList?> =
    authentication.observeCurrentUser()
      .switchMap { user -> user?.let { observeBy(id, it) } }

  fun observeBy(recipeId: String, user: User): LiveData<ShoppingList?> =
    shoppingListDao.observeBy(recipeId, user.id).switchMap { shoppingListEntity ->
      shoppingListEntity?.let { observeBy(it) }
    }

  /**
   * The row is captured when this observer is built; item changes re-map it with the new items,
   * while a changed row arrives through the outer switchMap instead.
   */
  fun observeBy(shoppingListEntity: ShoppingListDataEntity): LiveData<ShoppingList?> =
    itemDao.observeBy(shoppingListEntity.id).map { shoppingListItemEntityList ->
      shoppingListMapper.toDomain(shoppingListEntity to shoppingListItemEntityList)
    }

  override fun observeAllIngredients(): LiveData<List<ShoppingList.Item>> =
    itemDao.observeLoggedUserAllIngredients().map { list ->
      list.map(itemMapper::toDomain)
    }

  // Synced once the list and every one of its items carry a remote id
  override fun observeSyncedStateBy(id: Long, userId: String): LiveData<Boolean?> =
    shoppingListDao.observeBy(id, userId).switchMap { shoppingListDataEntity ->
      itemDao.observeBy(id).map { items ->
        shoppingListDataEntity?.remoteId?.let { items.all { it.remoteId != null } } ?: false
      }
    }

  /**
   * Resolves the owning list row from the item id, then loads it with all its items through getBy.
   */
  override suspend fun getByItemId(id: Long): ShoppingList? =
    shoppingListDao.selectByItemId(id)?.let { getBy(it) }

  /**
   * Deletes by the item's local id only; its other fields are ignored.
   */
  override suspend fun removeItem(item: ShoppingList.Item) =
    itemDao.deleteItemBy(item.id)

  /**
   * Maps a copy of the list whose items are replaced by the given ones, then deletes the resulting
   * item entities; if the mapper yields no item list, nothing is deleted and Unit is returned.
   */
  override suspend fun removeItemsFrom(shoppingList: ShoppingList, listItems: List<ShoppingList.Item>) =
    shoppingListMapper.fromDomain(shoppingList.copy(items = listItems), authentication.getCurrentUserId())
      .second
      ?.let { itemDao.delete(*it.toTypedArray()) }
      ?: Unit

  /**
   * Loads the row found for this recipe id together with its items; null when the DAO finds none.
   */
  override suspend fun getByRecipeId(recipeId: String): ShoppingList? =
    shoppingListDao.selectByRecipeId(recipeId)?.let { getBy(it) }

  override suspend fun getBy(id: Long): ShoppingList? =
    shoppingListDao.selectLoggedUserShoppingListBy(id)?.let { getBy(it) }

  /**
   * Each row triggers its own item query through getBy; a null row list from the DAO passes
   * through as null.
   */
  override suspend fun getAllOrdered(): List<ShoppingList>? =
    shoppingListDao.selectLoggedUserShoppingListsOrdered()?.map { getBy(it) }

  /**
   * Null entries from the DAO stay null in the result, so positions match the entries the DAO
   * returns.
   */
  override suspend fun getAllByRecipeId(recipeId: List<String>): List<ShoppingList?> =
    shoppingListDao.selectAllByRecipeId(recipeId).map { entity -> entity?.let { getBy(it) } }

  override suspend fun getAllFromLoggedUser(): List<ShoppingList>? =
    shoppingListDao.selectLoggedUserShoppingLists()?.map { getBy(it) }

  /**
   * A null result from the DAO becomes an empty list.
   */
  override suspend fun getAllIngredients(): List<ShoppingList.Item> =
    itemDao.getLoggedUserAllIngredients()?.map(itemMapper::toDomain) ?: emptyList()

  /**
   * The guest id literal must match the one UserRoomDataSource logs in on sign-out, or guest lists
   * would not be moved.
   */
  override suspend fun migrateFromGuestUser(id: String) {
    shoppingListDao.updateUserId(oldUserId = "GUEST_USER_ID", newUserId = id)
  }

  override suspend fun save(shoppingList: ShoppingList): ShoppingList {
    val userId = authentication.getCurrentUserId()
    val entityPair = shoppingListMapper.fromDomain(shoppingList, userId)
    // Inserts the list row first because its returned row id is needed as the items' list id.
    val id = shoppingListDao.insert(entityPair.first)
    // Every item entity is rewritten to that id before insertion; for example, a new list with id
    // 0 inserted as row 7 stores all its items with shoppingListId 7. With no items, only the row
    // is written.
    entityPair.second?.let { save(id, it) }
    // Returns the input with the new id; the items in the copy keep the ids they came in with.
    return shoppingList.copy(id = id)
  }

  suspend fun save(id: Long, items: List<ShoppingListItemEntity>) =
    items.updateShoppingListId(id)
      .toTypedArray()
      .run { itemDao.insert(*this) }

  override suspend fun addItemTo(shoppingList: ShoppingList, item: ShoppingList.Item) =
    addItemsTo(shoppingList, listOf(item))

  override suspend fun addItemsTo(shoppingList: ShoppingList, listItems: List<ShoppingList.Item>) {
    // Combines the list with the new items through ShoppingList's plus operator.
    val newItems = shoppingList + listItems
    shoppingListMapper.fromDomain(newItems, authentication.getCurrentUserId()).second?.let {
      // Only item rows are written, under shoppingList.id, so the list must already be saved;
      // every item entity the mapper returns for the combined list goes to insert, not only the
      // new ones.
      save(shoppingList.id, it)
    }
  }

  /**
   * Builds an unsaved list with id 0 and no items until save assigns a row id.
   */
  override fun createShoppingListFor(recipe: DetailedRecipe): ShoppingList =
    ShoppingList(
      id = 0L,
      originalRecipeId = recipe.id,
      name = recipe.title,
      imageUrl = recipe.imageUrl,
      items = null
    )

  /**
   * Converts each list to its row entity and removes all rows in one DAO call; only the row part
   * of each mapped pair is used.
   */
  override suspend fun deleteAllRecipes(recipes: List<ShoppingList>) {
    val shoppingListDataObjects: List<ShoppingListDataEntity> =
      recipes.map { shoppingListMapper.fromDomain(it, authentication.getCurrentUserId()).first }
    shoppingListDao.delete(shoppingListDataObjects)
  }

  override suspend fun deleteShoppingList(shoppingList: ShoppingList) {
    val shoppingListDeleted = shoppingListMapper.fromDomain(shoppingList, authentication.getCurrentUserId()).first
    shoppingListDao.delete(shoppingListDeleted)
  }

  suspend fun getBy(shoppingListEntity: ShoppingListDataEntity): ShoppingList {
    // orEmpty hands the mapper an empty item list when the DAO returns null.
    val items: List<ShoppingListItemEntity> = itemDao.selectBy(shoppingListEntity.id).orEmpty()
    return shoppingListMapper.toDomain(shoppingListEntity to items)
  }

  /**
   * The query gets the list's id, its recipe id and its meal date.
   */
  override suspend fun getExtraMealType(shoppingList: ShoppingList): List<MealType> =
    shoppingListDao.selectExtraMealType(shoppingList.id, shoppingList.originalRecipeId, shoppingList.mealDate)

  /**
   * Every created item starts unsaved with id 0 and marked as needed; the product and manual-text
   * variants below also leave step name and measurement null.
   */
  override fun createItemFor(ingredient: DetailedRecipe.Ingredient): ShoppingList.Item =
    ShoppingList.Item(
      id = 0L,
      name = ingredient.fullName,
      stepName = ingredient.stepName,
      measurement = ingredient.measurement,
      isNeeded = true
    )

  override fun createItemFor(product: Product): ShoppingList.Item =
    ShoppingList.Item(id = 0L, name = product.title, stepName = null, measurement = null, isNeeded = true)

  override fun createItemFor(manualInput: String): ShoppingList.Item =
    ShoppingList.Item(id = 0L, name = manualInput, stepName = null, measurement = null, isNeeded = true)

  override suspend fun getItemBy(remoteId: String): ShoppingList.Item? =
    itemDao.getItemBy(remoteId = remoteId)?.let { itemMapper.toDomain(it) }

  override suspend fun getItemBy(itemId: Long): ShoppingList.Item? =
    itemDao.getItemBy(itemId = itemId)?.let { itemMapper.toDomain(it) }

  /**
   * Watches by the item's local id only; a null row maps to null.
   */
  override fun observeItemBy(item: ShoppingList.Item): LiveData<ShoppingList.Item?> =
    itemDao.observeItemBy(item.id).map { shoppingListItemEntity ->
      shoppingListItemEntity?.let { itemMapper.toDomain(it) }
    }

  /**
   * Items are grouped through groupItemsByShoppingListId, which reloads each one.
   */
  override suspend fun getAllItemsGroupedByShoppingListId(): List<Pair<Long, List<ShoppingList.Item>>> =
    (itemDao.getLoggedUserAllIngredients() ?: emptyList())
      .let { groupItemsByShoppingListId(it) }

  override suspend fun getNotNeededItemsGroupedByShoppingListId(): List<Pair<Long, List<ShoppingList.Item>>> =
    (itemDao.selectNotNeededItems() ?: emptyList())
      .let { groupItemsByShoppingListId(it) }

  // Reloads each item and pairs every shopping list id with its items
  suspend fun groupItemsByShoppingListId(list: List<ShoppingListItemEntity>): MutableList<Pair<Long, List<ShoppingList.Item>>> {
    val groupedItems = mutableListOf<Pair<Long, List<ShoppingList.Item>>>()
    // Reloads every item by id and drops any that are no longer found; this makes one DAO call per
    // item.
    val itemListFullInfo = list.mapNotNull { itemDao.getItemBy(itemId = it.id) }

    // The keys of eachCount give the distinct list ids in order of first appearance; the counts
    // themselves are unused.
    val newMap = itemListFullInfo.groupingBy { it.shoppingListId }
      .eachCount()
      .keys

    // Each id scans the whole item list; for example, items with list ids [3, 5, 3] give [(3,
    // [first, third]), (5, [second])].
    newMap.forEach { shoppingListId ->
      itemListFullInfo.filter { it.shoppingListId == shoppingListId }.let {
        groupedItems.add(shoppingListId to it.map(itemMapper::toDomain))
      }
    }

    return groupedItems
  }

  override suspend fun updateItemStatusAndRemoteId(item: ShoppingList.Item, shoppingListId: Long) {
    // Does nothing unless the item has both a name and a remote id.
    if (item.name != null && item.remoteId != null) {
      // The row is matched by name, step name and the given list id, not by the item's local id.
      itemDao.updateItemStatusAndRemoteIdByNameAndStepNameAndShoppingListId(
        isNeeded = item.isNeeded,
        name = item.name,
        stepName = item.stepName,
        remoteId = item.remoteId,
        shoppingListId = shoppingListId
      )
    }
  }

  override suspend fun updateItemStatus(item: ShoppingList.Item, isNeeded: Boolean) {
    // Only the isNeeded flag is written, and the row is matched by local id.
    itemDao.updateItemStatusById(item.id, isNeeded)
  }

  /**
   * Emits the size of the needed-items list for the list with this id, updating as the items
   * change.
   */
  override fun observeIngredientsCounterBy(recipeId: Long): LiveData<Int?> =
    itemDao.observeNeededItemsBy(recipeId).map { it.size }
}

/**
 * Returns copies of the entities with the list id replaced, leaving the input entities unchanged.
 */
internal fun List<ShoppingListItemEntity>.updateShoppingListId(
    shoppingListId: Long
) = map { item -> item.copy(shoppingListId = shoppingListId) }
