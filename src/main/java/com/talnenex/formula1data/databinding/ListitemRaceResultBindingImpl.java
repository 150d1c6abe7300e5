/*
 * Fills a race-result row from a RaceResult with the driver name and number, constructor name,
 * finishing position, time, points and a laps-completed note. setResult stores the result and sets
 * a dirty bit under a lock. executeBindings later snapshots and clears the bits, derives every
 * text and three visibilities from the one result, and then writes all views. Points show only
 * when above zero, the laps note only when finished() is false, and the driver number only when a
 * permanent number exists. No observable fields are watched.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class ListitemRaceResultBindingImpl extends ListitemRaceResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the root layout plus two TextViews without public names: mboundView4 receives the
     * constructor name and mboundView6 the laps-completed note.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Eight views are collected into indexes 0 to 7. There are no includes and no id-only views,
     * so both static tables stay null.
     */
    public ListitemRaceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemRaceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index map is 3 driverName, 2 driverNumber, 7 points, 1 position and 5 time. Indexes
        // 0, 4 and 6 go to the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once the views are held in fields, so the views no longer carry the
        // markers mapBindings searched for.
        this.driverName.setTag(null);
        this.driverNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.points.setTag(null);
        this.position.setTag(null);
        this.time.setTag(null);
        // Registering the root lets this binding be found from the view. invalidateAll then queues
        // a first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which executeBindings treats like a new result and recomputes
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts out true because mDirtyFlags is initialised with all bits set.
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
        // BR.result is the one setResult notifies with; other ids return false.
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
        // Only the flag update is locked. requestRebind defers the actual view writes to
        // executeBindings.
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
        // Taking and clearing the bits together means a setResult that arrives during this pass
        // sets a new bit and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String driverName = null;
        com.talnenex.formula1data.model.entities.Driver driver = null;
        float points = 0f;
        java.lang.String constructorName = null;
        java.lang.String viewUtilsFormatFloatAsIntResultPoints = null;
        java.lang.String time = null;
        java.lang.String driverPermanentNumber = null;
        boolean resultFinished = false;
        int androidxDatabindingViewDataBindingSafeUnboxResultLaps = 0;
        com.talnenex.formula1data.model.entities.Constructor resultConstructor = null;
        int resultPosition = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxResultPositionJavaLangString = null;
        int resultLaps = 0;
        android.content.res.Resources mboundView6Resources = null;
        java.lang.String mboundView6AndroidStringResultLapsCompletedResultLapsJavaLangObjectResultLaps = null;
        com.talnenex.formula1data.model.entities.RaceResult result = mResult;
        int driverNumberVisibility = 0;
        int pointsVisibility = 0;
        int resultLaps1Visibility = 0;

        // Bits 0x1 and 0x2 both lead to a full recompute, because every value here comes from
        // result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null result the texts stay null and position shows "0". Points of 0f hide
                // the points view, finished stays false so the laps note is VISIBLE, and a lap
                // count of 0 is still formatted into the note.
                if (result != null) {
                    // read result.constructor
                    resultConstructor = result.getConstructor();
                    // read result.time
                    time = result.getTime();
                    // read result.position
                    resultPosition = result.getPosition();
                    // read result.laps
                    resultLaps = result.getLaps();
                    // read result.points
                    points = result.getPoints();
                    // read result.driver
                    driver = result.getDriver();
                    // read result.finished()
                    resultFinished = result.finished();
                    // read result.driverName
                    driverName = result.getDriverName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(resultFinished) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The constructor name is read only when a constructor exists, and driverName
                // comes straight from result, not from the driver. Then position becomes text (3
                // becomes "3"). Laps is passed as the format argument of
                // R.string.result_laps_completed, which is resolved from mboundView6's resources.
                if (resultConstructor != null) {
                    // read result.constructor.name
                    constructorName = resultConstructor.getName();
                }


                // read String.valueOf(result.position)
                androidxDatabindingViewDataBindingSafeUnboxResultPositionJavaLangString = java.lang.String.valueOf(resultPosition);
                // read mboundView6.getResources()
                mboundView6Resources = mboundView6.getResources();
                // read androidx.databinding.ViewDataBinding.safeUnbox(result.laps)
                androidxDatabindingViewDataBindingSafeUnboxResultLaps = androidx.databinding.ViewDataBinding.safeUnbox(resultLaps);


                // read mboundView6.getResources().getString(R.string.result_laps_completed, result.laps)
                mboundView6AndroidStringResultLapsCompletedResultLapsJavaLangObjectResultLaps = mboundView6Resources.getString(R.string.result_laps_completed, androidxDatabindingViewDataBindingSafeUnboxResultLaps);


                // read ViewUtils.formatFloatAsInt(result.points)
                viewUtilsFormatFloatAsIntResultPoints = com.talnenex.formula1data.utilities.ViewUtils.formatFloatAsInt(points);


                // read result.points > 0f
                boolean androidxDatabindingViewDataBindingSafeUnboxResultPoints0f = false;
                // Points decide the view's visibility: 25f shows it, while 0f or any negative
                // value sets INVISIBLE, which keeps the column's space. When finished() is true
                // the laps note is set to GONE, so it takes no space.
                androidxDatabindingViewDataBindingSafeUnboxResultPoints0f = (points > 0f);
                // read result.finished() ? View.GONE : View.VISIBLE
                resultLaps1Visibility = ((resultFinished) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxResultPoints0f) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The driver is read only for its number. A null driver or a null permanentNumber
            // hides the number view, which still receives null as its text.
            if (driver != null) {
                // read result.driver.permanentNumber
                driverPermanentNumber = driver.getPermanentNumber();
            }
                // read (result.points > 0f) ? View.VISIBLE : View.INVISIBLE
                pointsVisibility = ((androidxDatabindingViewDataBindingSafeUnboxResultPoints0f) ? (View.VISIBLE) : (View.INVISIBLE));

                // read result.driver.permanentNumber != null
                boolean driverPermanentNumberJavaLangNull = false;
                driverPermanentNumberJavaLangNull = (driverPermanentNumber) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(driverPermanentNumberJavaLangNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                driverNumberVisibility = ((driverPermanentNumberJavaLangNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // All values are computed before any view is written, and each view gets its visibility
        // before its text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, driverName);
            this.driverNumber.setVisibility(driverNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNumber, driverPermanentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, constructorName);
            this.mboundView6.setVisibility(resultLaps1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringResultLapsCompletedResultLapsJavaLangObjectResultLaps);
            this.points.setVisibility(pointsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, viewUtilsFormatFloatAsIntResultPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, androidxDatabindingViewDataBindingSafeUnboxResultPositionJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, time);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding watches no observable fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
        flag 2 (0x4L): result.driver.permanentNumber != null ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): result.driver.permanentNumber != null ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): result.finished() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): result.finished() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): (result.points > 0f) ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): (result.points > 0f) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
