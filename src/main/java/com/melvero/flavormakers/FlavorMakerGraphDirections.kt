/*
 * Turns each navigation action of the app's graph into an object that carries its action id and
 * its typed arguments, so a caller hands one value to the Navigation library instead of filling a
 * Bundle by hand. Each nested data class holds one action's arguments as properties. Its
 * getActionId returns the action's resource id, and its getArguments copies the properties into a
 * new Bundle under fixed string keys that the receiving destination must read back. Model-typed
 * arguments go through a check on their declared class that picks putParcelable or
 * putSerializable, and a required argument whose class supports neither makes getArguments throw.
 * The companion factories are the entry points: they build these classes, or an
 * ActionOnlyNavDirections for actions without arguments, and return them as plain NavDirections.
 */
package com.melvero.flavormakers

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvero.flavormakers.domain.enums.MealType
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
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.features.competition.RecipeCandidate
import com.melvero.flavormakers.features.notifications.NotificationsModalSourceSettings
import java.io.Serializable

/**
 * Has no state of its own. The outer class only groups the nested direction types and the
 * companion factories, so no caller needs an instance of it.
 */
class FlavorMakerGraphDirections {
    /**
     * Arguments for the recipe details action: a required recipe, an optional contest entry and
     * two origin flags. The properties are read only when getArguments runs, and each call builds
     * a fresh Bundle from them, so one instance can be navigated with more than once.
     */
    data class ActionGlobalRecipeDetails(
        val recipe: Recipe,
        val contestRecipe: RecipeCandidate?,
        val isComeFromMealPlan: Boolean,
        val isComingFromGiftSet: Boolean
    ) : NavDirections {
        /**
         * The id must name an action that is reachable from the destination the controller is on
         * when the directions are navigated; nothing here checks that, so a wrong id fails only at
         * navigation time.
         */
        override fun getActionId(): Int = R.id.action_global_recipe_details
        /**
         * The casts below are checked only at runtime. The suppression silences the warning the
         * compiler gives because it cannot prove statically that the model class implements
         * Parcelable or Serializable; the isAssignableFrom test is what makes the cast succeed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                // A new Bundle is created on every call, so a caller that changes the returned
                // Bundle does not affect the next call or any other instance.
                val result = Bundle()
                // The test is made on the declared class, not on the runtime instance, so the same
                // branch is chosen on every call. Parcelable is tried first, so a class
                // implementing both is stored as a Parcelable. ActionGlobalToViewAllRecipes passes
                // an Array<Recipe> to putParcelableArray, which compiles only if Recipe implements
                // Parcelable, so this first branch is the one taken.
                if (Parcelable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putParcelable("recipe", this.recipe as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putSerializable("recipe", this.recipe as Serializable)
                } else {
                    // Reached only when the class supports neither interface. The exception leaves
                    // getArguments before return, so the partly filled Bundle is dropped and
                    // navigation does not happen. An enum class never ends up here, because
                    // java.lang.Enum implements Serializable.
                    throw UnsupportedOperationException(Recipe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // contestRecipe is optional, so unlike recipe there is no throwing else branch: if
                // RecipeCandidate supported neither interface, the contest_recipe key would simply
                // be missing from the Bundle rather than failing.
                if (Parcelable::class.java.isAssignableFrom(RecipeCandidate::class.java)) {
                    // The nullable cast lets a null contestRecipe through: null as Parcelable? is
                    // null, and the key is written with a null value, so the receiver gets null
                    // whether the key is missing or set to null.
                    result.putParcelable("contest_recipe", this.contestRecipe as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RecipeCandidate::class.java)) {
                    result.putSerializable("contest_recipe", this.contestRecipe as Serializable?)
                }
                // Both flags are written on every call, so the receiver always finds them. With
                // the factory defaults they are false and false.
                result.putBoolean("isComeFromMealPlan", this.isComeFromMealPlan)
                result.putBoolean("isComingFromGiftSet", this.isComingFromGiftSet)
                return result
            }
    }

    /**
     * Takes the same four arguments under the same four keys as ActionGlobalRecipeDetails and
     * differs only in its action id. A destination reading these keys therefore works with either
     * action, and an argument added to one class has to be added to the other to keep the keys
     * matching.
     */
    data class ActionGlobalNoAnimationRecipeDetails(
        val recipe: Recipe,
        val contestRecipe: RecipeCandidate?,
        val isComeFromMealPlan: Boolean,
        val isComingFromGiftSet: Boolean
    ) : NavDirections {
        /**
         * The action id is the only thing that sets this class apart from the animated variant;
         * getArguments below builds an identical Bundle.
         */
        override fun getActionId(): Int = R.id.action_global_no_animation_recipe_details
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Same class-based choice as in ActionGlobalRecipeDetails. The recipe is required,
                // so the else branch throws instead of leaving the key out.
                if (Parcelable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putParcelable("recipe", this.recipe as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putSerializable("recipe", this.recipe as Serializable)
                } else {
                    throw UnsupportedOperationException(Recipe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Optional like its twin: with no else branch, an unsupported RecipeCandidate
                // class leaves contest_recipe out, and a null value is written as a null entry.
                if (Parcelable::class.java.isAssignableFrom(RecipeCandidate::class.java)) {
                    result.putParcelable("contest_recipe", this.contestRecipe as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RecipeCandidate::class.java)) {
                    result.putSerializable("contest_recipe", this.contestRecipe as Serializable?)
                }
                result.putBoolean("isComeFromMealPlan", this.isComeFromMealPlan)
                result.putBoolean("isComingFromGiftSet", this.isComingFromGiftSet)
                return result
            }
    }

    /**
     * A video plus the gift set flag, matching ActionGlobalVideoDetails key for key; only the
     * action id differs, so both actions feed the same argument names to their destinations.
     */
    data class ActionGlobalNoAnimationVideoDetails(
        val video: Video,
        val isComingFromGiftSet: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_no_animation_video_details
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // ActionGlobalVrExperiences passes an Array<Video> to putParcelableArray, which
                // compiles only if Video implements Parcelable, so this Parcelable branch is the
                // one taken for every Video.
                if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
                    result.putParcelable("video", this.video as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
                    result.putSerializable("video", this.video as Serializable)
                } else {
                    throw UnsupportedOperationException(Video::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The flag uses the same key, isComingFromGiftSet, as the recipe details actions,
                // and it is written after the video so it is never reached when the video check
                // throws.
                result.putBoolean("isComingFromGiftSet", this.isComingFromGiftSet)
                return result
            }
    }

    /**
     * A single required product under the key product. That key is shared by every
     * product-carrying action in this class: product details, its no-animation twin, custom item
     * details, custom item editing and the flavor scan preview.
     */
    data class ActionGlobalProductDetails(
        val product: Product
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_product_details
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // If Product implemented neither interface, this is where navigation would fail,
                // at runtime when the Bundle is built, not at compile time.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same product argument and key as ActionGlobalProductDetails; only the action id differs, so
     * the two can be swapped without changing how the receiver reads the product.
     */
    data class ActionGlobalNoAnimationProductDetails(
        val product: Product
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_no_animation_product_details
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The only argument is closeOnBack. Being a primitive it needs no class check, so this
     * getArguments has no suppression and cannot throw.
     */
    data class ActionGlobalError(
        val closeOnBack: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_error
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Always written, so the receiver finds the flag on every navigation through this
                // action and never has to fall back to a default.
                result.putBoolean("closeOnBack", this.closeOnBack)
                return result
            }
    }

    /**
     * Same single closeOnBack key as ActionGlobalError under a different action id; the two
     * Bundles are built the same way.
     */
    data class ActionGlobalNoInternet(
        val closeOnBack: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_no_internet
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putBoolean("closeOnBack", this.closeOnBack)
                return result
            }
    }

    /**
     * A recipe plus a flag recording whether the action started from favorites. Neither argument
     * has a default here or in the factory, so every caller must supply both.
     */
    data class ActionGlobalAddToMealPlan(
        val recipe: Recipe,
        val fromFavorites: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_add_to_meal_plan
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putParcelable("recipe", this.recipe as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putSerializable("recipe", this.recipe as Serializable)
                } else {
                    throw UnsupportedOperationException(Recipe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Always written, so the receiver can tell false apart from a missing flag only by
                // the action used, never by key absence.
                result.putBoolean("fromFavorites", this.fromFavorites)
                return result
            }
    }

    /**
     * A meal plan slot: a date kept as an opaque String and a meal type. Nothing here parses or
     * validates the date, so its format is whatever the caller and the destination agree on.
     */
    data class ActionGlobalMealPlanAddRecipe(
        val date: String,
        val mealType: MealType
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_meal_plan_add_recipe
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // The date goes in before the mealType check. If that check threw, the exception
                // would discard the whole Bundle, so the order of these puts has no visible
                // effect.
                result.putString("date", this.date)
                // If MealType is an enum it takes the Serializable branch, since enums are
                // Serializable, unless it also implements Parcelable, which is tried first.
                if (Parcelable::class.java.isAssignableFrom(MealType::class.java)) {
                    result.putParcelable("mealType", this.mealType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MealType::class.java)) {
                    result.putSerializable("mealType", this.mealType as Serializable)
                } else {
                    throw UnsupportedOperationException(MealType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Search text plus the same date and mealType keys as ActionGlobalMealPlanAddRecipe, so the
     * slot picked for the meal plan travels into the search results unchanged.
     */
    data class ActionGlobalMealPlanSearchResult(
        val searchEntry: String,
        val date: String,
        val mealType: MealType
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_meal_plan_search_result
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // The search text is stored as given; an empty or blank entry is not rejected here
                // and reaches the destination as is.
                result.putString("searchEntry", this.searchEntry)
                result.putString("date", this.date)
                // Identical mealType handling to the add-recipe action, so both destinations read
                // the slot's meal type with the same key and the same serialization.
                if (Parcelable::class.java.isAssignableFrom(MealType::class.java)) {
                    result.putParcelable("mealType", this.mealType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MealType::class.java)) {
                    result.putSerializable("mealType", this.mealType as Serializable)
                } else {
                    throw UnsupportedOperationException(MealType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The date a meal is moved from, as a plain String, and the meal itself. Only the meal goes
     * through the Parcelable or Serializable check, and it is required, so an unsupported Meal
     * class throws.
     */
    data class ActionGlobalMoveRecipe(
        val oldDate: String,
        val meal: Meal
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_move_recipe
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // oldDate is written unchecked; an empty string is stored like any other value.
                result.putString("oldDate", this.oldDate)
                if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
                    result.putParcelable("meal", this.meal as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
                    result.putSerializable("meal", this.meal as Serializable)
                } else {
                    throw UnsupportedOperationException(Meal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * A single required recipe under the key recipe, the same key every recipe-carrying action
     * here uses.
     */
    data class ActionGlobalSaveRecipe(
        val recipe: Recipe
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_save_recipe
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putParcelable("recipe", this.recipe as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putSerializable("recipe", this.recipe as Serializable)
                } else {
                    throw UnsupportedOperationException(Recipe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * authenticationState defaults to null in both the class and its factory, so the account
     * creation action can start without any prior authentication state.
     */
    data class ActionGlobalCreateAccount(
        val authenticationState: AuthenticationState? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_create_account
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Optional argument: there is no throwing else branch, and a null state is written
                // as a null entry under authenticationState.
                if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putParcelable("authenticationState", this.authenticationState as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putSerializable("authenticationState", this.authenticationState as Serializable?)
                }
                return result
            }
    }

    /**
     * Carries only the search text under searchEntry, the same key the meal plan search action
     * uses for its text.
     */
    data class ActionGlobalSearchResult(
        val searchEntry: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_search_result
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("searchEntry", this.searchEntry)
                return result
            }
    }

    /**
     * The recipe passed on to the create collection action; required, so an unsupported Recipe
     * class would throw here.
     */
    data class ActionGlobalCreateCollection(
        val recipe: Recipe
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_create_collection
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putParcelable("recipe", this.recipe as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putSerializable("recipe", this.recipe as Serializable)
                } else {
                    throw UnsupportedOperationException(Recipe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same single recipe argument and key as ActionGlobalCreateCollection, under its own action
     * id.
     */
    data class ActionGlobalAddToCollection(
        val recipe: Recipe
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_add_to_collection
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putParcelable("recipe", this.recipe as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putSerializable("recipe", this.recipe as Serializable)
                } else {
                    throw UnsupportedOperationException(Recipe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Both recipe and collection are required. The recipe is written first, so with an unsupported
     * Collection class the exception comes after the recipe is already in the Bundle, and the
     * whole Bundle is lost.
     */
    data class ActionGlobalEditRecipeBookmark(
        val recipe: Recipe,
        val collection: Collection
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_edit_recipe_bookmark
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putParcelable("recipe", this.recipe as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putSerializable("recipe", this.recipe as Serializable)
                } else {
                    throw UnsupportedOperationException(Recipe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Second required model argument with its own throwing fallback; each of the two
                // checks can fail on its own.
                if (Parcelable::class.java.isAssignableFrom(Collection::class.java)) {
                    result.putParcelable("collection", this.collection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Collection::class.java)) {
                    result.putSerializable("collection", this.collection as Serializable)
                } else {
                    throw UnsupportedOperationException(Collection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * A single required collection under the key collection, the same key used by the bookmark,
     * meal plan collection and settings actions.
     */
    data class ActionGlobalCollectionDetailsFragment(
        val collection: Collection
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_collection_details_fragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Collection::class.java)) {
                    result.putParcelable("collection", this.collection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Collection::class.java)) {
                    result.putSerializable("collection", this.collection as Serializable)
                } else {
                    throw UnsupportedOperationException(Collection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * A collection plus a meal plan slot. The Bundle gets three keys, collection, date and
     * mealType, and has two independent class checks, either of which can throw.
     */
    data class ActionGlobalMealPlanCollectionDetails(
        val collection: Collection,
        val date: String,
        val mealType: MealType
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_meal_plan_collection_details
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Collection::class.java)) {
                    result.putParcelable("collection", this.collection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Collection::class.java)) {
                    result.putSerializable("collection", this.collection as Serializable)
                } else {
                    throw UnsupportedOperationException(Collection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("date", this.date)
                if (Parcelable::class.java.isAssignableFrom(MealType::class.java)) {
                    result.putParcelable("mealType", this.mealType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MealType::class.java)) {
                    result.putSerializable("mealType", this.mealType as Serializable)
                } else {
                    throw UnsupportedOperationException(MealType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * A single required shopping list under shoppingList; the Bundle has no other key.
     */
    data class ActionGlobalRecipeShoppingList(
        val shoppingList: ShoppingList
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_recipe_shopping_list
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ShoppingList::class.java)) {
                    result.putParcelable("shoppingList", this.shoppingList as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShoppingList::class.java)) {
                    result.putSerializable("shoppingList", this.shoppingList as Serializable)
                } else {
                    throw UnsupportedOperationException(ShoppingList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Both flags default to false in the class and in the factory, so a call with no arguments
     * still yields a Bundle holding isOnboarding=false and isShareLogin=false.
     */
    data class ActionGlobalJoinFlavorMaker(
        val isOnboarding: Boolean = false,
        val isShareLogin: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_join_flavor_maker
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Primitive flags need no class check, so this action's argument building cannot
                // throw.
                result.putBoolean("isOnboarding", this.isOnboarding)
                result.putBoolean("isShareLogin", this.isShareLogin)
                return result
            }
    }

    /**
     * Same optional authenticationState key and null handling as ActionGlobalCreateAccount, under
     * the login action id.
     */
    data class ActionGlobalLogin(
        val authenticationState: AuthenticationState? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_login
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putParcelable("authenticationState", this.authenticationState as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putSerializable("authenticationState", this.authenticationState as Serializable?)
                }
                return result
            }
    }

    /**
     * Unlike login and account creation, the authentication state here is required: the property
     * is non-null and the check has a throwing else branch.
     */
    data class ActionGlobalMfaValidation(
        val authenticationState: AuthenticationState
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_mfa_validation
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    // Non-null cast, since the declared type rules out null; the value written is
                    // always a real state object.
                    result.putParcelable("authenticationState", this.authenticationState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putSerializable("authenticationState", this.authenticationState as Serializable)
                } else {
                    throw UnsupportedOperationException(AuthenticationState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The key here is state, not authenticationState as in login and account creation, so the
     * receiver must read state; the value is optional and defaults to null.
     */
    data class ActionGlobalForgotPassword(
        val state: AuthenticationState? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_forgot_password
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // No else branch: a state class supporting neither interface would leave the key
                // out instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putParcelable("state", this.state as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putSerializable("state", this.state as Serializable?)
                }
                return result
            }
    }

    /**
     * Same state key and optional handling as ActionGlobalForgotPassword, under the reset password
     * action id.
     */
    data class ActionGlobalResetPassword(
        val state: AuthenticationState? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_reset_password
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putParcelable("state", this.state as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putSerializable("state", this.state as Serializable?)
                }
                return result
            }
    }

    /**
     * A single required product for the custom item details action, under the shared key product.
     */
    data class ActionGlobalCustomItemDetails(
        val product: Product
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_custom_item_details
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same product argument as ActionGlobalCustomItemDetails, for the edit action; the Bundle is
     * built the same way.
     */
    data class ActionGlobalEditCustomItem(
        val product: Product
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_edit_custom_item
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * title is a string resource id stored as an Int, not text. Its default points at the product
     * search toolbar title resource, so the receiver gets an id to resolve against resources.
     */
    data class ActionGlobalProductSearch(
        val title: Int = R.string.product_search_text_search_toolbar_title_text
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_product_search
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // putInt, not putString: the resource id is written as a number.
                result.putInt("title", this.title)
                return result
            }
    }

    /**
     * A single required product for the flavor scan preview, under the same product key as the
     * other product actions.
     */
    data class ActionGlobalFlavorScanResultPreview(
        val product: Product
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_flavor_scan_result_preview
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * A single required video under the key video, handled exactly like the video in the details
     * actions.
     */
    data class ActionGlobalVrPlayer(
        val video: Video
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_vr_player
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
                    result.putParcelable("video", this.video as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
                    result.putSerializable("video", this.video as Serializable)
                } else {
                    throw UnsupportedOperationException(Video::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * An array of videos written with putParcelableArray directly. That call accepts the array
     * only because Video implements Parcelable, so no runtime class check or suppression is
     * needed, and an empty array is written as is.
     */
    data class ActionGlobalVrExperiences(
        val videos: Array<Video>
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_vr_experiences
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putParcelableArray("videos", this.videos)
                return result
            }
    }

    /**
     * A single required DinnersForTheWeek object under dinnersForTheWeek; an unsupported class
     * would throw before the Bundle is returned.
     */
    data class ActionGlobalDinnersForTheWeek(
        val dinnersForTheWeek: DinnersForTheWeek
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_dinners_for_the_week
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DinnersForTheWeek::class.java)) {
                    result.putParcelable("dinnersForTheWeek", this.dinnersForTheWeek as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DinnersForTheWeek::class.java)) {
                    result.putSerializable("dinnersForTheWeek", this.dinnersForTheWeek as Serializable)
                } else {
                    throw UnsupportedOperationException(DinnersForTheWeek::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Recipe details shown as a dialog; it takes only the recipe, without the contest entry and
     * origin flags of the screen-based details actions.
     */
    data class ActionGlobalDialogRecipeDetails(
        val recipe: Recipe
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_dialog_recipe_details
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putParcelable("recipe", this.recipe as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
                    result.putSerializable("recipe", this.recipe as Serializable)
                } else {
                    throw UnsupportedOperationException(Recipe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * A video plus the gift set flag; the animated twin of ActionGlobalNoAnimationVideoDetails,
     * with identical keys.
     */
    data class ActionGlobalVideoDetails(
        val video: Video,
        val isComingFromGiftSet: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_video_details
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
                    result.putParcelable("video", this.video as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
                    result.putSerializable("video", this.video as Serializable)
                } else {
                    throw UnsupportedOperationException(Video::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The flag is written on every call; with the factory default it is false.
                result.putBoolean("isComingFromGiftSet", this.isComingFromGiftSet)
                return result
            }
    }

    /**
     * origin is a free-form String; nothing here restricts its values, so the caller and the
     * destination must agree on them.
     */
    data class ActionGlobalMealPlanPreferencesShoppingListDialog(
        val origin: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_meal_plan_preferences_shopping_list_dialog
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("origin", this.origin)
                return result
            }
    }

    /**
     * Same optional state key and handling as the forgot and reset password actions, under the
     * force reset action id.
     */
    data class ActionGlobalForceResetPassword(
        val state: AuthenticationState? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_force_reset_password
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putParcelable("state", this.state as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putSerializable("state", this.state as Serializable?)
                }
                return result
            }
    }

    /**
     * Passes the contest by id only, under contestId, unlike ActionCompetitionRules and
     * ActionShareCompetition, which carry the whole Contest object.
     */
    data class ActionCompetition(
        val contestId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_competition
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("contestId", this.contestId)
                return result
            }
    }

    /**
     * A whole Contest object under contest, required, so an unsupported Contest class throws here.
     */
    data class ActionCompetitionRules(
        val contest: Contest
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_competition_rules
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Contest::class.java)) {
                    result.putParcelable("contest", this.contest as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Contest::class.java)) {
                    result.putSerializable("contest", this.contest as Serializable)
                } else {
                    throw UnsupportedOperationException(Contest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * A feed id as a plain String under feedId; no check is made on its content.
     */
    data class ActionFeatured(
        val feedId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_featured
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("feedId", this.feedId)
                return result
            }
    }

    /**
     * A recipe array, a string resource id for a fallback title and a literal title. All three are
     * written on every call, so the receiver always gets both title forms.
     */
    data class ActionGlobalToViewAllRecipes(
        val recipes: Array<Recipe>,
        @StringRes
        val defaultTitle: Int,
        val title: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_to_view_all_recipes
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // putParcelableArray accepts the Array<Recipe> only because Recipe implements
                // Parcelable; this is what fixes the Parcelable branch for recipes in the other
                // actions too.
                result.putParcelableArray("recipes", this.recipes)
                result.putInt("defaultTitle", this.defaultTitle)
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * The key here is preferences, whereas the save and edit actions below use mealPlanPreferences
     * for the same type; the welcome destination must read preferences.
     */
    data class ActionGlobalToMealPlanPreferencesWelcome(
        val preferences: MealPlanPreferences
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_to_meal_plan_preferences_welcome
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
                    result.putParcelable("preferences", this.preferences as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
                    result.putSerializable("preferences", this.preferences as Serializable)
                } else {
                    throw UnsupportedOperationException(MealPlanPreferences::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Required MealPlanPreferences under mealPlanPreferences for the save action.
     */
    data class ActionGlobalToMealPlanPreferencesSave(
        val mealPlanPreferences: MealPlanPreferences
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_to_meal_plan_preferences_save
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
                    result.putParcelable("mealPlanPreferences", this.mealPlanPreferences as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
                    result.putSerializable("mealPlanPreferences", this.mealPlanPreferences as Serializable)
                } else {
                    throw UnsupportedOperationException(MealPlanPreferences::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same key and handling as ActionGlobalToMealPlanPreferencesSave, under a different action id.
     */
    data class ActionGlobalToMealPlanPreferences(
        val mealPlanPreferences: MealPlanPreferences
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_to_meal_plan_preferences
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
                    result.putParcelable("mealPlanPreferences", this.mealPlanPreferences as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
                    result.putSerializable("mealPlanPreferences", this.mealPlanPreferences as Serializable)
                } else {
                    throw UnsupportedOperationException(MealPlanPreferences::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Both objects are required. The recipe candidate here is required, unlike contestRecipe in
     * the recipe details actions, so an unsupported RecipeCandidate class throws instead of
     * leaving the key out.
     */
    data class ActionShareCompetition(
        val recipeCandidate: RecipeCandidate,
        val contest: Contest
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_share_competition
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RecipeCandidate::class.java)) {
                    result.putParcelable("recipeCandidate", this.recipeCandidate as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RecipeCandidate::class.java)) {
                    result.putSerializable("recipeCandidate", this.recipeCandidate as Serializable)
                } else {
                    throw UnsupportedOperationException(RecipeCandidate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Contest::class.java)) {
                    result.putParcelable("contest", this.contest as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Contest::class.java)) {
                    result.putSerializable("contest", this.contest as Serializable)
                } else {
                    throw UnsupportedOperationException(Contest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Which settings source opened the notifications prompt, under sourceScreen; required, so an
     * unsupported class throws.
     */
    data class ActionGlobalAskNotifications(
        val sourceScreen: NotificationsModalSourceSettings
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_ask_notifications
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NotificationsModalSourceSettings::class.java)) {
                    result.putParcelable("sourceScreen", this.sourceScreen as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NotificationsModalSourceSettings::class.java)) {
                    result.putSerializable("sourceScreen", this.sourceScreen as Serializable)
                } else {
                    throw UnsupportedOperationException(NotificationsModalSourceSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The gift set id under giftSetId, the same key as ActionGlobalGiftSetMainExperience; only the
     * action id differs.
     */
    data class ActionGlobalGiftSetMainExperienceWithTransaction(
        val giftSetId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_gift_set_main_experience_with_transaction
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("giftSetId", this.giftSetId)
                return result
            }
    }

    /**
     * Same giftSetId key and Bundle as the with-transaction variant above.
     */
    data class ActionGlobalGiftSetMainExperience(
        val giftSetId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_gift_set_main_experience
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("giftSetId", this.giftSetId)
                return result
            }
    }

    /**
     * Three arguments, giftSetId, shopUrl and isFromTile, the same keys as
     * ActionGlobalGiftSetLoggedOut; all are required, and the strings are written without any
     * check.
     */
    data class ActionGlobalGiftSetTrampoline(
        val giftSetId: String,
        val shopUrl: String,
        val isFromTile: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_gift_set_trampoline
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("giftSetId", this.giftSetId)
                result.putString("shopUrl", this.shopUrl)
                result.putBoolean("isFromTile", this.isFromTile)
                return result
            }
    }

    /**
     * Only the shop URL, under shopUrl; the gift set id is not passed to this action.
     */
    data class ActionGlobalGiftSetLoggedIn(
        val shopUrl: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_gift_set_logged_in
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("shopUrl", this.shopUrl)
                return result
            }
    }

    /**
     * Same three keys and order as ActionGlobalGiftSetTrampoline under a different action id.
     */
    data class ActionGlobalGiftSetLoggedOut(
        val giftSetId: String,
        val shopUrl: String,
        val isFromTile: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_gift_set_logged_out
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("giftSetId", this.giftSetId)
                result.putString("shopUrl", this.shopUrl)
                result.putBoolean("isFromTile", this.isFromTile)
                return result
            }
    }

    /**
     * The gift set id for the register action, under giftSetId.
     */
    data class ActionGlobalGiftSetRegister(
        val giftSetId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_gift_set_register
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("giftSetId", this.giftSetId)
                return result
            }
    }

    /**
     * Same giftSetId Bundle as ActionGlobalGiftSetRegister; only the action id differs.
     */
    data class ActionGlobalGiftSetRegisterWithTransaction(
        val giftSetId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_gift_set_register_with_transaction
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("giftSetId", this.giftSetId)
                return result
            }
    }

    /**
     * A required LoyaltyPointsResolution under loyaltyPointsResolution; an unsupported class
     * throws before navigation.
     */
    data class ActionGlobalLoyaltyPointsReceived(
        val loyaltyPointsResolution: LoyaltyPointsResolution
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_loyalty_points_received
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LoyaltyPointsResolution::class.java)) {
                    result.putParcelable("loyaltyPointsResolution", this.loyaltyPointsResolution as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoyaltyPointsResolution::class.java)) {
                    result.putSerializable("loyaltyPointsResolution", this.loyaltyPointsResolution as Serializable)
                } else {
                    throw UnsupportedOperationException(LoyaltyPointsResolution::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Identifies a collection to join by its remote id, plus the collection name and creator name.
     * All three are plain Strings written under their own keys without any check.
     */
    data class ActionGlobalCollaborationJoin(
        val collectionRemoteId: String,
        val collectionName: String,
        val collectionCreatorName: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_collaboration_join
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("collectionRemoteId", this.collectionRemoteId)
                result.putString("collectionName", this.collectionName)
                result.putString("collectionCreatorName", this.collectionCreatorName)
                return result
            }
    }

    /**
     * A single required collection under collection, matching the other collection actions.
     */
    data class ActionGlobalCollectionSettings(
        val collection: Collection
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_collection_settings
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Collection::class.java)) {
                    result.putParcelable("collection", this.collection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Collection::class.java)) {
                    result.putSerializable("collection", this.collection as Serializable)
                } else {
                    throw UnsupportedOperationException(Collection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * points defaults to 0 in the class, but the factory below has no default, so callers going
     * through the factory must always pass a value.
     */
    data class ActionGlobalLoyaltyActivityLandmark(
        val points: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_loyalty_activity_landmark
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("points", this.points)
                return result
            }
    }

    /**
     * Each factory returns NavDirections rather than the concrete class, so callers depend only on
     * the action id and Bundle. Actions without arguments use ActionOnlyNavDirections, whose
     * Bundle is empty.
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries only the id; the destination receives no arguments
         * through this action.
         */
        fun actionGlobalProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_global_profile)

        /**
         * Wraps ActionGlobalError; the caller must choose closeOnBack, since there is no default.
         */
        fun actionGlobalError(closeOnBack: Boolean): NavDirections = ActionGlobalError(closeOnBack)

        fun actionGlobalAddCustomItem(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_add_custom_item)

        fun actionGlobalNoInternet(closeOnBack: Boolean): NavDirections =
                ActionGlobalNoInternet(closeOnBack)

        /**
         * Both arguments are required, matching the data class, which has no defaults either.
         */
        fun actionGlobalAddToMealPlan(recipe: Recipe, fromFavorites: Boolean): NavDirections =
                ActionGlobalAddToMealPlan(recipe, fromFavorites)

        fun actionGlobalMealPlanAddRecipe(date: String, mealType: MealType): NavDirections =
                ActionGlobalMealPlanAddRecipe(date, mealType)

        fun actionGlobalMealPlanSearchResult(searchEntry: String, date: String, mealType: MealType): NavDirections =
                ActionGlobalMealPlanSearchResult(searchEntry, date, mealType)

        fun actionGlobalMealPlanAutofillDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_meal_plan_autofill_dialog)

        fun actionGlobalToWhatsNew(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_to_whats_new)

        /**
         * oldDate comes first, then the meal; the order matches the constructor.
         */
        fun actionGlobalMoveRecipe(oldDate: String, meal: Meal): NavDirections =
                ActionGlobalMoveRecipe(oldDate, meal)

        fun actionGlobalToViewAllArticles(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_to_view_all_articles)

        fun actionGlobalSaveRecipe(recipe: Recipe): NavDirections =
                ActionGlobalSaveRecipe(recipe)

        /**
         * The null default passes through to the class, so omitting the parameter puts a null
         * authenticationState entry in the Bundle.
         */
        fun actionGlobalCreateAccount(authenticationState: AuthenticationState? = null): NavDirections =
                ActionGlobalCreateAccount(authenticationState)

        fun actionGlobalFlavorScanError(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_flavor_scan_error)

        fun actionGlobalGiftSetScan(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_gift_set_scan)

        fun actionGlobalFlavorScanIncorrectResult(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_flavor_scan_incorrect_result)

        fun actionGlobalPersonalShoppingList(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_personal_shopping_list)

        fun actionGlobalRecipesAlreadyAddedDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_recipes_already_added_dialog)

        fun actionGlobalAllIngredientsShoppingList(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_all_ingredients_shopping_list)

        fun actionGlobalBarcodeScan(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_barcode_scan)

        fun actionGlobalCollectionDetailsFragment(collection: Collection): NavDirections =
                ActionGlobalCollectionDetailsFragment(collection)

        /**
         * Same null default as account creation, so actionGlobalLogin() needs no arguments.
         */
        fun actionGlobalLogin(authenticationState: AuthenticationState? = null): NavDirections =
                ActionGlobalLogin(authenticationState)

        /**
         * Called with no arguments, this gives a Bundle with isOnboarding=false and
         * isShareLogin=false.
         */
        fun actionGlobalJoinFlavorMaker(isOnboarding: Boolean = false, isShareLogin: Boolean = false): NavDirections =
                ActionGlobalJoinFlavorMaker(isOnboarding, isShareLogin)

        fun actionGlobalChangePassword(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_change_password)

        /**
         * No default here: multi-factor validation always needs a state object.
         */
        fun actionGlobalMfaValidation(authenticationState: AuthenticationState): NavDirections =
                ActionGlobalMfaValidation(authenticationState)

        /**
         * No default here, although the class declares one, so callers must pass state explicitly;
         * null is still allowed.
         */
        fun actionGlobalForgotPassword(state: AuthenticationState?): NavDirections =
                ActionGlobalForgotPassword(state)

        /**
         * Like the forgot password factory, state must be passed explicitly but may be null.
         */
        fun actionGlobalResetPassword(state: AuthenticationState?): NavDirections =
                ActionGlobalResetPassword(state)

        fun actionGlobalEditRecipeBookmark(recipe: Recipe, collection: Collection): NavDirections =
                ActionGlobalEditRecipeBookmark(recipe, collection)

        fun actionGlobalCustomItemDetails(product: Product): NavDirections =
                ActionGlobalCustomItemDetails(product)

        fun actionGlobalEditCustomItem(product: Product): NavDirections =
                ActionGlobalEditCustomItem(product)

        /**
         * The default resource id matches the class default, so actionGlobalProductSearch() puts
         * that id under title.
         */
        fun actionGlobalProductSearch(title: Int = R.string.product_search_text_search_toolbar_title_text): NavDirections =
                ActionGlobalProductSearch(title)

        fun actionGlobalFlavorScanResultPreview(product: Product): NavDirections =
                ActionGlobalFlavorScanResultPreview(product)

        fun actionGlobalVrPlayer(video: Video): NavDirections = ActionGlobalVrPlayer(video)

        /**
         * The array is handed to the class unchanged; no copy or check is made here.
         */
        fun actionGlobalVrExperiences(videos: Array<Video>): NavDirections =
                ActionGlobalVrExperiences(videos)

        fun actionGlobalDinnersForTheWeek(dinnersForTheWeek: DinnersForTheWeek): NavDirections =
                ActionGlobalDinnersForTheWeek(dinnersForTheWeek)

        fun actionGlobalDialogRecipeDetails(recipe: Recipe): NavDirections =
                ActionGlobalDialogRecipeDetails(recipe)

        fun actionGlobalAskNotifications(sourceScreen: NotificationsModalSourceSettings): NavDirections =
                ActionGlobalAskNotifications(sourceScreen)

        /**
         * Only recipe is required. For example, actionGlobalRecipeDetails(recipe) yields a Bundle
         * with the recipe, contest_recipe=null, isComeFromMealPlan=false and
         * isComingFromGiftSet=false.
         */
        fun actionGlobalRecipeDetails(
            recipe: Recipe,
            contestRecipe: RecipeCandidate? = null,
            isComeFromMealPlan: Boolean = false,
            isComingFromGiftSet: Boolean = false
        ): NavDirections = ActionGlobalRecipeDetails(recipe, contestRecipe, isComeFromMealPlan, isComingFromGiftSet)

        /**
         * Same defaults as actionGlobalRecipeDetails, so switching between the animated and
         * non-animated action needs only a change of factory name.
         */
        fun actionGlobalNoAnimationRecipeDetails(
            recipe: Recipe,
            contestRecipe: RecipeCandidate? = null,
            isComeFromMealPlan: Boolean = false,
            isComingFromGiftSet: Boolean = false
        ): NavDirections = ActionGlobalNoAnimationRecipeDetails(recipe, contestRecipe, isComeFromMealPlan, isComingFromGiftSet)

        fun actionGlobalProductDetails(product: Product): NavDirections =
                ActionGlobalProductDetails(product)

        fun actionGlobalNoAnimationProductDetails(product: Product): NavDirections =
                ActionGlobalNoAnimationProductDetails(product)

        /**
         * title defaults to a single space, not an empty string, and is always written alongside
         * defaultTitle. For example, actionGlobalToViewAllRecipes(recipes, id) gives title=" ".
         */
        fun actionGlobalToViewAllRecipes(
            recipes: Array<Recipe>,
            defaultTitle: Int,
            title: String = " "
        ): NavDirections =
                ActionGlobalToViewAllRecipes(recipes, defaultTitle, title)

        fun actionGlobalSearchResult(searchEntry: String): NavDirections =
                ActionGlobalSearchResult(searchEntry)

        fun actionGlobalCreateCollection(recipe: Recipe): NavDirections =
                ActionGlobalCreateCollection(recipe)

        fun actionGlobalAddToCollection(recipe: Recipe): NavDirections =
                ActionGlobalAddToCollection(recipe)

        fun actionGlobalMealPlanCollectionDetails(collection: Collection, date: String, mealType: MealType): NavDirections =
                ActionGlobalMealPlanCollectionDetails(collection, date, mealType)

        fun actionGlobalRecipeShoppingList(shoppingList: ShoppingList): NavDirections =
                ActionGlobalRecipeShoppingList(shoppingList)

        fun actionGlobalVideoSearch(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_video_search)

        /**
         * isComingFromGiftSet defaults to false, so actionGlobalVideoDetails(video) writes the
         * flag as false.
         */
        fun actionGlobalVideoDetails(
            video: Video,
            isComingFromGiftSet: Boolean = false
        ): NavDirections = ActionGlobalVideoDetails(video, isComingFromGiftSet)

        /**
         * Same default as actionGlobalVideoDetails, keeping the two video factories
         * interchangeable.
         */
        fun actionGlobalNoAnimationVideoDetails(
            video: Video,
            isComingFromGiftSet: Boolean = false
        ): NavDirections = ActionGlobalNoAnimationVideoDetails(video, isComingFromGiftSet)

        fun actionGlobalLoyaltyActivityMilestone(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_loyalty_activity_milestone)

        /**
         * The caller must pass points; the class default of 0 applies only when the class is built
         * directly.
         */
        fun actionGlobalLoyaltyActivityLandmark(points: Int): NavDirections =
                ActionGlobalLoyaltyActivityLandmark(points)

        fun actionGlobalMealPlanPreferencesShoppingListDialog(origin: String): NavDirections =
                ActionGlobalMealPlanPreferencesShoppingListDialog(origin)

        /**
         * As with the other password factories, state is passed explicitly and may be null.
         */
        fun actionGlobalForceResetPassword(state: AuthenticationState?): NavDirections =
                ActionGlobalForceResetPassword(state)

        fun actionCompetition(contestId: String): NavDirections =
                ActionCompetition(contestId)

        fun actionCompetitionRules(contest: Contest): NavDirections =
                ActionCompetitionRules(contest)

        fun actionFeatured(feedId: String): NavDirections =
                ActionFeatured(feedId)

        fun actionSearchAllFilters(): NavDirections =
                ActionOnlyNavDirections(R.id.action_search_all_filters)

        fun actionGlobalFlavorScanSoftAskDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_flavor_scan_soft_ask_dialog)

        fun actionGlobalToMealPlanPreferencesWelcome(preferences: MealPlanPreferences): NavDirections =
                ActionGlobalToMealPlanPreferencesWelcome(preferences)

        fun actionGlobalToMealPlanPreferencesSave(mealPlanPreferences: MealPlanPreferences): NavDirections =
                ActionGlobalToMealPlanPreferencesSave(mealPlanPreferences)

        fun actionGlobalToMealPlanPreferences(mealPlanPreferences: MealPlanPreferences): NavDirections =
                ActionGlobalToMealPlanPreferences(mealPlanPreferences)

        /**
         * Argument order is recipe candidate first, then contest, matching the constructor.
         */
        fun actionShareCompetition(recipeCandidate: RecipeCandidate, contest: Contest): NavDirections =
                ActionShareCompetition(recipeCandidate, contest)

        fun actionGlobalGiftSetMainExperienceWithTransaction(giftSetId: String): NavDirections =
                ActionGlobalGiftSetMainExperienceWithTransaction(giftSetId)

        fun actionGlobalGiftSetMainExperience(giftSetId: String): NavDirections =
                ActionGlobalGiftSetMainExperience(giftSetId)

        /**
         * All three arguments are required; none of them has a default.
         */
        fun actionGlobalGiftSetTrampoline(
            giftSetId: String,
            shopUrl: String,
            isFromTile: Boolean
        ): NavDirections = ActionGlobalGiftSetTrampoline(giftSetId, shopUrl, isFromTile)

        fun actionGlobalGiftSetLoggedIn(shopUrl: String): NavDirections =
                ActionGlobalGiftSetLoggedIn(shopUrl)

        /**
         * Same three required arguments as the trampoline factory, under the logged-out action.
         */
        fun actionGlobalGiftSetLoggedOut(
            giftSetId: String,
            shopUrl: String,
            isFromTile: Boolean
        ): NavDirections = ActionGlobalGiftSetLoggedOut(giftSetId, shopUrl, isFromTile)

        fun actionGlobalGiftSetRegister(giftSetId: String): NavDirections =
                ActionGlobalGiftSetRegister(giftSetId)

        fun actionGlobalGiftSetRegisterWithTransaction(giftSetId: String): NavDirections =
                ActionGlobalGiftSetRegisterWithTransaction(giftSetId)

        fun actionGlobalLoyaltyPointsReceived(loyaltyPointsResolution: LoyaltyPointsResolution): NavDirections =
                ActionGlobalLoyaltyPointsReceived(loyaltyPointsResolution)

        /**
         * The three strings are passed on positionally, so swapping two of them at a call site
         * would compile and silently mix up the keys.
         */
        fun actionGlobalCollaborationJoin(
            collectionRemoteId: String,
            collectionName: String,
            collectionCreatorName: String
        ): NavDirections = ActionGlobalCollaborationJoin(collectionRemoteId, collectionName, collectionCreatorName)

        fun actionGlobalCollectionSettings(collection: Collection): NavDirections =
                ActionGlobalCollectionSettings(collection)
    }
}
