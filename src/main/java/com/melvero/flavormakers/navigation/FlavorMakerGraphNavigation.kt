/*
 * Routes every screen change the app's features ask for, either into the Jetpack Navigation graph
 * or out to other Android apps through intents. Call setupNavigation first: it stores the
 * NavController and the hosting AppCompatActivity in lateinit fields that nearly every method
 * reads, and reading them earlier throws UninitializedPropertyAccessException. In-app moves pass a
 * generated Directions action and a destination id to navController.safeNavigate. Browser links,
 * the camera, email, the store, system settings and the licenses screen are started as intents
 * from the stored activity. The back-stack methods either pop entries or finish the activity,
 * depending on the current destination and on which screens are still on the stack.
 */
package com.melvero.flavormakers.navigation

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.melvero.flavormakers.FlavorMakerGraphDirections
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.domain.model.DinnersForTheWeek
import com.melvero.flavormakers.domain.model.LoyaltyPointsResolution
import com.melvero.flavormakers.domain.model.Meal
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.extensions.isInStack
import com.melvero.flavormakers.extensions.safeNavigate
import com.melvero.flavormakers.features.FlavorMakerNavigation
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.features.authentication.changepassword.ChangePasswordNavigation
import com.melvero.flavormakers.features.authentication.createaccount.CreateAccountBottomSheetFragmentDirections
import com.melvero.flavormakers.features.authentication.createaccount.CreateAccountNavigation
import com.melvero.flavormakers.features.authentication.emailverification.EmailVerificationNavigation
import com.melvero.flavormakers.features.authentication.forceresetpassword.ForceResetPasswordNavigation
import com.melvero.flavormakers.features.authentication.forgotpassword.ForgotPasswordNavigation
import com.melvero.flavormakers.features.authentication.joinflavormaker.JoinFlavorMakerNavigation
import com.melvero.flavormakers.features.authentication.login.LoginBottomSheetFragmentDirections
import com.melvero.flavormakers.features.authentication.login.LoginNavigation
import com.melvero.flavormakers.features.authentication.mfa.MfaSettingsFragmentDirections
import com.melvero.flavormakers.features.authentication.mfa.MfaSettingsNavigation
import com.melvero.flavormakers.features.authentication.mfa.MfaValidationNavigation
import com.melvero.flavormakers.features.authentication.resetpassword.ResetPasswordNavigation
import com.melvero.flavormakers.features.collection.CollectionShareNavigation
import com.melvero.flavormakers.features.collection.collaboration.CollaborationJoinNavigation
import com.melvero.flavormakers.features.collection.details.CollectionDetailsNavigation
import com.melvero.flavormakers.features.collection.myrecipes.MyCollectionsNavigation
import com.melvero.flavormakers.features.collection.settings.CollectionSettingsNavigation
import com.melvero.flavormakers.features.competition.CompetitionNavigation
import com.melvero.flavormakers.features.competition.RecipeCandidate
import com.melvero.flavormakers.features.connectivity.ConnectivityNavigation
import com.melvero.flavormakers.features.connectivity.ConnectivityResultNavigation
import com.melvero.flavormakers.features.customitem.CustomItemNavigation
import com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekItemNavigation
import com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekNavigation
import com.melvero.flavormakers.features.feed.components.article.ArticleComponentNavigation
import com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentNavigation
import com.melvero.flavormakers.features.feed.components.giftset.GiftSetComponentNavigation
import com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentNavigation
import com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentNavigation
import com.melvero.flavormakers.features.feed.components.product.ProductComponentNavigation
import com.melvero.flavormakers.features.feed.components.recipe.RecipeComponentNavigation
import com.melvero.flavormakers.features.feed.components.video.VideoComponentNavigation
import com.melvero.flavormakers.features.feed.components.vr.VrComponentNavigation
import com.melvero.flavormakers.features.feed.components.webview.WebViewNavigation
import com.melvero.flavormakers.features.feed.featured.FeaturedNavigation
import com.melvero.flavormakers.features.feed.inspiration.InspirationNavigation
import com.melvero.flavormakers.features.giftset.mainexperience.MainExperienceNavigation
import com.melvero.flavormakers.features.giftset.onboard.GiftSetOnboardNavigation
import com.melvero.flavormakers.features.loyalty.LoyaltyActivityNavigation
import com.melvero.flavormakers.features.main.MainFragmentDirections
import com.melvero.flavormakers.features.main.loadingstate.MainLoadingStateFragmentDirections
import com.melvero.flavormakers.features.main.loadingstate.MainLoadingStateNavigation
import com.melvero.flavormakers.features.mealplan.MealPlanNavigation
import com.melvero.flavormakers.features.mealplan.addtomealplan.AddToMealPlanNavigation
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeNavigation
import com.melvero.flavormakers.features.mealplan.autofill.MealPlanAutofillNavigation
import com.melvero.flavormakers.features.mealplan.items.recipe.MealPlanRecipeNavigation
import com.melvero.flavormakers.features.mealplan.items.section.MealPlanSectionNavigation
import com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesNavigation
import com.melvero.flavormakers.features.mealplan.preferences.save.MealPlanPreferencesSaveNavigation
import com.melvero.flavormakers.features.mealplan.preferences.settings.MealPlanPreferencesSettingsNavigation
import com.melvero.flavormakers.features.mealplan.preferences.welcome.MealPlanPreferencesWelcomeNavigation
import com.melvero.flavormakers.features.notifications.NotificationsModalSourceSettings
import com.melvero.flavormakers.features.pantry.PantryNavigation
import com.melvero.flavormakers.features.productdetails.ProductDetailsNavigation
import com.melvero.flavormakers.features.productsearch.ProductSearchNavigation
import com.melvero.flavormakers.features.productsearch.searchresult.SearchResultNavigation
import com.melvero.flavormakers.features.profile.ProfileNavigation
import com.melvero.flavormakers.features.recipe.RecipeNavigation
import com.melvero.flavormakers.features.recipedetails.RecipeDetailsNavigation
import com.melvero.flavormakers.features.saverecipe.SaveRecipeNavigation
import com.melvero.flavormakers.features.search.SearchNavigation
import com.melvero.flavormakers.features.settings.SettingsFragmentDirections
import com.melvero.flavormakers.features.settings.SettingsNavigation
import com.melvero.flavormakers.features.shoppinglist.ShoppingListNavigation
import com.melvero.flavormakers.features.shoppinglist.recipe.RecipeShoppingListNavigation
import com.melvero.flavormakers.features.video.VideoNavigation
import com.melvero.flavormakers.features.videodetails.VideoDetailsNavigation
import com.melvero.flavormakers.features.viewallarticles.ArticleNavigation
import com.melvero.flavormakers.features.vr.experiences.VrExperienceNavigation
import com.melvero.flavormakers.pushnotification.SettingsNotificationsNavigation

