/*
 * Exercises the meal-plan features under Robolectric: the My recipes meal-plan tab, adding recipes
 * from search, favourites, collections and recipe pages, autofill, the preference pages and
 * settings, and dinners for the week. Each test launches with start and usually logs a fresh user
 * in with logIn. It then acts through real views found by text or id and checks both the screen
 * and BackendServer's stored data through api, which sends the logged-in user's token. Static
 * caches are emptied before each test and AppHost.finish runs after it. View helpers climb from a
 * found text to its container, and dialogView reads the nav host's top fragment.
 */
package com.melvero.flavormakers.jobs

import android.net.ConnectivityManager
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentFragment
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.R
import com.melvero.flavormakers.connectivity.SyncConnectionStatusFacade
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.features.SyncStateFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.melvero.flavormakers.data.source.local.cache.CalendarRangeCache
import com.melvero.flavormakers.data.source.local.cache.MealPlanCache
import com.melvero.flavormakers.data.source.local.cache.MealPlanPreferencesCache
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** A tall screen, so that the meal plan's lists below its calendar get room to lay out their rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MealPlanJobsTest {

    /** The app's process-wide meal-plan caches start empty, as in a new process (the tests share one JVM). */
    @Before
    fun newProcess() {
        // The two caches are emptied with clear, while the preferences cache is reset by nulling
        // its single cachedValue.
        CalendarRangeCache.clear()
        MealPlanCache.clear()
        MealPlanPreferencesCache.cachedValue = null
    }

    @After
    fun finish() = AppHost.finish()

    /**
     * Launches the app and returns its activity once navigation reaches main; every test begins
     * here.
     */
    private fun start(): FragmentActivity {
        val activity = AppHost.launch().get()
        assertTrue(AppHost.idleUntil { AppHost.navController(activity).currentDestination?.id == R.id.main })
        return activity
    }

    /** A new logged-in user (the stand-ins keep their state for the whole run), once the app's sync that follows the log-in is done. */
    private fun logIn() {
        // System.nanoTime makes each address unique, so no earlier test's data on BackendServer
        // belongs to the user logged in here.
        AppHost.logIn("planner${System.nanoTime()}@example.com")
        val syncState = GlobalContext.get().get<SyncStateFacade>()
        val syncStatus = GlobalContext.get().get<SyncConnectionStatusFacade>()
        // A short fixed pause comes first so the sync that follows the log-in can begin; the wait
        // below then has the sync to outlast rather than the idle state before it. Both the
        // sync-state flag and the connection-status flag must show it finished.
        AppHost.idleUntil(300) { false }
        assertTrue(AppHost.idleUntil { syncState.syncAllItemsIsInProgress.value == false && !syncStatus.syncAllProgressStatus })
    }

    /** Waits out a full sync of the app (a change it makes meanwhile only reports success). */
    private fun syncDone() =
        assertTrue(AppHost.idleUntil { !GlobalContext.get().get<SyncConnectionStatusFacade>().syncAllProgressStatus })

    /** Asks the backend stand-in, as the logged-in user, and gives its answer's text. */
    private fun api(method: String, path: String, body: String? = null): String {
        // Reads the token from the app's own authentication repository, so each request acts as
        // the user the app is logged in as. The token is sent as the whole Authorization header
        // value.
        val token = runBlocking { GlobalContext.get().get<IAuthenticationRepository>().getAccessToken() }
        val connection = URL(BackendServer.apiUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", token)
        // A body switches the connection to output mode and marks it as JSON. GET calls pass no
        // body and send none.
        body?.let {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { out -> out.write(it.toByteArray()) }
        }
        // For status 400 and above the text comes from errorStream, because HttpURLConnection's
        // getInputStream throws for those codes. The text is returned either way so callers can
        // search it.
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).reader().readText()
    }

    /**
     * Both bounds are the same date, so the answer covers that single day. Tests search its JSON
     * text with contains, a regex or a brace count.
     */
    private fun mealsOn(date: LocalDate) = api("GET", "meal-plans?startDate=$date&endDate=$date")

    /** The My recipes section's meal-plan tab, as the bottom navigation opens it. */
    private fun openMealPlanTab(activity: FragmentActivity) {
        // Selecting the bottom navigation item switches tabs. The wait then requires the meal-plan
        // root to be on screen.
        activity.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId = R.id.main_my_recipes
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.col_meal_plan_root)?.isShown == true })
    }

    /**
     * Collects root and all its descendants depth-first, parent before children, whether shown or
     * not, into one shared list.
     */
    private fun views(root: View, out: MutableList<View> = mutableListOf()): List<View> {
        out += root
        if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), out)
        return out
    }

    /**
     * Matches only a TextView that is shown and whose whole text equals [text]. Hidden copies and
     * partial matches are skipped, and null means no such view yet.
     */
    private fun shownText(activity: FragmentActivity, text: String): TextView? =
        views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } as TextView?

    @Test
    fun loggedOutMealPlanOffersJoin() {
        // Logged out, the tab shows the join button, and clicking it navigates to
        // join_flavor_maker at once.
        val activity = start()
        openMealPlanTab(activity)
        val join = activity.findViewById<View>(R.id.b_meal_plan_user_authentication)!!
        assertTrue(AppHost.idleUntil { join.isShown })
        join.performClick()
        assertEquals(R.id.join_flavor_maker, AppHost.navController(activity).currentDestination?.id)
    }

    @Test
    fun mealPlanShowsRemovesAndMovesMeals() {
        val activity = start()
        logIn()
        val today = LocalDate.now()
        // Posts dinner r2 and lunch r4 for today straight to the backend. The tab is then
        // refreshed by hand to fetch them.
        api("POST", "meal-plans", """[{"date":"$today","meals":[{"mealType":"MEAL_TYPE_DINNER","recipeId":"r2"},{"mealType":"MEAL_TYPE_LUNCH","recipeId":"r4"}]}]""")
        openMealPlanTab(activity)
        pullToRefresh(activity)
        assertTrue(AppHost.idleUntil { shownText(activity, "Honey Garlic Chicken Stir-Fry") != null })

        // Rows are changed only after the log-in sync has ended, so the removal and the move below
        // are saved and not just reported.
        syncDone()
        // Remove the dinner (the row's "Remove" action, as a swipe or a screen reader gives it) and confirm.
        accessibilityAction(row(activity, "Honey Garlic Chicken Stir-Fry"), "Remove")
        // The removal's confirmation is the latest dialog Robolectric recorded, and its positive
        // button confirms it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.b_dialog_progress_button_positive)!!.performClick()
        assertTrue(AppHost.idleUntil { shownText(activity, "Honey Garlic Chicken Stir-Fry") == null })
        // Checks the backend's copy as well: the quoted id r2 must be gone from today's answer,
        // not just from the screen.
        assertTrue(AppHost.idleUntil { !mealsOn(today).contains("\"r2\"") })

        // Move the lunch to dinner.
        accessibilityAction(row(activity, "Tuscan Herb Minestrone"), "Move")
        val navController = AppHost.navController(activity)
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.move_recipe })
        // The move sheet's dinner option is waited on until it is enabled, then tapped, and the
        // sheet's Done progress button saves the move.
        val sheet = dialogView(activity)
        assertTrue(AppHost.idleUntil { sheet.findViewById<View>(R.id.i_move_recipe_dinner)?.isEnabled == true })
        sheet.findViewById<View>(R.id.i_move_recipe_dinner)!!.performClick()
        sheet.findViewById<View>(R.id.i_move_recipe_done)!!.findViewById<View>(R.id.b_progress_button)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        // The fragment fixes the field order the backend writes: meal type, then recipeEnabled,
        // then the recipe object starting with its id, here r4 under dinner.
        assertTrue(mealsOn(today).contains(""""mealType":"MEAL_TYPE_DINNER","recipeEnabled":true,"recipe":{"id":"r4""""))

        // Open the recipe.
        assertTrue(AppHost.idleUntil { row(activity, "Tuscan Herb Minestrone") != null })
        // The moved row itself is clicked and must open recipe_details.
        row(activity, "Tuscan Herb Minestrone")!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.recipe_details })
    }

    @Test
    fun addRecipeToDayFromSearch() {
        val activity = start()
        logIn()
        val today = LocalDate.now()
        openMealPlanTab(activity)
        val navController = AppHost.navController(activity)
        // The Dinner section's add control opens the add-recipe sheet. Its search field is typed
        // into and then submitted.
        assertTrue(AppHost.idleUntil { shownText(activity, "Dinner") != null })
        section(activity, "Dinner").findViewById<View>(R.id.cl_add_recipe)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_add_recipe })
        val sheet = dialogView(activity)
        type(sheet.findViewById(R.id.tiet_mp_ar_search_entry)!!, "Salmon")
        // onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key; setting the text
        // alone does not submit the search.
        sheet.findViewById<EditText>(R.id.tiet_mp_ar_search_entry)!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_search_result })
        assertTrue(AppHost.idleUntil { shownText(activity, "Smoky Paprika Salmon") != null })

        // Preview the recipe, then back to the results.
        val result = card(activity, "Smoky Paprika Salmon")
        // The card's preview button opens a recipe dialog without adding the recipe, and back
        // returns to the results.
        result.findViewById<View>(R.id.ib_recipe_preview)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.dialog_recipe_details })
        // Any shown text that contains "salmon fillets" is enough, so the ingredient may sit
        // inside a longer line.
        assertTrue(AppHost.idleUntil { textsIn(dialogView(activity)).any { "salmon fillets" in it } })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_search_result })

        // Add it: back on the meal plan, the dinner shows it and the stand-in holds it.
        card(activity, "Smoky Paprika Salmon").performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        assertTrue(AppHost.idleUntil { shownText(activity, "Smoky Paprika Salmon") != null })
        // The salmon must be stored as r3 under MEAL_TYPE_DINNER for today, the same id the
        // recipe-page test expects.
        assertTrue(mealsOn(today).contains(""""mealType":"MEAL_TYPE_DINNER","recipeEnabled":true,"recipe":{"id":"r3""""))
    }

    @Test
    fun addRecipesToDayFromFavoritesAndCollection() {
        val activity = start()
        logIn()
        val today = LocalDate.now()
        // Creates a favourites collection holding r6 and a plain collection named Weeknights
        // holding r5, both before the tab opens.
        api("POST", "collections", """{"name":"Favorites","isFavorites":true,"recipeList":[{"id":"r6"}]}""")
        api("POST", "collections", """{"name":"Weeknights","recipeList":[{"id":"r5"}]}""")
        openMealPlanTab(activity)
        val navController = AppHost.navController(activity)

        // Lunch from the favourites page.
        assertTrue(AppHost.idleUntil { shownText(activity, "Lunch") != null })
        section(activity, "Lunch").findViewById<View>(R.id.cl_add_recipe)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_add_recipe })
        // No tab is selected first: the sheet opens on the favourites page, so its texts include
        // the favourite r6's title.
        assertTrue(AppHost.idleUntil { textsIn(dialogView(activity)).contains("Taco Night Chicken Bowls") })
        card(dialogView(activity), "Taco Night Chicken Bowls").performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        assertTrue(AppHost.idleUntil { mealsOn(today).contains(""""mealType":"MEAL_TYPE_LUNCH","recipeEnabled":true,"recipe":{"id":"r6"""") })

        // Dinner from a collection.
        section(activity, "Dinner").findViewById<View>(R.id.cl_add_recipe)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_add_recipe })
        val sheet = dialogView(activity)
        // Tab index 1 is the collections page; selecting it lists the user's collections in the
        // same sheet.
        sheet.findViewById<TabLayout>(R.id.tl_mp_add_recipe)!!.getTabAt(1)!!.select()
        assertTrue(AppHost.idleUntil { textsIn(sheet).contains("Weeknights") })
        // Climbs from the "Weeknights" title to the collection item root, and that root is the
        // view that is clicked.
        var collection: View = views(sheet).first { it is TextView && it.text == "Weeknights" }
        while (collection.id != R.id.cl_item_collection_root) collection = collection.parent as View
        collection.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_collection_details })
        assertTrue(AppHost.idleUntil { shownText(activity, "Thai Red Curry Noodles") != null })
        // The recipe card is searched over the whole window's decor view, not the sheet that was
        // found earlier.
        card(activity.window.decorView, "Thai Red Curry Noodles").performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        assertTrue(AppHost.idleUntil { shownText(activity, "Thai Red Curry Noodles") != null })
        assertTrue(mealsOn(today).contains(""""mealType":"MEAL_TYPE_DINNER","recipeEnabled":true,"recipe":{"id":"r5""""))
    }

    @Test
    fun autofillSelectedDayAndNextSevenDays() {
        val activity = start()
        logIn()
        val today = LocalDate.now()
        // The preferences answered (their pages answer them too), as the app saves them.
        val preferences = GlobalContext.get().get<IMealPlanPreferencesRepository>()
        // get() must return preferences for the logged-in user, because the !! throws otherwise.
        // Only questionsWereAnswered is changed before saving.
        runBlocking { preferences.get()!!.let { it.cookPreferences.questionsWereAnswered = true; preferences.save(it) } }
        openMealPlanTab(activity)
        val navController = AppHost.navController(activity)
        val autofill = activity.findViewById<View>(R.id.b_meal_plan_main_content_autofill)!!
        assertTrue(AppHost.idleUntil { autofill.isShown })

        // The selected day (today); the first time, the shopping-list question comes first.
        autofill.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_autofill })
        // The autofill sheet's option for the selected day is pressed through its MaterialButton.
        dialogButton(dialogView(activity), R.id.i_meal_plan_autofill_selected_day).performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_preferences_dialog_shopping_list })
        // Cancel answers the shopping-list question without adding lists, and the autofill goes
        // ahead after it.
        dialogButton(dialogView(activity), R.id.i_meal_plan_shopping_list_cancel).performClick()
        // An answer with no meals is expected to hold only its outer object, so more than one '{'
        // means meals were stored for today.
        assertTrue(AppHost.idleUntil { mealsOn(today).count { it == '{' } > 1 })
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })

        // The next seven days: every one of them gets its meals (two weeks' days, most days of the year).
        autofill.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_autofill })
        dialogButton(dialogView(activity), R.id.i_meal_plan_autofill_next_seven).performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        // Today and each of the six days after it must hold a dinner; 0 to 6 inclusive is seven
        // days starting from today.
        assertTrue(AppHost.idleUntil {
            (0L..6L).all { mealsOn(today.plusDays(it)).contains("MEAL_TYPE_DINNER") }
        })
    }

    /** Opens the recipe titled [title] from the search tab's results for [query], as a user does. */
    private fun openRecipe(activity: FragmentActivity, query: String, title: String) {
        val navController = AppHost.navController(activity)
        // Presses back with no wait between presses until main is current, whatever screen an
        // earlier step left open.
        while (navController.currentDestination?.id != R.id.main) activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.bnv_main)?.isShown == true })
        activity.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId = R.id.main_search
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.tiet_search)?.isShown == true })
        val input = activity.findViewById<EditText>(R.id.tiet_search)!!
        type(input, query)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both must hold at once: search_result is current and the title is shown.
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.search_result && shownText(activity, title) != null })
        // Goes through tap because the title's TextView may not hold the click listener itself; a
        // parent that does gets the click.
        tap(shownText(activity, title)!!)
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.recipe_details })
    }

    /** On the add-to-meal-plan sheet: picks [date] on its calendar (this week's row or the next) and [meal], then Done. */
    private fun planOn(activity: FragmentActivity, date: LocalDate, meal: Int) {
        // The sheet must be or become the current destination; every lookup below reads views from
        // the dialog on top.
        assertTrue(AppHost.idleUntil { AppHost.navController(activity).currentDestination?.id == R.id.add_to_meal_plan })
        val sheet = dialogView(activity)
        val days = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_calendar_days)!!
        val today = activity.getString(R.string.flavor_maker_calendar_today_text)
        // Scrolls the adapter position into view and returns its item view, waiting because a view
        // holder exists only after it is laid out.
        fun row(position: Int): View {
            days.scrollToPosition(position)
            assertTrue(AppHost.idleUntil { days.findViewHolderForAdapterPosition(position) != null })
            return days.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Matches a day-number view whose text is the date's day of month, for example "9" for a
        // date on the ninth. Called on one row, it only sees that row's seven days.
        fun dayIn(row: View) = views(row).firstOrNull { it.id == R.id.tv_calendar_day_number && (it as TextView).text == date.dayOfMonth.toString() }
        // The row that holds the localized today label marks the current week, and its adapter
        // position is the base for the lookup below.
        assertTrue(AppHost.idleUntil { (0 until days.childCount).any { today in textsIn(days.getChildAt(it)) } })
        val thisWeek = days.getChildAdapterPosition((0 until days.childCount).map { days.getChildAt(it) }.first { today in textsIn(it) })
        // A row holds seven days in a row: the date is in today's row or the next.
        tap(dayIn(row(thisWeek)) ?: dayIn(row(thisWeek + 1))!!)
        // Selection is confirmed by the day container next to the number becoming activated. The
        // number's parent is used to reach that container.
        assertTrue(AppHost.idleUntil { dayIn(days)?.let { (it.parent as View).findViewById<View>(R.id.cl_calendar_day_container)!!.isActivated } == true })
        // The meal button takes a tap while unselected, and no longer once selected. The sheet's load of the
        // calendar's weeks resets the buttons when it ends, so the meal is tapped again until it stays selected.
        val button = sheet.findViewById<View>(meal)!!
        // held counts consecutive polls in which the button stayed unclickable. A new click resets
        // it, and five in a row end the wait.
        var held = 0
        assertTrue(AppHost.idleUntil {
            // For example, a click selects the meal (held 0), the load finishing makes it
            // clickable again, it is clicked again, then five unclickable polls in a row end the
            // wait.
            if (button.isEnabled && button.isClickable) button.performClick().also { held = 0 } else if (!button.isClickable) held++
            held >= 5
        })
        val done = sheet.findViewById<View>(R.id.i_add_to_meal_plan_done)!!.findViewById<View>(R.id.b_progress_button)!!
        // Done is waited on until it is enabled, and it must also be on screen before it is
        // clicked.
        assertTrue(AppHost.idleUntil { done.isEnabled })
        assertTrue(done.isShown)
        done.performClick()
    }

    /** The recipes of the stand-in's favourites collection. */
    @Suppress("UNCHECKED_CAST")
    private fun favourites(): List<Any?> = ((BackendServer.parse(api("GET", "collections")) as Map<String, Any?>)["content"] as List<Map<String, Any?>>)
        .filter { it["isFavorites"] == true }.flatMap { it["recipes"] as List<Map<String, Any?>> }.map { it["id"] }

    /** A planned meal as the stand-in lists it. */
    private fun planned(mealType: String, recipeId: String) = """"mealType":"$mealType","recipeEnabled":true,"recipe":{"id":"$recipeId""""

    @Test
    fun addRecipesToThePlanFromTheirPagesAcrossTwoWeeks() {
        val activity = start()
        logIn()
        val navController = AppHost.navController(activity)
        val today = LocalDate.now()
        // A date seven days after today is always in the calendar row right after today's, which
        // is the second row planOn tries.
        val nextWeek = today.plusDays(7)

        // The salmon for dinner a week from today: the first time, the shopping-list question comes first.
        openRecipe(activity, "Salmon", "Smoky Paprika Salmon")
        activity.findViewById<View>(R.id.b_recipe_details_add_to_meal_plan)!!.performClick()
        planOn(activity, nextWeek, R.id.i_add_to_meal_plan_dinner)
        // The shopping-list question appears only after Done. Choosing Add answers it for later
        // meals too, which the minestrone step below relies on.
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_preferences_dialog_shopping_list })
        dialogButton(dialogView(activity), R.id.i_meal_plan_shopping_list_add).performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.recipe_details })
        assertTrue(AppHost.idleUntil { mealsOn(nextWeek).contains(planned("MEAL_TYPE_DINNER", "r3")) })

        // The minestrone, made a favourite on the sheet, for lunch today: asked once, not again; each meal
        // brings its shopping list now.
        openRecipe(activity, "Minestrone", "Tuscan Herb Minestrone")
        activity.findViewById<View>(R.id.b_recipe_details_add_to_meal_plan)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.add_to_meal_plan })
        // The favourite toggle on the sheet saves at once: r4 appears among the backend's
        // favourites before any meal is planned.
        dialogView(activity).findViewById<View>(R.id.b_add_to_meal_plan_toggle_favorite_status)!!.performClick()
        assertTrue(AppHost.idleUntil { "r4" in favourites() })
        planOn(activity, today, R.id.i_add_to_meal_plan_lunch)
        // No shopping-list question appears this time, and the flow returns straight to
        // recipe_details.
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.recipe_details })
        assertTrue(AppHost.idleUntil { mealsOn(today).contains(planned("MEAL_TYPE_LUNCH", "r4")) })
        // Splitting on the quoted mealType key gives one more piece than there are meals, so size
        // minus one counts next week's meals, which must still be exactly one.
        assertEquals(1, mealsOn(nextWeek).split("\"mealType\"").size - 1)
        val lists = api("GET", "shopping-list-containers")
        // Both recipes must have a shopping-list entry: r3 from the Add answer and r4 from the
        // answer being remembered.
        assertTrue(lists.contains(""""recipeId":"r3"""") && lists.contains(""""recipeId":"r4""""))
    }

    @Test
    fun loggedOutTheSheetOpensAfterLoggingInAndNotAtALaterLogIn() {
        val activity = start()
        val navController = AppHost.navController(activity)
        openRecipe(activity, "Salmon", "Smoky Paprika Salmon")
        activity.findViewById<View>(R.id.b_recipe_details_add_to_meal_plan)!!.performClick()
        // Logged out, the add button sends the user to join first. The pause lets that screen
        // settle before the log-in happens behind it.
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.join_flavor_maker })
        AppHost.idleUntil(1_000) { false }
        logIn()
        // logIn signs in through AppHost rather than the join screen, yet the app must still
        // resume to the add-to-meal-plan sheet.
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.add_to_meal_plan })
        // Backs out one step at a time, pausing a second after each, until recipe_details is
        // current again.
        while (navController.currentDestination?.id != R.id.recipe_details) {
            activity.onBackPressedDispatcher.onBackPressed()
            AppHost.idleUntil(1_000) { false }
        }

        // Runs the sign-out on an IO coroutine outside the app's scopes, and the wait polls the
        // Job until it has completed.
        val signOut = CoroutineScope(Dispatchers.IO).launch { GlobalContext.get().get<IAuthenticationRepository>().signOut() }
        assertTrue(AppHost.idleUntil { signOut.isCompleted })
        // Requests that the sign-out cut short sign out again on their own; they end before the next log-in.
        AppHost.idleUntil(2_000) { false }
        logIn()
        AppHost.idleUntil(2_000) { false }
        // A later log-in must not reopen the sheet, so after a two-second pause recipe_details is
        // still current.
        assertEquals(R.id.recipe_details, navController.currentDestination?.id)
    }

    @Test
    fun recipeTheMealPlanServiceLacksIsRefusedWithAMessage() {
        val activity = start()
        logIn()
        val today = LocalDate.now()
        // A recipe page whose recipe the recipe database no longer holds, its meal-plan sheet opened as the page opens it.
        GlobalContext.get().get<FlavorMakerGraphNavigation>().navigateToSaveRecipe(true, Recipe("r-withdrawn", "Retired Recipe"), false)
        planOn(activity, today, R.id.i_add_to_meal_plan_breakfast)
        val navController = AppHost.navController(activity)
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_preferences_dialog_shopping_list })
        dialogButton(dialogView(activity), R.id.i_meal_plan_shopping_list_cancel).performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.add_to_meal_plan })
        // The refused save keeps the sheet open and shows the error text instead of closing it.
        assertTrue(AppHost.idleUntil { textsIn(dialogView(activity)).contains("Something went wrong. Please try again.") })
        assertEquals(R.id.add_to_meal_plan, navController.currentDestination?.id)
        // The regex captures the content array of today's answer, which must be exactly "[]", so
        // nothing was stored for the withdrawn recipe.
        assertEquals("[]", Regex(""""content":(\[.*])""").find(mealsOn(today))!!.groupValues[1])
    }

    /** The feed's meal-plan card. */
    private fun mealPlanCard(activity: FragmentActivity): View {
        // all lists a fragment and every fragment nested below it through the child fragment
        // managers, so the search reaches the card's fragment at any depth.
        fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        lateinit var card: View
        // Takes the first MealPlanComponentFragment that has a view. card is assigned inside the
        // condition, so the view that ended the wait is the one returned.
        assertTrue(AppHost.idleUntil {
            activity.supportFragmentManager.fragments.flatMap(::all).filterIsInstance<MealPlanComponentFragment>().firstOrNull()?.view?.also { card = it } != null
        })
        return card
    }

    /**
     * Both helpers step into a progress-button include and return its inner b_progress_button,
     * which is the view that takes the click.
     */
    private fun preferencesButton(card: View) = card.findViewById<View>(R.id.i_meal_plan_preferences)!!.findViewById<View>(R.id.b_progress_button)!!
    private fun showMeMoreButton(card: View) = card.findViewById<View>(R.id.i_dinners_for_the_week)!!.findViewById<View>(R.id.b_progress_button)!!

    /** The options each question of the stand-in's preferences holds selected, and its cooking time. */
    @Suppress("UNCHECKED_CAST")
    private fun savedPreferences(): Map<String, Any?> {
        // Reads content.cookPreferences and maps each questionId to its selected list, for example
        // q-diet to [low-carb]. It then adds cookingTimeMax and questionsAnswered under those same
        // keys.
        val cook = ((BackendServer.parse(api("GET", "meal-plan-preferences")) as Map<String, Any?>)["content"] as Map<String, Any?>)["cookPreferences"] as Map<String, Any?>
        return (cook["questions"] as List<Map<String, Any?>>).associate { it["questionId"] as String to it["selected"] } +
            ("cookingTimeMax" to cook["cookingTimeMax"]) + ("questionsAnswered" to cook["questionsAnswered"])
    }

    /** A user's drag-free tap on [slider] at [fraction] of its track. */
    private fun touch(slider: com.google.android.material.slider.Slider, fraction: Float) {
        // The x position is measured from the track's start past its side padding. A fraction of
        // 0.5 touches the middle of the track, which the preferences test expects to save 45
        // minutes.
        val x = slider.trackSidePadding + slider.trackWidth * fraction
        val y = slider.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        // A down and then an up at the same point, 50 ms apart, so the slider sees a tap with no
        // movement.
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Goes through the preference pages to the last one, choosing [choices] (one an option page). */
    private fun answerPages(activity: FragmentActivity, choices: List<String>) {
        // The same action button advances every page and saves on the last one, so it is looked up
        // once.
        val next = activity.findViewById<View>(R.id.b_meal_plan_preferences_action)!!
        // Taps one option per page and then advances, so [choices] must hold one option for each
        // page before the time page.
        for (option in choices) {
            assertTrue(AppHost.idleUntil { shownText(activity, option) != null })
            tap(shownText(activity, option)!!)
            next.performClick()
        }
        // The time-range slider being shown marks the last page.
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.s_meal_plan_preferences_time_range)?.isShown == true })
    }

    @Test
    fun setPreferencesThroughTheirPagesFromTheFeedCard() {
        val activity = start()
        logIn()
        val navController = AppHost.navController(activity)
        val card = mealPlanCard(activity)
        assertTrue(AppHost.idleUntil { preferencesButton(card).isShown })
        preferencesButton(card).performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_preferences_welcome })
        activity.findViewById<View>(R.id.b_meal_plan_preferences_welcome_set_preferences)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_preferences })

        // One choice on the diet notepad, the cuisines rack and the household recipe book; 45 minutes of cooking time.
        answerPages(activity, listOf("Low carb", "Asian", "Busy weeknights"))
        // The middle of the track, as touch computes it, is saved as 45 minutes, which is checked
        // below.
        touch(activity.findViewById(R.id.s_meal_plan_preferences_time_range)!!, 0.5f)
        activity.findViewById<View>(R.id.b_meal_plan_preferences_action)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })

        val saved = savedPreferences()
        // Option labels are saved as ids: "Low carb" as low-carb and "Busy weeknights" as
        // easy-and-quick.
        assertEquals(listOf("low-carb"), saved["q-diet"])
        assertEquals(listOf("asian"), saved["q-cuisine"])
        assertEquals(listOf("easy-and-quick"), saved["q-family"])
        // The parsed number is compared as a Long, 45L, because assertEquals on boxed values fails
        // between Int and Long.
        assertEquals(45L, saved["cookingTimeMax"])
        assertEquals(true, saved["questionsAnswered"])
        // Finishing the pages also records at least one MEAL_PLAN loyalty activity for the user.
        assertTrue(api("GET", "loyalty/activities?activityName=MEAL_PLAN").contains(""""MEAL_PLAN":[{"""))
        // The card (the feed's view made anew) now offers the week's dinners.
        assertTrue(AppHost.idleUntil { showMeMoreButton(mealPlanCard(activity)).isShown })
    }

    @Test
    fun loggedOutJoinsFirstAndOfflineLastPageSavesNothing() {
        val activity = start()
        val navController = AppHost.navController(activity)
        val card = mealPlanCard(activity)
        assertTrue(AppHost.idleUntil { preferencesButton(card).isShown })
        preferencesButton(card).performClick()
        // Logged out, the preferences button leads to join, and back returns to main with nothing
        // saved.
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.join_flavor_maker })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })

        logIn()
        // The card view found before logging in is reused, and its button now leads to the welcome
        // page.
        assertTrue(AppHost.idleUntil { preferencesButton(card).isShown })
        preferencesButton(card).performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_preferences_welcome })
        activity.findViewById<View>(R.id.b_meal_plan_preferences_welcome_set_preferences)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_preferences })
        answerPages(activity, listOf("Vegetarian", "Italian", "Kids"))

        // The connection drops on the last page, as Android tells the app's network callbacks.
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // The active network is read before the info is cleared, because each onLost call needs
        // that Network object.
        val network = activity.getSystemService(ConnectivityManager::class.java)!!.activeNetwork!!
        connectivity.setActiveNetworkInfo(null)
        // Copies the callback list with toList before calling each callback, so a callback that
        // unregisters itself does not change the list being walked.
        connectivity.networkCallbacks.toList().forEach { it.onLost(network) }
        // Drains the main looper so the app has handled the lost network before the last page's
        // action is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.b_meal_plan_preferences_action)!!.performClick()
        assertTrue(AppHost.idleUntil { "No internet connection" in AppHost.texts(activity) })
        // Offline, the final action shows the no-connection text and stays on the page. The
        // backend still reports the questions as unanswered with an empty diet selection.
        assertEquals(R.id.meal_plan_preferences, navController.currentDestination?.id)
        assertEquals(false, savedPreferences()["questionsAnswered"])
        assertEquals(emptyList<String>(), savedPreferences()["q-diet"])
    }

    /** The preferences answered, as the app saves them (their pages answer them too). */
    private fun answered(cookingTimeInMinutes: Int? = null) {
        val preferences = GlobalContext.get().get<IMealPlanPreferencesRepository>()
        runBlocking {
            // Saves a changed deep copy of what get returned rather than that object.
            // cookingTimeInMinutes is set only when given, so a null argument keeps the current
            // time.
            preferences.save(preferences.get()!!.deepCopy().apply {
                cookPreferences.questionsWereAnswered = true
                cookingTimeInMinutes?.let { cookPreferences.cookingTimeInMinutes = it }
            })
        }
    }

    /** Logged in with the preferences answered, the settings page that lists their questions. */
    private fun answeredInSettings(activity: FragmentActivity): NavController {
        logIn()
        answered()
        val navController = AppHost.navController(activity)
        // Triggers the profile item through the toolbar menu's performIdentifierAction, as a tap
        // on that menu item would.
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.t_inspiration)!!.menu.performIdentifierAction(R.id.inspiration_profile, 0)
        // The wait needs both: settings is current and its Cuisines row is shown.
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.settings && shownText(activity, "Cuisines") != null })
        return navController
    }

    @Test
    fun changeAQuestionAndTheShoppingListPreferenceInSettings() {
        val activity = start()
        val navController = answeredInSettings(activity)

        // The cuisines question: Mexican, saved from the toolbar.
        tap(shownText(activity, "Cuisines")!!)
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_preferences_settings && shownText(activity, "Mexican") != null })
        // Mexican is the only option tapped, and the toolbar's save item stores it and returns to
        // settings.
        tap(shownText(activity, "Mexican")!!)
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.t_meal_plan_preferences_settings)!!.menu
            .performIdentifierAction(R.id.mi_meal_plan_preferences_settings_save, 0)
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.settings })
        assertEquals(listOf("mexican"), savedPreferences()["q-cuisine"])
        // Only the edited question changes; the diet question keeps an empty selection, and the
        // save also records a MEAL_PLAN loyalty activity.
        assertEquals(emptyList<String>(), savedPreferences()["q-diet"])
        assertTrue(api("GET", "loyalty/activities?activityName=MEAL_PLAN").contains(""""MEAL_PLAN":[{"""))

        // "Always add to shopping list", switched on in its own page.
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.b_settings_section_item_meal_plan_preferences_shopping_list)?.isShown == true })
        activity.findViewById<View>(R.id.b_settings_section_item_meal_plan_preferences_shopping_list)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_preferences_shopping_list_settings })
        val switch = activity.findViewById<android.widget.CompoundButton>(R.id.s_settings_meal_plan_preferences_shopping_list_switch)!!
        // A new user starts with this switch off. One click turns it on and saves
        // mealPlanGenerateShoppingList as true.
        assertTrue(!switch.isChecked)
        switch.performClick()
        assertTrue(AppHost.idleUntil { api("GET", "meal-plan-preferences").contains(""""mealPlanGenerateShoppingList":true""") })
        assertTrue(switch.isChecked)
    }

    @Test
    fun aDoubleTapOnSaveClosesOnlyTheQuestion() {
        val activity = start()
        val navController = answeredInSettings(activity)
        tap(shownText(activity, "Cuisines")!!)
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_preferences_settings && shownText(activity, "Mexican") != null })
        tap(shownText(activity, "Mexican")!!)
        val menu = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.t_meal_plan_preferences_settings)!!.menu
        // Two save actions in a row: the first closes the question page, and the second must not
        // pop settings as well.
        menu.performIdentifierAction(R.id.mi_meal_plan_preferences_settings_save, 0)
        menu.performIdentifierAction(R.id.mi_meal_plan_preferences_settings_save, 0)
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id != R.id.meal_plan_preferences_settings })
        // The two-second pause lets any second navigation land before the check that settings is
        // still current.
        AppHost.idleUntil(2_000) { false }
        assertEquals(R.id.settings, navController.currentDestination?.id)
    }

    @Test
    fun dinnersForTheWeekAddsTheChosenOnesThenAFullWeekPointsToThePlan() {
        val activity = start()
        logIn()
        answered()
        val navController = AppHost.navController(activity)
        val today = LocalDate.now()
        // A dinner already planned in four days' time.
        api("POST", "meal-plans", """[{"date":"${today.plusDays(4)}","meals":[{"mealType":"MEAL_TYPE_DINNER","recipeId":"r5"}]}]""")
        val card = mealPlanCard(activity)
        assertTrue(AppHost.idleUntil { showMeMoreButton(card).isShown })
        showMeMoreButton(card).performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.dinners_for_the_week })
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_dinners_for_the_week)!!
        // Fourteen items means seven days starting tomorrow, each shown as a header row followed
        // by a dinner row.
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 14 })
        assertTrue(AppHost.idleUntil { shownText(activity, "Thai Red Curry Noodles") != null })

        fun row(position: Int): View {
            list.scrollToPosition(position)
            assertTrue(AppHost.idleUntil { list.findViewHolderForAdapterPosition(position) != null })
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Rows come in pairs, a day's header then its dinner, from tomorrow on. Tomorrow is left out; the day
        // after's recipe is swapped for another, then previewed.
        // The tooltip shows on the first dinner only.
        assertFalse(row(3).findViewById<View>(R.id.tv_item_dinners_for_the_week_tooltip)!!.isShown)
        // Row 0 is tomorrow's header, and its checkbox leaves tomorrow out of Add all, which is
        // why tomorrow's plan is empty below.
        row(0).findViewById<View>(R.id.cb_item_dinners_for_the_week_section)!!.performClick()
        // Row 3 is the dinner of the day after tomorrow, since rows 2 and 3 are that day's pair.
        // The title is read again on each call because the row may be rebound.
        val secondTitle = { (row(3).findViewById<TextView>(R.id.tv_item_dinners_for_the_week_title)!!).text.toString() }
        val before = secondTitle()
        row(3).findViewById<View>(R.id.ib_item_dinners_for_the_week_refresh)!!.performClick()
        // The refresh button swaps the recipe. The new title is kept to check the stored plan for
        // that day.
        assertTrue(AppHost.idleUntil { secondTitle() != before })
        val swapped = secondTitle()
        // Tapping the title opens the recipe preview dialog, and back returns to the dinners list.
        tap(row(3).findViewById(R.id.tv_item_dinners_for_the_week_title)!!)
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.dialog_recipe_details })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.dinners_for_the_week })

        // Add all: the first time, the shopping-list question; then the plan, on My recipes.
        activity.findViewById<View>(R.id.i_dinners_for_the_week_add_all)!!.findViewById<View>(R.id.b_progress_button)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_preferences_dialog_shopping_list })
        dialogButton(dialogView(activity), R.id.i_meal_plan_shopping_list_cancel).performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        assertTrue(AppHost.idleUntil { activity.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId == R.id.main_my_recipes })
        // Tomorrow was left out, so its content array is empty, and the day after holds the
        // swapped recipe's title.
        assertTrue(mealsOn(today.plusDays(1)).contains(""""content":[]"""))
        assertTrue(mealsOn(today.plusDays(2)).contains(""""title":"$swapped""""))
        // Day four still has exactly one meal, r5, so Add all did not add a second dinner there;
        // days three to seven each hold a dinner.
        assertEquals(1, mealsOn(today.plusDays(4)).split("\"mealType\"").size - 1)
        assertTrue(mealsOn(today.plusDays(4)).contains(planned("MEAL_TYPE_DINNER", "r5")))
        (3L..7L).forEach { assertTrue(mealsOn(today.plusDays(it)).contains("MEAL_TYPE_DINNER")) }

        // With every dinner of the coming week planned, the card points to the meal plan instead.
        api("POST", "meal-plans", """[{"date":"${today.plusDays(1)}","meals":[{"mealType":"MEAL_TYPE_DINNER","recipeId":"r8"}]}]""")
        // After r8 is posted for tomorrow, every dinner of the coming week is planned. Switching
        // to the inspiration tab builds the feed card anew, so mealPlanCard looks it up again.
        activity.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId = R.id.main_inspiration
        val again = mealPlanCard(activity)
        // The button must be enabled as well as shown before it is clicked on the new card.
        assertTrue(AppHost.idleUntil { showMeMoreButton(again).isShown && showMeMoreButton(again).isEnabled })
        showMeMoreButton(again).performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.recipes_already_added })
        // In the recipes_already_added dialog the "Go to meal plan" text view is clicked directly,
        // and it must lead to main with My recipes selected.
        val goToMealPlan = views(dialogView(activity)).first { it is TextView && it.text.toString() == "Go to meal plan" }
        goToMealPlan.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        assertTrue(AppHost.idleUntil { activity.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId == R.id.main_my_recipes })
    }

    @Test
    fun dinnersForTheWeekWithNoDinnerInTheCookingTimeSaysSo() {
        val activity = start()
        logIn()
        // Answered, with a cooking time shorter than any dinner's.
        answered(cookingTimeInMinutes = 15)
        val card = mealPlanCard(activity)
        assertTrue(AppHost.idleUntil { showMeMoreButton(card).isShown })
        showMeMoreButton(card).performClick()
        // With a 15-minute limit the app shows "No content available" and re-enables the button
        // while staying on main, instead of opening the list.
        assertTrue(AppHost.idleUntil { "No content available" in AppHost.texts(activity) && showMeMoreButton(card).isEnabled })
        assertEquals(R.id.main, AppHost.navController(activity).currentDestination?.id)
    }

    /** Taps [view] as a finger does: the click goes to it or to the nearest parent that takes clicks. */
    private fun tap(view: View) {
        // Starts at [view] and climbs through its parents to the first view with click listeners.
        // That view gets the click, which must report it was handled.
        var target: View = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        assertTrue(target.performClick())
    }

    /** The button of one of the meal plan's dialog button includes. */
    private fun dialogButton(root: View, include: Int): View =
        views(root.findViewById(include)!!).first { it is com.google.android.material.button.MaterialButton }

    /** The recipe card (a result row) that shows [title]. */
    private fun card(activity: FragmentActivity, title: String): View = card(activity.window.decorView, title)

    /**
     * Climbs from the shown title to the collapsed recipe card root. The activity overload
     * searches the whole window from its decor view.
     */
    private fun card(root: View, title: String): View {
        var view: View = views(root).first { it is TextView && it.isShown && it.text.toString() == title }
        while (view.id != R.id.cv_item_collapsed_recipe_root) view = view.parent as View
        return view
    }


    /** The meal-plan section titled [title]. */
    private fun section(activity: FragmentActivity, title: String): View = (shownText(activity, title)!!.parent as View).parent as View

    /** Types [text] into [field] as a user does: a tap focuses it and opens the keyboard. */
    private fun type(field: EditText, text: String) {
        // Focus and the soft keyboard are requested before the text is set, as a user's tap into
        // the field would do.
        field.requestFocus()
        field.context.getSystemService(InputMethodManager::class.java)!!.showSoftInput(field, 0)
        field.setText(text)
    }

    /** The meal plan's pull to refresh, as the gesture ends it (the layout's own refresh with its listener told). */
    private fun pullToRefresh(activity: FragmentActivity) {
        // Calls SwipeRefreshLayout's private two-argument setRefreshing by reflection with notify
        // set to true. The public setRefreshing does not tell the refresh listener, so this is
        // what makes the screen reload.
        val layout = activity.findViewById<SwipeRefreshLayout>(R.id.i_meal_plan_main_content)!!
        SwipeRefreshLayout::class.java.getDeclaredMethod("setRefreshing", Boolean::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(layout, true, true)
    }

    /** The meal-plan row that shows [title]. */
    private fun row(activity: FragmentActivity, title: String): View? =
        shownText(activity, title)?.let { (it.parent as View).parent as View }

    private fun accessibilityAction(view: View?, label: String) {
        // Finds the action whose label matches, such as Remove or Move, among those the view
        // exposes, and performs it by id. first throws if no action has that label.
        val action = view!!.createAccessibilityNodeInfo().actionList.first { it.label == label }
        assertTrue(view.performAccessibilityAction(action.id, null))
        // A one-second pause afterwards lets the action's dialog or navigation appear before the
        // caller looks for it.
        AppHost.idleUntil(1000) { false }
    }

    /**
     * Returns the non-blank texts of every shown TextView under [root], in depth-first order.
     */
    private fun textsIn(root: View): List<String> =
        views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /** The root view of the dialog or bottom sheet the app shows on top. */
    private fun dialogView(activity: FragmentActivity): View {
        // Casts the nav host's last child fragment to DialogFragment, so this may only be called
        // while a dialog or bottom-sheet destination is on top.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fcv_flavor_maker_nav_host)!!
        val fragment = host.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        return fragment.requireView()
    }
}
