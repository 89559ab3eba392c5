/*
 * Data binding adapter that writes a shopping list row's subtitle. A list without a meal type
 * shows its ingredient count. A recipe list shows its meal date and lowercased meal type, and gets
 * a separate content description in which other dates are spelled out with month names.
 */
@file:JvmName("ShoppingListCustomBindingsKt")

package com.melvero.flavormakers.features.shoppinglist

import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.isToday
import com.melvero.flavormakers.common.extensions.isTomorrow
import com.melvero.flavormakers.domain.enums.getTextResId
import com.melvero.flavormakers.domain.model.ShoppingList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@BindingAdapter(value = ["iSubtitle", "mealType"])
fun TextView.shoppingListSubTitle(shoppingList: ShoppingList?, ingredientsCount: Int) {
  if (shoppingList == null) return

  if (shoppingList.mealType == null) {
    // The count is passed twice: once to choose the plural form and once as the format argument.
    text = context.resources.getQuantityString(R.plurals.item_shopping_list_ingredient_counter_text, ingredientsCount, ingredientsCount)
  } else {

    text = context.getString(
      R.string.shopping_list_item_recipe,
      shoppingList.mealDate?.toDateSubtitle(context, isAccessible = false),
      context.getString(shoppingList.mealType.getTextResId()).lowercase()
    )

    contentDescription = context.getString(
      R.string.shopping_list_item_recipe,
      shoppingList.mealDate?.toDateSubtitle(context, isAccessible = true),
      context.getString(shoppingList.mealType.getTextResId()).lowercase()
    )
  }
}

/**
 * Reads the first eight characters as a four-digit year, a two-digit month and a two-digit day.
 * Shorter input or non-digits throw.
 */
private fun String.toDateSubtitle(context: Context, isAccessible: Boolean): String {
  val year = substring(0, 4)
  val month = substring(4, 6)
  val day = substring(6, 8)
  val calendar = Calendar.getInstance()
  // Calendar months are zero-based, so month "03" becomes index 2. The time of day stays at the
  // current time.
  calendar[year.toInt(), month.toInt() - 1] = day.toInt()

  val sdf = SimpleDateFormat("MMM dd", Locale.US)

  // Today and tomorrow take priority in both modes. Otherwise, the accessible form uses US "MMM
  // dd" month names, and the visual form passes the raw day and month text.
  return when {
    calendar.isToday -> context.getString(R.string.shopping_list_item_today_date)
    calendar.isTomorrow -> context.getString(R.string.shopping_list_item_tomorrow_date)
    isAccessible -> sdf.format(calendar.time)
    else -> context.getString(R.string.shopping_list_item_other_date, day, month)
  }
}
