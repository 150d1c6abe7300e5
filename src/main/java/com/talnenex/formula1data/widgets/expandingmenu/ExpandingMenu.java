/*
 * Contract for loading a menu resource and registering click callbacks.
 */
package com.talnenex.formula1data.widgets.expandingmenu;

public interface ExpandingMenu {
    void addMenu(int resId);
    void setOnClickListener(ExpandingMenuListener listener);
}
