/*
 * Declares the backend's endpoints for Retrofit, which builds the implementation from the
 * annotations. Retrofit joins each relative path to the base URL, so the base must end in a slash.
 * Each suspend call returns the parsed body and throws when the status is not 2xx or the request
 * fails. Signed-in endpoints take the token as a header argument. Where that token or a query
 * value is nullable or defaults to null, Retrofit leaves a null out of the request. Path values
 * are URL-encoded, and several DELETEs use @HTTP so they can carry a body.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.network

import com.melvero.flavormakers.data.source.remote.mccormick.request.CollectionRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.ContestVoteRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.DeleteRecipesFromShoppingListRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.ItemCollectionDeletionRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.ItemCollectionRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.ItemCollectionUpdateRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.ItemRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.JoinCollectionRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.LoyaltyPointsRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.McCormickRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.MealDeletionRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.MealPlanAutofillRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.MealPlanPreferencesRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.MealPlanRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.MealUpdateRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.PantryRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.RecipeListRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.RecipeRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.RegisterGiftSetRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.RemoveCollaboratorFromCollectionRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.ShoppingListRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.SpiceCombinationRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.response.ArticleResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.CollectionResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.ConfigurationResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.FeedContentResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.FeedResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.GiftSetContentResponseItem
import com.melvero.flavormakers.data.source.remote.mccormick.response.LoyaltyIMadeItRecipesResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.LoyaltyPointBalanceResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.LoyaltyPointsActivityResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.MealPlanPreferencesResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.MealPlanResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.PantryResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.ProductResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.RecommendationResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.ResponseWrapper
import com.melvero.flavormakers.data.source.remote.mccormick.response.ShoppingListResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.SpiceResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.SpicesContentResponseItem
import com.melvero.flavormakers.data.source.remote.mccormick.response.UserGiftSetRegisterResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.UserGiftSetStatusResponseItem
import com.melvero.flavormakers.data.source.remote.mccormick.response.VideoResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.VoteResponse
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's backend. Every answer except fetchConfiguration comes in a ResponseWrapper; the
 * signed-in user's token travels in the Authorization header.
 */
interface McCormickApi {

    // Configuration and feed

    @GET("configuration")
    suspend fun fetchConfiguration(
        @Header(AUTHORIZATION) authorizationToken: String?
    ): ConfigurationResponse

    /**
     * A null token leaves the Authorization header out, so the feed can be asked for without a
     * signed-in user.
     */
    @GET("feeds/{feedId}")
    suspend fun fetchFeed(
        @Header(AUTHORIZATION) authorizationToken: String?,
        @Path("feedId") feedId: String
    ): ResponseWrapper<FeedResponse>

    /**
     * Takes the same nullable token and feed id as fetchFeed, but answers with the feed's content.
     */
    @GET("feeds/{feedId}/content")
    suspend fun fetchFeedContent(
        @Header(AUTHORIZATION) authorizationToken: String?,
        @Path("feedId") feedId: String
    ): ResponseWrapper<FeedContentResponse>

    /**
     * A null cursor drops that parameter from the URL; limit and mealType are always sent.
     */
    @GET("recommendations")
    suspend fun fetchRecommendation(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Query("limit") limit: Int,
        @Query("mealType") mealType: String,
        @Query("cursor") cursor: String?
    ): ResponseWrapper<RecommendationResponse>

    // Recipes, articles, products, videos, spices

    @POST("recipes/search")
    suspend fun fetchRecipes(
        @Body requestBody: McCormickRequestBody
    ): ResponseWrapper<List<RecipeResponse>?>

    /**
     * Sends no token. Even a single recipe comes back typed as a nullable list, so callers must
     * handle both null and an empty list.
     */
    @GET("recipes/{id}")
    suspend fun fetchDetailedRecipe(
        @Path("id") id: String,
        @Query("returnType") returnType: String
    ): ResponseWrapper<List<RecipeResponse>?>

