/*
 * Hosts the match centre in a vertical layout built in code: an optional close button, a TabLayout
 * and a fragment container. Selecting a tab stores its index and replaces the container's child
 * with a new fragment made by that page's factory, so a page is rebuilt on every switch. After the
 * view is created, the stored tab is selected again, which shows its page.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_strings.R
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.MatchCenterCountriesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragment

/** The match centre: its tabs of all matches, live matches and countries over one page. */
class MatchCenterMainFragment : Fragment() {

    /**
     * The list order fixes both the tab order and the index that selectedPage and showPage use;
     * each entry pairs a title string resource with a fragment factory.
     */
    private val pages: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.match_center_tab_all to { AllMatchesFragment.newInstance(null) },
        R.string.match_center_tab_live to { LiveMatchesFragment.newInstance() },
        R.string.match_center_tab_countries to { MatchCenterCountriesFragment.create() },
    )

    /**
     * Generated once per fragment instance, so a recreated view gives its container the same id.
     */
    private val containerId = View.generateViewId()

    /** The tab shown, kept while a screen opened over the match centre is shown. */
    private var selectedPage = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            if (requireArguments().getBoolean(ARG_SHOW_CLOSE_BUTTON)) {
                addView(Button(context).apply {
                    setText(R.string.match_center_close)
                    // Closing goes through the back dispatcher, so any back callbacks registered
                    // there decide what happens.
                    setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                })
            }
            addView(TabLayout(context).apply {
                // Tabs are added unselected, so no page is shown until onViewCreated selects one.
                pages.forEach { (title, _) -> addTab(newTab().setText(title), false) }
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // The index is stored before the page is shown, so the tab survives the view
                    // being recreated.
                    override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position.also { selectedPage = it })
                    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                    override fun onTabReselected(tab: TabLayout.Tab) = Unit
                })
            })
            addView(FragmentContainerView(context).apply { id = containerId }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The TabLayout is found as the second-last child because the container is always added
        // last, with or without the close button. Selecting its tab fires onTabSelected, which
        // shows the page.
        super.onViewCreated(view, savedInstanceState)
        ((view as ViewGroup).getChildAt(view.childCount - 2) as TabLayout).getTabAt(selectedPage)?.select()
    }

    /**
     * Each call invokes the factory, so switching back to a tab gives a fresh fragment rather than
     * the earlier one.
     */
    private fun showPage(position: Int) = childFragmentManager.commit { replace(containerId, pages[position].second()) }

    companion object {
        private const val ARG_SHOW_CLOSE_BUTTON = "showCloseButton"

        fun newInstance(matchId: Long?, showCloseButton: Boolean) = MatchCenterMainFragment().apply {
            arguments = bundleOf("matchId" to matchId, ARG_SHOW_CLOSE_BUTTON to showCloseButton)
        }
    }
}
