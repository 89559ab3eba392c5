/*
 * Fixed integer ids, one per bindable name, that data binding uses to say which property changed
 * or which variable is meant. A model notifies with one of these ids, and each bound layout
 * re-evaluates only the expressions that read that property. setVariable(id, value) routes a value
 * to the matching variable. The numbers need only be distinct and agree with what the bindings
 * compare against. They follow alphabetical name order.
 */
package com.melvero.flavormakers;

/**
 * Property ids for notifyPropertyChanged and setVariable; the binding setters pass these same numbers.
 */
public class BR {
  /**
   * Data binding treats id 0 as every property at once: notifying with it makes each bound layout
   * re-evaluate all of its expressions.
   */
  public static final int _all = 0;

  /**
   * Renaming or adding a property shifts these numbers, so any binding built against the old ids
   * would look up the wrong property.
   */
  public static final int article = 1;

  public static final int authorImage = 2;

  public static final int behavior = 3;

  public static final int buttonBehavior = 4;

  public static final int buttonColor = 5;

  public static final int buttonText = 6;

  public static final int cause = 7;

  public static final int color = 8;

  public static final int content = 9;

  public static final int contest = 10;

  public static final int contestState = 11;

  public static final int contestTitle = 12;

  public static final int cuisine = 13;

  public static final int facade = 14;

  public static final int featured = 15;

  public static final int finishedCompetition = 16;

  public static final int horizontalPadding = 17;

  public static final int iconStart = 18;

  public static final int ingredient = 19;

  public static final int isClubHouse = 20;

  public static final int isLoading = 21;

  public static final int isVisible = 22;

  public static final int item = 23;

  public static final int listener = 24;

  public static final int position = 25;

  public static final int pressed = 26;

  public static final int product = 27;

  public static final int progressButtonBehavior = 28;

  public static final int progressDoneButtonBehavior = 29;

  public static final int quickFacts = 30;

  public static final int recipe = 31;

  public static final int recipeCandidate = 32;

  public static final int recipeClickListener = 33;

  public static final int recipePosition = 34;

  public static final int recipesAdapter = 35;

  public static final int requestListener = 36;

  public static final int resultViewModel = 37;

  public static final int retryBehavior = 38;

  public static final int rules = 39;

  public static final int section = 40;

  public static final int selector = 41;

  public static final int showAuthorImage = 42;

  public static final int showInitialLoading = 43;

  public static final int showVotes = 44;

  public static final int spice = 45;

  public static final int spiceFilter = 46;

  public static final int spicesFilterAdapter = 47;

  /**
   * The numbering skips 48 here; ids only need to be unique, so nothing relies on them being
   * consecutive.
   */
  public static final int stepDescription = 49;

  public static final int stepNumber = 50;

  public static final int title = 51;

  public static final int video = 52;

  public static final int videoContent = 53;

  public static final int videosAdapter = 54;

  public static final int viewModel = 55;

  public static final int voteCount = 56;
}