    /**
     * Sends no token; all four query parameters are required here, unlike the optional ones of
     * fetchProducts.
     */
    @GET("articles")
    suspend fun fetchArticles(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortType") sortType: String,
        @Query("returnType") returnType: String
    ): ResponseWrapper<List<ArticleResponse>>

    /**
     * The article comes back as a nullable list, like the answer of fetchDetailedRecipe.
     */
    @GET("articles/{articleId}")
    suspend fun fetchDetailedArticle(
        @Path("articleId") articleId: String,
        @Query("returnType") returnType: String
    ): ResponseWrapper<List<ArticleResponse>?>

    /**
     * Each parameter defaults to null and is then left off the URL, so a bare call sends no
     * filters at all.
     */
    @GET("products")
    suspend fun fetchProducts(
        @Query("titles") titles: String? = null,
        @Query("upc") upc: String? = null,
        @Query("size") size: Int? = null
    ): ResponseWrapper<List<ProductResponse>>

    /**
     * Sends no token; the product id is URL-encoded into the path and the answer is a nullable
     * list.
     */
    @GET("products/{id}")
    suspend fun fetchDetailedProduct(
        @Path("id") id: String
    ): ResponseWrapper<List<ProductResponse>?>

    /**
     * The token comes last but is still sent as a header. limit, country and sortBy drop out when
     * null, and country is sent as true or false.
     */
    @GET("videos")
    suspend fun fetchVideos(
        @Query("page") page: Int,
        @Query("limit") limit: Int? = null,
        @Query("country") country: Boolean? = null,
        @Query("sortBy") sortBy: String? = null,
        @Header(AUTHORIZATION) authorizationToken: String
    ): ResponseWrapper<List<VideoResponse>?>

    @GET("videos/{videoId}")
    suspend fun fetchVideo(
        @Path("videoId") videoId: String
    ): ResponseWrapper<List<VideoResponse>?>

    /**
     * Takes no parameters and sends no token, so the URL is always the same.
     */
    @GET("spices/discover")
    suspend fun fetchDiscoverNewSpices(): ResponseWrapper<List<SpiceResponse>>

    // Collections

    @GET("collections")
    suspend fun fetchCollections(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Query("pageSize") pageSize: Int
    ): ResponseWrapper<List<CollectionResponse>?>

    /**
     * Reads one collection by id; the answer is still a nullable list.
     */
    @GET("collections/{collectionId}")
    suspend fun fetchCollection(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("collectionId") collectionId: String
    ): ResponseWrapper<List<CollectionResponse>?>

    /**
     * Creation and update share CollectionRequestBody; update also names the collection in its
     * path.
     */
    @POST("collections")
    suspend fun createCollection(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Body collectionRequest: CollectionRequestBody
    ): ResponseWrapper<List<CollectionResponse>?>

    @PUT("collections/{collectionId}")
    suspend fun updateCollection(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("collectionId") collectionId: String,
        @Body collectionRequest: CollectionRequestBody
    ): ResponseWrapper<List<CollectionResponse>?>

    /**
     * ResponseWrapper<Any?> leaves the payload untyped, so no model is read from a deletion's
     * answer.
     */
    @DELETE("collections/{collectionId}")
    suspend fun deleteCollection(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("collectionId") collectionId: String
    ): ResponseWrapper<Any?>

    /**
     * Adds one recipe; the batch endpoint below takes several in a single request.
     */
    @POST("collections/{collectionId}/recipes")
    suspend fun addRecipeToCollection(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("collectionId") collectionId: String,
        @Body recipeRequest: RecipeRequestBody
    ): ResponseWrapper<Any?>

    /**
     * The batch form posts a RecipeListRequestBody to /batch under the same collection path.
     */
    @POST("collections/{collectionId}/recipes/batch")
    suspend fun addMultipleRecipeToCollection(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("collectionId") collectionId: String,
        @Body recipeListRequest: RecipeListRequestBody
    ): ResponseWrapper<Any?>

