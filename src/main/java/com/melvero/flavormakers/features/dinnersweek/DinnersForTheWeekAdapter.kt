/*
 * Turns a week's dinners into RecyclerView rows, putting a section row before each dinner's own
 * row. setDinnersForTheWeek rebuilds the mixed row list, and getItemViewType marks each row as a
 * section (0) or a dinner (1). onCreateViewHolder inflates the matching binding and ties it to the
 * adapter's lifecycle owner. Each bind fetches a fresh view model from Koin's global container,
 * passing the dinner as its parameter.
 */
package com.melvero.flavormakers.features.dinnersweek

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.databinding.ItemDinnersForTheWeekBinding
import com.melvero.flavormakers.databinding.ItemDinnersForTheWeekSectionBinding
import com.melvero.flavormakers.domain.model.Dinner
import com.melvero.flavormakers.domain.model.DinnersForTheWeek
import com.melvero.flavormakers.tools.AccessibilityAwareAdapter
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class DinnersForTheWeekAdapter(private val lifecycleOwner: LifecycleOwner, isScreenReaderOn: Boolean) :
    AccessibilityAwareAdapter<RecyclerView.ViewHolder>(isScreenReaderOn) {

    private var dinnersForTheWeek: DinnersForTheWeek? = null

    /**
     * Holds SectionDinnerForTheWeek and Dinner entries mixed together. For dinners A and B it
     * holds [Section(A), A, Section(B), B], so its size is twice the dinner count.
     */
    private val list = mutableListOf<Any>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // setDinnersForTheWeek only adds sections and Dinner objects, so every row that is not a
        // section gets type 1 and is later cast to Dinner.
        return when (list[position]) {
            is SectionDinnerForTheWeek -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts are sound only because onCreateViewHolder built the holder from the same view
        // type.
        if (getItemViewType(position) == 0) {
            (holder as SectionViewHolder).bind(list[position] as SectionDinnerForTheWeek)
        } else {
            (holder as ItemViewHolder).bind(list[position] as Dinner)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Setting the binding's lifecycleOwner lets LiveData used in the row layouts update the
        // views while that owner is active.
        if (viewType == 0) {
            holder = SectionViewHolder(
                ItemDinnersForTheWeekSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply { lifecycleOwner = this@DinnersForTheWeekAdapter.lifecycleOwner })
        } else {
            holder = ItemViewHolder(
                ItemDinnersForTheWeekBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply { lifecycleOwner = this@DinnersForTheWeekAdapter.lifecycleOwner })
        }
        return holder
    }

    /**
     * If the argument is null, or its dinners are null, the list stays empty and no rows are
     * shown.
     */
    fun setDinnersForTheWeek(dinnersForTheWeek: DinnersForTheWeek?) {
        this.dinnersForTheWeek = dinnersForTheWeek

        list.clear()

        // Each dinner is preceded by its own section header row
        dinnersForTheWeek?.dinners?.forEach {
            list.add(SectionDinnerForTheWeek(it))
            list.add(it)
        }

        // The whole list is rebuilt, so every row is refreshed rather than sending item-level
        // change notices.
        notifyDataSetChanged()
    }

    companion object

    class ItemViewHolder(private val binding: ItemDinnersForTheWeekBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var viewModel: DinnersForTheWeekItemViewModel

        fun bind(dinner: Dinner) {
            // A new view model is resolved on every bind, so a recycled holder drops the previous
            // dinner's view model.
            viewModel =
                GlobalContext.get().get(parameters = { parametersOf(dinner) })

            binding.apply {
                // executePendingBindings applies the new view model at once, so a recycled row
                // does not show the old dinner during layout.
                this.setViewModel(this@ItemViewHolder.viewModel)
            }.executePendingBindings()
        }
    }

    class SectionViewHolder(private val binding: ItemDinnersForTheWeekSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var viewModel: DinnersForTheWeekSectionViewModel

        fun bind(section: SectionDinnerForTheWeek) {
            // The section row gets a view model built from the dinner it wraps, not from the
            // section object.
            viewModel =
                GlobalContext.get().get(parameters = { parametersOf(section.dinner) })

            binding.apply {
                this.setViewModel(this@SectionViewHolder.viewModel)
            }.executePendingBindings()
        }
    }
}
