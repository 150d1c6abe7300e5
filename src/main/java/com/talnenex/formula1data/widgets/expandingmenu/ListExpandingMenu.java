/*
 * Builds a full-width vertical list of text rows from a menu resource. It recurses into submenus,
 * so nesting can go to any depth, and places each submenu in a hidden column under its row. The
 * menu comes from the styleable attribute at inflation or from addMenu; both paths call newMenu
 * and then layout. Each row is a vertical LinearLayout with this view as its click listener and an
 * ExpandingMenuItem tag. onClick treats a row with a non-empty submenu as expandable, collapses
 * the other roots when a root is opened, and passes leaf clicks to the listener.
 */
package com.talnenex.formula1data.widgets.expandingmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talnenex.formula1data.R;

import java.util.ArrayList;
import java.util.List;

public class ListExpandingMenu extends LinearLayout implements ExpandingMenu, View.OnClickListener {

    /**
     * Initialized at declaration, which runs after super() and before init, so init can already
     * fill it; it holds root rows only.
     */
    private List<ExpandingMenuItem> topLevels = new ArrayList<>();
    private Menu menu;
    /**
     * May be null; rows still expand and collapse without it.
     */
    private ExpandingMenuListener listener;

    /**
     * With no attributes the view stays empty until addMenu is called.
     */
    public ListExpandingMenu(Context context) {
        super(context);
        init(null);
    }

    public ListExpandingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ListExpandingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandingMenu);
            final int menuId = a.getResourceId(R.styleable.ExpandingMenu_expandingMenu, 0);
            menu = newMenu(menuId);
            // The TypedArray is released after the id is read and must not be used afterwards.
            a.recycle();
            layout();
        }
    }

    private void layout() {
        setOrientation(VERTICAL);
        // Full width, so every row stretches across the parent.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < menu.size(); ++i) {
            // Root items start at indent 0, and nested items are added by recursion.
            addTextViewGroup(this, menu.getItem(i), 0);
        }
    }

    private Menu newMenu(int menuId) {
        final MenuInflater menuInflater = new MenuInflater(getContext());
        final Menu menu = new PopupMenu(getContext(), null).getMenu();
        // Without a menu attribute the id is 0 and the menu stays empty until addMenu.
        if (menuId != 0) {
            menuInflater.inflate(menuId, menu);
        }
        return menu;
    }

    private void addTextViewGroup(ViewGroup parent, MenuItem menuItem, int indent) {
        // Indent 0 uses the main dimensions and colour, and any deeper level uses the sub ones.
        // Rows at indent 1 and indent 2 therefore look the same.
        int padding = getResources().getDimensionPixelSize(indent == 0 ? R.dimen.expanding_menu_main_padding : R.dimen.expanding_menu_sub_padding);
        float textSize = getResources().getDimension(indent == 0 ? R.dimen.expanding_menu_main_text_size : R.dimen.expanding_menu_sub_text_size);
        int color = ContextCompat.getColor(getContext(), indent == 0 ? R.color.expanding_menu_main_text_colour : R.color.expanding_menu_sub_text_colour);

        LinearLayout topLevel = new LinearLayout(getContext());
        topLevel.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        topLevel.setOrientation(VERTICAL);
        // The listener sits on the row wrapper, and a nested row's wrapper has its own listener
        // carrying its own tag.
        topLevel.setOnClickListener(this);

        ExpandingMenuItem expandingMenuItem = new ExpandingMenuItem(menuItem);
        if (indent == 0) {
            // Only root rows are registered, so only they take part in collapsing each other.
            topLevels.add(expandingMenuItem);
        }
        topLevel.setTag(expandingMenuItem);

        TextView textView = new TextView(getContext());
        textView.setText(menuItem.getTitle());
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(color);

        topLevel.addView(textView);
        // getLayoutParams has a value only after addView, which assigns LinearLayout's default
        // params, a MarginLayoutParams subclass; the margins are then set on that object.
        ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) textView.getLayoutParams();
        // For example, with a padding of 8px a root's text is inset 8px on the left and any nested
        // text 24px; the other three sides get 8px.
        lp.setMargins(indent == 0 ? padding : padding * 3, padding, padding, padding);

        if (hasSubMenu(menuItem)) {
            // A right-hand arrow marks rows that expand.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_half_arrow_right, 0);

            ViewGroup expandingLayout = expandingLayout();
            topLevel.addView(expandingLayout);

            // The tag gets its column only here, so only rows with a non-empty submenu have one.
            expandingMenuItem.setExpandingLayout(expandingLayout);

            for (int i = 0; i < menuItem.getSubMenu().size(); ++i) {
                // Children go into this row's hidden column, one level deeper.
                addTextViewGroup(expandingLayout, menuItem.getSubMenu().getItem(i), indent + 1);
            }
        }
        // The row is attached only after its whole subtree has been built.
        parent.addView(topLevel);
    }

    private ViewGroup expandingLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(VERTICAL);
        layout.setVisibility(GONE);
        return layout;
    }

    @Override
    public void addMenu(int menuId) {
        menu = newMenu(menuId);
        layout();
    }

    @Override
    public void setOnClickListener(ExpandingMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A view without a tag is ignored.
        ExpandingMenuItem tag = (ExpandingMenuItem)v.getTag();
        if (tag != null) {
            // This test matches whether the tag has a column, because setExpandingLayout is called
            // exactly when hasSubMenu is true.
            if (hasSubMenu(tag.getMenuItem())) {
                // Only a root entry closes the other roots: a nested one sits inside an open root.
                if (topLevels.contains(tag)) {
                    for (ExpandingMenuItem topLevel : topLevels) {
                        if (topLevel == tag) {
                            continue;
                        }
                        topLevel.hideExpandingLayout();
                    }
                }
                // Toggling a nested row affects only its own column; the other nested columns keep
                // their state.
                tag.toggleExpandingLayoutVisibility();
                if (listener != null) {
                    listener.onTopLevelClicked(tag.getMenuItem());
                }
            } else {
                if (listener != null) {
                    listener.onItemClicked(tag.getMenuItem());
                }
            }
        }
    }

    private boolean hasSubMenu(MenuItem menuItem) {
        // A null submenu and an empty submenu both count as a leaf.
        return menuItem.getSubMenu() != null && menuItem.getSubMenu().size() > 0;
    }

    /**
     * Row tag; expandingLayout stays null for leaf rows, which makes both visibility methods do
     * nothing.
     */
    private class ExpandingMenuItem {

        private MenuItem menuItem;
        private ViewGroup expandingLayout;

        ExpandingMenuItem(MenuItem menuItem) {
            this.menuItem = menuItem;
            this.expandingLayout = null;
        }

        /**
         * Set after construction because the column is created only once the item is known to have
         * a submenu.
         */
        void setExpandingLayout(ViewGroup expandingLayout) {
            this.expandingLayout = expandingLayout;
        }

        MenuItem getMenuItem() {
            return menuItem;
        }

        void toggleExpandingLayoutVisibility() {
            if (expandingLayout == null) {
                return;
            }
            expandingLayout.setVisibility(expandingLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }

        void hideExpandingLayout() {
            if (expandingLayout == null) {
                return;
            }
            if (expandingLayout.getVisibility() == VISIBLE) {
                expandingLayout.setVisibility(GONE);
            }
        }
    }
}
