/*
 * Drives the app's UI end to end under Robolectric for searching, recipe details, saving and
 * collections, and checks the results both on screen and on the server that BackendServer runs.
 * Each test first calls start(), which launches FlavorMakerActivity through AppHost and waits for
 * the main destination; @After then tears the app down. The view helpers walk the activity window
 * plus every shown dialog window, so sheets and dialogs can be tapped like the main screen. call()
 * and held() read and write server state over HTTP, either with the app's own access token or with
 * another user's token, so tests can set up state and check the outcome.
 */
package com.melvero.flavormakers.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.R
import com.melvero.flavormakers.features.FlavorMakerActivity
import backend.BackendServer
import com.melvero.flavormakers.deeplink.BranchDeepLinkActivity
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.deeplink.getAppLinkData
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.CollectionMember
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Recipes and collections, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecipeJobsTest {

    /**
     * Runs after every test so that the next test's start() launches the app fresh.
     */
    @After
    fun finish() = AppHost.finish()

    /**
     * Set by start() and reused by open(), which moves this same activity through pause, stop, new
     * intent and resume; calling open() before start() fails on the uninitialized lateinit.
     */
    private lateinit var controller: ActivityController<FlavorMakerActivity>

    /**
     * Launches the app and waits until the navigation graph reaches R.id.main; every test calls
     * this first and uses the returned activity.
     */
    private fun start(): FlavorMakerActivity {
        controller = AppHost.launch()
        val activity = controller.get()
        assertTrue(AppHost.idleUntil { AppHost.navController(activity).currentDestination?.id == R.id.main })
        return activity
    }

    /**
     * Returns the Boolean from idleUntil, true once the current destination is id, so callers wrap
     * it in assertTrue to fail when the screen never arrives.
     */
    private fun FlavorMakerActivity.at(id: Int) = AppHost.idleUntil { AppHost.navController(this).currentDestination?.id == id }

    /**
     * Waits for the bottom navigation to be shown, selects the item, then waits with a condition
     * that never holds so the tab switch and its loading can run before the caller goes on.
     */
    private fun FlavorMakerActivity.tab(id: Int) {
        assertTrue(AppHost.idleUntil { findViewById<View>(R.id.bnv_main)?.isShown == true })
        findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId = id
        AppHost.idleUntil(2_000) { false }
    }

    /** Taps a field (focus and the soft keyboard come up) and types [text] into it. */
    private fun FlavorMakerActivity.type(field: EditText, text: String) {
        // setText replaces the whole field, so typing twice into the same field leaves only the
        // second text.
        field.requestFocus()
        getSystemService(InputMethodManager::class.java)!!.showSoftInput(field, 0)
        field.setText(text)
    }

    /**
     * Depth-first walk that adds each shown view before its children; it still recurses into
     * hidden groups, but isShown is false under a hidden ancestor, so their children are skipped
     * too.
     */
    private fun views(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (v.isShown) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }

    /** Taps the text shown as [text]: the click goes to it or to the nearest clickable view holding it. */
    private fun FlavorMakerActivity.clickText(text: String) {
        // last() prefers the final match, and because roots() lists the activity window before the
        // dialog windows, a text on a sheet on top wins over the same text underneath; no match
        // throws NoSuchElementException.
        var view: View = roots().flatMap { views(it) }.last { it is TextView && it.text.toString() == text }
        // Climbs from a non-clickable label, such as a chip's text, to the nearest clickable
        // ancestor that owns the click listener.
        while (!view.isClickable) view = view.parent as View
        // performClick returns true only when a click listener ran, so this fails if the tap did
        // nothing.
        assertTrue(view.performClick())
    }

    /**
     * Every shown TextView's text across all windows, including buttons and edit fields, since
     * they extend TextView.
     */
    private fun FlavorMakerActivity.texts() = roots().flatMap { views(it) }.mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Substring match: "Weeknights" is found inside a longer label such as "Join Weeknights".
     * Waits 15 s unless the caller gives a shorter timeout.
     */
    private fun FlavorMakerActivity.shows(text: String, timeoutMs: Long = 15_000) =
        AppHost.idleUntil(timeoutMs) { texts().any { text in it } }

    /** Searches [query] from the search tab and opens the recipe titled [title] from the results. */
    private fun FlavorMakerActivity.openRecipe(query: String, title: String) {
        // The same steps as searchChicken with a chosen query, followed by the tap into the
        // result.
        tab(R.id.main_search)
        val input = findViewById<EditText>(R.id.tiet_search)!!
        type(input, query)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(at(R.id.search_result))
        assertTrue(shows(title))
        clickText(title)
        assertTrue(at(R.id.recipe_details))
        // Unlike shows(), this needs a view whose whole text equals the title, so the details
        // screen has bound the recipe, not just the result list.
        assertTrue(AppHost.idleUntil { title in texts() })
    }

    /** The activity's window, then the windows of the dialogs and sheets shown over it. */
    private fun FlavorMakerActivity.roots(): List<View> =
        listOf(window.decorView) + fragments(supportFragmentManager.fragments)
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    /**
     * Flattens the fragment tree, parents before their children, so a DialogFragment hosted as a
     * child fragment still counts for roots().
     */
    private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /**
     * Searches the topmost window first (reversed roots), and a view counts only if shown, so a
     * hidden copy of the same id on a screen underneath is ignored.
     */
    private fun <T : View> FlavorMakerActivity.find(id: Int): T? =
        roots().reversed().firstNotNullOfOrNull { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }

    private fun FlavorMakerActivity.field(id: Int): EditText {
        // Waits for the field to appear, then looks it up again, because the view may only come
        // into being during the wait.
        assertTrue(AppHost.idleUntil { find<EditText>(id) != null })
        return find(id)!!
    }

    private fun FlavorMakerActivity.click(id: Int) {
        assertTrue(AppHost.idleUntil { find<View>(id) != null })
        // Fails if the view had no click listener, since performClick then returns false.
        assertTrue(find<View>(id)!!.performClick())
    }

    /** The search tab: "chicken" searched from the keyboard, and its results shown. */
    private fun FlavorMakerActivity.searchChicken() {
        // Puts the search results for "chicken" on screen; both the search tests start from here.
        tab(R.id.main_search)
        val input = findViewById<EditText>(R.id.tiet_search)!!
        type(input, "chicken")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(at(R.id.search_result))
        assertTrue(shows("Honey Garlic Chicken Stir-Fry"))
    }

    @Test
    fun searchFindsRecipesAndFiltersNarrowThem() {
        val activity = start()
        activity.searchChicken()
        // Both chicken recipes are shown before any filter; the low carb filter below must hide
        // them.
        assertTrue(activity.shows("Taco Night Chicken Bowls"))
        // A result card offers its save button, not the meal planner's preview button.
        val shown = activity.roots().flatMap { views(it) }.map { it.id }
        assertTrue(R.id.ib_recipe_save in shown && R.id.ib_recipe_preview !in shown)
        activity.clickText("Low carb")
        assertTrue(activity.shows("Lemon Pepper Chicken Salad"))
        // After "Low carb", neither of the first two recipes may be left among the shown texts.
        assertFalse(AppHost.texts(activity).any { "Honey Garlic" in it || "Taco Night" in it })
        activity.clickText("All filters")
        assertTrue(activity.at(R.id.search_all_filters))
        assertTrue(activity.shows("High fiber"))
    }

    @Test
    fun aFilterTappedAfterAllFiltersStillChangesTheResults() {
        // Picks a filter on the all-filters screen and then toggles the same chip on the results
        // screen, checking that the second tap still changes what is shown.
        val activity = start()
        activity.searchChicken()
        activity.clickText("All filters")
        assertTrue(activity.at(R.id.search_all_filters))
        activity.clickText("Low carb")
        activity.click(R.id.b_all_filters_view_results)
        assertTrue(activity.at(R.id.search_result))
        // One condition over two texts, so the wait ends only when the old result is gone and the
        // new one is there.
        assertTrue(AppHost.idleUntil { activity.texts().none { "Honey Garlic" in it } && "Lemon Pepper Chicken Salad" in activity.texts() })
        // Tapping the chip again turns the filter off, so the unfiltered result comes back.
        activity.clickText("Low carb")
        assertTrue(activity.shows("Honey Garlic Chicken Stir-Fry"))
    }

    @Test
    fun blankSearchStaysOnTheSearchTab() {
        val activity = start()
        activity.tab(R.id.main_search)
        val input = activity.findViewById<EditText>(R.id.tiet_search)!!
        // Whitespace only: the search action must not move to the results.
        activity.type(input, "   ")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Nothing to wait for, so this only lets time pass, giving a wrongly started navigation
        // the chance to happen before the check.
        AppHost.idleUntil(1_000) { false }
        // The search tab is inside the main destination, so still being at R.id.main means no
        // results screen opened.
        assertEquals(R.id.main, AppHost.navController(activity).currentDestination?.id)
    }

    /** What the backend stand-in holds at [path] for the logged-in user (its answer's content). */
    private fun held(path: String): Any? =
        call("GET", path, runBlocking(Dispatchers.IO) { GlobalContext.get().get<IAuthenticationRepository>().getAccessToken() })

    /** [method] [path] on the stand-in for the user whose token is [token] (a plain e-mail stands for another user). */
    private fun call(method: String, path: String, token: String, body: String? = null): Any? {
        // Path is appended to the server's API base URL as given, with any query string included.
        val connection = URL(BackendServer.apiUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The token goes into the Authorization header unchanged; sharedCollection and members
        // pass a plain e-mail here to act as another user.
        connection.setRequestProperty("Authorization", token)
        // Only a request with a body gets doOutput and the JSON content type; GET and DELETE send
        // none.
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection throws on getInputStream for error statuses, so a failed request fails
        // the test here; otherwise the body is parsed and only its "content" entry is returned.
        return (BackendServer.parse(connection.inputStream.readBytes().toString(Charsets.UTF_8)) as Map<*, *>)["content"]
    }

    /** A token of [email]'s account, named [first] [last], as the sign-in service issues it (the stand-in reads it unchecked). */
    private fun token(email: String, first: String, last: String) =
        listOf("{}", """{"sub":"$email","email":"$email","given_name":"$first","family_name":"$last"}""", "")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    /**
     * A RecyclerView with no adapter counts as having 0 items.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun recipeDetailsShowIngredientsStepsFactsAndNutrition() {
        val activity = start()
        activity.openRecipe("salmon", "Smoky Paprika Salmon")
        // Waits on the ingredients list because it fills once the recipe loads; the other lists
        // are checked only after that.
        assertTrue(AppHost.idleUntil { activity.findViewById<RecyclerView>(R.id.rv_recipe_details_ingredients)!!.count() == 3 })
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rv_recipe_details_preparation)!!.count())
        val nutrition = activity.findViewById<RecyclerView>(R.id.rv_recipe_details_nutrition_information)!!
        assertTrue(nutrition.count() > 0)
        // AppHost.texts must contain each of these values exactly as a whole text, not as part of
        // a longer one.
        assertTrue(AppHost.texts(activity).containsAll(listOf("5 min", "15 min", "290", "2 servings")))
        // The total fat row (after calories) reads the seed's grams once.
        @Suppress("UNCHECKED_CAST") val rows = nutrition.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates a holder of view type 0 and binds position 1 into it by hand, so the row is
        // built even if the RecyclerView has not laid it out.
        val fat = rows.createViewHolder(nutrition, 0).also { rows.bindViewHolder(it, 1) }.itemView
        assertEquals("17g", fat.findViewById<TextView>(R.id.tv_recipe_details_nutrition_information_value)!!.text.toString())
    }

    @Test
    fun iMadeItEarnsPoints() {
        val activity = start()
        AppHost.logIn()
        activity.openRecipe("salmon", "Smoky Paprika Salmon")
        activity.click(R.id.b_recipe_details_toggle_i_made_it)
        // The balance is compared with the string "0", so the test passes once the server reports
        // any value other than that string.
        assertTrue(AppHost.idleUntil { (held("loyalty/balance") as Map<*, *>)["points_balance"] != "0" })
        // Made it: its container hides the button
        assertTrue(AppHost.idleUntil { !activity.findViewById<View>(R.id.b_recipe_details_toggle_i_made_it)!!.isShown })
    }

    @Test
    fun addAllIngredientsToTheShoppingList() {
        val activity = start()
        AppHost.logIn()
        activity.openRecipe("salmon", "Smoky Paprika Salmon")
        activity.click(R.id.b_recipe_details_toggle_shopping_list_status_for_all)
        assertTrue(activity.shows("Remove all from shopping list"))
        // The whole page of shopping-list containers is turned into a string and searched for one
        // ingredient name, so order and nesting of the answer do not matter.
        assertTrue(AppHost.idleUntil { held("shopping-list-containers?pageIndex=0").toString().contains("smoked paprika") })
    }

    @Test
    fun tapOneIngredientToPutItOnTheShoppingList() {
        val activity = start()
        AppHost.logIn()
        activity.openRecipe("salmon", "Smoky Paprika Salmon")
        // Waits until the ingredient row has been laid out with a height, then taps it.
        assertTrue(AppHost.idleUntil { (activity.findViewById<View>(R.id.ingredient_id)?.height ?: 0) > 0 })
        activity.click(R.id.ingredient_id)
        assertTrue(AppHost.idleUntil { held("shopping-list-containers?pageIndex=0").toString().contains("salmon fillets") })
    }

    /** The collections the stand-in holds for the logged-in user: name to the ids of its recipes. */
    private fun collections(): Map<String?, List<Any?>> = (held("collections?pageSize=100") as List<*>).associate {
        // Smart-casts the entry for the lines below; the favourites collection is keyed
        // "favorites" whatever its name, and a later collection with a duplicate name replaces the
        // earlier one in the map.
        it as Map<*, *>
        (if (it["isFavorites"] == true) "favorites" else it["name"] as String?) to (it["recipes"] as List<*>).map { r -> (r as Map<*, *>)["id"] }
    }

    /** Logged in, on a recipe's details: the bookmark, then "add to collection", which opens the create sheet while there is no collection. */
    private fun FlavorMakerActivity.openCreateCollectionSheet() {
        // Ends on the create sheet, since a fresh user has no collection and "add to collection"
        // then opens create directly.
        AppHost.logIn()
        openRecipe("salmon", "Smoky Paprika Salmon")
        click(R.id.recipe_details_save_recipe)
        click(R.id.b_add_to_meal_plan_add_to_collection)
        assertTrue(at(R.id.create_collection))
    }

    /** A new collection's settings, opened from its page. */
    private fun FlavorMakerActivity.openSettingsOfNewCollection(name: String) {
        // withCollection finishes on My recipes, where openCollection looks the collection up.
        withCollection(name)
        openCollection(name)
        click(R.id.collection_details_settings)
        assertTrue(at(R.id.collection_settings))
    }

    /** On a recipe's details: the bookmark, then (logged in) the add-to-meal-plan sheet's "add to collection". */
    private fun FlavorMakerActivity.createCollection(name: String) {
        // Needs a logged-in user: logged out, the bookmark opens R.id.save_recipe rather than
        // R.id.add_to_meal_plan.
        click(R.id.recipe_details_save_recipe)
        assertTrue(at(R.id.add_to_meal_plan))
        click(R.id.b_add_to_meal_plan_add_to_collection)
        assertTrue(at(R.id.create_collection))
        type(field(R.id.tiet_create_collection_name), name)
        click(R.id.create_collection_create)
        // After creating, the create sheet closes and the add-to-meal-plan sheet is back on top.
        assertTrue(at(R.id.add_to_meal_plan))
    }

    @Test
    fun saveARecipeAsFavouriteAndIntoACollection() {
        val activity = start()
        AppHost.logIn()
        activity.openRecipe("salmon", "Smoky Paprika Salmon")
        activity.click(R.id.recipe_details_save_recipe)
        assertTrue(activity.at(R.id.add_to_meal_plan))
        activity.click(R.id.b_add_to_meal_plan_toggle_favorite_status)
        // The salmon recipe's server id is "r3", so favourites hold exactly that one recipe.
        assertTrue(AppHost.idleUntil { collections()["favorites"] == listOf("r3") })
        activity.click(R.id.b_add_to_meal_plan_add_to_collection)
        activity.type(activity.field(R.id.tiet_create_collection_name), "Weeknights")
        activity.click(R.id.create_collection_create)
        assertTrue(AppHost.idleUntil { collections()["Weeknights"] == listOf("r3") })
        // A second recipe goes into the collection that now exists.
        AppHost.navController(activity).popBackStack(R.id.main, false)
        activity.openRecipe("chicken", "Honey Garlic Chicken Stir-Fry")
        activity.click(R.id.recipe_details_save_recipe)
        activity.click(R.id.b_add_to_meal_plan_add_to_collection)
        // With a collection now existing, "add to collection" opens the list sheet rather than the
        // create sheet.
        assertTrue(activity.at(R.id.add_to_collection))
        activity.clickText("Weeknights")
        // The list keeps insertion order: the salmon recipe first, then the chicken recipe "r2".
        assertTrue(AppHost.idleUntil { collections()["Weeknights"] == listOf("r3", "r2") })
    }

    @Test
    fun loggedOutTheSaveSheetFavouritesOnTheDevice() {
        val activity = start()
        activity.openRecipe("salmon", "Smoky Paprika Salmon")
        activity.click(R.id.recipe_details_save_recipe)
        assertTrue(activity.at(R.id.save_recipe))
        // Logged out, the recipe is a favourite on this device only.
        activity.click(R.id.b_save_recipe_toggle_favorite_status)
        // The button label flips to its remove form once the favourite is stored.
        assertTrue(activity.shows("Remove from favorites"))
    }

    @Test
    fun createACollectionWithTheRecipe() {
        val activity = start()
        activity.openCreateCollectionSheet()
        val name = activity.field(R.id.tiet_create_collection_name)
        // Fetched once; isEnabled is read from this same MenuItem as the text changes below.
        val create = activity.find<Toolbar>(R.id.t_create_collection)!!.menu.findItem(R.id.create_collection_create)
        // A blank name leaves the create action off; a name is trimmed.
        activity.type(name, "   ")
        assertTrue(AppHost.idleUntil { !create.isEnabled })
        activity.type(name, "  Weeknights ")
        assertTrue(AppHost.idleUntil { create.isEnabled })
        activity.click(R.id.create_collection_create)
        // The surrounding spaces were trimmed, so the collection is stored under the bare name.
        assertTrue(AppHost.idleUntil { collections()["Weeknights"] == listOf("r3") })
        // With a collection made, the list sheet's "Create" opens the create sheet, which stays.
        activity.click(R.id.b_add_to_meal_plan_add_to_collection)
        assertTrue(activity.at(R.id.add_to_collection))
        activity.click(R.id.b_add_to_collection_create)
        assertTrue(activity.at(R.id.create_collection))
        // Passes only if the name field is present, so the create sheet did stay open.
        activity.field(R.id.tiet_create_collection_name)
    }

    @Test
    fun doneTappedTwiceCreatesOneCollection() {
        val activity = start()
        activity.openCreateCollectionSheet()
        val name = activity.field(R.id.tiet_create_collection_name)
        activity.type(name, "Weeknights")
        // Two done actions in a row; the server must still hold exactly one collection of that
        // name.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(activity.at(R.id.add_to_meal_plan))
        // Extra waiting so that a second create, if started, would have reached the server before
        // the count.
        AppHost.idleUntil(2_000) { false }
        assertEquals(1, (held("collections?pageSize=100") as List<*>).count { (it as Map<*, *>)["name"] == "Weeknights" })
    }

    /** Taps the My recipes tab titled [title]. */
    private fun FlavorMakerActivity.page(title: String) {
        // Elvis binds tighter than >, so a missing tab layout counts as 0 tabs and the wait goes
        // on.
        assertTrue(AppHost.idleUntil { find<TabLayout>(R.id.tl_my_recipes)?.tabCount ?: 0 > 0 })
        val tabs = find<TabLayout>(R.id.tl_my_recipes)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
    }

    /** Logged in, with the salmon recipe saved into a new collection [name]; back on the main screen's My recipes tab. */
    private fun FlavorMakerActivity.withCollection(name: String) {
        // Shared setup for the collection tests: log in, save salmon into a new collection, wait
        // for its server id, then go to My recipes.
        AppHost.logIn()
        openRecipe("salmon", "Smoky Paprika Salmon")
        createCollection(name)
        // Opened before the app holds its remote id, the collection's changes would stay on the phone.
        assertTrue(AppHost.idleUntil { runBlocking(Dispatchers.IO) { GlobalContext.get().get<ICollectionRepository>().getAll() }.any { it.name == name && it.remoteId != null } })
        // Leaves the sheets and details behind so the tab switch acts on the main screen.
        AppHost.navController(this).popBackStack(R.id.main, false)
        tab(R.id.main_my_recipes)
    }

    /** From My recipes, opens the collection [name] listed under My collections. */
    private fun FlavorMakerActivity.openCollection(name: String) {
        page("My collections")
        assertTrue(shows(name))
        // Tapping the name finds the row's clickable parent through clickText.
        clickText(name)
        assertTrue(at(R.id.collection_details))
    }

    @Test
    fun favouritesListTheSavedRecipes() {
        val activity = start()
        AppHost.logIn()
        activity.openRecipe("salmon", "Smoky Paprika Salmon")
        activity.click(R.id.recipe_details_save_recipe)
        activity.click(R.id.b_add_to_meal_plan_toggle_favorite_status)
        assertTrue(AppHost.idleUntil { collections()["favorites"] == listOf("r3") })
        AppHost.navController(activity).popBackStack(R.id.main, false)
        activity.tab(R.id.main_my_recipes)
        activity.page("Favorites")
        assertTrue(activity.shows("Smoky Paprika Salmon"))
    }

    @Test
    fun myCollectionsListAndOpenACollection() {
        val activity = start()
        activity.withCollection("Weeknights")
        activity.openCollection("Weeknights")
        assertTrue(activity.shows("Smoky Paprika Salmon"))
        // The recipe's bookmark there takes it out of the collection.
        activity.click(R.id.ib_recipe_save)
        assertTrue(activity.at(R.id.edit_recipe_bookmark))
        activity.click(R.id.b_edit_recipe_bookmark_add_to_collection)
        // On timeout, error() throws with the current collections in the message, so the failure
        // shows what the server held.
        assertTrue(AppHost.idleUntil { collections()["Weeknights"] == emptyList<Any?>() } || error(collections()))
    }

    /** The link the share sheet the app opened carries. */
    private fun FlavorMakerActivity.sharedLink(): String {
        var chooser: Intent? = null
        // Takes the next activity started for a result from the shadow, which also removes it from
        // the shadow's queue, and keeps its intent.
        assertTrue(AppHost.idleUntil { shadowOf(this).nextStartedActivityForResult?.intent?.also { chooser = it } != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the real share intent in EXTRA_INTENT, whose EXTRA_TEXT holds the
        // link.
        return chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /**
     * Opens [link] as Android does for a link clicked in the running app: BranchDeepLinkActivity starts over it and hands
     * the link on to it, which, stopped behind it, gets the new intent and comes back to the front.
     */
    private fun open(link: String) {
        // setup() runs the link activity through create, start and resume with a VIEW intent for
        // the link.
        val branch = Robolectric.buildActivity(BranchDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        var next: Intent? = null
        // The link activity hands the link on by starting another activity; its intent is captured
        // here.
        assertTrue(AppHost.idleUntil { shadowOf(branch.get()).nextStartedActivity?.also { next = it } != null })
        // Delivers that intent to the existing FlavorMakerActivity while it is stopped, then
        // brings it back to resumed, the order Android uses when a stopped activity is brought
        // forward.
        controller.pause().stop().newIntent(next).restart().start().resume()
    }

    /** A collection "Sunday Roasts" of the chicken recipe that [owner] made on the stand-in, and its link as the app makes it. */
    private fun sharedCollection(owner: String = "ann@example.com"): Pair<String, String> {
        // Created directly on the server as the owner, using the owner's e-mail as the token; the
        // answer's content is a list holding the one new collection.
        val made = call("POST", "collections", owner, """{"name":"Sunday Roasts","recipeList":[{"id":"r2"}]}""") as List<*>
        val id = (made.single() as Map<*, *>)["id"] as String
        // A Collection model carrying the name, an owner member and the server id, built only so
        // DeepLinkGenerator can make its link.
        val collection = Collection(0, "Sunday Roasts", null, null, false, CollectionMember("Ann", null, owner), null, id)
        // The link generator is taken from Koin and run inside runBlocking on the IO dispatcher.
        return id to runBlocking(Dispatchers.IO) { GlobalContext.get().get<DeepLinkGenerator>().getCollectionUrl(collection) }
    }

    /** The e-mails of the members that the stand-in holds for [owner]'s collection [id]. */
    private fun members(owner: String, id: String) =
        ((call("GET", "collections/$id", owner) as List<*>).single() as Map<*, *>)["collaborators"].toString()

    @Test
    fun inviteSharesALinkThatOpensTheCollection() {
        val activity = start()
        activity.withCollection("Weeknights")
        // The row's share icon in My collections shares the link too
        activity.page("My collections")
        activity.click(R.id.iv_collection_share)
        // A share from the My collections row must give a link on the same base URL as the invite
        // button.
        assertTrue(activity.sharedLink().startsWith(BackendServer.branchUrl))
        activity.openCollection("Weeknights")
        activity.click(R.id.mb_invite_collaborators)
        val link = activity.sharedLink()
        assertTrue(link, link.startsWith(BackendServer.branchUrl))
        // The link, opened by a member who has the collection already, shows it
        AppHost.navController(activity).popBackStack(R.id.main, false)
        open(link)
        // The link's content, as read from the activity's intent after the new intent arrived,
        // must end in the creator segment.
        assertTrue(activity.intent.getAppLinkData()!!.content!!.endsWith("creator/Test Cook"))
        assertTrue(activity.at(R.id.collection_details))
        assertTrue(activity.shows("Smoky Paprika Salmon"))
    }

    @Test
    fun loggedOutInviteAsksToJoinFirst() {
        val activity = start()
        activity.openRecipe("salmon", "Smoky Paprika Salmon")
        activity.click(R.id.recipe_details_save_recipe)
        assertTrue(activity.at(R.id.save_recipe))
        activity.clickText("Add to collection")
        assertTrue(activity.at(R.id.create_collection))
        activity.type(activity.field(R.id.tiet_create_collection_name), "Weeknights")
        activity.click(R.id.create_collection_create)
        assertTrue(activity.at(R.id.save_recipe))
        AppHost.navController(activity).popBackStack(R.id.main, false)
        activity.tab(R.id.main_my_recipes)
        activity.openCollection("Weeknights")
        activity.click(R.id.mb_invite_collaborators)
        assertTrue(activity.at(R.id.join_flavor_maker))
        // No share sheet may start when the invite is refused for a logged-out user.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    /** Opens the [link] to Ann's collection, logs in from its join screen and so joins it. */
    private fun FlavorMakerActivity.join(link: String) {
        // Opening the link as a logged-out user lands on the join screen; its button leads to the
        // sign-up screen, where logging in completes the join.
        open(link)
        assertTrue(at(R.id.collaboration_join))
        assertTrue(shows("Join Sunday Roasts"))
        click(R.id.b_progress_button)
        assertTrue(at(R.id.join_flavor_maker))
        AppHost.logIn()
    }

    @Test
    fun joinASharedCollectionFromItsLinkAfterLoggingIn() {
        val activity = start()
        val (id, link) = sharedCollection()
        activity.join(link)
        assertTrue(activity.at(R.id.collection_details))
        assertTrue(activity.shows("Honey Garlic Chicken Stir-Fry"))
        // The second argument is the condition, the first the failure message, so a failing check
        // prints the member list.
        assertTrue(members("ann@example.com", id), "cook" in members("ann@example.com", id))
    }

    @Test
    fun joiningACollectionThatIsGoneShowsAnError() {
        val activity = start()
        val (id, link) = sharedCollection()
        // Deleted on the server before the link is opened, so joining finds no collection.
        call("DELETE", "collections/$id", "ann@example.com")
        activity.join(link)
        assertTrue(activity.shows("Something went wrong"))
        val nav = AppHost.navController(activity)
        assertNotEquals(R.id.collection_details, nav.currentDestination?.id)
        // getBackStackEntry throws IllegalArgumentException when the destination is not on the
        // back stack, so this checks the join screen is still there.
        nav.getBackStackEntry(R.id.collaboration_join)
    }

    @Test
    fun renameAndDeleteACollection() {
        val activity = start()
        activity.openSettingsOfNewCollection("Weeknights")
        activity.click(R.id.tv_collection_name_value)
        // A blank name leaves the rename button off
        val name = activity.field(R.id.tiet_dialog_collection_rename_collection)
        activity.type(name, "  ")
        assertTrue(AppHost.idleUntil { activity.find<View>(R.id.b_dialog_collection_details_positive)?.isEnabled == false })
        activity.type(name, "Sundays")
        activity.click(R.id.b_dialog_collection_details_positive)
        // Drops the favourites key, so the rename must leave exactly one other collection, under
        // the new name.
        assertTrue(AppHost.idleUntil { collections().keys - "favorites" == setOf("Sundays") })
        // The server holds the new name before the app has its answer: the rename dialog closes then
        assertTrue(AppHost.idleUntil { activity.find<View>(R.id.tiet_dialog_collection_rename_collection) == null })
        activity.click(R.id.tv_delete_collection)
        activity.click(R.id.b_dialog_collection_details_positive)
        // Once deleted, only favourites remain, and the app goes back to main.
        assertTrue(AppHost.idleUntil { (collections().keys - "favorites").isEmpty() })
        assertTrue(activity.at(R.id.main))
    }

    @Test
    fun theKeyboardActionOnABlankNameRenamesNothing() {
        val activity = start()
        activity.openSettingsOfNewCollection("Weeknights")
        activity.click(R.id.tv_collection_name_value)
        val name = activity.field(R.id.tiet_dialog_collection_rename_collection)
        activity.type(name, "  ")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The shorter 3 s wait keeps the negative check quick; the toast text must not appear, and
        // the name stays as it was.
        assertFalse(activity.shows("Collection renamed", 3_000))
        assertEquals("Weeknights", activity.find<TextView>(R.id.tv_collection_name_value)!!.text.toString())
    }

    @Test
    fun settingsOpenAgainAfterGoingBack() {
        val activity = start()
        activity.openSettingsOfNewCollection("Weeknights")
        // Pops one entry, from settings back to the collection's details.
        AppHost.navController(activity).popBackStack()
        assertTrue(activity.at(R.id.collection_details))
        activity.click(R.id.collection_details_settings)
        assertTrue(activity.at(R.id.collection_settings))
        assertTrue(activity.shows("Weeknights"))
    }

    @Test
    fun theCreatorRemovesAMember() {
        val activity = start()
        activity.withCollection("Weeknights")
        // The id of the new collection, picked from the server's list by its name.
        val id = (held("collections?pageSize=100") as List<*>).map { it as Map<*, *> }.first { it["name"] == "Weeknights" }["id"] as String
        // The second user adds themselves as a collaborator, with a token built by token() and no
        // request body.
        call("POST", "collections/$id/collaborators", token("bob@example.com", "Bob", "Stone"))
        activity.openCollection("Weeknights")
        // The creator and the added user make two members.
        assertTrue(activity.shows("2 members"))
        activity.click(R.id.collection_details_settings)
        assertTrue(activity.at(R.id.collection_settings))
        assertTrue(activity.shows("Bob Stone"))
        // Only the collaborator's row offers "Remove": not the creator's, not the invite row
        assertEquals(1, activity.texts().count { it == "Remove" })
        // The row is the parent of the first shown TextView starting with the added user's first
        // name; its remove button is looked up inside that row.
        val bob = activity.roots().flatMap { views(it) }.first { it is TextView && it.text.startsWith("Bob") }.parent as View
        assertTrue(bob.findViewById<View>(R.id.tv_remove_user)!!.performClick())
        activity.click(R.id.b_dialog_collection_details_positive)
        assertTrue(activity.shows("was removed from Weeknights"))
        assertTrue(AppHost.idleUntil { "bob@example.com" !in held("collections/$id").toString() })
    }

    @Test
    fun aMemberLeavesACollection() {
        val activity = start()
        val (id, _) = sharedCollection()
        // The owner adds another member by e-mail in the request body; that member then logs in in
        // the app.
        call("POST", "collections/$id/collaborators", "ann@example.com", """{"collaborator":"dan@example.com"}""")
        AppHost.logIn("dan@example.com")
        activity.tab(R.id.main_my_recipes)
        activity.openCollection("Sunday Roasts")
        activity.click(R.id.collection_details_settings)
        assertTrue(activity.at(R.id.collection_settings))
        // The member sees the creator marked, and no "Remove" on any row.
        assertTrue(activity.shows("(creator)"))
        assertFalse("Remove" in activity.texts())
        activity.click(R.id.tv_leave_collection)
        activity.click(R.id.b_dialog_collection_details_positive)
        assertTrue(activity.at(R.id.main))
        assertTrue(activity.shows("You left Sunday Roasts"))
        // Checked on the server as the owner: the member's e-mail must be gone from the
        // collaborators.
        assertTrue(AppHost.idleUntil { "dan@example.com" !in members("ann@example.com", id) })
    }
}