    /**
     * Both ids go into the path, so no body is sent.
     */
    @DELETE("collections/{collectionId}/recipes/{recipeId}")
    suspend fun deleteRecipeFromCollection(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("collectionId") collectionId: String,
        @Path("recipeId") recipeId: String
    ): ResponseWrapper<Any?>

    /**
     * Joining posts to the same collaborators path that removeCollaboratorFromCollection deletes
     * from.
     */
    @POST("collections/{collectionId}/collaborators")
    suspend fun joinCollection(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("collectionId") collectionId: String,
        @Body requestBody: JoinCollectionRequestBody
    ): ResponseWrapper<Any?>

    @HTTP(method = "DELETE", path = "collections/{collectionId}/collaborators", hasBody = true)
    suspend fun removeCollaboratorFromCollection(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("collectionId") collectionId: String,
        @Body requestBody: RemoveCollaboratorFromCollectionRequestBody
    ): ResponseWrapper<Any?>

    // Meal plan

    @GET("meal-plans")
    suspend fun fetchMealPlan(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): ResponseWrapper<List<MealPlanResponse>?>

    /**
     * The body is a whole list of MealPlanRequestBody, so several meals go out in one request.
     */
    @POST("meal-plans")
    suspend fun addToMealPlan(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Body request: List<MealPlanRequestBody>
    ): ResponseWrapper<List<MealPlanResponse>?>

    /**
     * Sends a MealPlanAutofillRequestBody and answers with a nullable list of meal plan entries.
     */
    @POST("meal-plans/autofill")
    suspend fun generateMealPlan(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Body request: MealPlanAutofillRequestBody
    ): ResponseWrapper<List<MealPlanResponse>?>

    /**
     * The meal to change is named in the body rather than in a path id.
     */
    @PUT("meal-plans/meals")
    suspend fun updateMeal(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Body body: MealUpdateRequestBody
    ): ResponseWrapper<List<MealPlanResponse>?>

    /**
     * Uses the same DELETE-with-body form as removeCollaboratorFromCollection, aimed at
     * meal-plans/meals.
     */
    @HTTP(method = "DELETE", path = "meal-plans/meals", hasBody = true)
    suspend fun removeMealFromMealPlan(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Body body: MealDeletionRequestBody
    ): ResponseWrapper<Any?>

    /**
     * Unlike most answers here, preferences come as one object rather than a list;
     * saveMealPlanPreferences PUTs to the same path.
     */
    @GET("meal-plan-preferences")
    suspend fun fetchMealPlanPreferences(
        @Header(AUTHORIZATION) authorizationToken: String
    ): ResponseWrapper<MealPlanPreferencesResponse>

    @PUT("meal-plan-preferences")
    suspend fun saveMealPlanPreferences(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Body request: MealPlanPreferencesRequestBody
    ): ResponseWrapper<MealPlanPreferencesResponse>

    // Pantry

    @GET("pantry")
    suspend fun getPantry(
        @Header(AUTHORIZATION) authorization: String,
        @Query("pageSize") pageSize: Int
    ): ResponseWrapper<List<PantryResponse>?>

    /**
     * Create POSTs to pantry, and update PUTs to pantry/{pantryId}; both use the same
     * PantryRequestBody type.
     */
    @POST("pantry")
    suspend fun createPantry(
        @Header(AUTHORIZATION) authorization: String,
        @Body body: PantryRequestBody
    ): ResponseWrapper<List<PantryResponse>?>

    @PUT("pantry/{pantryId}")
    suspend fun updatePantry(
        @Header(AUTHORIZATION) authorization: String,
        @Path("pantryId") id: String,
        @Body body: PantryRequestBody
    ): ResponseWrapper<List<PantryResponse>?>

    /**
     * Deleting needs only the pantry id in the path.
     */
    @DELETE("pantry/{pantryId}")
    suspend fun deletePantry(
        @Header(AUTHORIZATION) authorization: String,
        @Path("pantryId") pantryId: String
    ): ResponseWrapper<Any?>

