/*
 * Builds a horizontal row of buttons from an inflated menu resource. Each root item gets a button
 * with a hidden vertical column of buttons for its submenu entries underneath. The menu comes from
 * the ExpandingMenu styleable attribute at inflation, or later from addMenu; both paths call
 * newMenu and then layout. Every button shares this view as its click handler and carries an
 * ExpandingMenuItem tag, and onClick uses that tag to tell root buttons from sub buttons. A root
 * click collapses the other columns, toggles its own and reports to the listener; a sub click only
 * reports.
 */
package com.talnenex.formula1data.widgets.expandingmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.talnenex.formula1data.R;

import java.util.ArrayList;
import java.util.List;

public class BasicExpandingMenu extends LinearLayout implements ExpandingMenu, View.OnClickListener {

    private static final String TAG = BasicExpandingMenu.class.getSimpleName();

    /**
     * Tags of the root buttons in menu order, filled by layout; onClick walks this list to
     * collapse the other columns.
     */
    private List<ExpandingMenuItem> topLevels;
    /**
     * The menu that layout reads, so it must be assigned before layout runs.
     */
    private Menu menu;
    /**
     * May be null; columns still expand and collapse without a listener, only the callbacks are
     * skipped.
     */
    private ExpandingMenuListener listener;

    /**
     * With no attributes nothing is built here, and the view stays empty until addMenu is called.
     */
    public BasicExpandingMenu(Context context) {
        super(context);
        init(null);
    }

    public BasicExpandingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BasicExpandingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    public void addMenu(int menuResId) {
        // Replaces the menu reference, then builds views for every item in the new menu.
        menu = newMenu(menuResId);
        layout();
    }

    @Override
    public void setOnClickListener(ExpandingMenuListener listener) {
        this.listener = listener;
    }

    private void init(AttributeSet attrs) {
        // Created here because every constructor runs init, so the list exists before layout adds
        // to it.
        topLevels = new ArrayList<>();
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandingMenu);
            // If the menu attribute is absent, the fallback id 0 is passed to newMenu, which
            // leaves the menu empty.
            final int menuId = a.getResourceId(R.styleable.ExpandingMenu_expandingMenu, 0);
            menu = newMenu(menuId);
            // The TypedArray is released once the id has been read and must not be used
            // afterwards.
            a.recycle();
            layout();
        }
    }

    private Menu newMenu(int menuId) {
        final MenuInflater menuInflater = new MenuInflater(getContext());
        // A PopupMenu with no anchor serves only as a source of an empty Menu that MenuInflater
        // can fill; the popup is never shown.
        final Menu menu = new PopupMenu(getContext(), null).getMenu();
        if (menuId != 0) {
            menuInflater.inflate(menuId, menu);
        }
        return menu;
    }

    private void layout() {
        // Sets this view's own orientation and replaces its layout params with wrap-content in
        // both directions.
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < menu.size(); ++i) {
            final MenuItem menuItem = menu.getItem(i);

            // Each root gets a vertical wrapper holding its button above its column, so opening a
            // column grows that wrapper downward.
            ViewGroup topLevel = newLayout();
            addView(topLevel);

            ViewGroup expandingLayout = newLayout();
            // Columns start GONE, so only the root buttons show at first.
            expandingLayout.setVisibility(GONE);

            Button topButton = newTopButton(menuItem, i, expandingLayout);
            // The tag stored here is the same object attached to the button, which lets onClick
            // match it by identity.
            topLevels.add((ExpandingMenuItem) topButton.getTag());
            topLevel.addView(topButton);
            topLevel.addView(expandingLayout);

            // A root without a submenu, or with an empty one, still gets an empty column and is
            // still treated as top-level when clicked.
            if (menuItem.getSubMenu() != null && menuItem.getSubMenu().size() > 0) {
                for (int j = 0; j < menuItem.getSubMenu().size(); ++j) {
                    // Sub buttons record the parent's index i and no column, which makes
                    // isTopLevel false for them.
                    Button subButton = newSubButton(menuItem.getSubMenu().getItem(j), i);
                    expandingLayout.addView(subButton);
                }
            }
        }
    }

    private Button newTopButton(MenuItem menuItem, int index, ViewGroup expandingLayout) {
        Button button = newButton(menuItem);
        button.setTag(new ExpandingMenuItem(menuItem, index, expandingLayout));
        return button;
    }

    private Button newSubButton(MenuItem menuItem, int index) {
        Button button = newButton(menuItem);
        button.setTag(new ExpandingMenuItem(menuItem, index));
        return button;
    }

    private Button newButton(MenuItem menuItem) {
        Button button = new Button(getContext());
        button.setText(menuItem.getTitle());
        // All buttons route clicks to this view's onClick.
        button.setOnClickListener(this);
        return button;
    }

    private ViewGroup newLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(VERTICAL);
        return layout;
    }

    @Override
    public void onClick(View v) {
        // Every button built here carries an ExpandingMenuItem tag, so this cast holds for them.
        ExpandingMenuItem menuItem = (ExpandingMenuItem) v.getTag();
        if (menuItem.isTopLevel()) {
            // For example, with three roots and the first column open, clicking the second hides
            // the first, leaves the third closed and opens the second; clicking the second again
            // closes it.
            for (ExpandingMenuItem topLevel : topLevels) {
                if (topLevel == menuItem) {
                    continue;
                }
                topLevel.hide();
            }
            menuItem.toggleVisibility();
            if (listener != null) {
                listener.onTopLevelClicked(menuItem.getMenuItem());
            }
        } else if (listener != null) {
            listener.onItemClicked(menuItem.getMenuItem());
        }
    }

    /**
     * Per-button tag; a non-null expandingLayout marks a root button and gives the column it
     * controls.
     */
    private static class ExpandingMenuItem {

        private MenuItem menuItem;
        private int index;
        private ViewGroup expandingLayout;

        ExpandingMenuItem(MenuItem menuItem, int index, ViewGroup expandingLayout) {
            this.menuItem = menuItem;
            this.index = index;
            this.expandingLayout = expandingLayout;
        }

        public ExpandingMenuItem(MenuItem menuItem, int index) {
            this.menuItem = menuItem;
            this.index = index;
            this.expandingLayout = null;
        }

        MenuItem getMenuItem() {
            return menuItem;
        }

        boolean isTopLevel() {
            return expandingLayout != null;
        }

        void toggleVisibility() {
            if (expandingLayout == null) {
                return;
            }
            expandingLayout.setVisibility(expandingLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }

        /**
         * Only changes visibility when the column is currently VISIBLE.
         */
        void hide() {
            if (expandingLayout == null) {
                return;
            }
            if (expandingLayout.getVisibility() == VISIBLE) {
                expandingLayout.setVisibility(GONE);
            }
        }

        /**
         * Counterpart of hide; it does nothing if there is no column or the column is already
         * VISIBLE.
         */
        void show() {
            if (expandingLayout == null) {
                return;
            }
            if (expandingLayout.getVisibility() != VISIBLE) {
                expandingLayout.setVisibility(VISIBLE);
            }
        }
    }
}
