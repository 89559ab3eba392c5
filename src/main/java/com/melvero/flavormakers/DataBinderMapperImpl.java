/*
 * Maps a numeric layout id to a new binding object for an inflated view. A static table turns each
 * R.layout value into a local number from 1 to 209. getDataBinder divides that number into blocks
 * of fifty and passes it to one of five internalGetViewDataBinding methods. That method checks the
 * root view's tag against one exact string and constructs the matching BindingImpl class. A second
 * getDataBinder overload takes an array of root views and accepts only two layouts; getLayoutId
 * runs the other way, from a tag string back to a layout id, and convertBrIdToString searches the
 * public fields of BR for a value. The table is filled once in a static initializer, and every
 * method here only reads it.
 */
package com.melvero.flavormakers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.databinding.ActivityFlavorMakerBindingImpl;
import com.melvero.flavormakers.databinding.DialogCollectionBindingImpl;
import com.melvero.flavormakers.databinding.DialogMealPlanAutofillBindingImpl;
import com.melvero.flavormakers.databinding.DialogMealPlanShoppingListBindingImpl;
import com.melvero.flavormakers.databinding.DialogProgressButtonBindingImpl;
import com.melvero.flavormakers.databinding.DialogRecipeDetailsBindingImpl;
import com.melvero.flavormakers.databinding.DialogRecipeDetailsContentBindingImpl;
import com.melvero.flavormakers.databinding.DialogRecipesAlreadyAddedDinnersForTheWeekBindingImpl;
import com.melvero.flavormakers.databinding.FragmentAddToCollectionBindingImpl;
import com.melvero.flavormakers.databinding.FragmentAddToMealPlanBindingImpl;
import com.melvero.flavormakers.databinding.FragmentAllIngredientsShoppingListBindingImpl;
import com.melvero.flavormakers.databinding.FragmentArticleComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentAskNotificationsPermissionBindingImpl;
import com.melvero.flavormakers.databinding.FragmentAssetComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentAssetComponentVideoBindingImpl;
import com.melvero.flavormakers.databinding.FragmentBodyComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentChangePasswordBindingImpl;
import com.melvero.flavormakers.databinding.FragmentCollaborationJoinBindingImpl;
import com.melvero.flavormakers.databinding.FragmentCollectionDetailsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentCollectionSettingsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentCompetitionRulesBindingImpl;
import com.melvero.flavormakers.databinding.FragmentCompetitionVoteBindingImpl;
import com.melvero.flavormakers.databinding.FragmentConnectivityErrorBindingImpl;
import com.melvero.flavormakers.databinding.FragmentConnectivityNoInternetBindingImpl;
import com.melvero.flavormakers.databinding.FragmentCreateAccountBindingImpl;
import com.melvero.flavormakers.databinding.FragmentCreateCollectionBindingImpl;
import com.melvero.flavormakers.databinding.FragmentCustomItemBindingImpl;
import com.melvero.flavormakers.databinding.FragmentDinnersForTheWeekBindingImpl;
import com.melvero.flavormakers.databinding.FragmentDiscoverNewFlavorsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentEditRecipeBookmarkBindingImpl;
import com.melvero.flavormakers.databinding.FragmentEmailVerificationBindingImpl;
import com.melvero.flavormakers.databinding.FragmentFavoritesBindingImpl;
import com.melvero.flavormakers.databinding.FragmentFeaturedBindingImpl;
import com.melvero.flavormakers.databinding.FragmentFeaturedComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentFlavorDetailBindingImpl;
import com.melvero.flavormakers.databinding.FragmentForceResetPasswordBindingImpl;
import com.melvero.flavormakers.databinding.FragmentForgotPasswordBindingImpl;
import com.melvero.flavormakers.databinding.FragmentGiftSetComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentGiftSetMainExperienceBindingImpl;
import com.melvero.flavormakers.databinding.FragmentGiftSetOnboardBindingImpl;
import com.melvero.flavormakers.databinding.FragmentHeaderComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentInspirationBindingImpl;
import com.melvero.flavormakers.databinding.FragmentJoinFlavorMakerBindingImpl;
import com.melvero.flavormakers.databinding.FragmentLoginBindingImpl;
import com.melvero.flavormakers.databinding.FragmentLoyaltyReceivedPointsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentLoyaltyactivityLandmarkBindingImpl;
import com.melvero.flavormakers.databinding.FragmentLoyaltyactivityMilestoneBindingImpl;
import com.melvero.flavormakers.databinding.FragmentLoyaltypointsComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMainBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMainLoadingStateBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanAddRecipeBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanAddRecipeCollectionsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanAddRecipeFavoritesBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanCollectionDetailsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesNotepadBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesRackBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesRecipeBookBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesSaveBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesSettingsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesTimeRangeBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesWelcomeBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMealPlanShoppingListSettingsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMfaSettingsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMfaSetupSettingsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMfaValidationBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMoveRecipeBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMyCollectionsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentMyRecipesBindingImpl;
import com.melvero.flavormakers.databinding.FragmentNotificationSettingBindingImpl;
import com.melvero.flavormakers.databinding.FragmentPantryBindingImpl;
import com.melvero.flavormakers.databinding.FragmentPantryCategoryBindingImpl;
import com.melvero.flavormakers.databinding.FragmentPersonalShoppingListBindingImpl;
import com.melvero.flavormakers.databinding.FragmentProductComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentProductDetailsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentProductSearchBindingImpl;
import com.melvero.flavormakers.databinding.FragmentProfileBindingImpl;
import com.melvero.flavormakers.databinding.FragmentQuickSearchComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentRecipeComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentRecipeDetailsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentRecipeShoppingListBindingImpl;
import com.melvero.flavormakers.databinding.FragmentResetPasswordBindingImpl;
import com.melvero.flavormakers.databinding.FragmentSaveRecipeBindingImpl;
import com.melvero.flavormakers.databinding.FragmentSearchAllFiltersBindingImpl;
import com.melvero.flavormakers.databinding.FragmentSearchLandingBindingImpl;
import com.melvero.flavormakers.databinding.FragmentSearchResultBindingImpl;
import com.melvero.flavormakers.databinding.FragmentSettingsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentShareCompetitionSheetBindingImpl;
import com.melvero.flavormakers.databinding.FragmentShoppingListBindingImpl;
import com.melvero.flavormakers.databinding.FragmentVideoComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentVideoContentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentVideoDetailsBindingImpl;
import com.melvero.flavormakers.databinding.FragmentVideoSearchBindingImpl;
import com.melvero.flavormakers.databinding.FragmentViewAllArticlesBindingImpl;
import com.melvero.flavormakers.databinding.FragmentViewAllRecipesBindingImpl;
import com.melvero.flavormakers.databinding.FragmentVrComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentVrExperiencesBindingImpl;
import com.melvero.flavormakers.databinding.FragmentVrPlayerBindingImpl;
import com.melvero.flavormakers.databinding.FragmentWebViewComponentBindingImpl;
import com.melvero.flavormakers.databinding.FragmentWhatsNewBindingImpl;
import com.melvero.flavormakers.databinding.GiftsetRecipeListItemBindingImpl;
import com.melvero.flavormakers.databinding.GiftsetRecipeShowMoreItemBindingImpl;
import com.melvero.flavormakers.databinding.GiftsetSpiceFilterItemBindingImpl;
import com.melvero.flavormakers.databinding.GiftsetVideoListItemBindingImpl;
import com.melvero.flavormakers.databinding.HorizontalSeparatorBindingImpl;
import com.melvero.flavormakers.databinding.IncludeAddManualItemBindingImpl;
import com.melvero.flavormakers.databinding.IncludeArticleContentBindingImpl;
import com.melvero.flavormakers.databinding.IncludeCalendarBindingImpl;
import com.melvero.flavormakers.databinding.IncludeCalendarDayBindingImpl;
import com.melvero.flavormakers.databinding.IncludeConnectivityStatusMessageBindingImpl;
import com.melvero.flavormakers.databinding.IncludeDinnersForTheWeekBindingImpl;
import com.melvero.flavormakers.databinding.IncludeDiscoverNewFlavorsContentBindingImpl;
import com.melvero.flavormakers.databinding.IncludeErrorLoadingSpiceRecipesBindingImpl;
import com.melvero.flavormakers.databinding.IncludeErrorStateBindingImpl;
import com.melvero.flavormakers.databinding.IncludeFiltersBindingImpl;
import com.melvero.flavormakers.databinding.IncludeItemFeaturedCommonBindingImpl;
import com.melvero.flavormakers.databinding.IncludeLoadingStateBindingImpl;
import com.melvero.flavormakers.databinding.IncludeLoggedInUserInfoBindingImpl;
import com.melvero.flavormakers.databinding.IncludeLoggedInUserPointsBindingImpl;
import com.melvero.flavormakers.databinding.IncludeLoggedOutUserInfoBindingImpl;
import com.melvero.flavormakers.databinding.IncludeLoyaltypointsAwarenessLoggedoutHorizontalBindingImpl;
import com.melvero.flavormakers.databinding.IncludeLoyaltypointsAwarenessLoggedoutVerticalBindingImpl;
import com.melvero.flavormakers.databinding.IncludeLoyaltypointsMyflavorpointsRetryButtonBindingImpl;
import com.melvero.flavormakers.databinding.IncludeMealButtonBindingImpl;
import com.melvero.flavormakers.databinding.IncludeMealPlanDialogButtonBindingImpl;
import com.melvero.flavormakers.databinding.IncludeMealPlanDoneButtonBindingImpl;
import com.melvero.flavormakers.databinding.IncludeMealPlanLoginContentBindingImpl;
import com.melvero.flavormakers.databinding.IncludeMealPlanMainContentBindingImpl;
import com.melvero.flavormakers.databinding.IncludeMealPlanPreferencesBindingImpl;
import com.melvero.flavormakers.databinding.IncludeMealPlanPreferencesOptionContentBindingImpl;
import com.melvero.flavormakers.databinding.IncludeProgressBuyTheTenButtonBindingImpl;
import com.melvero.flavormakers.databinding.IncludeProgressRedeemButtonBindingImpl;
import com.melvero.flavormakers.databinding.IncludeProgressStartExploringButtonBindingImpl;
import com.melvero.flavormakers.databinding.IncludeRecipeContentBindingImpl;
import com.melvero.flavormakers.databinding.IncludeRecipeMealPlanStateBindingImpl;
import com.melvero.flavormakers.databinding.IncludeRecipeQuickFactsBindingImpl;
import com.melvero.flavormakers.databinding.IncludeSearchResultGenericErrorBindingImpl;
import com.melvero.flavormakers.databinding.IncludeSearchResultNoNetworkBindingImpl;
import com.melvero.flavormakers.databinding.IncludeSecondaryLoadingStateBindingImpl;
import com.melvero.flavormakers.databinding.IncludeSecondaryProgressButtonBindingImpl;
import com.melvero.flavormakers.databinding.IncludeSelectUnselectAllBindingImpl;
import com.melvero.flavormakers.databinding.IncludeSettingsSectionProgressButtonBindingImpl;
import com.melvero.flavormakers.databinding.IncludeUserInfoBindingImpl;
import com.melvero.flavormakers.databinding.IncludeUserInfoLoyaltyPointsBindingImpl;
import com.melvero.flavormakers.databinding.IncludeUserPointsErrorBindingImpl;
import com.melvero.flavormakers.databinding.IncludeVideosContentBindingImpl;
import com.melvero.flavormakers.databinding.IncludeVideosNoInternetBindingImpl;
import com.melvero.flavormakers.databinding.IncludeVideosNotAvailableBindingImpl;
import com.melvero.flavormakers.databinding.IncludeWhiteProgressButtonBindingImpl;
import com.melvero.flavormakers.databinding.ItemAddToCollectionBindingImpl;
import com.melvero.flavormakers.databinding.ItemArticleBindingImpl;
import com.melvero.flavormakers.databinding.ItemCalendarWeekBindingImpl;
import com.melvero.flavormakers.databinding.ItemCollapsedRecipeBindingImpl;
import com.melvero.flavormakers.databinding.ItemCollectionBindingImpl;
import com.melvero.flavormakers.databinding.ItemCollectionUserBindingImpl;
import com.melvero.flavormakers.databinding.ItemCuisineBindingImpl;
import com.melvero.flavormakers.databinding.ItemCustomItemCategoryBindingImpl;
import com.melvero.flavormakers.databinding.ItemDialogRecipeDetailsIngredientBindingImpl;
import com.melvero.flavormakers.databinding.ItemDialogRecipeDetailsIngredientSectionBindingImpl;
import com.melvero.flavormakers.databinding.ItemDinnersForTheWeekBindingImpl;
import com.melvero.flavormakers.databinding.ItemDinnersForTheWeekSectionBindingImpl;
import com.melvero.flavormakers.databinding.ItemFeaturedBindingImpl;
import com.melvero.flavormakers.databinding.ItemFeaturedCompetitionBindingImpl;
import com.melvero.flavormakers.databinding.ItemFeaturedVideoBindingImpl;
import com.melvero.flavormakers.databinding.ItemFeedComponentRecipeBindingImpl;
import com.melvero.flavormakers.databinding.ItemFiltersCategoryBindingImpl;
import com.melvero.flavormakers.databinding.ItemFlavorDetailIngredientBindingImpl;
import com.melvero.flavormakers.databinding.ItemFlavorDetailPreparationBindingImpl;
import com.melvero.flavormakers.databinding.ItemFlavorDetailProductBindingImpl;
import com.melvero.flavormakers.databinding.ItemFlavorDetailRecipeBindingImpl;
import com.melvero.flavormakers.databinding.ItemLoyaltypointsAwarenessLoggedinBindingImpl;
import com.melvero.flavormakers.databinding.ItemLoyaltypointsMyflavorpointsBindingImpl;
import com.melvero.flavormakers.databinding.ItemMealPlanPreferencesNotepadGroupBindingImpl;
import com.melvero.flavormakers.databinding.ItemMealPlanPreferencesNotepadOptionBindingImpl;
import com.melvero.flavormakers.databinding.ItemMealPlanPreferencesRackOptionBindingImpl;
import com.melvero.flavormakers.databinding.ItemMealPlanPreferencesRecipeBookOptionBindingImpl;
import com.melvero.flavormakers.databinding.ItemMealPlanRecipeBindingImpl;
import com.melvero.flavormakers.databinding.ItemMealPlanSectionBindingImpl;
import com.melvero.flavormakers.databinding.ItemPantryBindingImpl;
import com.melvero.flavormakers.databinding.ItemProductBindingImpl;
import com.melvero.flavormakers.databinding.ItemProductSearchPopularProductBindingImpl;
import com.melvero.flavormakers.databinding.ItemProductSearchResultBindingImpl;
import com.melvero.flavormakers.databinding.ItemQuickFilterBindingImpl;
import com.melvero.flavormakers.databinding.ItemRecipeBindingImpl;
import com.melvero.flavormakers.databinding.ItemRecipeDetailsIngredientBindingImpl;
import com.melvero.flavormakers.databinding.ItemRecipeDetailsNutritionInformationBindingImpl;
import com.melvero.flavormakers.databinding.ItemRecipeDetailsPreparationBindingImpl;
import com.melvero.flavormakers.databinding.ItemSettingsMealPlanPreferencesBindingImpl;
import com.melvero.flavormakers.databinding.ItemShoppingListBindingImpl;
import com.melvero.flavormakers.databinding.ItemShoppingListItemBindingImpl;
import com.melvero.flavormakers.databinding.ItemSpiceBindingImpl;
import com.melvero.flavormakers.databinding.ItemSpiceCarouselBindingImpl;
import com.melvero.flavormakers.databinding.ItemVideoBindingImpl;
import com.melvero.flavormakers.databinding.ItemVideoComponentBindingImpl;
import com.melvero.flavormakers.databinding.ItemVideoErrorStateBindingImpl;
import com.melvero.flavormakers.databinding.ItemVideoLoadingStateBindingImpl;
import com.melvero.flavormakers.databinding.ItemVideoPlaceholderBindingImpl;
import com.melvero.flavormakers.databinding.ItemVideoSearchErrorBindingImpl;
import com.melvero.flavormakers.databinding.ItemViewAllArticlesContentBindingImpl;
import com.melvero.flavormakers.databinding.ItemViewAllArticlesErrorStateBindingImpl;
import com.melvero.flavormakers.databinding.ItemViewAllArticlesLoadingStateBindingImpl;
import com.melvero.flavormakers.databinding.ItemViewAllRecipesDetailedRecipeBindingImpl;
import com.melvero.flavormakers.databinding.ItemViewRecipeCompetitionCardBindingImpl;
import com.melvero.flavormakers.databinding.ItemViewRecipeCompetitionRecipeBindingImpl;
import com.melvero.flavormakers.databinding.ItemVrExperienceBindingImpl;
import com.melvero.flavormakers.databinding.TempListItemBindingImpl;
import com.melvero.flavormakers.databinding.ViewGlowChronometerBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no instance fields. Each method reads the static INTERNAL_LAYOUT_ID_LOOKUP table
 * or reflects over R.layout and BR, so any two instances behave the same. Both getDataBinder
 * overloads return null for a layoutId that is not in the table and throw RuntimeException when
 * the root view carries no tag. They throw IllegalArgumentException when a known layout's tag
 * differs from the one string it expects. getLayoutId and convertBrIdToString turn the reflective
 * failures they catch into 0 or null instead of letting them escape.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any value that is not above 0 as an unknown layout. A constant set to 0
   * would make its layout look absent even after it is put in the table. Value 1 gives (1 - 1) /
   * 50 = 0, so this layout is served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYFLAVORMAKER = 1;

  /**
   * The constants run from 1 to 209 in steps of one, with no gaps and no repeats. Being static
   * final ints, they are compile-time constants, which the switch statements need as case labels.
   * Two constants with the same value would fall in the same fifty-wide block and so in the same
   * switch, where the compiler rejects duplicate case labels.
   */
  private static final int LAYOUT_DIALOGCOLLECTION = 2;

  /**
   * Value 3 gives (3 - 1) / 50 = 0, so block 0. Each constant's name is its layout name in upper
   * case with the underscores dropped. All of these constants are private, so renumbering them
   * touches only this class, but the table, the dispatch and the switch cases must all change
   * together.
   */
  private static final int LAYOUT_DIALOGMEALPLANAUTOFILL = 3;

  private static final int LAYOUT_DIALOGMEALPLANSHOPPINGLIST = 4;

  private static final int LAYOUT_DIALOGPROGRESSBUTTON = 5;

  private static final int LAYOUT_DIALOGRECIPEDETAILS = 6;

  private static final int LAYOUT_DIALOGRECIPEDETAILSCONTENT = 7;

  private static final int LAYOUT_DIALOGRECIPESALREADYADDEDDINNERSFORTHEWEEK = 8;

  /**
   * Value 9 is the first fragment_ entry. The numbers follow the layout names in ascending order:
   * activity, dialog, fragment, giftset, horizontal, include, item, temp, view. Keeping that order
   * means a layout inserted in the middle shifts every later number by one. That pushes entries
   * across the block boundaries at 50, 100, 150 and 200, so their cases must move to a different
   * internal method.
   */
  private static final int LAYOUT_FRAGMENTADDTOCOLLECTION = 9;

  private static final int LAYOUT_FRAGMENTADDTOMEALPLAN = 10;

  private static final int LAYOUT_FRAGMENTALLINGREDIENTSSHOPPINGLIST = 11;

  private static final int LAYOUT_FRAGMENTARTICLECOMPONENT = 12;

  private static final int LAYOUT_FRAGMENTASKNOTIFICATIONSPERMISSION = 13;

  private static final int LAYOUT_FRAGMENTASSETCOMPONENT = 14;

  /**
   * Value 15 gives (15 - 1) / 50 = 0. Every value from 1 to 50 lands in block 0, so
   * internalGetViewDataBinding0 must hold a case for each of them. A value in that range with no
   * case there makes getDataBinder return null instead of a binding.
   */
  private static final int LAYOUT_FRAGMENTASSETCOMPONENTVIDEO = 15;

  private static final int LAYOUT_FRAGMENTBODYCOMPONENT = 16;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 17;

  private static final int LAYOUT_FRAGMENTCOLLABORATIONJOIN = 18;

  private static final int LAYOUT_FRAGMENTCOLLECTIONDETAILS = 19;

  private static final int LAYOUT_FRAGMENTCOLLECTIONSETTINGS = 20;

  private static final int LAYOUT_FRAGMENTCOMPETITIONRULES = 21;

  private static final int LAYOUT_FRAGMENTCOMPETITIONVOTE = 22;

  private static final int LAYOUT_FRAGMENTCONNECTIVITYERROR = 23;

  private static final int LAYOUT_FRAGMENTCONNECTIVITYNOINTERNET = 24;

  /**
   * Value 25 sits in the middle of block 0: (25 - 1) / 50 = 0 with integer division discarding the
   * remainder 24. Only the quotient decides which method runs; the remainder plays no part.
   */
  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 25;

  private static final int LAYOUT_FRAGMENTCREATECOLLECTION = 26;

  private static final int LAYOUT_FRAGMENTCUSTOMITEM = 27;

  private static final int LAYOUT_FRAGMENTDINNERSFORTHEWEEK = 28;

  private static final int LAYOUT_FRAGMENTDISCOVERNEWFLAVORS = 29;

  private static final int LAYOUT_FRAGMENTEDITRECIPEBOOKMARK = 30;

  private static final int LAYOUT_FRAGMENTEMAILVERIFICATION = 31;

  private static final int LAYOUT_FRAGMENTFAVORITES = 32;

  private static final int LAYOUT_FRAGMENTFEATURED = 33;

  private static final int LAYOUT_FRAGMENTFEATUREDCOMPONENT = 34;

  private static final int LAYOUT_FRAGMENTFLAVORDETAIL = 35;

  private static final int LAYOUT_FRAGMENTFORCERESETPASSWORD = 36;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 37;

  /**
   * Value 38: (38 - 1) / 50 = 0, handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTGIFTSETCOMPONENT = 38;

  private static final int LAYOUT_FRAGMENTGIFTSETMAINEXPERIENCE = 39;

  private static final int LAYOUT_FRAGMENTGIFTSETONBOARD = 40;

  private static final int LAYOUT_FRAGMENTHEADERCOMPONENT = 41;

  private static final int LAYOUT_FRAGMENTINSPIRATION = 42;

  private static final int LAYOUT_FRAGMENTJOINFLAVORMAKER = 43;

  /**
   * Value 44: the lookup for R.layout.fragment_login yields 44, then (44 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 checks the tag and builds the binding.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 44;

  private static final int LAYOUT_FRAGMENTLOYALTYRECEIVEDPOINTS = 45;

  private static final int LAYOUT_FRAGMENTLOYALTYACTIVITYLANDMARK = 46;

  private static final int LAYOUT_FRAGMENTLOYALTYACTIVITYMILESTONE = 47;

  private static final int LAYOUT_FRAGMENTLOYALTYPOINTSCOMPONENT = 48;

  /**
   * Value 49: (49 - 1) / 50 = 0, one before the last slot of block 0.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 49;

  /**
   * Value 50 is the last member of block 0, since (50 - 1) / 50 = 49 / 50 = 0. If this constant
   * were changed to 51 without moving its case, dispatch would go to internalGetViewDataBinding1,
   * which has no case for it, and null would be returned.
   */
  private static final int LAYOUT_FRAGMENTMAINLOADINGSTATE = 50;

  /**
   * Value 51 opens block 1: (51 - 1) / 50 = 1, so getDataBinder routes it to
   * internalGetViewDataBinding1. The subtraction of 1 is what puts 50 and 51 on opposite sides of
   * the boundary; without it 50 / 50 would already give 1.
   */
  private static final int LAYOUT_FRAGMENTMEALPLAN = 51;

  private static final int LAYOUT_FRAGMENTMEALPLANADDRECIPE = 52;

  private static final int LAYOUT_FRAGMENTMEALPLANADDRECIPECOLLECTIONS = 53;

  private static final int LAYOUT_FRAGMENTMEALPLANADDRECIPEFAVORITES = 54;

  private static final int LAYOUT_FRAGMENTMEALPLANCOLLECTIONDETAILS = 55;

  private static final int LAYOUT_FRAGMENTMEALPLANCOMPONENT = 56;

  private static final int LAYOUT_FRAGMENTMEALPLANPREFERENCES = 57;

  private static final int LAYOUT_FRAGMENTMEALPLANPREFERENCESNOTEPAD = 58;

  private static final int LAYOUT_FRAGMENTMEALPLANPREFERENCESRACK = 59;

  private static final int LAYOUT_FRAGMENTMEALPLANPREFERENCESRECIPEBOOK = 60;

  private static final int LAYOUT_FRAGMENTMEALPLANPREFERENCESSAVE = 61;

  private static final int LAYOUT_FRAGMENTMEALPLANPREFERENCESSETTINGS = 62;

  /**
   * Value 63: (63 - 1) / 50 = 1, block 1.
   */
  private static final int LAYOUT_FRAGMENTMEALPLANPREFERENCESTIMERANGE = 63;

  private static final int LAYOUT_FRAGMENTMEALPLANPREFERENCESWELCOME = 64;

  private static final int LAYOUT_FRAGMENTMEALPLANSHOPPINGLISTSETTINGS = 65;

  private static final int LAYOUT_FRAGMENTMFASETTINGS = 66;

  private static final int LAYOUT_FRAGMENTMFASETUPSETTINGS = 67;

  private static final int LAYOUT_FRAGMENTMFAVALIDATION = 68;

  private static final int LAYOUT_FRAGMENTMOVERECIPE = 69;

  private static final int LAYOUT_FRAGMENTMYCOLLECTIONS = 70;

  private static final int LAYOUT_FRAGMENTMYRECIPES = 71;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 72;

  private static final int LAYOUT_FRAGMENTPANTRY = 73;

  private static final int LAYOUT_FRAGMENTPANTRYCATEGORY = 74;

  /**
   * Value 75: (75 - 1) / 50 = 1, handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPERSONALSHOPPINGLIST = 75;

  private static final int LAYOUT_FRAGMENTPRODUCTCOMPONENT = 76;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 77;

  private static final int LAYOUT_FRAGMENTPRODUCTSEARCH = 78;

  private static final int LAYOUT_FRAGMENTPROFILE = 79;

  private static final int LAYOUT_FRAGMENTQUICKSEARCHCOMPONENT = 80;

  private static final int LAYOUT_FRAGMENTRECIPECOMPONENT = 81;

  private static final int LAYOUT_FRAGMENTRECIPEDETAILS = 82;

  private static final int LAYOUT_FRAGMENTRECIPESHOPPINGLIST = 83;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 84;

  private static final int LAYOUT_FRAGMENTSAVERECIPE = 85;

  private static final int LAYOUT_FRAGMENTSEARCHALLFILTERS = 86;

  private static final int LAYOUT_FRAGMENTSEARCHLANDING = 87;

  /**
   * Value 88: (88 - 1) / 50 = 1, block 1.
   */
  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 88;

  private static final int LAYOUT_FRAGMENTSETTINGS = 89;

  private static final int LAYOUT_FRAGMENTSHARECOMPETITIONSHEET = 90;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 91;

  private static final int LAYOUT_FRAGMENTVIDEOCOMPONENT = 92;

  private static final int LAYOUT_FRAGMENTVIDEOCONTENT = 93;

  private static final int LAYOUT_FRAGMENTVIDEODETAILS = 94;

  private static final int LAYOUT_FRAGMENTVIDEOSEARCH = 95;

  private static final int LAYOUT_FRAGMENTVIEWALLARTICLES = 96;

  private static final int LAYOUT_FRAGMENTVIEWALLRECIPES = 97;

  private static final int LAYOUT_FRAGMENTVRCOMPONENT = 98;

  /**
   * Value 99: (99 - 1) / 50 = 1, second to last in block 1.
   */
  private static final int LAYOUT_FRAGMENTVREXPERIENCES = 99;

  /**
   * Value 100 closes block 1: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTVRPLAYER = 100;

  /**
   * Value 101 opens block 2: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 serves it.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEWCOMPONENT = 101;

  private static final int LAYOUT_FRAGMENTWHATSNEW = 102;

  /**
   * Value 103 is the first giftset_ entry; (103 - 1) / 50 = 2, block 2.
   */
  private static final int LAYOUT_GIFTSETRECIPELISTITEM = 103;

  private static final int LAYOUT_GIFTSETRECIPESHOWMOREITEM = 104;

  private static final int LAYOUT_GIFTSETSPICEFILTERITEM = 105;

  private static final int LAYOUT_GIFTSETVIDEOLISTITEM = 106;

  /**
   * Value 107: (107 - 1) / 50 = 2. The horizontal_separator layout sits alone between the giftset_
   * and include_ groups because of the name ordering.
   */
  private static final int LAYOUT_HORIZONTALSEPARATOR = 107;

  /**
   * Value 108 is the first include_ entry; (108 - 1) / 50 = 2. The include_ layouts span blocks 2
   * and 3, because value 151 also starts with include_.
   */
  private static final int LAYOUT_INCLUDEADDMANUALITEM = 108;

  private static final int LAYOUT_INCLUDEARTICLECONTENT = 109;

  private static final int LAYOUT_INCLUDECALENDAR = 110;

  private static final int LAYOUT_INCLUDECALENDARDAY = 111;

  private static final int LAYOUT_INCLUDECONNECTIVITYSTATUSMESSAGE = 112;

  private static final int LAYOUT_INCLUDEDINNERSFORTHEWEEK = 113;

  private static final int LAYOUT_INCLUDEDISCOVERNEWFLAVORSCONTENT = 114;

  /**
   * Value 115 is one of only two layouts whose binding class is built from an array of root views.
   * The single-view getDataBinder wraps the view into a one-element array for it, and the array
   * overload recognises it.
   */
  private static final int LAYOUT_INCLUDEERRORLOADINGSPICERECIPES = 115;

  private static final int LAYOUT_INCLUDEERRORSTATE = 116;

  private static final int LAYOUT_INCLUDEFILTERS = 117;

  /**
   * Value 118 is the other layout whose binding class takes an array of root views. It and value
   * 115 are the only cases in the array overload of getDataBinder.
   */
  private static final int LAYOUT_INCLUDEITEMFEATUREDCOMMON = 118;

  private static final int LAYOUT_INCLUDELOADINGSTATE = 119;

  private static final int LAYOUT_INCLUDELOGGEDINUSERINFO = 120;

  private static final int LAYOUT_INCLUDELOGGEDINUSERPOINTS = 121;

  private static final int LAYOUT_INCLUDELOGGEDOUTUSERINFO = 122;

  private static final int LAYOUT_INCLUDELOYALTYPOINTSAWARENESSLOGGEDOUTHORIZONTAL = 123;

  private static final int LAYOUT_INCLUDELOYALTYPOINTSAWARENESSLOGGEDOUTVERTICAL = 124;

  private static final int LAYOUT_INCLUDELOYALTYPOINTSMYFLAVORPOINTSRETRYBUTTON = 125;

  private static final int LAYOUT_INCLUDEMEALBUTTON = 126;

  private static final int LAYOUT_INCLUDEMEALPLANDIALOGBUTTON = 127;

  private static final int LAYOUT_INCLUDEMEALPLANDONEBUTTON = 128;

  private static final int LAYOUT_INCLUDEMEALPLANLOGINCONTENT = 129;

  private static final int LAYOUT_INCLUDEMEALPLANMAINCONTENT = 130;

  private static final int LAYOUT_INCLUDEMEALPLANPREFERENCES = 131;

  private static final int LAYOUT_INCLUDEMEALPLANPREFERENCESOPTIONCONTENT = 132;

  /**
   * Value 133: (133 - 1) / 50 = 2, block 2.
   */
  private static final int LAYOUT_INCLUDEPROGRESSBUYTHETENBUTTON = 133;

  private static final int LAYOUT_INCLUDEPROGRESSREDEEMBUTTON = 134;

  private static final int LAYOUT_INCLUDEPROGRESSSTARTEXPLORINGBUTTON = 135;

  private static final int LAYOUT_INCLUDERECIPECONTENT = 136;

  private static final int LAYOUT_INCLUDERECIPEMEALPLANSTATE = 137;

  private static final int LAYOUT_INCLUDERECIPEQUICKFACTS = 138;

  private static final int LAYOUT_INCLUDESEARCHRESULTGENERICERROR = 139;

  private static final int LAYOUT_INCLUDESEARCHRESULTNONETWORK = 140;

  private static final int LAYOUT_INCLUDESECONDARYLOADINGSTATE = 141;

  private static final int LAYOUT_INCLUDESECONDARYPROGRESSBUTTON = 142;

  private static final int LAYOUT_INCLUDESELECTUNSELECTALL = 143;

  private static final int LAYOUT_INCLUDESETTINGSSECTIONPROGRESSBUTTON = 144;

  private static final int LAYOUT_INCLUDEUSERINFO = 145;

  private static final int LAYOUT_INCLUDEUSERINFOLOYALTYPOINTS = 146;

  private static final int LAYOUT_INCLUDEUSERPOINTSERROR = 147;

  private static final int LAYOUT_INCLUDEVIDEOSCONTENT = 148;

  private static final int LAYOUT_INCLUDEVIDEOSNOINTERNET = 149;

  /**
   * Value 150 closes block 2: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_INCLUDEVIDEOSNOTAVAILABLE = 150;

  /**
   * Value 151 opens block 3: (151 - 1) / 50 = 3. It is the last include_ layout, so block 3 starts
   * with one include_ entry before the item_ layouts.
   */
  private static final int LAYOUT_INCLUDEWHITEPROGRESSBUTTON = 151;

  /**
   * Value 152 is the first item_ entry; (152 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMADDTOCOLLECTION = 152;

  private static final int LAYOUT_ITEMARTICLE = 153;

  private static final int LAYOUT_ITEMCALENDARWEEK = 154;

  private static final int LAYOUT_ITEMCOLLAPSEDRECIPE = 155;

  private static final int LAYOUT_ITEMCOLLECTION = 156;

  private static final int LAYOUT_ITEMCOLLECTIONUSER = 157;

  private static final int LAYOUT_ITEMCUISINE = 158;

  private static final int LAYOUT_ITEMCUSTOMITEMCATEGORY = 159;

  private static final int LAYOUT_ITEMDIALOGRECIPEDETAILSINGREDIENT = 160;

  private static final int LAYOUT_ITEMDIALOGRECIPEDETAILSINGREDIENTSECTION = 161;

  private static final int LAYOUT_ITEMDINNERSFORTHEWEEK = 162;

  private static final int LAYOUT_ITEMDINNERSFORTHEWEEKSECTION = 163;

  /**
   * Value 164: (164 - 1) / 50 = 3, handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMFEATURED = 164;

  private static final int LAYOUT_ITEMFEATUREDCOMPETITION = 165;

  private static final int LAYOUT_ITEMFEATUREDVIDEO = 166;

  private static final int LAYOUT_ITEMFEEDCOMPONENTRECIPE = 167;

  private static final int LAYOUT_ITEMFILTERSCATEGORY = 168;

  private static final int LAYOUT_ITEMFLAVORDETAILINGREDIENT = 169;

  private static final int LAYOUT_ITEMFLAVORDETAILPREPARATION = 170;

  private static final int LAYOUT_ITEMFLAVORDETAILPRODUCT = 171;

  private static final int LAYOUT_ITEMFLAVORDETAILRECIPE = 172;

  private static final int LAYOUT_ITEMLOYALTYPOINTSAWARENESSLOGGEDIN = 173;

  private static final int LAYOUT_ITEMLOYALTYPOINTSMYFLAVORPOINTS = 174;

  private static final int LAYOUT_ITEMMEALPLANPREFERENCESNOTEPADGROUP = 175;

  private static final int LAYOUT_ITEMMEALPLANPREFERENCESNOTEPADOPTION = 176;

  private static final int LAYOUT_ITEMMEALPLANPREFERENCESRACKOPTION = 177;

  private static final int LAYOUT_ITEMMEALPLANPREFERENCESRECIPEBOOKOPTION = 178;

  private static final int LAYOUT_ITEMMEALPLANRECIPE = 179;

  private static final int LAYOUT_ITEMMEALPLANSECTION = 180;

  private static final int LAYOUT_ITEMPANTRY = 181;

  private static final int LAYOUT_ITEMPRODUCT = 182;

  private static final int LAYOUT_ITEMPRODUCTSEARCHPOPULARPRODUCT = 183;

  private static final int LAYOUT_ITEMPRODUCTSEARCHRESULT = 184;

  private static final int LAYOUT_ITEMQUICKFILTER = 185;

  /**
   * Value 186: (186 - 1) / 50 = 3, block 3.
   */
  private static final int LAYOUT_ITEMRECIPE = 186;

  private static final int LAYOUT_ITEMRECIPEDETAILSINGREDIENT = 187;

  private static final int LAYOUT_ITEMRECIPEDETAILSNUTRITIONINFORMATION = 188;

  private static final int LAYOUT_ITEMRECIPEDETAILSPREPARATION = 189;

  private static final int LAYOUT_ITEMSETTINGSMEALPLANPREFERENCES = 190;

  private static final int LAYOUT_ITEMSHOPPINGLIST = 191;

  private static final int LAYOUT_ITEMSHOPPINGLISTITEM = 192;

  private static final int LAYOUT_ITEMSPICE = 193;

  /**
   * Value 194: (194 - 1) / 50 = 3, block 3.
   */
  private static final int LAYOUT_ITEMSPICECAROUSEL = 194;

  private static final int LAYOUT_ITEMVIDEO = 195;

  private static final int LAYOUT_ITEMVIDEOCOMPONENT = 196;

  private static final int LAYOUT_ITEMVIDEOERRORSTATE = 197;

  private static final int LAYOUT_ITEMVIDEOLOADINGSTATE = 198;

  private static final int LAYOUT_ITEMVIDEOPLACEHOLDER = 199;

  /**
   * Value 200 closes block 3: (200 - 1) / 50 = 199 / 50 = 3.
   */
  private static final int LAYOUT_ITEMVIDEOSEARCHERROR = 200;

  /**
   * Value 201 opens block 4: (201 - 1) / 50 = 4. Block 4 holds only values 201 to 209, so it is
   * the short final block.
   */
  private static final int LAYOUT_ITEMVIEWALLARTICLESCONTENT = 201;

  private static final int LAYOUT_ITEMVIEWALLARTICLESERRORSTATE = 202;

  private static final int LAYOUT_ITEMVIEWALLARTICLESLOADINGSTATE = 203;

  private static final int LAYOUT_ITEMVIEWALLRECIPESDETAILEDRECIPE = 204;

  private static final int LAYOUT_ITEMVIEWRECIPECOMPETITIONCARD = 205;

  private static final int LAYOUT_ITEMVIEWRECIPECOMPETITIONRECIPE = 206;

  private static final int LAYOUT_ITEMVREXPERIENCE = 207;

  /**
   * Value 208: (208 - 1) / 50 = 4, block 4.
   */
  private static final int LAYOUT_TEMPLISTITEM = 208;

  /**
   * Value 209 is the highest number and equals the table's initial capacity. (209 - 1) / 50 = 4. A
   * new value 210 would still land in block 4 (209 / 50 = 4), but a value of 251 or more gives 5
   * or higher. No case in getDataBinder's switch handles 5, so such a layout would return null
   * until a sixth method and case were added.
   */
  private static final int LAYOUT_VIEWGLOWCHRONOMETER = 209;

  /**
   * The keys are R.layout values and the values are the local numbers above. The initial capacity
   * of 209 matches the 209 puts below, so the array need not grow while the static block runs. A
   * larger table would still work, since SparseIntArray grows on demand. get returns 0 for an
   * absent key, which is why a result above 0 means the layout is handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(209);

  static {
    // The static initializer runs once, when the class is initialised, so the table is full before
    // any method here reads it. Each put ties one R.layout value to its local number; here
    // R.layout.activity_flavor_maker maps to 1. If a key were put twice, SparseIntArray keeps only
    // the last value for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flavor_maker, LAYOUT_ACTIVITYFLAVORMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collection, LAYOUT_DIALOGCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meal_plan_autofill, LAYOUT_DIALOGMEALPLANAUTOFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meal_plan_shopping_list, LAYOUT_DIALOGMEALPLANSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_button, LAYOUT_DIALOGPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recipe_details, LAYOUT_DIALOGRECIPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recipe_details_content, LAYOUT_DIALOGRECIPEDETAILSCONTENT);
    // Omitting a put such as this one would make get return 0 for
    // R.layout.dialog_recipes_already_added_dinners_for_the_week. Both getDataBinder overloads
    // would then return null for that layout, and getLayoutId would return 0 for its tag, even
    // though the constant and the switch case still exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recipes_already_added_dinners_for_the_week, LAYOUT_DIALOGRECIPESALREADYADDEDDINNERSFORTHEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_to_collection, LAYOUT_FRAGMENTADDTOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_to_meal_plan, LAYOUT_FRAGMENTADDTOMEALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_ingredients_shopping_list, LAYOUT_FRAGMENTALLINGREDIENTSSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_component, LAYOUT_FRAGMENTARTICLECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_notifications_permission, LAYOUT_FRAGMENTASKNOTIFICATIONSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_component, LAYOUT_FRAGMENTASSETCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_component_video, LAYOUT_FRAGMENTASSETCOMPONENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_component, LAYOUT_FRAGMENTBODYCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collaboration_join, LAYOUT_FRAGMENTCOLLABORATIONJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_details, LAYOUT_FRAGMENTCOLLECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_settings, LAYOUT_FRAGMENTCOLLECTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competition_rules, LAYOUT_FRAGMENTCOMPETITIONRULES);
    // R.layout.fragment_competition_vote maps to 22; (22 - 1) / 50 = 0, so
    // internalGetViewDataBinding0 builds FragmentCompetitionVoteBindingImpl for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competition_vote, LAYOUT_FRAGMENTCOMPETITIONVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connectivity_error, LAYOUT_FRAGMENTCONNECTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connectivity_no_internet, LAYOUT_FRAGMENTCONNECTIVITYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_collection, LAYOUT_FRAGMENTCREATECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_item, LAYOUT_FRAGMENTCUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dinners_for_the_week, LAYOUT_FRAGMENTDINNERSFORTHEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_new_flavors, LAYOUT_FRAGMENTDISCOVERNEWFLAVORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_recipe_bookmark, LAYOUT_FRAGMENTEDITRECIPEBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification, LAYOUT_FRAGMENTEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured, LAYOUT_FRAGMENTFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured_component, LAYOUT_FRAGMENTFEATUREDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flavor_detail, LAYOUT_FRAGMENTFLAVORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_force_reset_password, LAYOUT_FRAGMENTFORCERESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_set_component, LAYOUT_FRAGMENTGIFTSETCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_set_main_experience, LAYOUT_FRAGMENTGIFTSETMAINEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_set_onboard, LAYOUT_FRAGMENTGIFTSETONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_header_component, LAYOUT_FRAGMENTHEADERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspiration, LAYOUT_FRAGMENTINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_flavor_maker, LAYOUT_FRAGMENTJOINFLAVORMAKER);
    // Traced end to end: getDataBinder with layoutId R.layout.fragment_login reads 44 here,
    // computes (44 - 1) / 50 = 0, and calls internalGetViewDataBinding0. That method returns a new
    // FragmentLoginBindingImpl when the tag equals "layout/fragment_login_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_received_points, LAYOUT_FRAGMENTLOYALTYRECEIVEDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyaltyactivity_landmark, LAYOUT_FRAGMENTLOYALTYACTIVITYLANDMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyaltyactivity_milestone, LAYOUT_FRAGMENTLOYALTYACTIVITYMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyaltypoints_component, LAYOUT_FRAGMENTLOYALTYPOINTSCOMPONENT);
    // R.layout.fragment_main maps to 49, so its binding comes from internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    // The put for 50 is the last one that feeds block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_loading_state, LAYOUT_FRAGMENTMAINLOADINGSTATE);
    // The put for 51 is the first one that feeds internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan, LAYOUT_FRAGMENTMEALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_add_recipe, LAYOUT_FRAGMENTMEALPLANADDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_add_recipe_collections, LAYOUT_FRAGMENTMEALPLANADDRECIPECOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_add_recipe_favorites, LAYOUT_FRAGMENTMEALPLANADDRECIPEFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_collection_details, LAYOUT_FRAGMENTMEALPLANCOLLECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_component, LAYOUT_FRAGMENTMEALPLANCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_preferences, LAYOUT_FRAGMENTMEALPLANPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_preferences_notepad, LAYOUT_FRAGMENTMEALPLANPREFERENCESNOTEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_preferences_rack, LAYOUT_FRAGMENTMEALPLANPREFERENCESRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_preferences_recipe_book, LAYOUT_FRAGMENTMEALPLANPREFERENCESRECIPEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_preferences_save, LAYOUT_FRAGMENTMEALPLANPREFERENCESSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_preferences_settings, LAYOUT_FRAGMENTMEALPLANPREFERENCESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_preferences_time_range, LAYOUT_FRAGMENTMEALPLANPREFERENCESTIMERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_preferences_welcome, LAYOUT_FRAGMENTMEALPLANPREFERENCESWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plan_shopping_list_settings, LAYOUT_FRAGMENTMEALPLANSHOPPINGLISTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mfa_settings, LAYOUT_FRAGMENTMFASETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mfa_setup_settings, LAYOUT_FRAGMENTMFASETUPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mfa_validation, LAYOUT_FRAGMENTMFAVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_recipe, LAYOUT_FRAGMENTMOVERECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collections, LAYOUT_FRAGMENTMYCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_recipes, LAYOUT_FRAGMENTMYRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pantry, LAYOUT_FRAGMENTPANTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pantry_category, LAYOUT_FRAGMENTPANTRYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_shopping_list, LAYOUT_FRAGMENTPERSONALSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_component, LAYOUT_FRAGMENTPRODUCTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search, LAYOUT_FRAGMENTPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_search_component, LAYOUT_FRAGMENTQUICKSEARCHCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_component, LAYOUT_FRAGMENTRECIPECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_details, LAYOUT_FRAGMENTRECIPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_shopping_list, LAYOUT_FRAGMENTRECIPESHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_recipe, LAYOUT_FRAGMENTSAVERECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_all_filters, LAYOUT_FRAGMENTSEARCHALLFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_landing, LAYOUT_FRAGMENTSEARCHLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_competition_sheet, LAYOUT_FRAGMENTSHARECOMPETITIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list, LAYOUT_FRAGMENTSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_component, LAYOUT_FRAGMENTVIDEOCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_content, LAYOUT_FRAGMENTVIDEOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_details, LAYOUT_FRAGMENTVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_search, LAYOUT_FRAGMENTVIDEOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all_articles, LAYOUT_FRAGMENTVIEWALLARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all_recipes, LAYOUT_FRAGMENTVIEWALLRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vr_component, LAYOUT_FRAGMENTVRCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vr_experiences, LAYOUT_FRAGMENTVREXPERIENCES);
    // R.layout.fragment_vr_player maps to 100, the last number handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vr_player, LAYOUT_FRAGMENTVRPLAYER);
    // R.layout.fragment_web_view_component maps to 101; (101 - 1) / 50 = 2 sends it to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_component, LAYOUT_FRAGMENTWEBVIEWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new, LAYOUT_FRAGMENTWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftset_recipe_list_item, LAYOUT_GIFTSETRECIPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftset_recipe_show_more_item, LAYOUT_GIFTSETRECIPESHOWMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftset_spice_filter_item, LAYOUT_GIFTSETSPICEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftset_video_list_item, LAYOUT_GIFTSETVIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_separator, LAYOUT_HORIZONTALSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_add_manual_item, LAYOUT_INCLUDEADDMANUALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_article_content, LAYOUT_INCLUDEARTICLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar, LAYOUT_INCLUDECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar_day, LAYOUT_INCLUDECALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_connectivity_status_message, LAYOUT_INCLUDECONNECTIVITYSTATUSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dinners_for_the_week, LAYOUT_INCLUDEDINNERSFORTHEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_discover_new_flavors_content, LAYOUT_INCLUDEDISCOVERNEWFLAVORSCONTENT);
    // R.layout.include_error_loading_spice_recipes maps to 115. It is one of the two layouts that
    // both getDataBinder overloads can build, because its binding class takes a View array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_error_loading_spice_recipes, LAYOUT_INCLUDEERRORLOADINGSPICERECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_error_state, LAYOUT_INCLUDEERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_filters, LAYOUT_INCLUDEFILTERS);
    // R.layout.include_item_featured_common maps to 118. Like 115, it is accepted by the array
    // overload of getDataBinder as well as by the single-view one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_featured_common, LAYOUT_INCLUDEITEMFEATUREDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loading_state, LAYOUT_INCLUDELOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_logged_in_user_info, LAYOUT_INCLUDELOGGEDINUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_logged_in_user_points, LAYOUT_INCLUDELOGGEDINUSERPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_logged_out_user_info, LAYOUT_INCLUDELOGGEDOUTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loyaltypoints_awareness_loggedout_horizontal, LAYOUT_INCLUDELOYALTYPOINTSAWARENESSLOGGEDOUTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loyaltypoints_awareness_loggedout_vertical, LAYOUT_INCLUDELOYALTYPOINTSAWARENESSLOGGEDOUTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loyaltypoints_myflavorpoints_retry_button, LAYOUT_INCLUDELOYALTYPOINTSMYFLAVORPOINTSRETRYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_meal_button, LAYOUT_INCLUDEMEALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_meal_plan_dialog_button, LAYOUT_INCLUDEMEALPLANDIALOGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_meal_plan_done_button, LAYOUT_INCLUDEMEALPLANDONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_meal_plan_login_content, LAYOUT_INCLUDEMEALPLANLOGINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_meal_plan_main_content, LAYOUT_INCLUDEMEALPLANMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_meal_plan_preferences, LAYOUT_INCLUDEMEALPLANPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_meal_plan_preferences_option_content, LAYOUT_INCLUDEMEALPLANPREFERENCESOPTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_progress_buy_the_ten_button, LAYOUT_INCLUDEPROGRESSBUYTHETENBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_progress_redeem_button, LAYOUT_INCLUDEPROGRESSREDEEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_progress_start_exploring_button, LAYOUT_INCLUDEPROGRESSSTARTEXPLORINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recipe_content, LAYOUT_INCLUDERECIPECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recipe_meal_plan_state, LAYOUT_INCLUDERECIPEMEALPLANSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recipe_quick_facts, LAYOUT_INCLUDERECIPEQUICKFACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_result_generic_error, LAYOUT_INCLUDESEARCHRESULTGENERICERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_result_no_network, LAYOUT_INCLUDESEARCHRESULTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_secondary_loading_state, LAYOUT_INCLUDESECONDARYLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_secondary_progress_button, LAYOUT_INCLUDESECONDARYPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_unselect_all, LAYOUT_INCLUDESELECTUNSELECTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_section_progress_button, LAYOUT_INCLUDESETTINGSSECTIONPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_info, LAYOUT_INCLUDEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_info_loyalty_points, LAYOUT_INCLUDEUSERINFOLOYALTYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_points_error, LAYOUT_INCLUDEUSERPOINTSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_videos_content, LAYOUT_INCLUDEVIDEOSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_videos_no_internet, LAYOUT_INCLUDEVIDEOSNOINTERNET);
    // R.layout.include_videos_not_available maps to 150, the last number of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_videos_not_available, LAYOUT_INCLUDEVIDEOSNOTAVAILABLE);
    // R.layout.include_white_progress_button maps to 151 and is the only include_ layout served by
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_white_progress_button, LAYOUT_INCLUDEWHITEPROGRESSBUTTON);
    // From here through 845 the item_ layouts fill the rest of block 3 and then spill into block
    // 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_to_collection, LAYOUT_ITEMADDTOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_week, LAYOUT_ITEMCALENDARWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collapsed_recipe, LAYOUT_ITEMCOLLAPSEDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_user, LAYOUT_ITEMCOLLECTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cuisine, LAYOUT_ITEMCUISINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_item_category, LAYOUT_ITEMCUSTOMITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_recipe_details_ingredient, LAYOUT_ITEMDIALOGRECIPEDETAILSINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_recipe_details_ingredient_section, LAYOUT_ITEMDIALOGRECIPEDETAILSINGREDIENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dinners_for_the_week, LAYOUT_ITEMDINNERSFORTHEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dinners_for_the_week_section, LAYOUT_ITEMDINNERSFORTHEWEEKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured, LAYOUT_ITEMFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_competition, LAYOUT_ITEMFEATUREDCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_video, LAYOUT_ITEMFEATUREDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_component_recipe, LAYOUT_ITEMFEEDCOMPONENTRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filters_category, LAYOUT_ITEMFILTERSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flavor_detail_ingredient, LAYOUT_ITEMFLAVORDETAILINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flavor_detail_preparation, LAYOUT_ITEMFLAVORDETAILPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flavor_detail_product, LAYOUT_ITEMFLAVORDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flavor_detail_recipe, LAYOUT_ITEMFLAVORDETAILRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyaltypoints_awareness_loggedin, LAYOUT_ITEMLOYALTYPOINTSAWARENESSLOGGEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyaltypoints_myflavorpoints, LAYOUT_ITEMLOYALTYPOINTSMYFLAVORPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_plan_preferences_notepad_group, LAYOUT_ITEMMEALPLANPREFERENCESNOTEPADGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_plan_preferences_notepad_option, LAYOUT_ITEMMEALPLANPREFERENCESNOTEPADOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_plan_preferences_rack_option, LAYOUT_ITEMMEALPLANPREFERENCESRACKOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_plan_preferences_recipe_book_option, LAYOUT_ITEMMEALPLANPREFERENCESRECIPEBOOKOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_plan_recipe, LAYOUT_ITEMMEALPLANRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_plan_section, LAYOUT_ITEMMEALPLANSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pantry, LAYOUT_ITEMPANTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_search_popular_product, LAYOUT_ITEMPRODUCTSEARCHPOPULARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_search_result, LAYOUT_ITEMPRODUCTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_filter, LAYOUT_ITEMQUICKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe, LAYOUT_ITEMRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_details_ingredient, LAYOUT_ITEMRECIPEDETAILSINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_details_nutrition_information, LAYOUT_ITEMRECIPEDETAILSNUTRITIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_details_preparation, LAYOUT_ITEMRECIPEDETAILSPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_meal_plan_preferences, LAYOUT_ITEMSETTINGSMEALPLANPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_list, LAYOUT_ITEMSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_list_item, LAYOUT_ITEMSHOPPINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spice, LAYOUT_ITEMSPICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spice_carousel, LAYOUT_ITEMSPICECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_component, LAYOUT_ITEMVIDEOCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_error_state, LAYOUT_ITEMVIDEOERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_loading_state, LAYOUT_ITEMVIDEOLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_placeholder, LAYOUT_ITEMVIDEOPLACEHOLDER);
    // R.layout.item_video_search_error maps to 200, the last number of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_search_error, LAYOUT_ITEMVIDEOSEARCHERROR);
    // R.layout.item_view_all_articles_content maps to 201, the first number handled by
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_articles_content, LAYOUT_ITEMVIEWALLARTICLESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_articles_error_state, LAYOUT_ITEMVIEWALLARTICLESERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_articles_loading_state, LAYOUT_ITEMVIEWALLARTICLESLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_recipes_detailed_recipe, LAYOUT_ITEMVIEWALLRECIPESDETAILEDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_recipe_competition_card, LAYOUT_ITEMVIEWRECIPECOMPETITIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_recipe_competition_recipe, LAYOUT_ITEMVIEWRECIPECOMPETITIONRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vr_experience, LAYOUT_ITEMVREXPERIENCE);
    // R.layout.temp_list_item maps to 208; (208 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_list_item, LAYOUT_TEMPLISTITEM);
    // The last put, for value 209. After it the table holds exactly 209 entries, one per constant
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_glow_chronometer, LAYOUT_VIEWGLOWCHRONOMETER);
  }

  /**
   * Returns the two other mappers that this one names as dependencies, in a new list on each call.
   * The caller can consult them alongside this mapper for layouts that are not in this table.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because that class is also named DataBinderMapperImpl; importing it would
    // clash with this class's own simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same name clash: this is the DataBinderMapperImpl in the
    // com.melvero.flavormakers.common package, not this class.
    result.add(new com.melvero.flavormakers.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root-view entry point. It returns null for a layoutId not in the table, without reading
   * the view at all. For a known layout it requires a tag on the view and returns a freshly
   * constructed binding, or throws if the tag does not match. Nothing is cached: two calls for the
   * same view build two separate binding objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for an unknown key, so an unknown layoutId
    // gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are handled. Since the constants start at 1, 0 means the layout is not
    // mapped here, and the method falls through to return null. A null view would not reach getTag
    // on this path.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the block method, which compares it against a single
      // expected string.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error rather than a miss, so this throws
      // instead of returning null. The check sits after the table lookup, so an unknown layout
      // with an untagged view still just returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: 1 through 50 give 0, 51 through 100 give 1, 101 through 150 give 2, 151
      // through 200 give 3, and 201 through 209 give 4. For example, 118 gives 117 / 50 = 2, so
      // internalGetViewDataBinding2 handles it. No case exists for 5 or above, so a local number
      // above 250 would skip the switch and reach the final return null.
      switch(methodIndex) {
        case 0: {
          // Block 0 covers local numbers 1 to 50, from activity_flavor_maker through
          // fragment_main_loading_state.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers 51 to 100, from fragment_meal_plan through fragment_vr_player.
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 covers 101 to 150, from fragment_web_view_component through
          // include_videos_not_available.
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3 covers 151 to 200, from include_white_progress_button through
          // item_video_search_error.
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          // Block 4 covers 201 to 209, from item_view_all_articles_content through
          // view_glow_chronometer.
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a local number whose block index has no case in the
    // switch above.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case compares the tag with one literal and
   * either returns a new binding or throws, so control never falls from one case into the next.
   * Being public, it can be called directly. With a null tag, the literal's equals returns false
   * and the case throws IllegalArgumentException whose message ends in "Received: null", instead
   * of the RuntimeException that getDataBinder raises.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The switch is on the local number, not the R.layout value, so it can use the private
    // constants as labels.
    switch(localizedLayoutId) {
      // Local number 1. R.layout.activity_flavor_maker arrives here via 0 / 50 = 0.
      case  LAYOUT_ACTIVITYFLAVORMAKER: {
        // The literal is the receiver of equals, so a tag that is not a String, or is a String
        // that differs in any character (including case), simply fails the test and falls to the
        // throw below.
        if ("layout/activity_flavor_maker_0".equals(tag)) {
          // The new binding receives the same bindingComponent and view that getDataBinder was
          // given, unchanged.
          return new ActivityFlavorMakerBindingImpl(bindingComponent, view);
        }
        // Reached when the view is tagged for some other layout or variant. The message joins the
        // tag with string concatenation, so any non-null tag object is shown through its toString.
        // The exception stops the call instead of returning a binding of the wrong class.
        throw new IllegalArgumentException("The tag for activity_flavor_maker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLLECTION: {
        if ("layout/dialog_collection_0".equals(tag)) {
          return new DialogCollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEALPLANAUTOFILL: {
        if ("layout/dialog_meal_plan_autofill_0".equals(tag)) {
          return new DialogMealPlanAutofillBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meal_plan_autofill is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEALPLANSHOPPINGLIST: {
        if ("layout/dialog_meal_plan_shopping_list_0".equals(tag)) {
          return new DialogMealPlanShoppingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meal_plan_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSBUTTON: {
        if ("layout/dialog_progress_button_0".equals(tag)) {
          return new DialogProgressButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECIPEDETAILS: {
        if ("layout/dialog_recipe_details_0".equals(tag)) {
          return new DialogRecipeDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recipe_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECIPEDETAILSCONTENT: {
        if ("layout/dialog_recipe_details_content_0".equals(tag)) {
          return new DialogRecipeDetailsContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recipe_details_content is invalid. Received: " + tag);
      }
      // Local number 8: the tag must equal
      // "layout/dialog_recipes_already_added_dinners_for_the_week_0" exactly.
      case  LAYOUT_DIALOGRECIPESALREADYADDEDDINNERSFORTHEWEEK: {
        if ("layout/dialog_recipes_already_added_dinners_for_the_week_0".equals(tag)) {
          return new DialogRecipesAlreadyAddedDinnersForTheWeekBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recipes_already_added_dinners_for_the_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTOCOLLECTION: {
        if ("layout/fragment_add_to_collection_0".equals(tag)) {
          return new FragmentAddToCollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_to_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTOMEALPLAN: {
        if ("layout/fragment_add_to_meal_plan_0".equals(tag)) {
          return new FragmentAddToMealPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_to_meal_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLINGREDIENTSSHOPPINGLIST: {
        if ("layout/fragment_all_ingredients_shopping_list_0".equals(tag)) {
          return new FragmentAllIngredientsShoppingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_ingredients_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLECOMPONENT: {
        if ("layout/fragment_article_component_0".equals(tag)) {
          return new FragmentArticleComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASKNOTIFICATIONSPERMISSION: {
        if ("layout/fragment_ask_notifications_permission_0".equals(tag)) {
          return new FragmentAskNotificationsPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_notifications_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSETCOMPONENT: {
        if ("layout/fragment_asset_component_0".equals(tag)) {
          return new FragmentAssetComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSETCOMPONENTVIDEO: {
        if ("layout/fragment_asset_component_video_0".equals(tag)) {
          return new FragmentAssetComponentVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_component_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYCOMPONENT: {
        if ("layout/fragment_body_component_0".equals(tag)) {
          return new FragmentBodyComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_body_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLABORATIONJOIN: {
        if ("layout/fragment_collaboration_join_0".equals(tag)) {
          return new FragmentCollaborationJoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collaboration_join is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONDETAILS: {
        if ("layout/fragment_collection_details_0".equals(tag)) {
          return new FragmentCollectionDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONSETTINGS: {
        if ("layout/fragment_collection_settings_0".equals(tag)) {
          return new FragmentCollectionSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPETITIONRULES: {
        if ("layout/fragment_competition_rules_0".equals(tag)) {
          return new FragmentCompetitionRulesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_competition_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPETITIONVOTE: {
        if ("layout/fragment_competition_vote_0".equals(tag)) {
          return new FragmentCompetitionVoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_competition_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIVITYERROR: {
        if ("layout/fragment_connectivity_error_0".equals(tag)) {
          return new FragmentConnectivityErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connectivity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIVITYNOINTERNET: {
        if ("layout/fragment_connectivity_no_internet_0".equals(tag)) {
          return new FragmentConnectivityNoInternetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connectivity_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEACCOUNT: {
        if ("layout/fragment_create_account_0".equals(tag)) {
          return new FragmentCreateAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECOLLECTION: {
        if ("layout/fragment_create_collection_0".equals(tag)) {
          return new FragmentCreateCollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMITEM: {
        if ("layout/fragment_custom_item_0".equals(tag)) {
          return new FragmentCustomItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINNERSFORTHEWEEK: {
        if ("layout/fragment_dinners_for_the_week_0".equals(tag)) {
          return new FragmentDinnersForTheWeekBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dinners_for_the_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERNEWFLAVORS: {
        if ("layout/fragment_discover_new_flavors_0".equals(tag)) {
          return new FragmentDiscoverNewFlavorsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_new_flavors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITRECIPEBOOKMARK: {
        if ("layout/fragment_edit_recipe_bookmark_0".equals(tag)) {
          return new FragmentEditRecipeBookmarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_recipe_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILVERIFICATION: {
        if ("layout/fragment_email_verification_0".equals(tag)) {
          return new FragmentEmailVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITES: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEATURED: {
        if ("layout/fragment_featured_0".equals(tag)) {
          return new FragmentFeaturedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEATUREDCOMPONENT: {
        if ("layout/fragment_featured_component_0".equals(tag)) {
          return new FragmentFeaturedComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLAVORDETAIL: {
        if ("layout/fragment_flavor_detail_0".equals(tag)) {
          return new FragmentFlavorDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flavor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORCERESETPASSWORD: {
        if ("layout/fragment_force_reset_password_0".equals(tag)) {
          return new FragmentForceResetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_force_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTSETCOMPONENT: {
        if ("layout/fragment_gift_set_component_0".equals(tag)) {
          return new FragmentGiftSetComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_set_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTSETMAINEXPERIENCE: {
        if ("layout/fragment_gift_set_main_experience_0".equals(tag)) {
          return new FragmentGiftSetMainExperienceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_set_main_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTSETONBOARD: {
        if ("layout/fragment_gift_set_onboard_0".equals(tag)) {
          return new FragmentGiftSetOnboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_set_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEADERCOMPONENT: {
        if ("layout/fragment_header_component_0".equals(tag)) {
          return new FragmentHeaderComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_header_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPIRATION: {
        if ("layout/fragment_inspiration_0".equals(tag)) {
          return new FragmentInspirationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspiration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINFLAVORMAKER: {
        if ("layout/fragment_join_flavor_maker_0".equals(tag)) {
          return new FragmentJoinFlavorMakerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_flavor_maker is invalid. Received: " + tag);
      }
      // Local number 44. A view tagged "layout/fragment_login_1" with layoutId
      // R.layout.fragment_login fails the equals below and throws, since only the _0 string is
      // accepted.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYRECEIVEDPOINTS: {
        if ("layout/fragment_loyalty_received_points_0".equals(tag)) {
          return new FragmentLoyaltyReceivedPointsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_received_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYACTIVITYLANDMARK: {
        if ("layout/fragment_loyaltyactivity_landmark_0".equals(tag)) {
          return new FragmentLoyaltyactivityLandmarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyaltyactivity_landmark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYACTIVITYMILESTONE: {
        if ("layout/fragment_loyaltyactivity_milestone_0".equals(tag)) {
          return new FragmentLoyaltyactivityMilestoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyaltyactivity_milestone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYPOINTSCOMPONENT: {
        if ("layout/fragment_loyaltypoints_component_0".equals(tag)) {
          return new FragmentLoyaltypointsComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyaltypoints_component is invalid. Received: " + tag);
      }
      // Local number 49, handled in this block because (49 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // Local number 50, the last case in this method. Its dispatch index is (50 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTMAINLOADINGSTATE: {
        if ("layout/fragment_main_loading_state_0".equals(tag)) {
          return new FragmentMainLoadingStateBindingImpl(bindingComponent, view);
        }
        // This throw for fragment_main_loading_state is the last exit that block 0 can raise for a
        // known number.
        throw new IllegalArgumentException("The tag for fragment_main_loading_state is invalid. Received: " + tag);
      }
    }
    // Reached only for a local number that has no case above, such as a value from another block
    // passed in by a direct caller.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100. It follows the same
   * compare-then-construct-or-throw rule as block 0, with no shared state between calls. A direct
   * call with a number outside 51 to 100 reaches the final return null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Dispatch guarantees this switch only sees values from 51 to 100 when called through
    // getDataBinder.
    switch(localizedLayoutId) {
      // Local number 51, the first case of block 1: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMEALPLAN: {
        // As in block 0, a mismatched or non-String tag fails this equals without an exception of
        // its own, and the case then throws IllegalArgumentException.
        if ("layout/fragment_meal_plan_0".equals(tag)) {
          return new FragmentMealPlanBindingImpl(bindingComponent, view);
        }
        // The layout name in the message is fixed per case, so the exception identifies which
        // layout's tag check failed.
        throw new IllegalArgumentException("The tag for fragment_meal_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANADDRECIPE: {
        if ("layout/fragment_meal_plan_add_recipe_0".equals(tag)) {
          return new FragmentMealPlanAddRecipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_add_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANADDRECIPECOLLECTIONS: {
        if ("layout/fragment_meal_plan_add_recipe_collections_0".equals(tag)) {
          return new FragmentMealPlanAddRecipeCollectionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_add_recipe_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANADDRECIPEFAVORITES: {
        if ("layout/fragment_meal_plan_add_recipe_favorites_0".equals(tag)) {
          return new FragmentMealPlanAddRecipeFavoritesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_add_recipe_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANCOLLECTIONDETAILS: {
        if ("layout/fragment_meal_plan_collection_details_0".equals(tag)) {
          return new FragmentMealPlanCollectionDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_collection_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANCOMPONENT: {
        if ("layout/fragment_meal_plan_component_0".equals(tag)) {
          return new FragmentMealPlanComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANPREFERENCES: {
        if ("layout/fragment_meal_plan_preferences_0".equals(tag)) {
          return new FragmentMealPlanPreferencesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANPREFERENCESNOTEPAD: {
        if ("layout/fragment_meal_plan_preferences_notepad_0".equals(tag)) {
          return new FragmentMealPlanPreferencesNotepadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_preferences_notepad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANPREFERENCESRACK: {
        if ("layout/fragment_meal_plan_preferences_rack_0".equals(tag)) {
          return new FragmentMealPlanPreferencesRackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_preferences_rack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANPREFERENCESRECIPEBOOK: {
        if ("layout/fragment_meal_plan_preferences_recipe_book_0".equals(tag)) {
          return new FragmentMealPlanPreferencesRecipeBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_preferences_recipe_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANPREFERENCESSAVE: {
        if ("layout/fragment_meal_plan_preferences_save_0".equals(tag)) {
          return new FragmentMealPlanPreferencesSaveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_preferences_save is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANPREFERENCESSETTINGS: {
        if ("layout/fragment_meal_plan_preferences_settings_0".equals(tag)) {
          return new FragmentMealPlanPreferencesSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_preferences_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANPREFERENCESTIMERANGE: {
        if ("layout/fragment_meal_plan_preferences_time_range_0".equals(tag)) {
          return new FragmentMealPlanPreferencesTimeRangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_preferences_time_range is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANPREFERENCESWELCOME: {
        if ("layout/fragment_meal_plan_preferences_welcome_0".equals(tag)) {
          return new FragmentMealPlanPreferencesWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_preferences_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALPLANSHOPPINGLISTSETTINGS: {
        if ("layout/fragment_meal_plan_shopping_list_settings_0".equals(tag)) {
          return new FragmentMealPlanShoppingListSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_plan_shopping_list_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMFASETTINGS: {
        if ("layout/fragment_mfa_settings_0".equals(tag)) {
          return new FragmentMfaSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mfa_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMFASETUPSETTINGS: {
        if ("layout/fragment_mfa_setup_settings_0".equals(tag)) {
          return new FragmentMfaSetupSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mfa_setup_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMFAVALIDATION: {
        if ("layout/fragment_mfa_validation_0".equals(tag)) {
          return new FragmentMfaValidationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mfa_validation is invalid. Received: " + tag);
      }
      // Local number 69: (69 - 1) / 50 = 1, so fragment_move_recipe is built here.
      case  LAYOUT_FRAGMENTMOVERECIPE: {
        if ("layout/fragment_move_recipe_0".equals(tag)) {
          return new FragmentMoveRecipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOLLECTIONS: {
        if ("layout/fragment_my_collections_0".equals(tag)) {
          return new FragmentMyCollectionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRECIPES: {
        if ("layout/fragment_my_recipes_0".equals(tag)) {
          return new FragmentMyRecipesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_recipes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
        if ("layout/fragment_notification_setting_0".equals(tag)) {
          return new FragmentNotificationSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPANTRY: {
        if ("layout/fragment_pantry_0".equals(tag)) {
          return new FragmentPantryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pantry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPANTRYCATEGORY: {
        if ("layout/fragment_pantry_category_0".equals(tag)) {
          return new FragmentPantryCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pantry_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALSHOPPINGLIST: {
        if ("layout/fragment_personal_shopping_list_0".equals(tag)) {
          return new FragmentPersonalShoppingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTCOMPONENT: {
        if ("layout/fragment_product_component_0".equals(tag)) {
          return new FragmentProductComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSEARCH: {
        if ("layout/fragment_product_search_0".equals(tag)) {
          return new FragmentProductSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKSEARCHCOMPONENT: {
        if ("layout/fragment_quick_search_component_0".equals(tag)) {
          return new FragmentQuickSearchComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_search_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPECOMPONENT: {
        if ("layout/fragment_recipe_component_0".equals(tag)) {
          return new FragmentRecipeComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPEDETAILS: {
        if ("layout/fragment_recipe_details_0".equals(tag)) {
          return new FragmentRecipeDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPESHOPPINGLIST: {
        if ("layout/fragment_recipe_shopping_list_0".equals(tag)) {
          return new FragmentRecipeShoppingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVERECIPE: {
        if ("layout/fragment_save_recipe_0".equals(tag)) {
          return new FragmentSaveRecipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHALLFILTERS: {
        if ("layout/fragment_search_all_filters_0".equals(tag)) {
          return new FragmentSearchAllFiltersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_all_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLANDING: {
        if ("layout/fragment_search_landing_0".equals(tag)) {
          return new FragmentSearchLandingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARECOMPETITIONSHEET: {
        if ("layout/fragment_share_competition_sheet_0".equals(tag)) {
          return new FragmentShareCompetitionSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_competition_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGLIST: {
        if ("layout/fragment_shopping_list_0".equals(tag)) {
          return new FragmentShoppingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCOMPONENT: {
        if ("layout/fragment_video_component_0".equals(tag)) {
          return new FragmentVideoComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCONTENT: {
        if ("layout/fragment_video_content_0".equals(tag)) {
          return new FragmentVideoContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAILS: {
        if ("layout/fragment_video_details_0".equals(tag)) {
          return new FragmentVideoDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOSEARCH: {
        if ("layout/fragment_video_search_0".equals(tag)) {
          return new FragmentVideoSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWALLARTICLES: {
        if ("layout/fragment_view_all_articles_0".equals(tag)) {
          return new FragmentViewAllArticlesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWALLRECIPES: {
        if ("layout/fragment_view_all_recipes_0".equals(tag)) {
          return new FragmentViewAllRecipesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all_recipes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVRCOMPONENT: {
        if ("layout/fragment_vr_component_0".equals(tag)) {
          return new FragmentVrComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vr_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVREXPERIENCES: {
        if ("layout/fragment_vr_experiences_0".equals(tag)) {
          return new FragmentVrExperiencesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vr_experiences is invalid. Received: " + tag);
      }
      // Local number 100, the last case of block 1: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTVRPLAYER: {
        if ("layout/fragment_vr_player_0".equals(tag)) {
          return new FragmentVrPlayerBindingImpl(bindingComponent, view);
        }
        // The final throw of block 1, for fragment_vr_player tags that do not match.
        throw new IllegalArgumentException("The tag for fragment_vr_player is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 150. Two of its cases, 115 and 118, construct their
   * bindings from a one-element View array instead of a single view. Those two layouts can also
   * come in through the array overload of getDataBinder.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 101, the first case of block 2: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTWEBVIEWCOMPONENT: {
        if ("layout/fragment_web_view_component_0".equals(tag)) {
          return new FragmentWebViewComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHATSNEW: {
        if ("layout/fragment_whats_new_0".equals(tag)) {
          return new FragmentWhatsNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whats_new is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTSETRECIPELISTITEM: {
        if ("layout/giftset_recipe_list_item_0".equals(tag)) {
          return new GiftsetRecipeListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for giftset_recipe_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTSETRECIPESHOWMOREITEM: {
        if ("layout/giftset_recipe_show_more_item_0".equals(tag)) {
          return new GiftsetRecipeShowMoreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for giftset_recipe_show_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTSETSPICEFILTERITEM: {
        if ("layout/giftset_spice_filter_item_0".equals(tag)) {
          return new GiftsetSpiceFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for giftset_spice_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTSETVIDEOLISTITEM: {
        if ("layout/giftset_video_list_item_0".equals(tag)) {
          return new GiftsetVideoListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for giftset_video_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALSEPARATOR: {
        if ("layout/horizontal_separator_0".equals(tag)) {
          return new HorizontalSeparatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEADDMANUALITEM: {
        if ("layout/include_add_manual_item_0".equals(tag)) {
          return new IncludeAddManualItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_add_manual_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEARTICLECONTENT: {
        if ("layout/include_article_content_0".equals(tag)) {
          return new IncludeArticleContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_article_content is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECALENDAR: {
        if ("layout/include_calendar_0".equals(tag)) {
          return new IncludeCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECALENDARDAY: {
        if ("layout/include_calendar_day_0".equals(tag)) {
          return new IncludeCalendarDayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_day is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECONNECTIVITYSTATUSMESSAGE: {
        if ("layout/include_connectivity_status_message_0".equals(tag)) {
          return new IncludeConnectivityStatusMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_connectivity_status_message is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDINNERSFORTHEWEEK: {
        if ("layout/include_dinners_for_the_week_0".equals(tag)) {
          return new IncludeDinnersForTheWeekBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_dinners_for_the_week is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDISCOVERNEWFLAVORSCONTENT: {
        if ("layout/include_discover_new_flavors_content_0".equals(tag)) {
          return new IncludeDiscoverNewFlavorsContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_discover_new_flavors_content is invalid. Received: " + tag);
      }
      // Local number 115. Its binding class is given an array of root views even on this
      // single-view path.
      case  LAYOUT_INCLUDEERRORLOADINGSPICERECIPES: {
        if ("layout/include_error_loading_spice_recipes_0".equals(tag)) {
          // The lone view is wrapped in a one-element array, so the binding sees exactly one root
          // here. The array overload instead passes every view the caller supplied.
          return new IncludeErrorLoadingSpiceRecipesBindingImpl(bindingComponent, new View[]{view});
        }
        // The same tag check and message as in the array overload's case for this layout, so both
        // paths reject a mismatched tag in the same way.
        throw new IllegalArgumentException("The tag for include_error_loading_spice_recipes is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEERRORSTATE: {
        if ("layout/include_error_state_0".equals(tag)) {
          return new IncludeErrorStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_error_state is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFILTERS: {
        if ("layout/include_filters_0".equals(tag)) {
          return new IncludeFiltersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_filters is invalid. Received: " + tag);
      }
      // Local number 118, the other layout built from a View array in this method.
      case  LAYOUT_INCLUDEITEMFEATUREDCOMMON: {
        if ("layout/include_item_featured_common_0".equals(tag)) {
          // Wrapped in a one-element array for the same reason as the case for 115; the binding's
          // constructor takes View[] and not a single View.
          return new IncludeItemFeaturedCommonBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_item_featured_common is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOADINGSTATE: {
        if ("layout/include_loading_state_0".equals(tag)) {
          return new IncludeLoadingStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOGGEDINUSERINFO: {
        if ("layout/include_logged_in_user_info_0".equals(tag)) {
          return new IncludeLoggedInUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_logged_in_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOGGEDINUSERPOINTS: {
        if ("layout/include_logged_in_user_points_0".equals(tag)) {
          return new IncludeLoggedInUserPointsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_logged_in_user_points is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOGGEDOUTUSERINFO: {
        if ("layout/include_logged_out_user_info_0".equals(tag)) {
          return new IncludeLoggedOutUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_logged_out_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOYALTYPOINTSAWARENESSLOGGEDOUTHORIZONTAL: {
        if ("layout/include_loyaltypoints_awareness_loggedout_horizontal_0".equals(tag)) {
          return new IncludeLoyaltypointsAwarenessLoggedoutHorizontalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_loyaltypoints_awareness_loggedout_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOYALTYPOINTSAWARENESSLOGGEDOUTVERTICAL: {
        if ("layout/include_loyaltypoints_awareness_loggedout_vertical_0".equals(tag)) {
          return new IncludeLoyaltypointsAwarenessLoggedoutVerticalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_loyaltypoints_awareness_loggedout_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOYALTYPOINTSMYFLAVORPOINTSRETRYBUTTON: {
        if ("layout/include_loyaltypoints_myflavorpoints_retry_button_0".equals(tag)) {
          return new IncludeLoyaltypointsMyflavorpointsRetryButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_loyaltypoints_myflavorpoints_retry_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMEALBUTTON: {
        if ("layout/include_meal_button_0".equals(tag)) {
          return new IncludeMealButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_meal_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMEALPLANDIALOGBUTTON: {
        if ("layout/include_meal_plan_dialog_button_0".equals(tag)) {
          return new IncludeMealPlanDialogButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_meal_plan_dialog_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMEALPLANDONEBUTTON: {
        if ("layout/include_meal_plan_done_button_0".equals(tag)) {
          return new IncludeMealPlanDoneButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_meal_plan_done_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMEALPLANLOGINCONTENT: {
        if ("layout/include_meal_plan_login_content_0".equals(tag)) {
          return new IncludeMealPlanLoginContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_meal_plan_login_content is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMEALPLANMAINCONTENT: {
        if ("layout/include_meal_plan_main_content_0".equals(tag)) {
          return new IncludeMealPlanMainContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_meal_plan_main_content is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMEALPLANPREFERENCES: {
        if ("layout/include_meal_plan_preferences_0".equals(tag)) {
          return new IncludeMealPlanPreferencesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_meal_plan_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMEALPLANPREFERENCESOPTIONCONTENT: {
        if ("layout/include_meal_plan_preferences_option_content_0".equals(tag)) {
          return new IncludeMealPlanPreferencesOptionContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_meal_plan_preferences_option_content is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPROGRESSBUYTHETENBUTTON: {
        if ("layout/include_progress_buy_the_ten_button_0".equals(tag)) {
          return new IncludeProgressBuyTheTenButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_progress_buy_the_ten_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPROGRESSREDEEMBUTTON: {
        if ("layout/include_progress_redeem_button_0".equals(tag)) {
          return new IncludeProgressRedeemButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_progress_redeem_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPROGRESSSTARTEXPLORINGBUTTON: {
        if ("layout/include_progress_start_exploring_button_0".equals(tag)) {
          return new IncludeProgressStartExploringButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_progress_start_exploring_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERECIPECONTENT: {
        if ("layout/include_recipe_content_0".equals(tag)) {
          return new IncludeRecipeContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_recipe_content is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERECIPEMEALPLANSTATE: {
        if ("layout/include_recipe_meal_plan_state_0".equals(tag)) {
          return new IncludeRecipeMealPlanStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_recipe_meal_plan_state is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERECIPEQUICKFACTS: {
        if ("layout/include_recipe_quick_facts_0".equals(tag)) {
          return new IncludeRecipeQuickFactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_recipe_quick_facts is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESEARCHRESULTGENERICERROR: {
        if ("layout/include_search_result_generic_error_0".equals(tag)) {
          return new IncludeSearchResultGenericErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_search_result_generic_error is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESEARCHRESULTNONETWORK: {
        if ("layout/include_search_result_no_network_0".equals(tag)) {
          return new IncludeSearchResultNoNetworkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_search_result_no_network is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESECONDARYLOADINGSTATE: {
        if ("layout/include_secondary_loading_state_0".equals(tag)) {
          return new IncludeSecondaryLoadingStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_secondary_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESECONDARYPROGRESSBUTTON: {
        if ("layout/include_secondary_progress_button_0".equals(tag)) {
          return new IncludeSecondaryProgressButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_secondary_progress_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESELECTUNSELECTALL: {
        if ("layout/include_select_unselect_all_0".equals(tag)) {
          return new IncludeSelectUnselectAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_select_unselect_all is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSSECTIONPROGRESSBUTTON: {
        if ("layout/include_settings_section_progress_button_0".equals(tag)) {
          return new IncludeSettingsSectionProgressButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_section_progress_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEUSERINFO: {
        if ("layout/include_user_info_0".equals(tag)) {
          return new IncludeUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEUSERINFOLOYALTYPOINTS: {
        if ("layout/include_user_info_loyalty_points_0".equals(tag)) {
          return new IncludeUserInfoLoyaltyPointsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_info_loyalty_points is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEUSERPOINTSERROR: {
        if ("layout/include_user_points_error_0".equals(tag)) {
          return new IncludeUserPointsErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_points_error is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVIDEOSCONTENT: {
        if ("layout/include_videos_content_0".equals(tag)) {
          return new IncludeVideosContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_videos_content is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVIDEOSNOINTERNET: {
        if ("layout/include_videos_no_internet_0".equals(tag)) {
          return new IncludeVideosNoInternetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_videos_no_internet is invalid. Received: " + tag);
      }
      // Local number 150, the last case of block 2: (150 - 1) / 50 = 2.
      case  LAYOUT_INCLUDEVIDEOSNOTAVAILABLE: {
        if ("layout/include_videos_not_available_0".equals(tag)) {
          return new IncludeVideosNotAvailableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_videos_not_available is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150.
    return null;
  }

  /**
   * Builds bindings for local numbers 151 to 200: one include_ layout followed by item_ layouts.
   * It uses the same exact-tag rule, and each matching call returns a new binding.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 151, the first case of block 3 and its only include_ layout.
      case  LAYOUT_INCLUDEWHITEPROGRESSBUTTON: {
        if ("layout/include_white_progress_button_0".equals(tag)) {
          return new IncludeWhiteProgressButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_white_progress_button is invalid. Received: " + tag);
      }
      // Local number 152, the first item_ layout: (152 - 1) / 50 = 3.
      case  LAYOUT_ITEMADDTOCOLLECTION: {
        if ("layout/item_add_to_collection_0".equals(tag)) {
          return new ItemAddToCollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_to_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLE: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDARWEEK: {
        if ("layout/item_calendar_week_0".equals(tag)) {
          return new ItemCalendarWeekBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_week is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLAPSEDRECIPE: {
        if ("layout/item_collapsed_recipe_0".equals(tag)) {
          return new ItemCollapsedRecipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_collapsed_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTION: {
        if ("layout/item_collection_0".equals(tag)) {
          return new ItemCollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONUSER: {
        if ("layout/item_collection_user_0".equals(tag)) {
          return new ItemCollectionUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUISINE: {
        if ("layout/item_cuisine_0".equals(tag)) {
          return new ItemCuisineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cuisine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMITEMCATEGORY: {
        if ("layout/item_custom_item_category_0".equals(tag)) {
          return new ItemCustomItemCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGRECIPEDETAILSINGREDIENT: {
        if ("layout/item_dialog_recipe_details_ingredient_0".equals(tag)) {
          return new ItemDialogRecipeDetailsIngredientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_recipe_details_ingredient is invalid. Received: " + tag);
      }
      // Local number 161: (161 - 1) / 50 = 3, so item_dialog_recipe_details_ingredient_section is
      // built here.
      case  LAYOUT_ITEMDIALOGRECIPEDETAILSINGREDIENTSECTION: {
        if ("layout/item_dialog_recipe_details_ingredient_section_0".equals(tag)) {
          return new ItemDialogRecipeDetailsIngredientSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_recipe_details_ingredient_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDINNERSFORTHEWEEK: {
        if ("layout/item_dinners_for_the_week_0".equals(tag)) {
          return new ItemDinnersForTheWeekBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dinners_for_the_week is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDINNERSFORTHEWEEKSECTION: {
        if ("layout/item_dinners_for_the_week_section_0".equals(tag)) {
          return new ItemDinnersForTheWeekSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dinners_for_the_week_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATURED: {
        if ("layout/item_featured_0".equals(tag)) {
          return new ItemFeaturedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_featured is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATUREDCOMPETITION: {
        if ("layout/item_featured_competition_0".equals(tag)) {
          return new ItemFeaturedCompetitionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_competition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATUREDVIDEO: {
        if ("layout/item_featured_video_0".equals(tag)) {
          return new ItemFeaturedVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDCOMPONENTRECIPE: {
        if ("layout/item_feed_component_recipe_0".equals(tag)) {
          return new ItemFeedComponentRecipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_component_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSCATEGORY: {
        if ("layout/item_filters_category_0".equals(tag)) {
          return new ItemFiltersCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filters_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLAVORDETAILINGREDIENT: {
        if ("layout/item_flavor_detail_ingredient_0".equals(tag)) {
          return new ItemFlavorDetailIngredientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flavor_detail_ingredient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLAVORDETAILPREPARATION: {
        if ("layout/item_flavor_detail_preparation_0".equals(tag)) {
          return new ItemFlavorDetailPreparationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flavor_detail_preparation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLAVORDETAILPRODUCT: {
        if ("layout/item_flavor_detail_product_0".equals(tag)) {
          return new ItemFlavorDetailProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flavor_detail_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLAVORDETAILRECIPE: {
        if ("layout/item_flavor_detail_recipe_0".equals(tag)) {
          return new ItemFlavorDetailRecipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flavor_detail_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOYALTYPOINTSAWARENESSLOGGEDIN: {
        if ("layout/item_loyaltypoints_awareness_loggedin_0".equals(tag)) {
          return new ItemLoyaltypointsAwarenessLoggedinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loyaltypoints_awareness_loggedin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOYALTYPOINTSMYFLAVORPOINTS: {
        if ("layout/item_loyaltypoints_myflavorpoints_0".equals(tag)) {
          return new ItemLoyaltypointsMyflavorpointsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loyaltypoints_myflavorpoints is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEALPLANPREFERENCESNOTEPADGROUP: {
        if ("layout/item_meal_plan_preferences_notepad_group_0".equals(tag)) {
          return new ItemMealPlanPreferencesNotepadGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_plan_preferences_notepad_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEALPLANPREFERENCESNOTEPADOPTION: {
        if ("layout/item_meal_plan_preferences_notepad_option_0".equals(tag)) {
          return new ItemMealPlanPreferencesNotepadOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_plan_preferences_notepad_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEALPLANPREFERENCESRACKOPTION: {
        if ("layout/item_meal_plan_preferences_rack_option_0".equals(tag)) {
          return new ItemMealPlanPreferencesRackOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_plan_preferences_rack_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEALPLANPREFERENCESRECIPEBOOKOPTION: {
        if ("layout/item_meal_plan_preferences_recipe_book_option_0".equals(tag)) {
          return new ItemMealPlanPreferencesRecipeBookOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_plan_preferences_recipe_book_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEALPLANRECIPE: {
        if ("layout/item_meal_plan_recipe_0".equals(tag)) {
          return new ItemMealPlanRecipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_plan_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEALPLANSECTION: {
        if ("layout/item_meal_plan_section_0".equals(tag)) {
          return new ItemMealPlanSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_plan_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPANTRY: {
        if ("layout/item_pantry_0".equals(tag)) {
          return new ItemPantryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pantry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSEARCHPOPULARPRODUCT: {
        if ("layout/item_product_search_popular_product_0".equals(tag)) {
          return new ItemProductSearchPopularProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_search_popular_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSEARCHRESULT: {
        if ("layout/item_product_search_result_0".equals(tag)) {
          return new ItemProductSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKFILTER: {
        if ("layout/item_quick_filter_0".equals(tag)) {
          return new ItemQuickFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPE: {
        if ("layout/item_recipe_0".equals(tag)) {
          return new ItemRecipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPEDETAILSINGREDIENT: {
        if ("layout/item_recipe_details_ingredient_0".equals(tag)) {
          return new ItemRecipeDetailsIngredientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_details_ingredient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPEDETAILSNUTRITIONINFORMATION: {
        if ("layout/item_recipe_details_nutrition_information_0".equals(tag)) {
          return new ItemRecipeDetailsNutritionInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_details_nutrition_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPEDETAILSPREPARATION: {
        if ("layout/item_recipe_details_preparation_0".equals(tag)) {
          return new ItemRecipeDetailsPreparationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_details_preparation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSMEALPLANPREFERENCES: {
        if ("layout/item_settings_meal_plan_preferences_0".equals(tag)) {
          return new ItemSettingsMealPlanPreferencesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_meal_plan_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGLIST: {
        if ("layout/item_shopping_list_0".equals(tag)) {
          return new ItemShoppingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGLISTITEM: {
        if ("layout/item_shopping_list_item_0".equals(tag)) {
          return new ItemShoppingListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPICE: {
        if ("layout/item_spice_0".equals(tag)) {
          return new ItemSpiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPICECAROUSEL: {
        if ("layout/item_spice_carousel_0".equals(tag)) {
          return new ItemSpiceCarouselBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spice_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCOMPONENT: {
        if ("layout/item_video_component_0".equals(tag)) {
          return new ItemVideoComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOERRORSTATE: {
        if ("layout/item_video_error_state_0".equals(tag)) {
          return new ItemVideoErrorStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_error_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLOADINGSTATE: {
        if ("layout/item_video_loading_state_0".equals(tag)) {
          return new ItemVideoLoadingStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLACEHOLDER: {
        if ("layout/item_video_placeholder_0".equals(tag)) {
          return new ItemVideoPlaceholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_placeholder is invalid. Received: " + tag);
      }
      // Local number 200, the last case of block 3: (200 - 1) / 50 = 3.
      case  LAYOUT_ITEMVIDEOSEARCHERROR: {
        if ("layout/item_video_search_error_0".equals(tag)) {
          return new ItemVideoSearchErrorBindingImpl(bindingComponent, view);
        }
        // The final throw of block 3, for mismatched item_video_search_error tags.
        throw new IllegalArgumentException("The tag for item_video_search_error is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 151 to 200.
    return null;
  }

  /**
   * Builds bindings for the last nine local numbers, 201 to 209. This is the only block with fewer
   * than fifty cases. New layouts numbered from 210 to 250 would belong here without any change to
   * getDataBinder's switch.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 201, the first case of block 4: (201 - 1) / 50 = 4.
      case  LAYOUT_ITEMVIEWALLARTICLESCONTENT: {
        if ("layout/item_view_all_articles_content_0".equals(tag)) {
          return new ItemViewAllArticlesContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_articles_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWALLARTICLESERRORSTATE: {
        if ("layout/item_view_all_articles_error_state_0".equals(tag)) {
          return new ItemViewAllArticlesErrorStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_articles_error_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWALLARTICLESLOADINGSTATE: {
        if ("layout/item_view_all_articles_loading_state_0".equals(tag)) {
          return new ItemViewAllArticlesLoadingStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_articles_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWALLRECIPESDETAILEDRECIPE: {
        if ("layout/item_view_all_recipes_detailed_recipe_0".equals(tag)) {
          return new ItemViewAllRecipesDetailedRecipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_recipes_detailed_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWRECIPECOMPETITIONCARD: {
        if ("layout/item_view_recipe_competition_card_0".equals(tag)) {
          return new ItemViewRecipeCompetitionCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_recipe_competition_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWRECIPECOMPETITIONRECIPE: {
        if ("layout/item_view_recipe_competition_recipe_0".equals(tag)) {
          return new ItemViewRecipeCompetitionRecipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_recipe_competition_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVREXPERIENCE: {
        if ("layout/item_vr_experience_0".equals(tag)) {
          return new ItemVrExperienceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vr_experience is invalid. Received: " + tag);
      }
      // Local number 208, temp_list_item: (208 - 1) / 50 = 4.
      case  LAYOUT_TEMPLISTITEM: {
        if ("layout/temp_list_item_0".equals(tag)) {
          return new TempListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for temp_list_item is invalid. Received: " + tag);
      }
      // Local number 209, the highest in the table and the last case of the last block.
      case  LAYOUT_VIEWGLOWCHRONOMETER: {
        if ("layout/view_glow_chronometer_0".equals(tag)) {
          return new ViewGlowChronometerBindingImpl(bindingComponent, view);
        }
        // The final throw of block 4, for mismatched view_glow_chronometer tags.
        throw new IllegalArgumentException("The tag for view_glow_chronometer is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 201 to 209, or for any value above 209 that has no case
    // yet.
    return null;
  }

  /**
   * Array-of-roots entry point. It builds bindings only for local numbers 115 and 118, the two
   * layouts whose binding classes take a View array. It returns null for any other layout, even
   * one the single-view overload would build.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload; an unknown layoutId again gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this mapper go further; the rest fall to the final return null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of any other views in the array are not
      // checked here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, an untagged first view of a known layout throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no block division here. With only two cases, a plain switch on the local number
      // is enough.
      switch(localizedLayoutId) {
        // Local number 115. All views in the array are passed to the constructor, not just the one
        // whose tag was checked.
        case  LAYOUT_INCLUDEERRORLOADINGSPICERECIPES: {
          if ("layout/include_error_loading_spice_recipes_0".equals(tag)) {
            return new IncludeErrorLoadingSpiceRecipesBindingImpl(bindingComponent, views);
          }
          // Thrown when the first view's tag is anything other than
          // "layout/include_error_loading_spice_recipes_0".
          throw new IllegalArgumentException("The tag for include_error_loading_spice_recipes is invalid. Received: " + tag);
        }
        // Local number 118, the second and last layout this overload can build.
        case  LAYOUT_INCLUDEITEMFEATUREDCOMMON: {
          if ("layout/include_item_featured_common_0".equals(tag)) {
            return new IncludeItemFeaturedCommonBindingImpl(bindingComponent, views);
          }
          // Thrown when the first view's tag is anything other than
          // "layout/include_item_featured_common_0".
          throw new IllegalArgumentException("The tag for include_item_featured_common is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layoutId and for every known layout except 115 and 118.
    return null;
  }

  /**
   * The layout id for a root tag "layout/<name>_0" when this mapper binds that layout, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags without the layout/ prefix or the _0 suffix are rejected before any reflection runs. So
    // "layout/fragment_login_1" and "fragment_login" both return 0 straight away. A null tag is
    // also handled here, before startsWith could be called on it.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Reflection failures are caught below. A missing field name or an inaccessible field gives 0
    // instead of an exception.
    try {
      // The substring drops the 7 characters of "layout/" and the 2 of "_0":
      // "layout/fragment_login_0" becomes "fragment_login". getField then finds the public static
      // field R.layout.fragment_login, and getInt(null) reads it without an instance because the
      // field is static.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The returned value is the R.layout value itself, not the local number. A name that exists
      // in R.layout but has no entry in this table still yields 0, so the method reports only
      // layouts this mapper can bind.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException are both ReflectiveOperationException, so
      // an unknown name or an unreadable field ends here as 0.
      return 0;
    }
  }

  /**
   * The name of a property id of this module's BR, or null for an id it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Scans BR's public fields on every call, including inherited ones, so each lookup costs one
    // pass over them. If two fields held the same value, whichever getFields lists first wins.
    // That order is not specified, so such a result could differ between runs.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      // getInt(null) reads a static field's value with no instance; the try covers one field at a
      // time.
      try {
        // The first field whose int value equals localId decides the result, and the scan stops
        // there.
        if (field.getInt(null) == localId) {
          // The field's own name is returned as declared, with no change of case or format.
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An IllegalAccessException on any field ends the whole search with null. The loop does
        // not go on to the remaining fields.
        return null;
      }
    }
    // Reached when no public field of BR holds localId.
    return null;
  }
}
