/*
 * Shows one race-result row for a driver: the full driver name, the grid position, and either the
 * finishing position text or the status, all taken from a RaceResult variable and written into
 * three TextViews. setResult and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them, and recomputes all three texts only
 * when bit 0x1 or 0x2 is set. Bits 0x4 and 0x8 are added only during that pass to choose between
 * status and positionText, so only one of those two getters runs per pass.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;

/**
 * Holds the three bound TextViews and the root LinearLayout, and keeps its own dirty bits for the
 * single result variable.
 */
public class ListitemConstructorRaceDriverBindingImpl extends ListitemConstructorRaceDriverBinding {

    /**
     * With no included layouts and no views addressed by id, every bound view is found through its
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListitemConstructorRaceDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a four-slot array: slot 0 is the root layout
        // and slots 1 to 3 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemConstructorRaceDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view is captured, its binding tag is cleared so it is not matched again. The
        // same applies to the three TextViews below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The binding starts with only bit 0x2 set, so the first pass fills all three texts even
        // if setResult is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is absorbed into the full
                // refresh that 0x2 already forces.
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
        // Only BR.result is accepted. Any other id leaves the binding untouched and returns false.
        if (BR.result == variableId) {
            setResult((com.talnenex.formula1data.model.entities.RaceResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.talnenex.formula1data.model.entities.RaceResult Result) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings reads mResult after it clears the flags.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnenex.formula1data.model.entities.RaceResult result = mResult;
        java.lang.String resultDriverFamilyName = null;
        java.lang.String resultStringGrid = null;
        java.lang.String resultDriverGivenNameResultDriverFamilyName = null;
        java.lang.String resultStatus = null;
        java.lang.String resultDriverGivenName = null;
        boolean resultFinished = false;
        int resultGrid = 0;
        com.talnenex.formula1data.model.entities.Driver resultDriver = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null result, the driver stays null, finished stays false and grid stays
                // 0, so the grid text becomes "0".
                if (result != null) {
                    // read result.driver
                    resultDriver = result.getDriver();
                    // read result.finished()
                    resultFinished = result.finished();
                    // read result.grid
                    resultGrid = result.getGrid();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // Example: finished() true adds 0x8, so positionText is read below and status
                    // is skipped. false adds 0x4, which reads status and leaves positionText null.
                    if(resultFinished) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // Java concatenation turns null into "null", so a null driver or null name parts
                // produce text such as "null null" in the first TextView.
                if (resultDriver != null) {
                    // read result.driver.familyName
                    resultDriverFamilyName = resultDriver.getFamilyName();
                    // read result.driver.givenName
                    resultDriverGivenName = resultDriver.getGivenName();
                }
            // read String.valueOf(result.grid)
            resultStringGrid = java.lang.String.valueOf(resultGrid);


                // read (result.driver.givenName) + (" ")
                resultDriverGivenNameResultDriverFamilyName = (resultDriverGivenName) + (" ");


                // read ((result.driver.givenName) + (" ")) + (result.driver.familyName)
                resultDriverGivenNameResultDriverFamilyName = resultDriverGivenNameResultDriverFamilyName + resultDriverFamilyName;
        }
        // Reached only when finished() was false. It still guards against a null result, which
        // leaves resultStatus null.
        if ((dirtyFlags & 0x4L) != 0) {

                if (result != null) {
                    // read result.status
                    resultStatus = result.getStatus();
                }
        }

        java.lang.String resultStringPosition = null;
        java.lang.String resultPositionTextOrStatus = null;

        // Reached only when finished() was true, which also means result is non-null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (result != null) {
                    // read result.positionText
                    resultStringPosition = result.getPositionText();
                }
        }
        // With a null result the 0x4 branch runs but finds nothing, so the third TextView receives
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read result.finished() ? result.positionText : result.status
                resultPositionTextOrStatus = ((resultFinished) ? (resultStringPosition) : (resultStatus));
        }
        // All three views are written together because each one depends only on result, and 0x3
        // covers both a new result and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resultDriverGivenNameResultDriverFamilyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resultStringGrid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resultPositionTextOrStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
        flag 2 (0x4L): result.finished() is false, show result.status
        flag 3 (0x8L): result.finished() is true, show result.positionText
    flag mapping end*/
}
