package com.melvero.flavormakers.domain.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.data.source.local.ShoppingListLocalDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRetrofitDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.model.ShoppingList.Container
import com.melvero.flavormakers.domain.model.ShoppingList.Item
import com.melvero.flavormakers.extensions.caseSensitiveEqualsTo
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import java.net.ConnectException
import java.util.NoSuchElementException
import java.util.SortedSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Repository that handles the business logic of both the local data source and the remote data
 * source. If a user is logged in it also syncs the shopping lists with the remote source.
 */
internal class ShoppingListRepository(
    internal val localDataSource: ShoppingListLocalDataSource,
    internal val remoteDataSource: ShoppingListRemoteDataSource,
    private val authenticationRepository: IAuthenticationRepository,
    private val preferenceRepository: IPreferenceRepository,
    dispatcherMap: DispatcherMap,
) : IShoppingListRepository, CoroutineScope {

    private var networkStatus = false

    /**
     * SupervisorJob keeps one failed launch, such as the init lookup, from cancelling the scope
     * for later launches.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcherMap.io

    /**
     * Starts with no value, so observePersonalList emits nothing until personalShoppingListId has
     * found an id. Every getPersonalList, getPersonalListIngredients, hasPersonalList or
     * isItemInPersonalList call can post an id here as a side effect.
     */
    private val observePersonalShoppingListId = MutableLiveData<Long>()

    init {
        // resolve the personal shopping list id as soon as the repository is created
        launch { personalShoppingListId() }
    }

    override suspend fun addItemTo(list: ShoppingList, item: ShoppingList.Item) {
        localDataSource.addItemTo(list, item)
    }

    // helper function to retrieve shoppingList with the id and add item
    suspend fun addItemToShoppingListBy(id: Long, item: ShoppingList.Item): Unit? =
        localDataSource.getBy(id)?.let { localDataSource.addItemTo(it, item) }

    override suspend fun addItemsTo(list: ShoppingList, items: List<ShoppingList.Item>) {
        localDataSource.addItemsTo(list, items)
    }

    /**
     * A null items argument returns null and changes nothing; otherwise Unit is returned, even
     * when no item was added. Remote items that match by remoteId with the same isNeeded are left
     * as they are.
     */
    suspend fun addRemoteItemsToLocalList(items: List<ShoppingList.Item>?, list: ShoppingList): Unit? {
        if (items == null) return null
        for (item in items) {
            // A null list.items makes every lookup null, so each remote item is added as new.
            // Lookups use the list passed in, not the rows changed earlier in this loop.
            when (val listItemMatch = list.items?.find { it.remoteId == item.remoteId }) {
                null -> when (val contentMatch = list.items?.find { it.contentEquals(item) }) {
                    null -> addItemToShoppingListBy(list.id, item) // new item, added remotely
                    else -> {
                        // item already exists with a local id and no remote references
                        removeItem(contentMatch)
                        // Removing and then re-adding stores the remote version, including its
                        // remoteId. If the list id no longer resolves locally, the removal still
                        // happens but nothing is added.
                        addItemToShoppingListBy(list.id, item)
                    }
                }
                else -> if (listItemMatch.isNeeded != item.isNeeded) {
                    // item has been marked as needed/not-needed remotely
                    removeItem(listItemMatch)
                    addItemToShoppingListBy(list.id, item)
                }
            }
        }
        return Unit
    }

    override suspend fun createShoppingListFor(recipe: DetailedRecipe): ShoppingList =
            saveShoppingList(localDataSource.createShoppingListFor(recipe))

    override fun createItemFor(ingredient: DetailedRecipe.Ingredient): ShoppingList.Item =
            localDataSource.createItemFor(ingredient)

    /**
     * With no items, neither branch does any work.
     */
    override suspend fun checkAllIngredients(checkAll: Boolean): Unit = coroutineScope {
        val itemsGroupedByShoppingListId = localDataSource.getAllItemsGroupedByShoppingListId()
        if (authenticationRepository.userIsLoggedIn()) {
            val accessToken = authenticationRepository.getAccessToken()
            val deferredJobs = arrayListOf<Deferred<Unit>>()
            itemsGroupedByShoppingListId.forEach {
                val recipeItems = it.second
                // A group with no local record, or a record lacking either remote id, aborts the
                // whole operation.
                val shoppingListRecord = getBy(it.first) ?: throw NoSuchElementException()
                val personalListId = shoppingListRecord.listId ?: throw ConnectException()
                val remoteListId = shoppingListRecord.remoteId ?: throw ConnectException()
                // Items are mutated before any remote call, so both the delete and the re-create
                // requests below carry the new status.
                recipeItems.forEach { item -> item.isNeeded = checkAll.not() }
                // One job per list, run concurrently; if any job or a later lookup throws,
                // coroutineScope cancels the jobs already started.
                deferredJobs.add(async {
                    deferredItemUpdate(accessToken, personalListId, remoteListId,
                            recipeItems, it.first)
                })
            }
            // Rethrows the first failure; a single failed list fails the whole call even if other
            // lists were updated.
            deferredJobs.awaitAll() // Waits for all jobs and rethrows if any of them failed
        } else {
            // Logged out, only the local status changes and nothing is sent remotely.
            itemsGroupedByShoppingListId.forEach {
                it.second.forEach { item ->
                    localDataSource.updateItemStatus(item, checkAll.not())
                }
            }
        }
    }

    override suspend fun clearCheckedItems() {
        val itemsGroupedByShoppingListId =
                localDataSource.getNotNeededItemsGroupedByShoppingListId()
        if (authenticationRepository.userIsLoggedIn()) {
            val accessToken = authenticationRepository.getAccessToken()
            // Lists are handled one by one; a failure stops the loop before any checked item is
            // removed locally.
            itemsGroupedByShoppingListId.forEach {
                val shoppingListRecord = getBy(it.first) ?: throw NoSuchElementException()
                val personalListId = shoppingListRecord.listId ?: throw ConnectException()
                val remoteListId = shoppingListRecord.remoteId ?: throw ConnectException()
                remoteDataSource.deleteShoppingListItemCollection(accessToken, personalListId,
                        remoteListId, it.second)
            }
        }
        // Remove the checked items locally
        itemsGroupedByShoppingListId.forEach { it.second.forEach { item -> removeItem(item) } }
    }

    /**
     * A null list becomes a new personal list with id 0 and the container name; the saved copy's
     * id is the one stored and published.
     */
    override suspend fun createPersonalShoppingList(list: ShoppingList?): ShoppingList {
        val shoppingList = list ?: ShoppingList(0L,
                name = ShoppingListRetrofitDataSource.PERSONAL_LIST_CONTAINER_NAME)
        val createdShoppingList = localDataSource.save(shoppingList)
        val loggedIn = authenticationRepository.userIsLoggedIn()
        preferenceRepository.setPersonalListId(loggedIn, createdShoppingList.id)
        // postValue lets this be called off the main thread; observers may see only the latest of
        // several quick posts.
        observePersonalShoppingListId.postValue(createdShoppingList.id)
        return createdShoppingList
    }

    /**
     * Matches by contentEquals, so an item counts as present even when ids or instances differ.
     */
    fun containsItem(list: List<ShoppingList.Item>, item: ShoppingList.Item): Boolean =
            list.any { existingItem -> existingItem.contentEquals(item) }

    /**
     * Sends the new statuses of the list's items and stores the remote ids that come back.
     */
    private suspend fun deferredItemUpdate(
            accessToken: String,
            personalListId: String,
            remoteListId: String,
            recipeItems: List<ShoppingList.Item>,
            shoppingListId: Long
    ) {
        updateItemsAndRemoteIds(accessToken, personalListId, remoteListId, recipeItems, shoppingListId)

        removeShoppingListIfEmpty(shoppingListId)
    }

    /**
     * Checks if shopping list is empty on the local device, and if so deletes it.
     */
    private suspend fun removeShoppingListIfEmpty(shoppingListId: Long) {
        // Runs after the new items are saved, so only a list still empty then is removed.
        val shoppingListItems = localDataSource.getBy(shoppingListId)?.items.orEmpty()
        if (shoppingListItems.isEmpty()) {
            // No items left in the shopping list, so delete the shopping list
            val shoppingList = getBy(shoppingListId) ?: throw NoSuchElementException()
            deleteLocalShoppingList(shoppingList)
        }
    }

    suspend fun deleteLocalShoppingList(list: ShoppingList) {
        localDataSource.deleteShoppingList(list)
        val listId = list.id
        // The stored preference and observers are cleared only when the personal list is deleted.
        if (listId == personalShoppingListId()) {
            val userLoggedIn = authenticationRepository.userIsLoggedIn()
            preferenceRepository.setPersonalListId(userLoggedIn, null)
            // postValue, so this may run off the main thread.
            observePersonalShoppingListId.postValue(null)
        }
    }

    suspend fun deletePersonalList() {
        // Nothing happens without a stored personal id or a matching local row.
        val currentListId = personalShoppingListId() ?: return
        localDataSource.getBy(currentListId)?.let { deleteLocalShoppingList(it) }
    }

    /**
     * Local and network deletion, if the user is logged in.
     * The passed list must contain the local and remote id
     * Then the [updateShoppingListData] block will execute right after the deletions
     */
    override suspend fun deleteRemoteList(
        list: ShoppingList,
        updateShoppingListData: suspend () -> Unit
    ) {
        deleteLocalShoppingList(list)
        if (authenticationRepository.userIsLoggedIn()) {
            val accessToken = authenticationRepository.getAccessToken()
            // A missing listId or remoteId throws after the local row is already deleted, so
            // updateShoppingListData never runs.
            val listId = list.listId ?: throw ConnectException()
            val remoteId = list.remoteId ?: throw ConnectException()
            remoteDataSource.deleteShoppingList(accessToken, listId, remoteId)
        }
        updateShoppingListData()
    }

    override suspend fun deleteRecipesFromList(
        recipes: List<ShoppingList>
    ) {
        // The personal list among the given ones is deleted as a whole
        recipes.find { it.id == personalShoppingListId() }?.let { deleteRemoteList(it) }

        // If the user is not logged in, just perform the local deletion
        if (!authenticationRepository.userIsLoggedIn()) {
            // Logged out, the given lists are deleted as passed, with no lookup by recipe id.
            localDataSource.deleteAllRecipes(recipes)
            return
        }

        val accessToken = authenticationRepository.getAccessToken()

        // Network list delete operation
        val toDeleteItemIds = recipes.mapNotNull { it.originalRecipeId }
        val recipesToDelete = localDataSource.getAllByRecipeId(toDeleteItemIds)
        // Rows without a remoteId are skipped remotely but still deleted locally below.
        val remoteRecipeIds = recipesToDelete.mapNotNull { it?.remoteId }

        // One remote request per distinct non-null listId; each request carries every collected
        // remote recipe id.
        val listsIds = recipesToDelete.distinctBy { shopItem -> shopItem?.listId }.mapNotNull { it?.listId }

        listsIds.forEach { listId ->
            remoteDataSource.deleteRecipesFromList(remoteRecipeIds, listId, accessToken)
        }
        // Delete items from local database
        localDataSource.deleteAllRecipes(recipesToDelete.filterNotNull())
    }

  /**
   * Deletes a specific item from a remote shopping list and ensures it is removed
   * from the local database as well.
   */
  override suspend fun deleteRemoteListItem(list: ShoppingList,
                                            item: Item,
                                            block: suspend () -> Unit) {

    // Delete item locally
    removeItem(item)

    // Delete remote if user is logged
    if (authenticationRepository.userIsLoggedIn()) {
      // A missing id throws after the local removal has already happened, so the item is gone
      // locally and block is skipped.
      remoteDataSource.deleteShoppingListItem(authenticationRepository.getAccessToken(),
                                              list.listId ?: throw ConnectException(),
                                              list.remoteId ?: throw ConnectException(),
                                              item.remoteId ?: throw ConnectException())
    }

    // Runs only after the remote delete returns, or straight away when the user is logged out.
    block()
  }

  suspend fun deleteRemovedShoppingLists(localShoppingLists: MutableList<ShoppingList>) {

    // Handle removed from backend
    localShoppingLists
      .filter { it.remoteId != null }
      .forEach { list ->

        // Delete list and remove from processing
        deleteLocalShoppingList(list)
        // Removing from localShoppingLists inside forEach is allowed because filter iterated over
        // a separate copy, so lists added here are not revisited.
        localShoppingLists.remove(list)

        // Handle case when local list has unsynced items
        val unsynced = list.items?.filter { it.remoteId == null } ?: emptyList()
        if (unsynced.isNotEmpty()) {

          // Id 0L makes this a new local list that keeps only the items never pushed remotely, so
          // they survive the deletion of their parent.
          val localWithUnsynced = ShoppingList(0L, name = list.name, imageUrl = list.imageUrl, items = unsynced, listId = list.listId, originalRecipeId = list.originalRecipeId)
          localShoppingLists.add(saveShoppingList(localWithUnsynced))
        }
      }
  }

  // The order matters: duplicates are removed and remote ids are updated before syncing, and
  // backend removals are handled last.
  suspend fun downloadShoppingLists(accessToken: String): List<ShoppingList>? {

    // Download from remote and extract containers
    val containers = remoteDataSource.fetchShoppingLists(accessToken)
    // When the fetch returns null, every container is null and the remote lists below fall back to
    // empty.
    val personalContainer = containers?.getByNameOrNull(ShoppingListRetrofitDataSource.PERSONAL_LIST_CONTAINER_NAME)
    val remoteListContainer = containers?.getByNameOrNull(CONTAINER_NAME)
    val remoteAutoGeneratedListContainer = containers?.getByNameOrNull(AUTO_GENERATED_CONTAINER_NAME)

    // Extract remote lists
    val remoteShoppingLists = personalContainer?.shoppingLists?.firstOrNull()
    val remoteManualLists = remoteListContainer?.shoppingLists?.toMutableList() ?: mutableListOf()
    val remoteAutoGeneratedLists = remoteAutoGeneratedListContainer?.shoppingLists ?: mutableListOf()

    // Bring local lists
    val localAllShoppingLists = localDataSource.getAllFromLoggedUser()?.toMutableList() ?: mutableListOf()

    // Delete local duplicated shopping list
    removeLocalDuplicateShoppingLists(localAllShoppingLists, remoteManualLists)

    // Synchronize remote ids to local shopping lists ids
    updateShoppingListRemoteIds(personalContainer?.id, remoteListContainer?.id)

    // Sync personal list
    syncLocalPersonalList(accessToken, remoteShoppingLists, localAllShoppingLists)

    // Sync local shopping lists
    syncLocalShoppingLists(accessToken,
                           remoteManualLists + remoteAutoGeneratedLists,
                           localAllShoppingLists)

    // Delete removed from backend
    deleteRemovedShoppingLists(localAllShoppingLists)

    return localAllShoppingLists
  }

  /**
   * Retrieves all ingredients across all shopping lists.
   */
  override suspend fun getAllIngredients(): List<Item> = localDataSource.getAllIngredients()

  /**
   * Fetches all ordered shopping lists and fills in the extra meal types of those with a meal date.
   */
  override suspend fun getAllOrdered(): List<ShoppingList> {

    // Bring local lists
    val all = localDataSource.getAllOrdered() ?: emptyList()

    // Keep only lists with a meal date
    all.filter { it.mealDate != null }.forEach { list ->

      // Add extra MealTypes to ShoppingList
      val types: SortedSet<MealType> = sortedSetOf()
      // The sorted set keeps the types ordered and drops a main type that also appears among the
      // extras.
      list.mealType?.let { types.add(it) }
      types.addAll(localDataSource.getExtraMealType(list))
      // This changes the list objects in place, so callers holding them see the merged types.
      list.extraMealType = types
    }

    return all
  }

  /**
   * Retrieves a specific shopping list by its local database ID.
   */
  override suspend fun getBy(id: Long): ShoppingList? = localDataSource.getBy(id)

  /**
   * Retrieves the parent shopping list associated with a specific item ID.
   */
  override suspend fun getByItemId(id: Long): ShoppingList? = localDataSource.getByItemId(id)

  /**
   * Helper extension to find a specific container by name within a list of containers.
   */
  fun List<Container>.getByNameOrNull(name: String): Container? {

    // Containers with a null name are skipped, and names must match exactly with case sensitivity.
    val paths = filter { it.name != null && it.name.caseSensitiveEqualsTo(name) }

    // Bring first content
    return paths.firstOrNull { !it.shoppingLists.isNullOrEmpty() } ?: paths.firstOrNull()
  }

  companion object {

    /**
     * These must match the remote container names exactly, or downloadShoppingLists finds no
     * lists.
     */
    const val CONTAINER_NAME = "Shopping List"
    const val AUTO_GENERATED_CONTAINER_NAME = "Meal Plan Auto Generated List"
  }

    override suspend fun getByRecipeId(recipeId: String): ShoppingList? =
        localDataSource.getByRecipeId(recipeId)

    override suspend fun getItemBy(id: Long): ShoppingList.Item? =
        localDataSource.getItemBy(id)

    override suspend fun getPersonalList(): ShoppingList? {
        val listId = personalShoppingListId() ?: return null
        return localDataSource.getBy(listId)
    }

    override suspend fun getPersonalListIngredients(): List<Item> {
        // No stored id gives an empty list, never null, and so does a list with null items.
        val listId = personalShoppingListId() ?: return emptyList()
        return getBy(id = listId)?.items ?: emptyList()
    }

    /**
     * Checks only that preferences hold an id. The list itself may still be absent from the local
     * database.
     */
    override suspend fun hasPersonalList(): Boolean = personalShoppingListId() != null

    override suspend fun isItemInPersonalList(name: String): Boolean {
        val listId = personalShoppingListId() ?: return false
        // The name is matched with caseSensitiveEqualsTo. A missing list or null items gives
        // false.
        return localDataSource.getBy(id = listId)?.items?.any { name.caseSensitiveEqualsTo(it.name) } ?: false
    }

    override suspend fun migrateFromGuestUser() =
        localDataSource.run {
            val userId = authenticationRepository.getCurrentUserId()
            // Inside run, this call passes a userId, so it resolves to the data source's function
            // and not to this method.
            migrateFromGuestUser(userId)
        }

    override fun observeAllIngredients(): LiveData<List<Item>> =
        localDataSource.observeAllIngredients()

    override fun observeByRecipeId(recipeId: String): LiveData<ShoppingList?> =
        localDataSource.observeByRecipeId(recipeId = recipeId)

    override fun observeIngredientsCounterBy(listId: Long): LiveData<Int?> =
        localDataSource.observeIngredientsCounterBy(listId = listId)

    override fun observeItemBy(item: Item): LiveData<Item?> =
        localDataSource.observeItemBy(item = item)

    override fun observePersonalList(): LiveData<ShoppingList?> =
        observePersonalShoppingListId.switchMap { listId ->
            listId?.let { localDataSource.observeBy(id = it) }
        }

    /**
     * Re-queried whenever the current user changes, so the synced state always belongs to the
     * signed-in user's id.
     */
    override fun observeSyncedStateBy(listId: Long): LiveData<Boolean?> =
        authenticationRepository.observeCurrentUser().switchMap { currentUser ->
            currentUser?.let { user ->
                localDataSource.observeSyncedStateBy(listId, user.id)
                    .map { ObserveSyncedStateFilter(user).invoke(it ?: false) }
            }
        }

    override fun onConnectionStatusChanged(networkStatus: Boolean) {
        this.networkStatus = networkStatus
    }

    /**
     * Retrieves the ID of the user's personal ingredient list from preferences based on their authentication status.
     *
     * This function checks the user's authentication status and then queries the preference repository
     * for the ID of their personal shopping list. If no ID is found, the function returns null,
     * indicating that the user may not have a personal list or the list is yet to be created.
     * A found ID is also posted to [observePersonalShoppingListId] for further observation or handling.
     *
     * @return [Long]? The ID of the personal list, or null if not found.
     */
    suspend fun personalShoppingListId(): Long? {
        // Check if the user is logged in to determine the correct key for preferences lookup
        val isLoggedIn = authenticationRepository.userIsLoggedIn()

        // Attempt to retrieve the ID of the personal ingredients list from preferences
        val listId = preferenceRepository.personalListId(isLoggedIn)?.toLong()

        // Post a found list ID to the observePersonalShoppingListId for observation
        listId?.let { observePersonalShoppingListId.postValue(it) }

        // Only a found id is posted. A null result leaves observePersonalList on the last posted
        // id.
        return listId
    }

    /**
     * Removes a collection of items from a shopping list, both locally and optionally from a remote server if the user is logged in.
     *
     * This function first checks if there are any items to remove. If items are present, it determines whether the operation
     * should also affect remote data based on the user's login status. For logged-in users, it attempts to remove the items
     * from the remote server as well. After successful deletion from the remote server, or immediately for users who are not logged in,
     * it proceeds to remove the items from the local database. Finally, it executes a callback block to handle any additional operations
     * after the deletion process is complete.
     *
     * @param rawList The shopping list containing the items to be removed.
     * @param block A suspending lambda function to execute after the removal of items is complete.
     */
    override suspend fun removeAllRemoteListItems(rawList: ShoppingList, block: suspend () -> Unit) {
        // Does nothing when items is null, and then block is not called either. A non-null empty
        // list still goes through the remote call, the local removal and block.
        rawList.items?.let { rawItems ->
            val isLoggedIn = authenticationRepository.userIsLoggedIn()
            when {
                // For logged-in users, delete the items from the remote server first
                isLoggedIn -> rawItems.apply {
                    // Remote deletion comes first. If it throws, the local rows stay and block is
                    // skipped, so local data still holds what the server holds. The access token
                    // is read before the ids are checked. A missing listId or remoteId is raised
                    // as ConnectException, so callers handle it like a connection failure.
                    remoteDataSource.deleteShoppingListItemCollection(
                        // Retrieve the access token for authentication
                        authorizationToken = authenticationRepository.getAccessToken(),
                        containerId = rawList.listId ?: throw ConnectException(),
                        listId = rawList.remoteId ?: throw ConnectException(),
                        items = this
                    )
                    // Then delete the items from the local database
                    // and execute the given block
                }.also { removeItemsFrom(rawList, it) }.also { block() }

                // For users who are not logged in, only remove items from the local database
                else -> rawItems.also {
                    removeItemsFrom(rawList, it)
                    // and execute the given block
                }.also { block() }
            }
        }
    }

    /**
     * Removes a single item from the locally stored shopping list.
     *
     * This function directly interacts with the local data source to remove a specified item
     * from the shopping list. It targets only the local database, without affecting any
     * remote data sources.
     *
     * @param item The item to be removed from the shopping list. This item is expected to be
     * a [ShoppingList.Item] instance that represents an entry in the
     * user's locally-stored shopping list.
     */
    suspend fun removeItem(item: Item) {
        // Directly removes the item from the local database.
        localDataSource.removeItem(item = item)
    }

    /**
     * Performs the actual removal of a set of items from a given shopping list in the local database.
     *
     * This function directly interacts with the local data source to remove the specified items
     * from the shopping list.
     *
     * @param list The [ShoppingList] instance that represents the collection of shopping
     * list items. This list is the parent to all the items that need to be removed.
     * @param items The [ShoppingList.Item] instance that represents the collection of
     * items to be removed from the shopping list.
     */
    suspend fun removeItemsFrom(
        list: ShoppingList,
        items: List<Item>,
    ) {
        // Directly removes the items from the local database.
        localDataSource.removeItemsFrom(list = list, items = items)
    }

    override suspend fun saveShoppingList(shoppingList: ShoppingList) = localDataSource.save(shoppingList)

    // Local lists without a remote id that share a recipe with a personal list get their items
    // merged into that personal list and are then deleted locally.
    suspend fun removeLocalDuplicateShoppingLists(
        shoppingLists: MutableList<ShoppingList>,
        personalShoppingLists: MutableList<ShoppingList>
    ) {
        val personalShoppingListOriginalRecipeIds =
            personalShoppingLists.map { it.originalRecipeId }
        val duplicateShoppingLists =
            shoppingLists
                .filter {
                    it.remoteId == null &&
                    personalShoppingListOriginalRecipeIds.contains(it.originalRecipeId)
                }

        for(duplicateShoppingList in duplicateShoppingLists) {
            // Cannot fail: the filter kept only lists whose recipe id is among the personal lists,
            // and the replacement added below keeps that recipe id.
            val originalShoppingList = personalShoppingLists.first {
                it.originalRecipeId == duplicateShoppingList.originalRecipeId
            }
            val duplicateItems = mutableListOf<ShoppingList.Item>()
            // Personal items go in first, so they are kept over a matching item from the
            // duplicate.
            originalShoppingList.items?.let {  duplicateItems.addAll(it) }
            duplicateShoppingList.items?.let {
                for(duplicateShoppingListItem in it) {
                    if(!containsItem(duplicateItems, duplicateShoppingListItem)) {
                        duplicateItems.add(duplicateShoppingListItem)
                    }
                }
            }

            // The merged copy replaces the original, so a second duplicate of the same recipe
            // merges into the already merged items rather than the stale ones.
            personalShoppingLists.remove(originalShoppingList)
            personalShoppingLists.add(
                originalShoppingList.copy(items = duplicateItems)
            )
        }

        // Duplicates leave the caller's list before they are deleted locally.
        shoppingLists.removeAll(duplicateShoppingLists.toSet())

        for(duplicateShoppingList in duplicateShoppingLists) {
            deleteLocalShoppingList(duplicateShoppingList)
        }
    }

    override suspend fun syncAll(finalStep: suspend () -> Unit) {
        if(authenticationRepository.userIsLoggedIn()) {
            val accessToken = authenticationRepository.getAccessToken()
            val remotePersonalShoppingLists =
                downloadShoppingLists(accessToken)
            // Upload runs after download so it can use the downloaded personal lists.
            uploadShoppingLists(accessToken, remotePersonalShoppingLists.orEmpty())
        }

        // Runs whether or not the user is logged in.
        finalStep.invoke()
    }

    suspend fun syncItemFromNewShoppingList(
        tcId: String,
        accessToken: String,
        newShoppingList: ShoppingList,
        personalShoppingList: ShoppingList,
        callBackModeIsOn: Boolean = false
    ) {
        // Without a remote id there is no server list to add to, so nothing is deleted or saved.
        val personalRemoteId = personalShoppingList.remoteId ?: return

        var updatedList = newShoppingList.items ?: emptyList()

        if(updatedList.isNotEmpty()) {
            // If the server returns null, the unsent local items are kept as they are.
            updatedList =
                remoteDataSource.addItemsToShoppingList(
                    tcId,
                    accessToken,
                    personalRemoteId,
                    updatedList
                ) ?: updatedList
        }

        val mergedList = ShoppingList(
            id = newShoppingList.id,
            remoteId = personalShoppingList.remoteId,
            listId = personalShoppingList.listId,
            name = personalShoppingList.name,
            imageUrl = personalShoppingList.imageUrl,
            items = updatedList,
            originalRecipeId = personalShoppingList.originalRecipeId
        )

        // The merged list reuses this list's id, so the old copy is removed before it is stored.
        deleteLocalShoppingList(newShoppingList)

        if(callBackModeIsOn) {
            createPersonalShoppingList(mergedList)
        } else {
            saveShoppingList(mergedList)
        }
    }

    suspend fun syncLocalItems(
        accessToken: String,
        syncedShoppingList: ShoppingList,
        preSyncShoppingList: ShoppingList
    ) {
        var localShoppingListItems =
            localDataSource.getBy(id = preSyncShoppingList.id)?.items ?: emptyList()

        val deletedLocalShoppingListItems =
            localShoppingListItems.filter { it.remoteId !== null }
        // A local item with a remote id that the synced list no longer holds is removed locally.
        for(deletedLocalShoppingItem in deletedLocalShoppingListItems) {
            if(syncedShoppingList.items?.firstOrNull {
                    it.remoteId == deletedLocalShoppingItem.remoteId
                } == null) {
                removeItem(deletedLocalShoppingItem)
            }
        }

        // Only items never uploaded are sent to the server.
        localShoppingListItems = localShoppingListItems.filter { it.remoteId == null }
        if(localShoppingListItems.isEmpty()) return

        val syncedListId = syncedShoppingList.listId ?: return
        val syncedRemoteId = syncedShoppingList.remoteId ?: return

        val serverResponseWithUpdatedItems =
            remoteDataSource.addItemsToShoppingList(
                accessToken,
                syncedListId,
                syncedRemoteId,
                localShoppingListItems
            )

        addRemoteItemsToLocalList(
            serverResponseWithUpdatedItems,
            preSyncShoppingList
        )
    }

    /**
     * Returns Unit when nothing is created or merged, the created list when only the remote list
     * is used, and otherwise the old local list object. Also removes the handled personal list
     * from localLists, and adds a recreated one there.
     */
    suspend fun syncLocalPersonalList(
        userId: String,
        remotePersonalList: ShoppingList?,
        localLists: MutableList<ShoppingList>
    ): Any {
        // no personal list remotely: drop the synced items of the local one and recreate it with the rest
        if (remotePersonalList == null) {
            if (personalShoppingListId() == null) return Unit

            // Only a personal list that was synced (has a remoteId) is dropped; a purely local one
            // is left as is.
            val personalShoppingList = localLists.find {
                it.id == personalShoppingListId() && it.remoteId != null
            } ?: return Unit

            personalShoppingList.items?.filter { it.remoteId != null }?.forEach {
                removeItem(it)
            }
            val shoppingListId = personalShoppingList.id
            // Re-read from storage after the removals, so only the unsynced items carry over.
            val personalShoppingListItems = getBy(shoppingListId)?.items

            deletePersonalList()

            localLists.remove(personalShoppingList)

            // create new local personal shopping list with the remaining items
            if (!personalShoppingListItems.isNullOrEmpty()) {
                val newPersonalList = ShoppingList(
                    id = 0L,
                    remoteId = null,
                    listId = personalShoppingList.listId,
                    name = personalShoppingList.name,
                    imageUrl = null,
                    items = personalShoppingListItems,
                    originalRecipeId = null
                )
                localLists.add(createPersonalShoppingList(newPersonalList))
            }
            return Unit
        }

        // no local personal list exists at all, create new using remote data
        if (personalShoppingListId() == null) {
            return createPersonalShoppingList(remotePersonalList)
        }
        // check if it also exists locally (and get that ID/info to sync with)
        val localPersonalList = localLists.find {
            it.id == personalShoppingListId()
        } ?: return createPersonalShoppingList(remotePersonalList)

        val mergedList: ShoppingList
        // The same remoteId means it is the same list. Otherwise it is recreated under the local
        // id and items but with the remote metadata.
        when (localPersonalList.remoteId) {
            remotePersonalList.remoteId -> {
                mergedList = localPersonalList
            }
            else -> {
                deleteLocalShoppingList(localPersonalList)
                mergedList = ShoppingList(
                    id = localPersonalList.id,
                    remoteId = remotePersonalList.remoteId,
                    listId = remotePersonalList.listId,
                    name = remotePersonalList.name,
                    imageUrl = remotePersonalList.imageUrl,
                    items = localPersonalList.items,
                    originalRecipeId = remotePersonalList.originalRecipeId
                )
                createPersonalShoppingList(mergedList)
            }
        }

        // we need to handle both sides, so we add to local items, then re/add ALL local items to remote
        addRemoteItemsToLocalList(remotePersonalList.items, mergedList)
        syncLocalItems(userId, remotePersonalList, mergedList)
        localLists.remove(localPersonalList)
        return localPersonalList
    }

    suspend fun syncLocalShoppingLists(
        accessToken: String,
        remoteLists: List<ShoppingList>,
        localLists: MutableList<ShoppingList>
    ) {
        remoteLists.forEach { remoteList ->
            val localList = localLists.find { remoteList.remoteId == it.remoteId }
            if (localList != null) {
                // merge the remote items into the matching local list
                addRemoteItemsToLocalList(remoteList.items, localList)
                // try to sync local items
                syncLocalItems(accessToken, remoteList, localList)

                // remove the matching local shopping list so it isn't handled twice
                localLists.remove(localList)
            } else saveShoppingList(remoteList)
        }
    }

    override suspend fun updateItemStatus(item: ShoppingList.Item, checked: Boolean) {
        localDataSource.updateItemStatus(item, checked)

        // Logged-out users keep only the local change, with no revert.
        if (!authenticationRepository.userIsLoggedIn()) return

        val accessToken = authenticationRepository.getAccessToken()

        try {
            // An item without a remote id raises ConnectException, so it is reverted the same way
            // as a failed network call.
            val itemRemoteId = item.remoteId ?: throw ConnectException()

            val remoteItem = getItemBy(itemRemoteId) ?: throw NoSuchElementException()

            val localList = getByItemId(remoteItem.id) ?: throw NoSuchElementException()

            val listId = localList.listId ?: throw ConnectException()
            val remoteId = localList.remoteId ?: throw ConnectException()

            remoteDataSource.updateShoppingListItemStatus(
                accessToken,
                listId,
                remoteId,
                itemRemoteId,
                remoteItem.fullName,
                remoteItem.stepName.orEmpty(),
                checked
            )
        } catch (e: Exception) {
            // revert the local status when the remote update fails
            localDataSource.updateItemStatus(item, !checked)
            // The exception is rethrown after the revert, so the caller still learns of the
            // failure while the local status goes back to its previous value.
            throw e
        }
    }

    /**
     * A null argument leaves the stored id unchanged rather than clearing it.
     */
    fun updateShoppingListRemoteIds(personalRemoteId: String?, remoteId: String?) {
        personalRemoteId?.let { preferenceRepository.personalShoppingListRemoteId = it }
        remoteId?.let { preferenceRepository.shoppingListRemoteId = it }
    }

    /**
     * Both remote containers must exist before any list is sent. A stored remote id is used when
     * present; otherwise one is created, and if creation returns null the method returns without
     * uploading anything.
     */
    suspend fun uploadShoppingLists(userId: String, lists: List<ShoppingList>) {
        // Read once before the loop. When it is null, no list counts as personal and every list
        // goes to the shared container.
        val personalShoppingListId = personalShoppingListId()
        // Make sure the shopping list container exist first
        val shoppingListRemoteId = preferenceRepository.shoppingListRemoteId ?: remoteDataSource.createShoppingListContainer(userId)?.also { remoteId ->
            updateShoppingListRemoteIds(null, remoteId)
        } ?: return

        // Make sure the personal list container exist first
        val personalListRemoteId = preferenceRepository.personalShoppingListRemoteId ?: remoteDataSource.createPersonalListContainer(userId)?.also { remoteId ->
            updateShoppingListRemoteIds(remoteId, null)
        } ?: return

        // A list whose remote creation returns null gets no item sync, and the loop moves on to
        // the next list.
        lists.forEach { list ->
            if (personalShoppingListId != null && list.id == personalShoppingListId) {
                // This is the personal list
                remoteDataSource.createPersonalList(userId, personalListRemoteId)?.also { newList ->
                    syncItemFromNewShoppingList(userId, personalListRemoteId, list, newList, true)
                }
            } else {
                remoteDataSource.createShoppingList(userId, shoppingListRemoteId, list.name.orEmpty(), list.originalRecipeId.orEmpty())?.also { newList ->
                    syncItemFromNewShoppingList(userId, shoppingListRemoteId, list, newList)
                }
            }
        }
    }

    /**
     * Item creation and lookup use only the local source.
     */
    override fun createItemFor(product: Product): ShoppingList.Item {
        return localDataSource.createItemFor(product)
    }

    suspend fun getItemBy(itemId: String): ShoppingList.Item? {
        return localDataSource.getItemBy(itemId)
    }

    override fun createItemFor(manualInput: String): ShoppingList.Item {
        return localDataSource.createItemFor(manualInput)
    }
}
