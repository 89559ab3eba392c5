/*
 * Supplies the video tabs for a ViewPager: position 0 shows recent videos and position 1 shows
 * popular ones. Each is a VideoContentFragment that is told which Source hosts it. The page count
 * comes from titles, so any entry beyond the second makes getItem throw.
 */
package com.melvero.flavormakers.features.videocontent

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.features.videocontent.tabs.VideoContentFragment

class VideoContentPagerAdapter(
    fragmentManager: FragmentManager,
    private val titles: List<String>,
    private val source: Source = Source.OTHER
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = titles.size

    override fun getItem(position: Int): VideoContentFragment =
        when (position) {
            0 -> VideoContentFragment.newInstance(SortType.RECENT, source)
            1 -> VideoContentFragment.newInstance(SortType.POPULAR, source)
            else -> throw IllegalArgumentException()
        }

    override fun getPageTitle(position: Int): String = titles[position]

    /**
     * Tells each tab where the pager is embedded, and defaults to OTHER.
     */
    enum class Source {
        VIDEO_DETAILS, OTHER
    }
}
