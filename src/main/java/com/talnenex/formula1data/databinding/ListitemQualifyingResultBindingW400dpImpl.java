/*
 * Fills one qualifying row of a list from a QualifyingResult, showing the driver's family name and
 * number, the constructor name, the three session times and the position. The constructor collects
 * eight views. setResult stores the result and marks it dirty, and executeBindings later copies
 * the values into the views. Every change goes through mDirtyFlags under a lock. executeBindings
 * snapshots and clears it, so a setResult that arrives mid-pass leaves a new bit and schedules
 * another pass. No observable fields are watched, so the views change only when setResult or
 * invalidateAll is called.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;

public class ListitemQualifyingResultBindingW400dpImpl extends ListitemQualifyingResultBinding  {

    /**
     * Both tables stay null because this row includes no other layouts and has no views found only
     * by id, so mapBindings locates all eight views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the root LinearLayout and four TextViews that exist only in this class. Going by
     * executeBindings, mboundView4 shows the constructor name and mboundView5 to mboundView7 show
     * the Q1, Q2 and Q3 times.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * The 8 is the number of views to collect, indexed 0 to 7 in the array handed to the private
     * constructor.
     */
    public ListitemQualifyingResultBindingW400dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemQualifyingResultBindingW400dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 3, 2 and 1 go to the parent's three public views, and 0 and 4 to 7 go to the
        // private fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find that view, once the view
        // is already held in a field.
        this.driverName.setTag(null);
        this.driverNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.position.setTag(null);
        // Links the root to this binding so the binding can be found from the view. invalidateAll
        // then makes the first pass fill every view, even before setResult is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs, because bit 0x2 alone is enough to force a full rebind
        // when executeBindings tests 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is also true right after construction, because the field starts with every bit set.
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
        // BR.result is the id setResult notifies with. Other ids return false and bind nothing.
        if (BR.result == variableId) {
            setResult((com.talnenex.formula1data.model.entities.QualifyingResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.talnenex.formula1data.model.entities.QualifyingResult Result) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        // notifyPropertyChanged informs listeners of BR.result, and requestRebind schedules
        // executeBindings instead of running it now.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setResult during the rest of this
        // method sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String constructorName = null;
        java.lang.String familyName = null;
        com.talnenex.formula1data.model.entities.Driver resultDriver = null;
        com.talnenex.formula1data.model.entities.Constructor resultConstructor = null;
        java.lang.String resultQ2Time = null;
        java.lang.String resultQ3Time = null;
        java.lang.String resultQ1Time = null;
        int androidxDatabindingViewDataBindingSafeUnboxResultPosition = 0;
        java.lang.String driverPermanentNumber = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxResultPositionJavaLangString = null;
        com.talnenex.formula1data.model.entities.QualifyingResult result = mResult;
        int driverNumberVisibility = 0;

        // Either bit 0x1 (result set) or 0x2 (invalidateAll) triggers a full recompute. Every view
        // depends on the one variable, so there is no finer split.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null result leaves every value at its default: the texts stay null, position
                // stays 0 and is shown as "0", and the driver number becomes INVISIBLE.
                if (result != null) {
                    // read result.driver
                    resultDriver = result.getDriver();
                    // read result.q2Time
                    resultQ2Time = result.getQ2Time();
                    // read result.constructor
                    resultConstructor = result.getConstructor();
                    // read result.q3Time
                    resultQ3Time = result.getQ3Time();
                    // read result.position
                    androidxDatabindingViewDataBindingSafeUnboxResultPosition = result.getPosition();
                    // read result.q1Time
                    resultQ1Time = result.getQ1Time();
                }


                // Driver and constructor are read only when present, so a result with a null
                // driver shows an empty name and hides the number.
                if (resultDriver != null) {
                    // read result.driver.permanentNumber
                    driverPermanentNumber = resultDriver.getPermanentNumber();
                    // read result.driver.familyName
                    familyName = resultDriver.getFamilyName();
                }
                if (resultConstructor != null) {
                    // read result.constructor.name
                    constructorName = resultConstructor.getName();
                }


                // read String.valueOf(result.position)
                androidxDatabindingViewDataBindingSafeUnboxResultPositionJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxResultPosition);


                // read result.driver.permanentNumber != null
                boolean androidxDatabindingViewDataBindingSafeUnboxResultDriverPermanentNumberJavaLangNull = false;
                // This decides whether the number view shows. A permanentNumber of "44" makes it
                // VISIBLE, and null makes it INVISIBLE, which keeps its space in the row instead
                // of collapsing as GONE would.
                androidxDatabindingViewDataBindingSafeUnboxResultDriverPermanentNumberJavaLangNull = (driverPermanentNumber) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxResultDriverPermanentNumberJavaLangNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (result.driver.permanentNumber != null) ? View.VISIBLE : View.INVISIBLE
                driverNumberVisibility = ((androidxDatabindingViewDataBindingSafeUnboxResultDriverPermanentNumberJavaLangNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Views are written only after all values are computed, and driverNumber gets its
        // visibility before its text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, familyName);
            this.driverNumber.setVisibility(driverNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNumber, driverPermanentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, constructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, resultQ1Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, resultQ2Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, resultQ3Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, androidxDatabindingViewDataBindingSafeUnboxResultPositionJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there are no field changes
        // to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
        flag 2 (0x4L): result.driver.permanentNumber != null ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): result.driver.permanentNumber != null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