    // Shopping lists: containers hold lists, lists hold items

    @GET("shopping-list-containers")
    suspend fun getShoppingLists(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Query("pageIndex") pageIndex: Int
    ): ResponseWrapper<List<ShoppingListResponse>?>

    /**
     * A container is created with ShoppingListRequestBody, and createShoppingList uses the same
     * body type under a container id.
     */
    @POST("shopping-list-containers")
    suspend fun createShoppingListContainer(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Body request: ShoppingListRequestBody
    ): ResponseWrapper<List<ShoppingListResponse>?>

    /**
     * Answers with nested ShoppingListRecipeResponse items, not whole container responses.
     */
    @POST("shopping-list-containers/{containerId}/lists")
    suspend fun createShoppingList(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("containerId") containerId: String,
        @Body request: ShoppingListRequestBody
    ): ResponseWrapper<List<ShoppingListResponse.ShoppingListRecipeResponse>?>

    /**
     * Lists are addressed under their container, so both ids go in the path.
     */
    @DELETE("shopping-list-containers/{containerId}/lists/{shoppingListId}")
    suspend fun deleteShoppingList(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("containerId") containerId: String,
        @Path("shoppingListId") shoppingListId: String
    ): ResponseWrapper<Any?>

    /**
     * Adding, updating and deleting items all target the same items path. They differ only by
     * method and body type, and deletion again uses a DELETE with a body.
     */
    @POST("shopping-list-containers/{containerId}/lists/{shoppingListId}/items")
    suspend fun addItemsToShoppingList(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("containerId") containerId: String,
        @Path("shoppingListId") shoppingListId: String,
        @Body request: ItemCollectionRequestBody
    ): ResponseWrapper<List<ShoppingListResponse.ShoppingListIngredientResponse>?>

    @PUT("shopping-list-containers/{containerId}/lists/{shoppingListId}/items")
    suspend fun updateShoppingListItems(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("containerId") containerId: String,
        @Path("shoppingListId") shoppingListId: String,
        @Body request: ItemCollectionUpdateRequestBody
    ): ResponseWrapper<List<ShoppingListResponse.ShoppingListIngredientResponse>?>

    @HTTP(method = "DELETE", path = "shopping-list-containers/{containerId}/lists/{shoppingListId}/items", hasBody = true)
    suspend fun deleteShoppingListItemCollection(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("containerId") containerId: String,
        @Path("shoppingListId") shoppingListId: String,
        @Body request: ItemCollectionDeletionRequestBody
    ): ResponseWrapper<Any?>

    /**
     * A single item is addressed by three ids, and its change goes in ItemRequestBody.
     */
    @PUT("shopping-list-containers/{containerId}/lists/{shoppingListId}/items/{itemId}")
    suspend fun updateShoppingListItemStatus(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("containerId") containerId: String,
        @Path("shoppingListId") shoppingListId: String,
        @Path("itemId") itemId: String,
        @Body request: ItemRequestBody
    ): ResponseWrapper<List<ShoppingListResponse.ShoppingListIngredientResponse>?>

    /**
     * Removes one item by its path alone, unlike the batch deletion, which needs a body.
     */
    @DELETE("shopping-list-containers/{containerId}/lists/{shoppingListId}/items/{itemId}")
    suspend fun deleteShoppingListItem(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("containerId") containerId: String,
        @Path("shoppingListId") shoppingListId: String,
        @Path("itemId") itemId: String
    ): ResponseWrapper<Any?>

    /**
     * This path reaches the list directly under shopping-lists, with no container id, and removes
     * the recipes named in the body.
     */
    @HTTP(method = "DELETE", path = "shopping-lists/{shoppingListId}/recipes", hasBody = true)
    suspend fun deleteRecipesFromShoppingList(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Path("shoppingListId") shoppingListId: String,
        @Body deleteRecipesFromShoppingListRequest: DeleteRecipesFromShoppingListRequestBody
    ): ResponseWrapper<Any?>

