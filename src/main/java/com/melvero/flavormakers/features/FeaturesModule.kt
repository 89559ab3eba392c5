package com.melvero.flavormakers.features

import com.melvero.flavormakers.features.addtocollection.addToCollectionModule
import com.melvero.flavormakers.features.createcollection.createCollectionModule
import com.melvero.flavormakers.features.article.articleModule
import com.melvero.flavormakers.features.authentication.authenticationModule
import com.melvero.flavormakers.features.collection.collaboration.collaborationJoinModule
import com.melvero.flavormakers.features.collection.details.collectionDetailsModule
import com.melvero.flavormakers.features.collection.myrecipes.myCollectionsModule
import com.melvero.flavormakers.features.collection.settings.collectionSettingsModule
import com.melvero.flavormakers.features.collection.settings.dialog.collectionDialogModule
import com.melvero.flavormakers.features.competition.competitionComponentModule
import com.melvero.flavormakers.features.customitem.customItemModule
import com.melvero.flavormakers.features.dinnersweek.dinnersForTheWeekModule
import com.melvero.flavormakers.features.feed.components.componentModules
import com.melvero.flavormakers.features.feed.featured.featuredModule
import com.melvero.flavormakers.features.feed.inspiration.inspirationModule
import com.melvero.flavormakers.features.filters.filtersModule
import com.melvero.flavormakers.features.giftset.giftSetModule
import com.melvero.flavormakers.features.loyalty.loyaltyModule
import com.melvero.flavormakers.features.main.loadingstate.mainLoadingStateModule
import com.melvero.flavormakers.features.main.mainModule
import com.melvero.flavormakers.features.mealplan.calendar.calendarModule
import com.melvero.flavormakers.features.mealplan.mealPlanModule
import com.melvero.flavormakers.features.myrecipes.myRecipesModule
import com.melvero.flavormakers.features.notifications.AskNotificationsModule
import com.melvero.flavormakers.features.nutritioninformation.nutritionInformationModule
import com.melvero.flavormakers.features.pantry.pantryModule
import com.melvero.flavormakers.features.productdetails.productDetailsModule
import com.melvero.flavormakers.features.productsearch.productSearchModule
import com.melvero.flavormakers.features.profile.profileModule
import com.melvero.flavormakers.features.recipe.recipeModule
import com.melvero.flavormakers.features.recipedetails.recipeDetailsModule
import com.melvero.flavormakers.features.saverecipe.saveRecipeModule
import com.melvero.flavormakers.features.search.searchModule
import com.melvero.flavormakers.features.settings.settingsModule
import com.melvero.flavormakers.features.shoppinglist.shoppingListModule
import com.melvero.flavormakers.features.videocontent.videoContentModule
import com.melvero.flavormakers.features.videodetails.videoDetailsModule
import com.melvero.flavormakers.features.videoplayer.videoPlayerModule
import com.melvero.flavormakers.features.videosearch.videoSearchModule
import com.melvero.flavormakers.features.viewallarticles.viewAllArticlesModule
import com.melvero.flavormakers.features.viewallrecipes.viewAllRecipesModule
import com.melvero.flavormakers.features.vr.vrModule
import org.koin.core.module.Module
import com.melvero.flavormakers.features.connectivity.connectivityModule as connectivityResultModule

/**
 * The screens' modules, loaded at start. The discover-flavors and flavor-scan modules are not in
 * it: their own activity and fragments load them while they are shown.
 */
val featuresModule: List<Module> = listOf(
    flavorMakerModule,
    mainLoadingStateModule,
    mainModule,
    connectivityResultModule,
    inspirationModule,
    featuredModule,
    filtersModule,
    searchModule,
    recipeModule,
    recipeDetailsModule,
    nutritionInformationModule,
    saveRecipeModule,
    addToCollectionModule,
    createCollectionModule,
    myRecipesModule,
    myCollectionsModule,
    collectionDetailsModule,
    collectionSettingsModule,
    collectionDialogModule,
    collaborationJoinModule,
    mealPlanModule,
    calendarModule,
    dinnersForTheWeekModule,
    pantryModule,
    customItemModule,
    productSearchModule,
    productDetailsModule,
    shoppingListModule,
    articleModule,
    viewAllArticlesModule,
    viewAllRecipesModule,
    videoSearchModule,
    videoContentModule,
    videoDetailsModule,
    videoPlayerModule,
    vrModule,
    competitionComponentModule,
    loyaltyModule,
    giftSetModule,
    profileModule,
    settingsModule,
    authenticationModule,
    AskNotificationsModule,
) + componentModules
