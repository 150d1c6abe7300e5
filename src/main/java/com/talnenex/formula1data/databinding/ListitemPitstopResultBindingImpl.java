/*
 * Binds one nullable PitStop onto four texts in a row. setPitStop stores the value, sets bit 0x1
 * and asks for a rebind, and invalidateAll does the same through bit 0x2. executeBindings then
 * takes and clears the flags under the lock and reads driver name, lap, stop and duration when a
 * pit stop is set. It turns the two int fields into strings with String.valueOf and writes all
 * four texts in one step. No view is passed to the parent class, so every view is reachable only
 * through this class.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;

/**
 * Binds one PitStop onto a row of four texts: driver, lap, stop number and duration. There are no
 * id-only views.
 */
public class ListitemPitstopResultBindingImpl extends ListitemPitstopResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null because the layout has no included layouts and no views that are
        // found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListitemPitstopResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs five entries: the root layout and the four bound texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemPitstopResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views were found by their layout tags, and those tags are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only this bit still passes the 0x3 tests below, so every text is
                // rewritten from the current mPitStop.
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
        // Keep this id equal to the one passed to notifyPropertyChanged in setPitStop.
        if (BR.pitStop == variableId) {
            setPitStop((com.talnenex.formula1data.model.entities.PitStop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPitStop(@Nullable com.talnenex.formula1data.model.entities.PitStop PitStop) {
        // The value is stored before its bit is set, so the pass that bit triggers binds this pit
        // stop.
        this.mPitStop = PitStop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pitStop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under one lock, so a setPitStop during this
            // pass sets 0x1 again and is bound next time.
            mDirtyFlags = 0;
        }
        com.talnenex.formula1data.model.entities.PitStop pitStop = mPitStop;
        java.lang.String pitStopDriverName = null;
        int pitStopLap = 0;
        int pitStopStop = 0;
        java.lang.String pitStopDuration = null;
        java.lang.String stringValueOfPitStopLap = null;
        java.lang.String stringValueOfPitStopStop = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null pit stop the lap and stop show "0" and the texts are empty.
                if (pitStop != null) {
                    // read pitStop.driverName
                    pitStopDriverName = pitStop.getDriverName();
                    // read pitStop.lap
                    pitStopLap = pitStop.getLap();
                    // read pitStop.stop
                    pitStopStop = pitStop.getStop();
                    // read pitStop.duration
                    pitStopDuration = pitStop.getDuration();
                }


                // read String.valueOf(pitStop.lap)
                stringValueOfPitStopLap = java.lang.String.valueOf(pitStopLap);
                // read String.valueOf(pitStop.stop)
                stringValueOfPitStopStop = java.lang.String.valueOf(pitStopStop);
        }
        // The texts get, in order, the driver name, the lap, the stop number and the duration.
        // Example: a lap of 23 and a stop of 2 are shown as "23" and "2".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pitStopDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfPitStopLap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfPitStopStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pitStopDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pitStop
        flag 1 (0x2L): null
    flag mapping end*/
}
