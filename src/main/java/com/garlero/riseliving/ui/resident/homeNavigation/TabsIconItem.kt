/*
 * Holds the icon resource ids for a tab's active and inactive states.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

internal class TabsIconItem(val activeIcon: Int, val inActiveIcon: Int)
