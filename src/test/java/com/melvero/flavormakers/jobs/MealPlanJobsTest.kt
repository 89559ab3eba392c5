package com.melvero.flavormakers.jobs

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import kotlinx.coroutines.runBlocking
import com.melvero.flavormakers.data.source.local.cache.CalendarRangeCache
import com.melvero.flavormakers.data.source.local.cache.MealPlanCache
import com.melvero.flavormakers.data.source.local.cache.MealPlanPreferencesCache
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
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
        CalendarRangeCache.clear()
        MealPlanCache.clear()
        MealPlanPreferencesCache.cachedValue = null
    }

    @After
    fun finish() = AppHost.finish()

    private fun start(): FragmentActivity {
        val activity = AppHost.launch().get()
        assertTrue(AppHost.idleUntil { AppHost.navController(activity).currentDestination?.id == R.id.main })
        return activity
    }

    /** A new logged-in user (the stand-ins keep their state for the whole run), once the app's sync that follows the log-in is done. */
    private fun logIn() {
        AppHost.logIn("planner${System.nanoTime()}@example.com")
        val syncState = GlobalContext.get().get<SyncStateFacade>()
        val syncStatus = GlobalContext.get().get<SyncConnectionStatusFacade>()
        AppHost.idleUntil(300) { false }
        assertTrue(AppHost.idleUntil { syncState.syncAllItemsIsInProgress.value == false && !syncStatus.syncAllProgressStatus })
    }

    /** Waits out a full sync of the app (a change it makes meanwhile only reports success, job 4). */
    private fun syncDone() =
        assertTrue(AppHost.idleUntil { !GlobalContext.get().get<SyncConnectionStatusFacade>().syncAllProgressStatus })

    /** Asks the backend stand-in, as the logged-in user, and gives its answer's text. */
    private fun api(method: String, path: String, body: String? = null): String {
        val token = runBlocking { GlobalContext.get().get<IAuthenticationRepository>().getAccessToken() }
        val connection = URL(BackendServer.apiUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", token)
        body?.let {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { out -> out.write(it.toByteArray()) }
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).reader().readText()
    }

    private fun mealsOn(date: LocalDate) = api("GET", "meal-plans?startDate=$date&endDate=$date")

    /** The My recipes section's meal-plan tab, as the bottom navigation opens it. */
    private fun openMealPlanTab(activity: FragmentActivity) {
        activity.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId = R.id.main_my_recipes
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.col_meal_plan_root)?.isShown == true })
    }

    private fun views(root: View, out: MutableList<View> = mutableListOf()): List<View> {
        out += root
        if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), out)
        return out
    }

    private fun shownText(activity: FragmentActivity, text: String): TextView? =
        views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } as TextView?

    @Test
    fun job43_loggedOutMealPlanOffersJoin() {
        val activity = start()
        openMealPlanTab(activity)
        val join = activity.findViewById<View>(R.id.b_meal_plan_user_authentication)!!
        assertTrue(AppHost.idleUntil { join.isShown })
        join.performClick()
        assertEquals(R.id.join_flavor_maker, AppHost.navController(activity).currentDestination?.id)
    }

    @Test
    fun job43_mealPlanShowsRemovesAndMovesMeals() {
        val activity = start()
        logIn()
        val today = LocalDate.now()
        api("POST", "meal-plans", """[{"date":"$today","meals":[{"mealType":"MEAL_TYPE_DINNER","recipeId":"r2"},{"mealType":"MEAL_TYPE_LUNCH","recipeId":"r4"}]}]""")
        openMealPlanTab(activity)
        pullToRefresh(activity)
        assertTrue(AppHost.idleUntil { shownText(activity, "Honey Garlic Chicken Stir-Fry") != null })

        syncDone()
        // Remove the dinner (the row's "Remove" action, as a swipe or a screen reader gives it) and confirm.
        accessibilityAction(row(activity, "Honey Garlic Chicken Stir-Fry"), "Remove")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.b_dialog_progress_button_positive)!!.performClick()
        assertTrue(AppHost.idleUntil { shownText(activity, "Honey Garlic Chicken Stir-Fry") == null })
        assertTrue(AppHost.idleUntil { !mealsOn(today).contains("\"r2\"") })

        // Move the lunch to dinner.
        accessibilityAction(row(activity, "Tuscan Herb Minestrone"), "Move")
        val navController = AppHost.navController(activity)
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.move_recipe })
        val sheet = dialogView(activity)
        assertTrue(AppHost.idleUntil { sheet.findViewById<View>(R.id.i_move_recipe_dinner)?.isEnabled == true })
        sheet.findViewById<View>(R.id.i_move_recipe_dinner)!!.performClick()
        sheet.findViewById<View>(R.id.i_move_recipe_done)!!.findViewById<View>(R.id.b_progress_button)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        assertTrue(mealsOn(today).contains(""""mealType":"MEAL_TYPE_DINNER","recipeEnabled":true,"recipe":{"id":"r4""""))

        // Open the recipe.
        assertTrue(AppHost.idleUntil { row(activity, "Tuscan Herb Minestrone") != null })
        row(activity, "Tuscan Herb Minestrone")!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.recipe_details })
    }

    @Test
    fun job44_addRecipeToDayFromSearch() {
        val activity = start()
        logIn()
        val today = LocalDate.now()
        openMealPlanTab(activity)
        val navController = AppHost.navController(activity)
        assertTrue(AppHost.idleUntil { shownText(activity, "Dinner") != null })
        section(activity, "Dinner").findViewById<View>(R.id.cl_add_recipe)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_add_recipe })
        val sheet = dialogView(activity)
        type(sheet.findViewById(R.id.tiet_mp_ar_search_entry)!!, "Salmon")
        sheet.findViewById<EditText>(R.id.tiet_mp_ar_search_entry)!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_search_result })
        assertTrue(AppHost.idleUntil { shownText(activity, "Smoky Paprika Salmon") != null })

        // Preview the recipe, then back to the results.
        val result = card(activity, "Smoky Paprika Salmon")
        result.findViewById<View>(R.id.ib_recipe_preview)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.dialog_recipe_details })
        assertTrue(AppHost.idleUntil { textsIn(dialogView(activity)).any { "salmon fillets" in it } })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_search_result })

        // Add it: back on the meal plan, the dinner shows it and the stand-in holds it.
        card(activity, "Smoky Paprika Salmon").performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        assertTrue(AppHost.idleUntil { shownText(activity, "Smoky Paprika Salmon") != null })
        assertTrue(mealsOn(today).contains(""""mealType":"MEAL_TYPE_DINNER","recipeEnabled":true,"recipe":{"id":"r3""""))
    }

    @Test
    fun job44_addRecipesToDayFromFavoritesAndCollection() {
        val activity = start()
        logIn()
        val today = LocalDate.now()
        api("POST", "collections", """{"name":"Favorites","isFavorites":true,"recipeList":[{"id":"r6"}]}""")
        api("POST", "collections", """{"name":"Weeknights","recipeList":[{"id":"r5"}]}""")
        openMealPlanTab(activity)
        val navController = AppHost.navController(activity)

        // Lunch from the favourites page.
        assertTrue(AppHost.idleUntil { shownText(activity, "Lunch") != null })
        section(activity, "Lunch").findViewById<View>(R.id.cl_add_recipe)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_add_recipe })
        assertTrue(AppHost.idleUntil { textsIn(dialogView(activity)).contains("Taco Night Chicken Bowls") })
        card(dialogView(activity), "Taco Night Chicken Bowls").performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        assertTrue(AppHost.idleUntil { mealsOn(today).contains(""""mealType":"MEAL_TYPE_LUNCH","recipeEnabled":true,"recipe":{"id":"r6"""") })

        // Dinner from a collection.
        section(activity, "Dinner").findViewById<View>(R.id.cl_add_recipe)!!.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_add_recipe })
        val sheet = dialogView(activity)
        sheet.findViewById<TabLayout>(R.id.tl_mp_add_recipe)!!.getTabAt(1)!!.select()
        assertTrue(AppHost.idleUntil { textsIn(sheet).contains("Weeknights") })
        var collection: View = views(sheet).first { it is TextView && it.text == "Weeknights" }
        while (collection.id != R.id.cl_item_collection_root) collection = collection.parent as View
        collection.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_collection_details })
        assertTrue(AppHost.idleUntil { shownText(activity, "Thai Red Curry Noodles") != null })
        card(activity.window.decorView, "Thai Red Curry Noodles").performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        assertTrue(AppHost.idleUntil { shownText(activity, "Thai Red Curry Noodles") != null })
        assertTrue(mealsOn(today).contains(""""mealType":"MEAL_TYPE_DINNER","recipeEnabled":true,"recipe":{"id":"r5""""))
    }

    @Test
    fun job46_autofillSelectedDayAndNextSevenDays() {
        val activity = start()
        logIn()
        val today = LocalDate.now()
        // The preferences answered (job 47 answers them through their pages), as the app saves them.
        val preferences = GlobalContext.get().get<IMealPlanPreferencesRepository>()
        runBlocking { preferences.get()!!.let { it.cookPreferences.questionsWereAnswered = true; preferences.save(it) } }
        openMealPlanTab(activity)
        val navController = AppHost.navController(activity)
        val autofill = activity.findViewById<View>(R.id.b_meal_plan_main_content_autofill)!!
        assertTrue(AppHost.idleUntil { autofill.isShown })

        // The selected day (today); the first time, the shopping-list question comes first.
        autofill.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_autofill })
        dialogButton(dialogView(activity), R.id.i_meal_plan_autofill_selected_day).performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_preferences_dialog_shopping_list })
        dialogButton(dialogView(activity), R.id.i_meal_plan_shopping_list_cancel).performClick()
        assertTrue(AppHost.idleUntil { mealsOn(today).count { it == '{' } > 1 })
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })

        // The next seven days: every one of them gets its meals (two weeks' days, most days of the year).
        autofill.performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.meal_plan_autofill })
        dialogButton(dialogView(activity), R.id.i_meal_plan_autofill_next_seven).performClick()
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        assertTrue(AppHost.idleUntil {
            (0L..6L).all { mealsOn(today.plusDays(it)).contains("MEAL_TYPE_DINNER") }
        })
    }

    /** The button of one of the meal plan's dialog button includes. */
    private fun dialogButton(root: View, include: Int): View =
        views(root.findViewById(include)!!).first { it is com.google.android.material.button.MaterialButton }

    /** The recipe card (a result row) that shows [title]. */
    private fun card(activity: FragmentActivity, title: String): View = card(activity.window.decorView, title)

    private fun card(root: View, title: String): View {
        var view: View = views(root).first { it is TextView && it.isShown && it.text.toString() == title }
        while (view.id != R.id.cv_item_collapsed_recipe_root) view = view.parent as View
        return view
    }


    /** The meal-plan section titled [title]. */
    private fun section(activity: FragmentActivity, title: String): View = (shownText(activity, title)!!.parent as View).parent as View

    /** Types [text] into [field] as a user does: a tap focuses it and opens the keyboard. */
    private fun type(field: EditText, text: String) {
        field.requestFocus()
        field.context.getSystemService(InputMethodManager::class.java)!!.showSoftInput(field, 0)
        field.setText(text)
    }

    /** The meal plan's pull to refresh, as the gesture ends it (the layout's own refresh with its listener told). */
    private fun pullToRefresh(activity: FragmentActivity) {
        val layout = activity.findViewById<SwipeRefreshLayout>(R.id.i_meal_plan_main_content)!!
        SwipeRefreshLayout::class.java.getDeclaredMethod("setRefreshing", Boolean::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(layout, true, true)
    }

    /** The meal-plan row that shows [title]. */
    private fun row(activity: FragmentActivity, title: String): View? =
        shownText(activity, title)?.let { (it.parent as View).parent as View }

    private fun accessibilityAction(view: View?, label: String) {
        val action = view!!.createAccessibilityNodeInfo().actionList.first { it.label == label }
        assertTrue(view.performAccessibilityAction(action.id, null))
        AppHost.idleUntil(1000) { false }
    }

    private fun textsIn(root: View): List<String> =
        views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /** The root view of the dialog or bottom sheet the app shows on top. */
    private fun dialogView(activity: FragmentActivity): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fcv_flavor_maker_nav_host)!!
        val fragment = host.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        return fragment.requireView()
    }
}
