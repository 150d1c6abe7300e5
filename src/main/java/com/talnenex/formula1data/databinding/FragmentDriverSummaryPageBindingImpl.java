/*
 * Binds the driver summary page by locating its eleven text views by id and passing them to the
 * base class, without binding any expressions to them. setDriver records the driver without
 * setting a dirty bit or requesting a rebind. executeBindings only clears the flags, so nothing in
 * this class writes text into those views.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Driver;

public class FragmentDriverSummaryPageBindingImpl extends FragmentDriverSummaryPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every summary view is found by id, in slots 1 to 11; slot 0 is the root scroll view.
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
    @NonNull
    private final ScrollView mboundView0;

    public FragmentDriverSummaryPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDriverSummaryPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order: debutDate, from slot 2,
        // is passed before debutRace, from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root is the only view whose tag is cleared, because no other view here carries one.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag makes hasPendingBindings report true until the next executeBindings
                // clears it.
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
        // Accepts only the driver variable id; any other id returns false.
        if (BR.driver == variableId) {
            setDriver((Driver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable Driver Driver) {
        // Only stores the driver; getDriver returns it.
        this.mDriver = Driver;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, so a binding counts as pending before the constructor's invalidateAll
     * sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
