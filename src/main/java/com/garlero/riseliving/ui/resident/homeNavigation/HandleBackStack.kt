package com.garlero.riseliving.ui.resident.homeNavigation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R

/**
 * Keeps one fragment stack per bottom tab (held in [BackStack]) inside the host's frame_layout.
 * Only the top fragment of the active tab is shown; the others stay added but hidden.
 */
object HandleBackStack {

    private var fragmentManager: FragmentManager? = null
    private var onBackStackUpdateListener: OnBackStackUpdateListener? = null
    private var onBackStackUpdateBlock: (() -> Unit)? = null

    var activeMenu: Int = R.id.navigation_home

    interface OnBackStackUpdateCallback {
        fun OnMenuUpdate(menuId: Int)
        fun OnBackStackUpdate(data: Bundle?)
    }

    interface OnBackStackUpdateListener {
        fun onMenuSwitched(oldMenuId: Int, newMenuId: Int)
        fun onFragmentStackUpdated(tabMenuId: Int, fragmentCount: Int)
    }

    operator fun invoke(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    @JvmName("activeMenuId")
    fun getActiveMenu(): Int = activeMenu

    fun updateActiveMenu(menuId: Int) {
        activeMenu = menuId
    }

    fun setOnBackStackUpdateListener(listener: OnBackStackUpdateListener?) {
        onBackStackUpdateListener = listener
        if (listener == null) onBackStackUpdateBlock = null
    }

    fun setOnBackStackUpdateListener(listener: () -> Unit) {
        onBackStackUpdateBlock = listener
    }

    /**
     * Adds the root fragment of the tab shown first.
     */
    fun addHomeFragmentInTab(fragment: Fragment, tag: String, menuId: Int) {
        addRootFragment(fragment, tag, menuId, false)
        BackStack.updateMenuStack(menuId)
        activeMenu = menuId
    }

    /**
     * Adds the root fragment of a tab that is not shown yet.
     */
    fun addOtherFragmentInTab(fragment: Fragment?, tag: String, menuId: Int) {
        addRootFragment(fragment ?: return, tag, menuId, true)
    }

    private fun addRootFragment(fragment: Fragment, tag: String, menuId: Int, hidden: Boolean) {
        val manager = fragmentManager ?: return
        val transaction = manager.beginTransaction().add(R.id.frame_layout, fragment, tag)
        if (hidden) transaction.hide(fragment)
        transaction.commitAllowingStateLoss()
        BackStack.pushFragmentToStack(menuId, fragment)
    }

    /**
     * Opens [fragment] on top of the stack of the tab [menuId]; the fragment beneath is hidden.
     */
    fun addFragmentAndBackStack(menuId: Int, fragment: Fragment) {
        val manager = fragmentManager ?: return
        // A dialog (the header's search) shows over the tab and dismisses itself, off the stack.
        if (fragment is DialogFragment) return fragment.show(manager, null)
        val stack = BackStack.getFragmentStack(menuId) ?: return
        val transaction = manager.beginTransaction()
        if (stack.isNotEmpty()) transaction.hide(stack.peek())
        transaction.add(R.id.frame_layout, fragment).commitAllowingStateLoss()
        BackStack.pushFragmentToStack(menuId, fragment)
        updateMenuStackCount(menuId)
    }

    /**
     * Opens [fragment], a screen of the tab [fragmentMenuId] (community, reservations, notifications),
     * on top of the stack of the tab [menuId] the user is in.
     */
    fun addFragmentAndBackStack(menuId: Int, fragmentMenuId: Int, fragment: Fragment) {
        addFragmentAndBackStack(menuId, fragment)
    }

    /**
     * Hides the top fragment of the tab left and shows the top fragment of the tab chosen.
     */
    fun handleMenuSwitch(oldMenuId: Int, newMenuId: Int) {
        val manager = fragmentManager ?: return
        val transaction = manager.beginTransaction()
        BackStack.getFragmentStack(oldMenuId)?.takeIf { it.isNotEmpty() }?.let { transaction.hide(it.peek()) }
        BackStack.getFragmentStack(newMenuId)?.takeIf { it.isNotEmpty() }?.let { transaction.show(it.peek()) }
        transaction.commitAllowingStateLoss()
        BackStack.updateMenuStack(newMenuId)
        onBackStackUpdateListener?.onMenuSwitched(oldMenuId, newMenuId)
    }

    /**
     * Tells the host that the stack of [menuId] changed, so it can update its toolbar and tabs.
     */
    fun updateMenuStackCount(menuId: Int) {
        onBackStackUpdateListener?.onFragmentStackUpdated(menuId, BackStack.getFragmentStackCount(menuId) ?: 0)
        onBackStackUpdateBlock?.invoke()
    }

    /**
     * Removes every fragment of the tab above its root and shows the root.
     */
    fun clearBackStackOfMenu(menuId: Int) {
        val manager = fragmentManager ?: return
        val stack = BackStack.getFragmentStack(menuId) ?: return
        if (stack.size <= 1) return
        val transaction = manager.beginTransaction()
        while (stack.size > 1) transaction.remove(stack.pop())
        transaction.show(stack.peek()).commitAllowingStateLoss()
        updateMenuStackCount(menuId)
    }

    /**
     * Removes the top fragment of the tab and shows the one beneath. The root is never removed.
     */
    fun popFragmentBackStack(menuId: Int): Boolean {
        val manager = fragmentManager ?: return false
        val popped = BackStack.popFragmentBackStack(menuId, manager)
        if (popped) {
            BackStack.getFragmentStack(menuId)?.takeIf { it.isNotEmpty() }?.let {
                manager.beginTransaction().show(it.peek()).commitAllowingStateLoss()
            }
            updateMenuStackCount(menuId)
        }
        return popped
    }

    fun getCurrentFragmentFromActiveStack(menuId: Int, index: Int): Fragment? =
        BackStack.getFragmentStack(menuId)?.getOrNull(index)

    fun getFragmentStackCount(menuId: Int): Int? = BackStack.getFragmentStackCount(menuId)

    fun clearBackStackHistory() {
        BackStack.clearBackStackHistories()
        BackStack.menuStack.clear()
    }

    /**
     * Goes back one screen in the active tab.
     */
    fun onBackPressed() {
        popFragmentBackStack(activeMenu)
    }

    fun onBackCLick() {
        onBackPressed()
    }
}