/**
 * Implements each feature's narrow navigation interface in one class, so a single instance can be
 * handed to any feature that needs to leave its screen. That feature sees only the methods of its
 * own interface.
 */
class FlavorMakerGraphNavigation : BackStackNavigation,
    ConnectivityNavigation,
    FlavorMakerNavigation,
    InspirationNavigation,
    PantryNavigation,
    ProductDetailsNavigation,
    ProductSearchNavigation,
    SearchResultNavigation,
    RecipeNavigation,
    MainLoadingStateNavigation,
    ArticleNavigation,
    RecipeDetailsNavigation,
    SettingsNavigation,
    AppSettingsNavigation,
    SaveRecipeNavigation,
    MyCollectionsNavigation,
    ShoppingListNavigation,
    RecipeShoppingListNavigation,
    PlayStoreNavigation,
    SendEmailNavigation,
    JoinFlavorMakerNavigation,
    CreateAccountNavigation,
    LoginNavigation,
    ForgotPasswordNavigation,
    ResetPasswordNavigation,
    ProfileNavigation,
    ChangePasswordNavigation,
    CustomItemNavigation,
    MealPlanNavigation,
    MealPlanSectionNavigation,
    CollectionDetailsNavigation,
    FlavorScanNavigation,
    VrExperienceNavigation,
    VideoNavigation,
    VideoDetailsNavigation,
    MealPlanRecipeNavigation,
    MealPlanPreferencesWelcomeNavigation,
    ForceResetPasswordNavigation,
    MealPlanPreferencesNavigation,
    MealPlanPreferencesSaveNavigation,
    DinnersForTheWeekNavigation,
    DinnersForTheWeekItemNavigation,
    MealPlanAutofillNavigation,
    ConnectivityResultNavigation,
    ArticleComponentNavigation,
    VrComponentNavigation,
    MealPlanComponentNavigation,
    RecipeComponentNavigation,
    FeaturedComponentNavigation,
    VideoComponentNavigation,
    ProductComponentNavigation,
    MfaSettingsNavigation,
    MfaValidationNavigation,
    EmailVerificationNavigation,
    FeaturedNavigation,
    WebViewNavigation,
    CompetitionNavigation,
    SettingsNotificationsNavigation,
    GiftSetComponentNavigation,
    MainExperienceNavigation,
    GiftSetOnboardNavigation,
    MealPlanPreferencesSettingsNavigation,
    SearchNavigation,
    AddToMealPlanNavigation,
    MealPlanAddRecipeNavigation,
    CollaborationJoinNavigation,
    CollectionSettingsNavigation,
    CollectionShareNavigation,
    LoyaltyPointsComponentNavigation,
    LoyaltyActivityNavigation {

    // Every in-graph navigation, back-stack pop and current-destination check goes through this
    // controller, so it must be set by setupNavigation before any of them runs.
    lateinit var navController: NavController
    // Starts intents, finishes the task on back from main, resolves string resources and supplies
    // the package manager and package name.
    lateinit var activity: AppCompatActivity

    // Fixed values for the intents built below. Only APP_SETTINGS_REQUEST_CODE leaves this class,
    // as a request code handed to the activity.
    companion object {
        /**
         * Same value as android.provider.Browser.EXTRA_HEADERS, the extra key under which browsers
         * read additional HTTP request headers for the URL they load.
         */
        const val showInCustomChromeTabHeader = "com.android.browser.headers"
        /**
         * The store listing opened by navigateToPlayStoreAppDetails. It is sent together with
         * googlePlayStorePackage, so only that app is asked to handle it.
         */
        const val googlePlayStoreAppLink =
            "https://play.google.com/store/apps/details?id=com.melvero.flavormakers"
        /**
         * Set as the target package of the store intent, so the link is not offered to any other
         * app that can view https URLs.
         */
        const val googlePlayStorePackage = "com.android.vending"
        /**
         * Data of the ACTION_SENDTO intent in navigateToEmailApp. The mailto scheme limits
         * matching activities to email clients.
         */
        const val feedbackUri = "mailto:feedback@flavorapp.example"
        /**
         * Opened in the browser by navigateToSendFeedback through openWebBrowser.
         */
        const val feedbackForm = "https://airtable.com/FEEDBACK_FORM_ID"
        /**
         * Request code for the app-details settings screen. The result comes back to the
         * activity's onActivityResult with this code, so any handler there must match the value.
         */
        const val APP_SETTINGS_REQUEST_CODE = 2
    }

    // Must run before any other method here. A second call replaces both references, and later
    // calls then act on the new controller and activity.
    override fun setupNavigation(
        navController: NavController,
        activity: AppCompatActivity
    ) {
        this.navController = navController
        this.activity = activity
    }

    // Same action as navigateToProductDetails.
    override fun navigateToProduct(product: Product) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalProductDetails(product),
            R.id.product_details
        )
    }

    // A global action, so it resolves from any current destination. The product travels as a
    // navigation argument, and R.id.product_details goes to safeNavigate with it.
    override fun navigateToProductDetails(product: Product) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalProductDetails(product),
            R.id.product_details
        )
    }

    // Reads the "product" Parcelable from the current entry's arguments and compares ids. With
    // product 42 on screen, a request for 42 returns early, while a request for 43 pushes a second
    // details entry on top. A missing argument turns the left side into null, so the ids don't
    // match and navigation goes ahead.
    override fun navigateToProductDetailsWithoutAnimation(product: Product) {
        // Skip when the same product is already on screen
        if (navController.currentDestination?.id == R.id.product_details &&
            navController.currentBackStackEntry?.arguments?.getParcelable<Product>("product")?.id == product.id
        ) {
            return
        }
        // Calls navigate directly rather than safeNavigate, so no destination id goes with the
        // action here.
        navController.navigate(FlavorMakerGraphDirections.actionGlobalNoAnimationProductDetails(product))
    }

    // Opens the details screen for a user-created item. The Product is passed whole as the
    // argument.
    override fun navigateToCustomItemDetails(product: Product) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalCustomItemDetails(product),
            R.id.custom_item_details
        )
    }

    // Leaves the app. The URL goes to openWebBrowser, which does nothing when no installed app can
    // view it.
    override fun navigateToProductSmartLabel(url: String) {
        openWebBrowser(url)
    }

    // The search text, the meal-plan date string and the meal type go to the result screen as
    // three separate arguments, in that order.
    override fun navigateToMealPlanSearchResult(
        searchEntry: String,
        date: String,
        mealType: MealType
    ) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalMealPlanSearchResult(
                searchEntry, date, mealType
            ),
            R.id.meal_plan_search_result
        )
    }

    // Opened externally through openWebBrowser, so an unresolvable URL is silently ignored.
    override fun navigateToProductWhereToBuy(url: String) {
        openWebBrowser(url)
    }

    // Launches whatever camera app handles the still-image action. Unlike openWebBrowser, there is
    // no resolveActivity check here, and startActivity throws ActivityNotFoundException when
    // nothing handles the action.
    override fun navigateToCamera() {
        val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
        activity.startActivity(intent)
    }

    // Overload without a flag. It forwards replaceStack = false, so the error screen is pushed on
    // top of the current stack.
    override fun navigateToError() {
        navigateToError(false)
    }

    // replaceStack is passed to the error destination as an argument. popBackFromConnectivityError
    // takes a flag of the same name: true finishes the activity and false pops one entry.
    override fun navigateToError(replaceStack: Boolean) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalError(replaceStack),
            R.id.error
        )
    }

    // Overload without a flag. It forwards replaceStack = false to the variant below.
    override fun navigateToNoInternet() {
        navigateToNoInternet(false)
    }

    // Same pattern as navigateToError: the flag becomes an argument of the no-internet
    // destination.
    override fun navigateToNoInternet(replaceStack: Boolean) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalNoInternet(replaceStack),
            R.id.no_internet
        )
    }

    // Pops exactly one entry, and only when the top entry is the login destination. In any other
    // state this does nothing, so it is harmless to call when no login dialog is open.
    override fun dismissPreviousLoginDialogIfNeeded() {
        if (navController.currentBackStackEntry?.destination?.id == R.id.login) {
            navController.popBackStack()
        }
    }

    override fun navigateToMainContent() {
        // A local action of the loading-state destination, not a global one. isColdBoot =
        // true tells main how it was reached.
        navController.safeNavigate(
            MainLoadingStateFragmentDirections.actionLoadingStateToMain(isColdBoot = true),
            R.id.main
        )
    }

    override fun navigateToRecipe(recipe: Recipe) {
        // Same recipe-details action as navigateToRecipeDetails.
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalRecipeDetails(recipe),
            R.id.recipe_details
        )
    }

    // recipeCandidate may be null and is forwarded unchanged into the recipe-details action.
    override fun navigateToRecipeDetails(recipe: Recipe, recipeCandidate: RecipeCandidate?) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalRecipeDetails(recipe, recipeCandidate),
            R.id.recipe_details
        )
    }

    // Passes only the recipe, so the action's other arguments take the defaults defined for it in
    // the graph.
    override fun navigateToRecipeDetails(recipe: Recipe) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalRecipeDetails(recipe),
            R.id.recipe_details
        )
    }

    // Sets isComeFromMealPlan to true so the details screen knows it was opened from the meal
    // plan. All other arguments keep their defaults.
    override fun navigateToRecipeDetailsFromMealPlan(recipe: Recipe) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalRecipeDetails(recipe = recipe, isComeFromMealPlan = true),
            R.id.recipe_details,
        )
    }

    // Same recipe-details action, with isComingFromGiftSet set to true instead of the meal-plan
    // flag.
    override fun navigateToRecipeDetailsFromGiftSet(recipe: Recipe) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalRecipeDetails(recipe = recipe, isComingFromGiftSet = true),
            R.id.recipe_details,
        )
    }

    // Same duplicate check as the product version, reading the "recipe" argument key. If that
    // argument is absent, the recipe is opened.
    override fun navigateToRecipeDetailsWithoutAnimation(recipe: Recipe) {
        // Skip when the same recipe is already on screen
        if (navController.currentDestination?.id == R.id.recipe_details &&
            navController.currentBackStackEntry?.arguments?.getParcelable<Recipe>("recipe")?.id == recipe.id
        ) {
            return
        }
        // Calls navigate directly rather than safeNavigate, so no destination id goes with the
        // action here.
        navController.navigate(FlavorMakerGraphDirections.actionGlobalNoAnimationRecipeDetails(recipe))
    }

    // Global action with no arguments, so it can be reached from any screen.
    override fun navigateToChangePassword() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalChangePassword(),
            R.id.change_password
        )
    }

    // Articles open in the external browser, not in-app. openWebBrowser takes a nullable url and
    // does nothing for null.
    override fun navigateToArticleDetails(article: Article) {
        openWebBrowser(article.link)
    }

    // Hands the whole LoyaltyPointsResolution to the reward modal as its navigation argument.
    override fun navigateToPointsRewardModal(loyaltyPointsResolution: LoyaltyPointsResolution) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalLoyaltyPointsReceived(loyaltyPointsResolution),
            R.id.loyalty_received_points
        )
    }

    // The URL is opened through openWebBrowser, which starts an outside app that handles the VIEW
    // intent; no in-app destination is used.
    override fun navigateToArticleWebView(url: String) {
        openWebBrowser(url)
    }

    // Global action with no arguments toward the whats_new destination.
    override fun navigateToWhatsNew() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalToWhatsNew(),
            R.id.whats_new
        )
    }

    // Although the generated name lacks "Global", this action is reached from
    // FlavorMakerGraphDirections, so it belongs to the graph rather than to one screen.
    override fun navigateToAllFilters() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionSearchAllFilters(),
            R.id.search_all_filters
        )
    }

    // Safe Args passes Parcelable lists as arrays, hence toTypedArray. An empty list arrives as an
    // empty array.
    override fun navigateToVrExperiences(videos: List<Video>) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalVrExperiences(videos.toTypedArray()),
            R.id.vr_experiences
        )
    }

    override fun navigateToVideo(video: Video) {
        // Same video-details action as navigateToVideoDetails.
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalVideoDetails(video),
            R.id.video_details
        )
    }

    // Global video-details action with only the video, so the gift-set flag keeps its default.
    override fun navigateToVideoDetails(video: Video) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalVideoDetails(video),
            R.id.video_details
        )
    }

    // Same action as navigateToVideoDetails, with isComingFromGiftSet set to true.
    override fun navigateToVideoDetailsFromGiftSet(video: Video) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalVideoDetails(video, isComingFromGiftSet = true),
            R.id.video_details
        )
    }

    // Same duplicate check, reading the "video" argument key. With video 7 shown, a request for 7
    // is ignored and any other id pushes a new entry.
    override fun navigateToVideoDetailsWithoutAnimation(video: Video) {
        // Skip when the same video is already on screen
        if (navController.currentDestination?.id == R.id.video_details &&
            navController.currentBackStackEntry?.arguments?.getParcelable<Video>("video")?.id == video.id
        ) {
            return
        }
        // Calls navigate directly rather than safeNavigate, so no destination id goes with the
        // action here.
        navController.navigate(FlavorMakerGraphDirections.actionGlobalNoAnimationVideoDetails(video))
    }

    // The video is handed to the VR player destination as its only argument.
    override fun navigateToVrPlayer(video: Video) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalVrPlayer(video),
            R.id.vr_player
        )
    }

    // Opens recipe details as a dialog destination rather than as the full recipe_details screen.
    override fun navigateToRecipeDialog(recipe: Recipe) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalDialogRecipeDetails(recipe),
            R.id.dialog_recipe_details
        )
    }

    // The raw search text becomes the result screen's argument. An empty string is passed as it
    // is.
    override fun navigateToSearchResult(searchEntry: String) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalSearchResult(searchEntry),
            R.id.search_result
        )
    }

    // Global action with no arguments toward product search.
    override fun navigateToProductSearch() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalProductSearch(),
            R.id.product_search
        )
    }

    // The recipe being saved is passed so the collection picker knows what to add.
    override fun navigateToAddToCollection(recipe: Recipe) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalAddToCollection(recipe),
            R.id.add_to_collection
        )
    }

    // Global action with no arguments toward the recipes_already_added dialog.
    override fun navigateToRecipesAlreadyAdded() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalRecipesAlreadyAddedDialog(),
            R.id.recipes_already_added
        )
    }

    // A local action of main, not a global one, so the controller resolves it only while main is
    // the current destination.
    override fun navigateToAddNewItem() {
        navController.safeNavigate(
            MainFragmentDirections.actionMainToProductSearchAddNewItem(),
            R.id.add_new_product
        )
    }

    // Global action with no arguments toward the all-ingredients shopping list.
    override fun navigateToAllIngredientsShoppingList() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalAllIngredientsShoppingList(),
            R.id.all_ingredients_shopping_list
        )
    }

    // Global action with no arguments toward the personal shopping list.
    override fun navigateToPersonalShoppingList() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalPersonalShoppingList(),
            R.id.personal_shopping_list
        )
    }

    // Opens the system App info page for this package. The result arrives through the activity
    // with APP_SETTINGS_REQUEST_CODE, and FLAG_ACTIVITY_SINGLE_TOP keeps a second launch from
    // stacking another copy when one is already on top.
    override fun navigateToAppSettings() {
        @SuppressLint("InlinedApi")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Uri.fromParts builds "package:" followed by the package name, for example
            // package:com.melvero.flavormakers, which is the form the details settings action
            // expects.
            data = Uri.fromParts("package", activity.packageName, null)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.startActivityForResult(intent, APP_SETTINGS_REQUEST_CODE)
    }

    // The URL comes from a string resource and is opened externally through openWebBrowser.
    override fun navigateToPrivacyPolicy() {
        openWebBrowser(activity.applicationContext.getString(R.string.mccormick_privacy_url))
    }

    // Same as the privacy link, reading a different string resource.
    override fun navigateToTerms() {
        openWebBrowser(activity.applicationContext.getString(R.string.mccormick_terms_url))
    }

    // The accessibility URL is read from resources first and then handed to openWebBrowser, which
    // skips it when nothing can view it.
    override fun navigateToAccessibilityPage() {
        val accessibilityUrl =
            activity.applicationContext.getString(R.string.settings_accessibility_url)
        openWebBrowser(accessibilityUrl)
    }

    // The form URL constant goes through the same resolve-checked browser path.
    override fun navigateToSendFeedback() {
        openWebBrowser(feedbackForm)
    }

    // The title is set before startActivity, so the licenses activity already has it when it
    // opens.
    override fun navigateToAcknowledgments() {
        OssLicensesMenuActivity.setActivityTitle(
            activity.getString(R.string.settings_acknowledgements_app_button)
        )
        activity.startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
    }

    // A local action of main, so it resolves only while main is the current destination.
    override fun navigateToSettings() {
        navController.safeNavigate(
            MainFragmentDirections.actionMainToSettings(),
            R.id.settings
        )
    }

    // A local action of settings, so MFA settings is reached only from the settings screen.
    override fun navigateToMfaSettings() {
        navController.safeNavigate(
            SettingsFragmentDirections.actionSettingsToMfaSettings(),
            R.id.mfa_settings
        )
    }

    // A local action of the MFA settings screen, the only place it resolves.
    override fun navigateToMfaSetup() {
        navController.safeNavigate(
            MfaSettingsFragmentDirections.actionMfaSettingsToMfaSettingsSetup(),
            R.id.mfa_settings_setup
        )
    }

    // Uses the login bottom sheet's own action, so it resolves from login.
    // navigateToMfaValidationGlobal reaches the same destination from anywhere.
    override fun navigateToMfaValidation(state: AuthenticationState) {
        navController.safeNavigate(
            LoginBottomSheetFragmentDirections.actionMfaValidation(state),
            R.id.mfa_validation
        )
    }

    // Global variant of MFA validation. It carries the same AuthenticationState argument.
    override fun navigateToMfaValidationGlobal(state: AuthenticationState) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalMfaValidation(state),
            R.id.mfa_validation
        )
    }

    // Pops everything above profile and profile itself (inclusive = true). If profile is not on
    // the stack, popBackStack returns false and nothing is removed.
    override fun popBackToSettings() {
        navController.popBackStack(R.id.profile, true)
    }

    // requestReviewFlow is asynchronous. The flow is launched only when the request succeeds, so a
    // failed request ends without any UI or error.
    override fun navigateToAppReviewFlow() {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result)
            }
        }
    }

    // A null url does nothing. The resolveActivity check means that when no installed app can
    // handle the VIEW intent, nothing starts and no ActivityNotFoundException is raised.
    fun openWebBrowser(
        url: String?,
        customTabHeaders: HashMap<String, String>? = null
    ) {
        url?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(it)

            // Headers are attached only when a map is supplied. An empty map still adds an empty
            // Bundle under the header key.
            customTabHeaders?.let {
                intent.putExtra(showInCustomChromeTabHeader, customTabHeaders.toBundle())
            }

            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        }
    }

    // Copies each entry in as a String extra. For example, {"Accept-Language" to "en"} becomes a
    // Bundle with key Accept-Language and value en. As a member extension, it is callable only
    // where this class is the receiver.
    fun HashMap<String, String>.toBundle(): Bundle {
        val bundle = Bundle()
        for ((key, value) in this) {
            bundle.putString(key, value)
        }
        return bundle
    }

    // Forwards the optional header map, so the browser receives it under the header extra.
    override fun goToWebPage(url: String, customTabHeaders: HashMap<String, String>?) {
        openWebBrowser(url, customTabHeaders)
    }

    // setPackage limits the intent to the store app. There is no resolveActivity check, so
    // startActivity throws ActivityNotFoundException if that app is absent.
    override fun navigateToPlayStoreAppDetails() {
        val webAddress = Intent(Intent.ACTION_VIEW)
        webAddress.data = Uri.parse(googlePlayStoreAppLink)
        webAddress.setPackage(googlePlayStorePackage)
        activity.startActivity(webAddress)
    }

    // The subject is prefilled from a string resource. The callback runs instead of startActivity
    // when no activity matches the SENDTO intent.
    override fun navigateToEmailApp(showNoAppOptionsDialog: () -> Unit) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse(feedbackUri)
        val flags =
            PackageManager.MATCH_DEFAULT_ONLY
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            activity.getString(R.string.settings_contact_us_email_subject)
        )

        // MATCH_DEFAULT_ONLY counts only activities that accept the default category, which
        // startActivity needs. A null package manager is treated as an empty list, so the dialog
        // callback runs.
        val options =
            activity.packageManager?.queryIntentActivities(emailIntent, flags) ?: emptyList()
        if (options.isNotEmpty()) {
            activity.startActivity(emailIntent)
        } else {
            showNoAppOptionsDialog.invoke()
        }
    }

    // Generic URL entry point. It shares openWebBrowser's null and resolve handling.
    override fun navigateToUrl(url: String) {
        openWebBrowser(url)
    }

    // Global action with no arguments toward the profile screen.
    override fun navigateToProfile() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalProfile(),
            R.id.profile
        )
    }

    // On main, back finishes the activity instead of popping main. Anywhere else it removes just
    // the top entry.
    override fun popBackStack() {
        if (navController.currentDestination?.id == R.id.main) {
            activity.finish()
        } else {
            navController.popBackStack()
        }
    }

    // Pops back to main but keeps it (inclusive = false), so main ends up on top. Nothing is
    // popped if main is not on the stack.
    override fun popBackToMain() {
        navController.popBackStack(R.id.main, false)
    }

    // Overload without arguments, so the action's AuthenticationState argument takes its default.
    override fun navigateToCreateAccount() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalCreateAccount(),
            R.id.create_account
        )
    }

    // Carries the caller's AuthenticationState into the create-account screen.
    override fun navigateToCreateAccount(state: AuthenticationState) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalCreateAccount(state),
            R.id.create_account
        )

    }

    // A local action of the create-account bottom sheet, so email verification opens only from
    // there, carrying the same state.
    override fun navigateToEmailValidation(state: AuthenticationState) {
        navController.safeNavigate(
            CreateAccountBottomSheetFragmentDirections.actionEmailVerification(state),
            R.id.email_verification
        )
    }

    // Overload without a flag. It forwards replaceStack = false.
    override fun navigateToJoinFlavorMaker() {
        navigateToJoinFlavorMaker(false)
    }

    // replaceStack becomes an argument of the join destination.
    override fun navigateToJoinFlavorMaker(replaceStack: Boolean) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalJoinFlavorMaker(replaceStack),
            R.id.join_flavor_maker
        )
    }

    // true finishes the activity outright. false goes through this class's popBackStack, which
    // still finishes the activity when main is current and pops one entry otherwise.
    override fun popBackFromConnectivityError(replaceStack: Boolean) {
        if (replaceStack) {
            activity.finish()
        } else {
            popBackStack()
        }
    }

    // Login without a state, relying on the action's default argument.
    override fun navigateToLogin() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalLogin(),
            R.id.login
        )
    }

    // Login carrying an existing AuthenticationState.
    override fun navigateToLogin(state: AuthenticationState) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalLogin(state),
            R.id.login
        )
    }

    // The authentication state is carried forward into forgot password, and each later password
    // screen receives it too.
    override fun navigateToForgotPassword(state: AuthenticationState) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalForgotPassword(state),
            R.id.forgot_password
        )
    }

    // Global action, so reset password opens from either the forgot-password or the forced-reset
    // path.
    override fun navigateToResetPassword(state: AuthenticationState) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalResetPassword(state),
            R.id.reset_password
        )
    }

    // The forced reset screen receives the same state object as the other password screens.
    override fun navigateToForceResetPassword(state: AuthenticationState) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalForceResetPassword(state),
            R.id.force_reset_password
        )
    }

    // Global action with no arguments toward the meal-plan autofill dialog.
    override fun navigateToAutofill() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalMealPlanAutofillDialog(),
            R.id.meal_plan_autofill
        )

    }

    // Prefers forgot_password when both flows are on the stack, then opens login with the same
    // state. Popping first matters. For example, main → forgot_password → reset_password becomes
    // main, then login is pushed on top. If neither screen is present, the pop returns false and
    // login still opens.
    override fun popBackFromResetPassword(state: AuthenticationState) {
        if (navController.isInStack(R.id.forgot_password)) {
            navController.popBackStack(R.id.forgot_password, true)
        } else {
            navController.popBackStack(R.id.force_reset_password, true)
        }
        navigateToLogin(state)
    }

    // Cases are checked in order: forgot_password first, then main as the current destination,
    // then force_reset_password, and otherwise one entry is popped. The first match wins, so a
    // forgot-password flow is unwound even when force_reset_password is also on the stack.
    override fun popBackFromMfa() {
        when {
            navController.isInStack(R.id.forgot_password) ->
                navController.popBackStack(R.id.forgot_password, true)
            // MFA opened straight from the main screen closes the app
            navController.currentDestination?.id == R.id.main -> activity.finish()
            navController.isInStack(R.id.force_reset_password) ->
                navController.popBackStack(R.id.force_reset_password, true)
            else -> navController.popBackStack()
        }
    }

    // addToMealPlan selects the destination. fromMealPlan reaches only the add-to-meal-plan action
    // and is ignored on the save-recipe branch.
    override fun navigateToSaveRecipe(
        addToMealPlan: Boolean,
        recipe: Recipe,
        fromMealPlan: Boolean
    ) {
        if (addToMealPlan) {
            navController.safeNavigate(
                FlavorMakerGraphDirections.actionGlobalAddToMealPlan(recipe, fromMealPlan),
                R.id.add_to_meal_plan
            )
        } else {
            navController.safeNavigate(
                FlavorMakerGraphDirections.actionGlobalSaveRecipe(recipe),
                R.id.save_recipe
            )
        }
    }

    // The collection is passed whole to the collection details screen.
    override fun navigateToCollectionDetails(collection: Collection) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalCollectionDetailsFragment(collection),
            R.id.collection_details
        )
    }

    // The ShoppingList is handed to the recipe shopping-list screen as its argument.
    override fun navigateToRecipeShoppingList(shoppingList: ShoppingList) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalRecipeShoppingList(shoppingList),
            R.id.recipe_shopping_list
        )
    }

    // Global action with no arguments toward the add-custom-item screen.
    override fun navigateToCustomItem() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalAddCustomItem(),
            R.id.add_custom_item
        )
    }

    // The date string and meal type identify the slot in which the chosen recipe is added.
    override fun navigateToMealPlanAddRecipe(date: String, mealType: MealType) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalMealPlanAddRecipe(date, mealType),
            R.id.meal_plan_add_recipe
        )
    }

    // Carries the collection together with the target date and meal type, so the screen opened
    // inside the meal-plan flow keeps the slot context.
    override fun navigateToMealPlanCollectionDetails(
        collection: Collection,
        date: String,
        mealType: MealType
    ) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalMealPlanCollectionDetails(
                collection, date, mealType
            ),
            R.id.meal_plan_collection_details
        )
    }

    // The barcode scanner is reached through the clubhhouse_barcode_scan destination id as it
    // appears in the graph.
    override fun navigateToFlavorScan() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalBarcodeScan(),
            R.id.clubhhouse_barcode_scan
        )
    }

    // The scanned product is passed to the preview screen.
    override fun navigateToResultPreview(product: Product) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalFlavorScanResultPreview(product),
            R.id.flavor_scan_result_preview
        )
    }

    // Global action with no arguments toward the incorrect-result screen.
    override fun navigateToIncorrectResult() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalFlavorScanIncorrectResult(),
            R.id.flavor_scan_incorrect_result
        )
    }

    // Global action with no arguments toward the scan error screen.
    override fun navigateToScanError() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalFlavorScanError(),
            R.id.flavor_scan_error
        )
    }

    // Global action with no arguments toward the soft-ask dialog.
    override fun navigateToSoftAskDialog() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalFlavorScanSoftAskDialog(),
            R.id.flavor_scan_soft_ask
        )
    }

    // Global action with no arguments toward video search.
    override fun navigateToVideoSearch() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalVideoSearch(),
            R.id.video_search
        )
    }

    override fun navigateToRelatedRecipes(recipes: List<Recipe>) {
        // Shares the view-all destination with navigateToViewAllRecipes. Only the title resource
        // differs, and no title is passed.
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalToViewAllRecipes(
                recipes = recipes.toTypedArray(),
                defaultTitle = R.string.view_all_recipes_related_toolbar_title_text
            ),
            R.id.view_all_recipes
        )
    }

    override fun navigateToViewAllRecipes(title: String, recipes: List<Recipe>) {
        // title is passed here alongside the trending title resource.
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalToViewAllRecipes(
                recipes = recipes.toTypedArray(),
                defaultTitle = R.string.view_all_recipes_trending_toolbar_title_text,
                title = title
            ),
            R.id.view_all_recipes
        )
    }

    // Global action with no arguments toward the article list.
    override fun navigateToViewAllArticles() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalToViewAllArticles(),
            R.id.view_all_articles
        )
    }

    // A local action of settings. It passes the question, its number and the full preferences
    // object, so the edit screen has both the single question and the context it belongs to.
    override fun navigateToMealPlanPreferencesSettings(
        question: MealPlanPreferences.Question,
        questionNumber: Int,
        mealPlanPreferences: MealPlanPreferences
    ) {
        navController.safeNavigate(
            SettingsFragmentDirections.actionSettingsToMealPlanPreferencesSettings(
                question,
                questionNumber,
                mealPlanPreferences
            ),
            R.id.meal_plan_preferences_settings
        )
    }

    // The origin string is forwarded unchanged as the dialog's argument.
    override fun navigateToMealPlanShoppingListDialog(origin: String) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalMealPlanPreferencesShoppingListDialog(
                origin
            ),
            R.id.meal_plan_preferences_dialog_shopping_list
        )
    }

    // Another local action of settings, carrying the current preferences into the shopping-list
    // settings screen.
    override fun navigateToMealPlanShoppingListSettings(mealPlanPreferences: MealPlanPreferences) {
        navController.safeNavigate(
            SettingsFragmentDirections.actionSettingsToMealPlanPreferencesShoppingListSettings(
                mealPlanPreferences
            ),
            R.id.meal_plan_preferences_shopping_list_settings
        )
    }

    // Global action carrying the preferences to be saved.
    override fun navigateToMealPlanPreferencesSave(preferences: MealPlanPreferences) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalToMealPlanPreferencesSave(preferences),
            R.id.meal_plan_preferences_save
        )
    }

    // Global action, so the preferences screen opens from anywhere with the given preferences.
    override fun navigateToMealPlanPreferences(mealPlanPreferences: MealPlanPreferences) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalToMealPlanPreferences(mealPlanPreferences),
            R.id.meal_plan_preferences
        )
    }

    // The welcome screen receives the same preferences object as its argument.
    override fun navigateToMealPlanPreferencesWelcome(mealPlanPreferences: MealPlanPreferences) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalToMealPlanPreferencesWelcome(mealPlanPreferences),
            R.id.meal_plan_preferences_welcome
        )
    }

    // The source settings are passed so the permission modal can adapt to the screen that opened
    // it.
    override fun navigateToAskNotificationsPermission(sourceScreenSettings: NotificationsModalSourceSettings) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalAskNotifications(sourceScreenSettings),
            R.id.ask_notifications_permission
        )
    }

    // Both the meal and the date it currently sits on are passed, so the move screen knows the
    // starting slot.
    override fun navigateToMoveRecipe(oldDate: String, meal: Meal) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalMoveRecipe(oldDate, meal),
            R.id.move_recipe
        )
    }

    // The whole DinnersForTheWeek model becomes the destination's argument.
    override fun navigateToDinnersForTheWeek(dinnersForTheWeek: DinnersForTheWeek) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalDinnersForTheWeek(dinnersForTheWeek),
            R.id.dinners_for_the_week
        )
    }

    // Editing reuses the Product model that custom items are stored in.
    override fun navigateToEditCustomItem(product: Product) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalEditCustomItem(product),
            R.id.edit_custom_item
        )
    }

    // The recipe and the collection that holds its bookmark travel together as two arguments.
    override fun navigateToEditRecipeBookmark(recipe: Recipe, collection: Collection) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalEditRecipeBookmark(recipe, collection),
            R.id.edit_recipe_bookmark
        )
    }

    // The feed id is the only argument. The id handed to safeNavigate is R.id.action_featured.
    override fun navigateToFeed(feedId: String) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionFeatured(feedId),
            R.id.action_featured
        )
    }

    // The contest is identified by its string id rather than by a Contest object.
    override fun navigateToCompetition(contestId: String) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionCompetition(contestId),
            R.id.action_competition
        )
    }

    // Compares the "contestId" string argument of the current entry. With contest "a1" on the
    // competition screen, a repeat request for "a1" returns early and any other id navigates.
    override fun navigateToContestDetailsWithoutAnimation(contestId: String) {
        // Skip when the same contest is already on screen
        if (navController.currentDestination?.id == R.id.competition &&
            navController.currentBackStackEntry?.arguments?.getString("contestId") == contestId
        ) {
            return
        }
        // Uses the same competition action and ids as navigateToCompetition.
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionCompetition(contestId),
            R.id.action_competition
        )
    }

    // The generated action takes recipeCandidate before contest, the reverse of this method's
    // parameter order.
    override fun navigateToShareCompetition(contest: Contest, recipeCandidate: RecipeCandidate) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionShareCompetition(recipeCandidate, contest),
            R.id.share_competition
        )
    }

    // The whole Contest is passed to the rules screen.
    override fun navigateToCompetitionRules(contest: Contest) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionCompetitionRules(contest),
            R.id.action_competition_rules
        )
    }

    // A local action of settings, so notification settings resolves only from that screen.
    override fun navigateToNotificationsSettings() {
        navController.safeNavigate(
            SettingsFragmentDirections.actionSettingsToNotificationSettings(),
            R.id.notification_settings
        )
    }

    // All three values, including whether the user is signed in, are passed as arguments to the
    // gift-set trampoline destination.
    override fun navigateToGiftSetTrampoline(
        giftSetId: String,
        shopUrl: String,
        isAuthenticated: Boolean
    ) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalGiftSetTrampoline(
                giftSetId,
                shopUrl,
                isAuthenticated
            ),
            R.id.gift_set_trampoline
        )
    }

    // withActionPopTo selects between two actions that reach the same register destination. The
    // variant whose name carries WithTransaction is used when it is true.
    override fun navigateToRegister(giftSetId: String, withActionPopTo: Boolean) {
        if (withActionPopTo) {
            navController.safeNavigate(
                FlavorMakerGraphDirections.actionGlobalGiftSetRegisterWithTransaction(giftSetId),
                R.id.gift_set_register
            )
        } else {
            navController.safeNavigate(
                FlavorMakerGraphDirections.actionGlobalGiftSetRegister(giftSetId),
                R.id.gift_set_register
            )
        }
    }

    // Here withActionPopTo is passed through as a destination argument instead of selecting
    // between two actions.
    override fun navigateToLoggedOut(
        giftSetId: String,
        shopUrl: String,
        withActionPopTo: Boolean
    ) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalGiftSetLoggedOut(
                giftSetId, shopUrl, withActionPopTo
            ),
            R.id.gift_set_logged_out
        )
    }

    // Only the shop URL is needed once the user is signed in.
    override fun navigateToLoggedIn(shopUrl: String) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalGiftSetLoggedIn(shopUrl),
            R.id.gift_set_logged_in
        )
    }

    // Global action with no arguments toward the gift-set scan screen.
    override fun navigateToScan() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalGiftSetScan(),
            R.id.gift_set_scan
        )
    }

    // Same two-action choice as navigateToRegister, both ending at the gift-set main experience.
    override fun navigateToMainExperience(giftSetId: String, withActionPopTo: Boolean) {
        if (withActionPopTo) {
            navController.safeNavigate(
                FlavorMakerGraphDirections.actionGlobalGiftSetMainExperienceWithTransaction(giftSetId),
                R.id.gift_set_main_experience
            )
        } else {
            navController.safeNavigate(
                FlavorMakerGraphDirections.actionGlobalGiftSetMainExperience(giftSetId),
                R.id.gift_set_main_experience
            )
        }
    }

    override fun navigateToCollaborationLogin() {
        // Reuses the join screen with isOnboarding fixed to false and isShareLogin set, so
        // that screen can tell this entry point apart.
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalJoinFlavorMaker(
                isOnboarding = false,
                isShareLogin = true
            ),
            R.id.join_flavor_maker
        )
    }

    // The collection's remote id, name and creator are passed as three string arguments for the
    // join screen.
    override fun navigateToJoinCollection(
        remoteId: String,
        name: String,
        creator: String
    ) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalCollaborationJoin(
                remoteId, name, creator
            ),
            R.id.collaboration_join
        )
    }

    // The recipe is passed so the new collection can start with it.
    override fun navigateToCreateCollection(recipe: Recipe) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalCreateCollection(recipe),
            R.id.create_collection
        )
    }

    // The collection whose settings are edited is passed whole.
    override fun navigateToCollectionSettings(collection: Collection) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalCollectionSettings(collection),
            R.id.collection_settings
        )
    }

    // The landmark index is forwarded as an Int argument without any range check here.
    override fun navigateToLandmarkReached(landmarkIndex: Int) {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalLoyaltyActivityLandmark(landmarkIndex),
            R.id.loyalty_activity_landmark
        )
    }

    // Global action with no arguments toward the milestone screen.
    override fun navigateToMilestoneReached() {
        navController.safeNavigate(
            FlavorMakerGraphDirections.actionGlobalLoyaltyActivityMilestone(),
            R.id.loyalty_activity_milestone
        )
    }

}
