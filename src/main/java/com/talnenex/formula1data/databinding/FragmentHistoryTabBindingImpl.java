/*
 * Implements the history-tab binding in a fixed order. A static table maps the two child view ids
 * to slots, and mapBindings fills a three-slot array from the root. The constructor then passes
 * slots 2 and 1 to the base class as menu and onThisDayLayout. The class declares no variables, so
 * only one dirty bit is used: invalidateAll sets it and asks for a rebind, executeBindings just
 * clears it, and hasPendingBindings reports whether it is still set. All access to mDirtyFlags
 * happens under the instance lock.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;

public class FragmentHistoryTabBindingImpl extends FragmentHistoryTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root view, so child ids start at 1. The 3 passed to mapBindings counts
        // the root plus these two ids.
        sViewsWithIds.put(R.id.on_this_day_layout, 1);
        sViewsWithIds.put(R.id.menu, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHistoryTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, menu then onThisDayLayout, so
        // the slot indices read 2 then 1 rather than ascending.
        super(bindingComponent, root, 0
            , (com.talnenex.formula1data.widgets.expandingmenu.ListExpandingMenu) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, so only setRootTag writes to it from
        // here on.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found again from that view.
        setRootTag(root);
        // Must run last, after every field is set, because it may lead to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it makes hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId. This class has no variable fields, so nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, because no view values depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
