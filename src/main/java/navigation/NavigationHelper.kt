/*
 * setup builds the per-tab hosts, shows one, then wires three listeners: selection swaps which
 * host is attached, reselection returns to the graph start, and a deep-link intent switches to the
 * tab that handled it. State lives in the fragment manager under index-based tags and in the tag
 * map the listeners capture, so after recreation the hosts are found by tag and reused.
 */
package navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each bottom navigation tab its own navigation host (and so its own back stack): one
 * NavHostFragment a graph, all in the same container, the selected one attached and the others
 * detached. A menu item's id is the id of its graph.
 */
object NavigationHelper {

    private const val TAG_PREFIX = "bottomNavigation#"

    fun setup(
        bottomNavView: BottomNavigationView,
        menuIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int,
        intent: Intent?,
        arguments: Bundle?,
    ) {
        val tagsByItemId = mutableMapOf<Int, String>()
        // Tags come from the position in menuIds, so the second graph gets "bottomNavigation#1";
        // the same order must be passed after recreation for each graph to find its own host.
        menuIds.forEachIndexed { index, navGraphId ->
            val tag = TAG_PREFIX + index
            val host = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId, arguments)
            // Keyed by the host's own graph id, which also holds for a reused host; if two graphs
            // share an id, only the later tag is kept.
            tagsByItemId[host.navController.graph.id] = tag
        }
        // Until a tab is chosen the menu may report no selection: the first tab is shown then.
        val selectedItemId = bottomNavView.selectedItemId.takeIf { it in tagsByItemId } ?: tagsByItemId.keys.firstOrNull()
        tagsByItemId.forEach { (itemId, tag) ->
            attach(fragmentManager, fragmentManager.findFragmentByTag(tag) as NavHostFragment, itemId == selectedItemId)
        }

        bottomNavView.setOnItemSelectedListener { item ->
            val tag = tagsByItemId[item.itemId]
            // Returning false leaves the item unselected; a commit after state is saved would
            // throw, and an unknown id has no host.
            if (fragmentManager.isStateSaved || tag == null) {
                false
            } else {
                val selected = fragmentManager.findFragmentByTag(tag) as NavHostFragment
                val transaction = fragmentManager.beginTransaction()
                tagsByItemId.values.filter { it != tag }.forEach { other ->
                    fragmentManager.findFragmentByTag(other)?.let { transaction.detach(it) }
                }
                // Primary navigation sends system back to the chosen host first; reordering lets
                // the manager run the detaches and the attach as one change.
                transaction.attach(selected)
                    .setPrimaryNavigationFragment(selected)
                    .setReorderingAllowed(true)
                    .commit()
                true
            }
        }

        // Selecting the shown tab again goes back to the start of its graph.
        bottomNavView.setOnItemReselectedListener { item ->
            val host = tagsByItemId[item.itemId]?.let { fragmentManager.findFragmentByTag(it) } as NavHostFragment?
            host?.navController?.let { it.popBackStack(it.graph.startDestination, false) }
        }

        // A deep link selects the tab whose graph handles it.
        if (intent != null) {
            // The loop does not stop at the first match, so when several graphs handle the link
            // the last one's tab ends up selected; setting selectedItemId runs the selection
            // listener above.
            tagsByItemId.forEach { (itemId, tag) ->
                val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment
                if (host.navController.handleDeepLink(intent) && bottomNavView.selectedItemId != itemId) {
                    bottomNavView.selectedItemId = itemId
                }
            }
        }
    }

    private fun obtainNavHostFragment(
        fragmentManager: FragmentManager,
        tag: String,
        navGraphId: Int,
        containerId: Int,
        arguments: Bundle?,
    ): NavHostFragment {
        (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
        // The arguments become the start destination's arguments, and only for hosts created here;
        // commitNow creates the fragment at once, so its navController can be read right after.
        val host = NavHostFragment.create(navGraphId, arguments)
        fragmentManager.beginTransaction()
            .add(containerId, host, tag)
            .commitNow()
        return host
    }

    private fun attach(fragmentManager: FragmentManager, host: NavHostFragment, isSelected: Boolean) {
        val transaction = fragmentManager.beginTransaction()
        if (isSelected) {
            transaction.attach(host).setPrimaryNavigationFragment(host)
        } else {
            transaction.detach(host)
        }
        transaction.commitNow()
    }
}
