/*
 * Concrete binding for the circuit summary page. It locates the five text views and the root
 * ScrollView and stores a Driver, but writes nothing into any view. setDriver only assigns the
 * field, and executeBindings only clears the dirty-flag word, so setting a driver changes no
 * displayed text.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class FragmentCircuitSummaryPageBindingImpl extends FragmentCircuitSummaryPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every located view except the root is an id-only entry in slots 1 to 5, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.debut_race, 1);
        sViewsWithIds.put(R.id.debut_date, 2);
        sViewsWithIds.put(R.id.last_race, 3);
        sViewsWithIds.put(R.id.last_date, 4);
        sViewsWithIds.put(R.id.races, 5);
    }

    @NonNull
    private final android.widget.ScrollView rootLayout;

    public FragmentCircuitSummaryPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCircuitSummaryPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects, not in slot order. For
        // example, debut date is slot 2 and debut race is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves 0x2 pending, so hasPendingBindings reports true until the next rebind.
                mDirtyFlags = 0x2L;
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
        // BR.driver routes to setDriver. Any other id returns false.
        if (BR.driver == variableId) {
            setDriver((com.talnenex.formula1data.model.entities.Driver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable com.talnenex.formula1data.model.entities.Driver Driver) {
        // No dirty bit, notifyPropertyChanged or rebind request follows, so listeners and
        // hasPendingBindings see no change.
        this.mDriver = Driver;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags, so clearing them is the whole rebind. After it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driver
        flag 1 (0x2L): null
    flag mapping end*/
}
