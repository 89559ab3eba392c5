/*
 * Custom Navigation component navigator for bottom tabs. It detaches the current primary fragment,
 * then attaches or creates the target fragment, tagged by destination id. All of this happens in
 * one transaction with reordering allowed. Only the first navigation, when no primary fragment
 * exists yet, reports a destination for the back stack.
 */
package com.melvero.flavormakers.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

// Keeps each tab's fragment alive by detaching/attaching it instead of replacing it
@Navigator.Name("bottom_navigation_fragment")
class BottomNavigationNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        val transaction = manager.beginTransaction()

        // The tag is the destination id as a string, so a destination with id 7 always finds its
        // earlier fragment under tag "7".
        val tag = destination.id.toString()

        // detach returns the transaction, never null, so this is true only when there was no
        // primary fragment to detach.
        val initialNavigate =
            manager.primaryNavigationFragment?.let { transaction.detach(it) } == null

        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            // Arguments are set only when the fragment is first created; a reattached fragment
            // keeps the arguments it was created with.
            fragment = manager.fragmentFactory.instantiate(
                context.classLoader,
                destination.className
            )
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.attach(fragment)
        }

        // Marking the target primary lets the next navigate call find and detach it.
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        transaction.commit()

        // Returning null tells the NavController that the back stack did not change, so tab
        // switches after the first add no entries.
        return if (initialNavigate) {
            destination
        } else {
            null
        }
    }
}
