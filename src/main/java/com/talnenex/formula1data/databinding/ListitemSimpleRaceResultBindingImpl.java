/*
 * Binds one RaceResult to a list row of five text views inside a LinearLayout. setResult or
 * setVariable stores the result, raises a dirty bit and asks for a rebind, and executeBindings
 * later reads the result and writes the driver name, driver number, points, position and time. One
 * long of dirty flags is shared between the setters and executeBindings under the object's lock:
 * bit 0x1 means the result changed and bit 0x2 means everything must be redrawn. The constructor
 * ends with invalidateAll, so the first pass fills every view even before a result is set.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.utilities.ViewUtils;

public class ListitemSimpleRaceResultBindingImpl extends ListitemSimpleRaceResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListitemSimpleRaceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and returns an array of six views, with index 0 as
        // the root LinearLayout; with no included layouts and no id-only views, both static tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemSimpleRaceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, which is why onFieldChange has nothing to
        // handle; the casts assume the views at indexes 1 to 5 are TextViews, while index 0 is
        // taken separately as the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, now that
        // they are held in fields.
        this.driverName.setTag(null);
        this.driverNumber.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.points.setTag(null);
        this.position.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every view field is assigned, so the first rebind writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 bit is replaced by 0x2, which the 0x3 mask in
                // executeBindings still covers.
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
        // BR.result must be the id that setResult passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (BR.result == variableId) {
            setResult((com.talnenex.formula1data.model.entities.RaceResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(@Nullable com.talnenex.formula1data.model.entities.RaceResult Result) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings reads mResult after taking its own snapshot of the flags.
        this.mResult = Result;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        // Only schedules the rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setter that runs during the rebind
        // sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a missing result: with a null result, points 0 and position 0
        // are still formatted, so the position shows "0", while the name, time and number stay
        // null.
        int driverNumberVisibility = 0;
        float resultPoints = 0f;
        int resultPosition = 0;
        java.lang.String resultTime = null;
        java.lang.String resultDriverName = null;
        java.lang.String resultPointsComputeFormatAsInt = null;
        com.talnenex.formula1data.model.entities.Driver resultDriver = null;
        java.lang.String resultPositionString = null;
        java.lang.String resultDriverPermanentNumber = null;
        com.talnenex.formula1data.model.entities.RaceResult result = mResult;
        boolean resultDriverPermanentNumberNotNull = false;

        // Mask 0x3 covers both a new result (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (result != null) {
                    // read result#points
                    resultPoints = result.getPoints();
                    // read result#driver
                    resultDriver = result.getDriver();
                    // read result#time
                    resultTime = result.getTime();
                    // read result#position
                    resultPosition = result.getPosition();
                    // read result#driverName
                    resultDriverName = result.getDriverName();
                }
                // read result#points -> ViewUtils.formatFloatAsInt(float)
                resultPointsComputeFormatAsInt = ViewUtils.formatFloatAsInt(resultPoints);
                // read String.valueOf(result.position)
                resultPositionString = java.lang.String.valueOf(resultPosition);


                // A result with no driver leaves the number null, which hides the number view
                // below.
                if (resultDriver != null) {
                    // read result.driver.permanentNumber
                    resultDriverPermanentNumber = resultDriver.getPermanentNumber();
                }


                // read result.driver.permanentNumber != null
                resultDriverPermanentNumberNotNull = (resultDriverPermanentNumber) != (null);
            // Bits 0x8 and 0x4 are set only in the local copy, to record which branch of the null
            // test was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(resultDriverPermanentNumberNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (result.driver.permanentNumber != null) ? View.VISIBLE : View.INVISIBLE
                driverNumberVisibility = ((resultDriverPermanentNumberNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // All five views are written together whenever either bit is set; for example, position 3
        // becomes "3", and points 25.0 become whatever ViewUtils.formatFloatAsInt returns for
        // 25.0.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, resultDriverName);
            // INVISIBLE rather than GONE keeps the number's space, so the other views in the row
            // do not shift when a driver has no number.
            this.driverNumber.setVisibility(driverNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNumber, resultDriverPermanentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, resultPointsComputeFormatAsInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, resultPositionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, resultTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