    // Loyalty, contests, shop

    @GET("loyalty/balance")
    suspend fun getUserLoyaltyPointBalance(
        @Header(AUTHORIZATION) authorizationToken: String
    ): ResponseWrapper<LoyaltyPointBalanceResponse>

    /**
     * Retrofit's string conversion turns the enum into the query value; by default that is its
     * toString().
     */
    @GET("loyalty/activities")
    suspend fun getLoyaltyIMadeRecipeList(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Query("activityName") loyaltyActivityName: LoyaltyActivityName
    ): ResponseWrapper<LoyaltyIMadeItRecipesResponse>

    /**
     * A POST to the same activities path records an activity from LoyaltyPointsRequestBody; the
     * answer is a nullable list.
     */
    @POST("loyalty/activities")
    suspend fun sendLoyaltyPointsActivity(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Body request: LoyaltyPointsRequestBody
    ): ResponseWrapper<List<LoyaltyPointsActivityResponse>?>

    /**
     * Both contest calls accept a null token, which drops the header; this read also sends uuid as
     * a query parameter.
     */
    @GET("contests/{contestId}/votes")
    suspend fun getVoteData(
        @Header(AUTHORIZATION) authorizationToken: String?,
        @Path("contestId") contestId: String,
        @Query("uuid") uuid: String
    ): ResponseWrapper<VoteResponse>

    /**
     * Posts a ContestVoteRequestBody and answers with the same VoteResponse type as getVoteData.
     */
    @POST("contests/{contestId}/votes")
    suspend fun vote(
        @Header(AUTHORIZATION) authorizationToken: String?,
        @Path("contestId") contestId: String,
        @Body requestBody: ContestVoteRequestBody
    ): ResponseWrapper<VoteResponse>

    /**
     * The answer's data is a plain string rather than a model; endPoint goes in the query.
     */
    @GET("shop-url")
    suspend fun getLoggedInShopUrl(
        @Header(AUTHORIZATION) authorizationToken: String,
        @Query("endPoint") endPoint: String
    ): ResponseWrapper<String>

    // Gift sets

    @POST("gift-sets/{giftSetId}/content")
    suspend fun getGiftSetContent(
        @Path("giftSetId") giftSetId: String,
        @Query("locale") locale: String,
        @Body requestBody: SpiceCombinationRequestBody
    ): ResponseWrapper<List<GiftSetContentResponseItem>>

    /**
     * Sends no token; the spice list id and the locale select the content.
     */
    @GET("spice-lists/{spiceListId}")
    suspend fun getSpiceList(
        @Path("spiceListId") spieListId: String,
        @Query("locale") locale: String
    ): ResponseWrapper<List<SpicesContentResponseItem>>

    /**
     * Whatever is passed as userId is sent as the Authorization header value.
     */
    @GET("gift-sets/registration")
    suspend fun getUserGiftSetStatus(
        @Header(AUTHORIZATION) userId: String
    ): ResponseWrapper<List<UserGiftSetStatusResponseItem>>

    /**
     * Uses the header the same way as getUserGiftSetStatus; the gift set id goes in the path and
     * the registration in the body.
     */
    @PUT("gift-sets/{giftSetId}/registration")
    suspend fun setUserGiftSetStatus(
        @Header(AUTHORIZATION) userId: String,
        @Path("giftSetId") giftSetId: String,
        @Body body: RegisterGiftSetRequestBody
    ): ResponseWrapper<UserGiftSetRegisterResponse>

    // User

    @DELETE("users/me")
    suspend fun deleteUser(
        @Header(AUTHORIZATION) authorizationToken: String
    ): ResponseWrapper<Any?>

    /**
     * The companion lets the annotations above name the header as AUTHORIZATION without a
     * qualifier.
     */
    companion object {
        // Annotation arguments must be compile-time constants, which is why this is a const val.
        const val AUTHORIZATION = "Authorization"
    }
}
