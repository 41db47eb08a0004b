/*
 * Feeds a fixed list of fragments and titles to a ViewPager; the titles list must be at least as
 * long as the fragments list, or getPageTitle throws for the extra pages.
 */
package com.ixvilia.bili.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * One page per fragment, titled by the title at the same index.
 */
class FragmentPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : androidx.fragment.app.FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * For pages nested inside a fragment, whose child manager then owns them.
     */
    constructor(fragment: Fragment, fragments: List<Fragment>, titles: List<String>) :
            this(fragment.childFragmentManager, fragments, titles)

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int) = titles[position]
}
