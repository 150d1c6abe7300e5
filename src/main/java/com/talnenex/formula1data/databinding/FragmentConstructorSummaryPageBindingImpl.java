/*
 * Completes the summary page binding: it maps twelve views into an array, passes eleven TextViews
 * to the parent and keeps the root ScrollView itself. No view text depends on the Driver here, so
 * executeBindings only clears the dirty flags. setDriver just stores the value that getDriver
 * returns.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class FragmentConstructorSummaryPageBindingImpl extends FragmentConstructorSummaryPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the id views take slots 1 to 11.
        sViewsWithIds.put(R.id.debut_race, 1);
        sViewsWithIds.put(R.id.debut_date, 2);
        sViewsWithIds.put(R.id.last_race, 3);
        sViewsWithIds.put(R.id.last_date, 4);
        sViewsWithIds.put(R.id.races, 5);
        sViewsWithIds.put(R.id.wins, 6);
        sViewsWithIds.put(R.id.podiums, 7);
        sViewsWithIds.put(R.id.poles, 8);
        sViewsWithIds.put(R.id.points, 9);
        sViewsWithIds.put(R.id.titles, 10);
        sViewsWithIds.put(R.id.title_year, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentConstructorSummaryPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConstructorSummaryPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, debutDate
        // comes first but reads slot 2, because R.id.debut_date maps to 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so hasPendingBindings reports true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with the single 0x2 bit.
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
        // Only BR.driver is handled, by routing it to setDriver. Any other id returns false.
        if (BR.driver == variableId) {
            setDriver((com.talnenex.formula1data.model.entities.Driver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDriver(@Nullable com.talnenex.formula1data.model.entities.Driver Driver) {
        // Sets no dirty bit and requests no rebind, so this call alone changes no view.
        this.mDriver = Driver;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
