/*
 * Callbacks: onTopLevelClicked for entries that expand, onItemClicked for the others.
 */
package com.talnenex.formula1data.widgets.expandingmenu;

import android.view.MenuItem;

public interface ExpandingMenuListener {
    void onItemClicked(MenuItem menuItem);
    void onTopLevelClicked(MenuItem menuItem);
}
