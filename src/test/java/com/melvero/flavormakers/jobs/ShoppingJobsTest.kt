package com.melvero.flavormakers.jobs

import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.ItemShoppingListItemBinding
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ShoppingJobsTest {

    /**
     * Seeded recipe ids and the titles their details and lists show; addRecipeToList takes only
     * these ids, because getValue throws for any other.
     */
    private val recipeTitles = mapOf("r1" to "Cinnamon Brunch Pancakes", "r2" to "Honey Garlic Chicken Stir-Fry")

    /**
     * Runs after every test, so each test starts from a fresh launch.
     */
    @After
    fun finish() = AppHost.finish()

    private fun start(): FragmentActivity {
        val activity = AppHost.launch().get()
        // Fails unless the app reaches the main destination.
        await(activity) { AppHost.navController(activity).currentDestination?.id == R.id.main }
        return activity
    }

    /** Adds all of a recipe's ingredients to the shopping list from its details screen. */
    private fun addRecipeToList(activity: FragmentActivity, id: String) {
        val nav = GlobalContext.get().get<FlavorMakerGraphNavigation>()
        // Navigates straight to the details, without going through search; Recipe(id) carries only
        // the id.
        nav.navigateToRecipeDetails(Recipe(id))
        val title = recipeTitles.getValue(id)
        await(activity) { title in AppHost.texts(activity) }
        val button = activity.findViewById<TextView>(R.id.b_recipe_details_toggle_shopping_list_status_for_all)!!
        // The bulk button's label before the tap; waiting for any other label is the sign that the
        // toggle went through.
        val before = button.text
        button.performClick()
        await(activity) { button.text != before }
        // Back returns to main, which the next addRecipeToList or openShoppingLists call expects.
        activity.onBackPressedDispatcher.onBackPressed()
        await(activity) { AppHost.navController(activity).currentDestination?.id == R.id.main }
    }

    private fun openShoppingLists(activity: FragmentActivity) {
        // Taps the shopping list item of the bottom bar, then waits for the overview list.
        activity.findViewById<View>(R.id.main_shopping_list)!!.performClick()
        await(activity) { activity.findViewById<View>(R.id.rv_shopping_list)?.isShown == true }
    }

    /** Runs the app until [done] holds; fails showing the texts on screen when it doesn't. */
    private fun await(activity: FragmentActivity, done: () -> Boolean) =
        assertTrue("Screen: ${AppHost.texts(activity)}", AppHost.idleUntil(done = done))

    /**
     * The app's shopping-list repository, taken from Koin.
     */
    private fun repository() = GlobalContext.get().get<IShoppingListRepository>()

    /**
     * Only attached rows are searched, and first() throws NoSuchElementException when no row shows
     * [title].
     */
    private fun row(rv: RecyclerView, title: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { row ->
            row.findViewById<TextView>(R.id.tv_item_shopping_list_title)?.text?.toString() == title
        }

    /** Taps the positive button of the dialog the app shows. */
    private fun confirm(activity: FragmentActivity) {
        // Waits until the latest dialog is an AlertDialog with a shown positive button, then taps
        // that button.
        await(activity) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isShown == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The activity the app started last, as Robolectric recorded it. */
    private fun started(activity: FragmentActivity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Reads the stored ingredients, blocking the test thread.
     */
    private fun ingredients() = runBlocking { repository().getAllIngredients() }

    /** The item texts a list of ingredients shows. */
    private fun itemTexts(activity: FragmentActivity, id: Int): List<String> {
        // Gives an empty list when the list is not on screen.
        val rv = activity.findViewById<RecyclerView>(id) ?: return emptyList()
        // Texts are trimmed, and rows without the item text are skipped.
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tv_item_shopping_list_item)?.text?.trim()?.toString() }
    }

    private fun addManualItem(activity: FragmentActivity, name: String) {
        activity.findViewById<View>(R.id.b_shopping_list_add_item)!!.performClick()
        val input = activity.findViewById<TextView>(R.id.tiet_add_manual_item)!!
        await(activity) { input.isShown }
        // Sets the text directly.
        input.text = name
        val add = activity.findViewById<View>(R.id.b_add_manual_item)!!
        // The add button turns on only once there is text.
        await(activity) { add.isEnabled }
        add.performClick()
        // The field clearing is the sign that the item was taken.
        await(activity) { input.text.isEmpty() }
    }

    @Test
    fun overview_shows_recipe_lists_and_deletes_one_in_edit_mode() {
        val activity = start()
        addRecipeToList(activity, "r1")
        addRecipeToList(activity, "r2")
        openShoppingLists(activity)
        val rv = activity.findViewById<RecyclerView>(R.id.rv_shopping_list)!!
        // 4 rows: the all-ingredients row and the personal list row, plus one row per recipe (2).
        await(activity) { rv.adapter?.itemCount == 4 && AppHost.texts(activity).containsAll(recipeTitles.values) }
        // A long press on a recipe list starts edit mode with it selected; the bar's remove asks first.
        row(rv, recipeTitles.getValue("r1")).performLongClick()
        await(activity) { "1 item selected" in AppHost.texts(activity) }
        activity.findViewById<View>(R.id.shopping_list_remove_selected_items)!!.performClick()
        confirm(activity)
        await(activity) { rv.adapter?.itemCount == 3 }
        // Only the second recipe's list is left in storage.
        assertEquals(listOf(recipeTitles.getValue("r2")), runBlocking { repository().getAllOrdered() }.map { it.name })
    }

    @Test
    fun logged_in_lists_hold_each_ingredient_once() {
        val activity = start()
        AppHost.logIn()
        addRecipeToList(activity, "r1")
        addRecipeToList(activity, "r2")
        // Once both lists are on the backend, they hold the two recipes' 5 + 5 ingredients, none twice.
        await(activity) { ingredients().let { all -> all.size >= 10 && all.all { it.remoteId != null } } }
        assertEquals(10, ingredients().size)
    }

    @Test
    fun recipe_list_opens_its_recipe_and_is_deleted() {
        val activity = start()
        addRecipeToList(activity, "r1")
        addRecipeToList(activity, "r2")
        openShoppingLists(activity)
        val nav = AppHost.navController(activity)
        var rv = activity.findViewById<RecyclerView>(R.id.rv_shopping_list)!!
        await(activity) { AppHost.texts(activity).containsAll(recipeTitles.values) }

        // A recipe's list: its recipe opens from it, and it is deleted after a confirmation.
        row(rv, recipeTitles.getValue("r2")).performClick()
        // The recipe's list is open once its items include an ingredient of that recipe.
        await(activity) { nav.currentDestination?.id == R.id.recipe_shopping_list && "ground ginger" in itemTexts(activity, R.id.rv_recipe_shopping_list_items).joinToString() }
        // "View more" opens the recipe itself and leaves the list screen.
        activity.findViewById<View>(R.id.b_recipe_shopping_list_view_more)!!.performClick()
        await(activity) { recipeTitles.getValue("r2") in AppHost.texts(activity) && nav.currentDestination?.id != R.id.recipe_shopping_list }
        activity.onBackPressedDispatcher.onBackPressed()
        await(activity) { nav.currentDestination?.id == R.id.recipe_shopping_list }
        // Removing the list asks for a confirmation and then returns to main.
        activity.findViewById<View>(R.id.b_recipe_shopping_list_remove_list)!!.performClick()
        confirm(activity)
        await(activity) { nav.currentDestination?.id == R.id.main }
        assertEquals(listOf(recipeTitles.getValue("r1")), runBlocking { repository().getAllOrdered() }.map { it.name })
    }

    /** Swipes [row] to the left across its list, as a finger does. */
    private fun swipeLeft(rv: RecyclerView, row: View) {
        // The middle of the row's height; row.top is in the list's coordinates, as the events are.
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        // All events share the same down time, and metaState 0 with a touchscreen source makes
        // them look like a finger.
        fun event(action: Int, x: Float, time: Long) = MotionEvent.obtain(down, time, action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
        rv.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, rv.width - 10f, down))
        // Ten moves 10 ms apart, from 10 px inside the right edge to 10 px from the left; with a
        // 1000 px wide list, x steps by 98 px: 892, 794 and so on down to 10.
        for (step in 1..10) rv.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, rv.width - 10f - step * (rv.width - 20f) / 10, down + step * 10))
        // Lifts at 10 px, 110 ms after the down event.
        rv.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10f, down + 110))
    }

    @Test
    fun all_ingredients_list_ticks_deletes_and_selects_all() {
        val activity = start()
        addRecipeToList(activity, "r1")
        addRecipeToList(activity, "r2")
        openShoppingLists(activity)
        val lists = activity.findViewById<RecyclerView>(R.id.rv_shopping_list)!!
        await(activity) { lists.childCount == 4 }
        // The first row of the overview is the all-ingredients list.
        lists.getChildAt(0).performClick()
        await(activity) { AppHost.navController(activity).currentDestination?.id == R.id.all_ingredients_shopping_list }
        val items = { itemTexts(activity, R.id.rv_all_ingredients_shopping_list) }
        val rv = activity.findViewById<RecyclerView>(R.id.rv_all_ingredients_shopping_list)!!
        // 10 items: the 5 of each recipe.
        await(activity) { items().size == 10 }
        // A ticked item is no longer needed; the list shows only needed items, so nothing checked is there to clear.
        val ticked = items().first()
        // The row takes a tap once it shows whether its item is needed.
        val row = { i: Int -> DataBindingUtil.getBinding<ItemShoppingListItemBinding>(rv.getChildAt(i))!! }
        await(activity) { row(0).viewModel?.isNotNeeded?.value != null }
        rv.getChildAt(0).performClick()
        // The tick shows as checked, and the ingredient leaves the repository: no stored name is a
        // suffix of the ticked row's text.
        await(activity) { row(0).cbItemShoppingListItem.isChecked && ingredients().none { ticked.endsWith(it.name!!) } }
        assertTrue(!activity.findViewById<View>(R.id.b_all_ingredients_shopping_list_clear_checked_items)!!.isEnabled)
        // A swipe deletes an item; the list then shows the 8 still needed.
        val deleted = items()[1]
        swipeLeft(rv, rv.getChildAt(1))
        // 10 items, less the ticked one and the swiped one, leaves 8, and the repository matches;
        // the deletion message is also shown.
        await(activity) { "Item deleted" in AppHost.texts(activity) && items().size == 8 && deleted !in items() && ticked !in items() }
        assertEquals(8, ingredients().size)
        // Select all ticks the rest: nothing is left needed.
        activity.findViewById<View>(R.id.cb_header_select_all)!!.performClick()
        // With nothing needed, the list hides and its empty title shows.
        await(activity) { !rv.isShown && activity.findViewById<View>(R.id.tv_all_ingredients_shopping_list_empty_title)!!.isShown }
        assertTrue(ingredients().isEmpty())
    }

    @Test
    fun personal_list_with_manual_items() {
        val activity = start()
        openShoppingLists(activity)
        val rv = activity.findViewById<RecyclerView>(R.id.rv_shopping_list)!!
        // With no recipe added the overview has two rows, and the second opens the personal list.
        await(activity) { rv.childCount == 2 }
        rv.getChildAt(1).performClick()
        val nav = AppHost.navController(activity)
        await(activity) { nav.currentDestination?.id == R.id.personal_shopping_list }
        addManualItem(activity, "Paper towels")
        addManualItem(activity, "Sparkling water")
        // The screen shows the items in the order they were added.
        await(activity) { itemTexts(activity, R.id.rv_personal_shopping_list_items) == listOf("Paper towels", "Sparkling water") }
        // Names are sorted because the repository's order is not relied on.
        assertEquals(listOf("Paper towels", "Sparkling water"), runBlocking { repository().getPersonalListIngredients() }.mapNotNull { it.name }.sorted())
    }

    @Test
    fun mistakes_a_name_already_on_the_list_and_no_input() {
        val activity = start()
        // Navigates straight to the personal list.
        GlobalContext.get().get<FlavorMakerGraphNavigation>().navigateToPersonalShoppingList()
        await(activity) { AppHost.navController(activity).currentDestination?.id == R.id.personal_shopping_list }
        activity.findViewById<View>(R.id.b_shopping_list_add_item)!!.performClick()
        val add = activity.findViewById<View>(R.id.b_add_manual_item)!!
        await(activity) { add.isShown }
        // Nothing typed yet: the add button does nothing.
        add.performClick()
        // Gives any add half a second to happen, then checks that nothing is stored.
        AppHost.idleUntil(500) { false }
        assertTrue(runBlocking { repository().getPersonalListIngredients() }.isEmpty())
        addManualItem(activity, "Paper towels")
        // The same name is typed again after it was added.
        activity.findViewById<TextView>(R.id.tiet_add_manual_item)!!.text = "Paper towels"
        await(activity) { add.isEnabled }
        add.performClick()
        // The duplicate is refused with a message, and the next check makes sure only one item is
        // stored.
        await(activity) { "This item is already on your list" in AppHost.texts(activity) }
        assertEquals(listOf("Paper towels"), runBlocking { repository().getPersonalListIngredients() }.map { it.name })
    }

    @Test
    fun share_a_list_as_text() {
        val activity = start()
        addRecipeToList(activity, "r2")
        openShoppingLists(activity)
        val rv = activity.findViewById<RecyclerView>(R.id.rv_shopping_list)!!
        // 3 rows: the two fixed lists plus this recipe's list.
        await(activity) { rv.childCount == 3 }
        row(rv, recipeTitles.getValue("r2")).performClick()
        val items = { itemTexts(activity, R.id.rv_recipe_shopping_list_items) }
        await(activity) { items().size == 5 }
        val ticked = items().first()
        activity.findViewById<RecyclerView>(R.id.rv_recipe_shopping_list_items)!!.getChildAt(0).performClick()
        // The ticked ingredient is no longer stored.
        await(activity) { ingredients().none { ticked.endsWith(it.name!!) } }
        activity.onBackPressedDispatcher.onBackPressed()
        await(activity) { AppHost.navController(activity).currentDestination?.id == R.id.main }
        // The overview list is looked up again after going back.
        row(activity.findViewById(R.id.rv_shopping_list)!!, recipeTitles.getValue("r2")).performClick()
        await(activity) { items().size == 5 }
        activity.findViewById<View>(R.id.recipe_shopping_list_share)!!.performClick()
        // Runs the app for a second so the chooser can start.
        AppHost.idleUntil(1000) { false }
        val chooser = started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text is the EXTRA_TEXT of the intent that the chooser wraps.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val lines = text.lines().filter { it.isNotBlank() }
        assertEquals(5, lines.size)
        // The list's name and the four items still needed: the ticked one is left out
        assertTrue(ingredients().all { item -> lines.any { it.endsWith(item.name!!) } })
    }

    @Test
    fun buy_now_opens_the_grocer_landing_page() {
        val activity = start()
        addRecipeToList(activity, "r1")
        openShoppingLists(activity)
        val buyNow = activity.findViewById<View>(R.id.efab_shopping_list_buy_now)!!
        await(activity) { buyNow.isShown }
        buyNow.performClick()
        var intent: Intent? = null
        // The buy-now button starts a VIEW intent; nextStartedActivity is polled until one is
        // recorded.
        await(activity) { intent = shadowOf(activity).nextStartedActivity; intent != null }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        val page = URL(intent!!.dataString).readText()
        val needed = ingredients().mapNotNull { it.name }
        // The first recipe's five ingredients are still needed, and each must appear as a list
        // item in the page.
        assertEquals(5, needed.size)
        assertTrue(needed.all { "<li>$it</li>" in page })
    }

    /** What the backend stand-in holds as this device's votes in a contest. */
    private fun storedVotes(contestId: String): String {
        // Votes are kept per device, under the UUID held in preferences.
        val uuid = GlobalContext.get().get<IPreferenceRepository>().appUUID
        // The text between the key and the first "]" is the content of the voted-ids array, so
        // contains() checks for one id.
        return URL("${BackendServer.apiUrl}contests/$contestId/votes?uuid=$uuid").readText()
            .substringAfter("\"userVotedRecipeIds\"").substringBefore("]")
    }

    /** The vote button on the card of the competing recipe titled [title]. */
    private fun voteButton(activity: FragmentActivity, title: String): View {
        val rv = activity.findViewById<RecyclerView>(R.id.rv_recipe_competition_list)!!
        // Only attached cards are searched, and first() throws when no card matches.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_competition_recipe_title)?.text == title }
            .findViewById<View>(R.id.selectable_button)!!
    }

    @Test
    fun vote_unvote_and_rules_of_a_competition() {
        val activity = start()
        val nav = AppHost.navController(activity)
        GlobalContext.get().get<FlavorMakerGraphNavigation>().navigateToCompetition("contest-1")
        val noodles = "Thai Red Curry Noodles"
        // Waits for the competition screen with both recipes listed.
        await(activity) { nav.currentDestination?.id == R.id.competition && AppHost.texts(activity).containsAll(listOf(noodles, recipeTitles.getValue("r2"))) }

        // The first vote asks to share the competition.
        voteButton(activity, noodles).performClick()
        await(activity) { nav.currentDestination?.id == R.id.share_competition }
        // The noodles card's vote is stored as "r5".
        assertTrue(storedVotes("contest-1").contains("r5"))
        activity.onBackPressedDispatcher.onBackPressed()
        await(activity) { nav.currentDestination?.id == R.id.competition }
        // A second tap on the same card withdraws the vote.
        voteButton(activity, noodles).performClick()
        await(activity) { !storedVotes("contest-1").contains("r5") }

        activity.findViewById<View>(R.id.tv_competition_rules)!!.performClick()
        // The rules screen shows the voting rule.
        await(activity) { nav.currentDestination?.id == R.id.competition_rules && "One vote per recipe per person while voting is open." in AppHost.texts(activity) }
    }

    @Test
    fun aSharedCompetitionIsNotSharedAgainWhenTheScreenTurns() {
        // Keeps the controller so the activity can be recreated later.
        val controller = AppHost.launch()
        val activity = controller.get()
        await(activity) { AppHost.navController(activity).currentDestination?.id == R.id.main }
        GlobalContext.get().get<FlavorMakerGraphNavigation>().navigateToCompetition("contest-1")
        await(activity) { "Thai Red Curry Noodles" in AppHost.texts(activity) }
        voteButton(activity, "Thai Red Curry Noodles").performClick()
        await(activity) { AppHost.navController(activity).currentDestination?.id == R.id.share_competition }
        // Taps "share now" on the share sheet dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_share_now)!!.performClick()
        // peekNextStartedActivity leaves the intent recorded, so started() then reads and removes
        // it.
        await(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, started(activity).action)
        // recreate() destroys and rebuilds the activity, as a screen rotation does, and returns
        // the new instance.
        val turned = controller.recreate().get()
        await(turned) { AppHost.navController(turned).currentDestination?.id == R.id.share_competition }
        AppHost.idleUntil(2_000) { false }
        // After the rebuilt share sheet has had 2 s to settle, no second chooser has been started.
        assertEquals(null, shadowOf(turned).nextStartedActivity)
    }
}
