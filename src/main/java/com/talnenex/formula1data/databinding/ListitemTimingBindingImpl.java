/*
 * Binds one timing row from a TimingPosition. It shows the position number, the driver code and
 * number from its DriverPositionHead, and a time text, and it sets the visibility of the time and
 * status views. setTimingPosition stores the value, sets bit 0x1 and schedules a rebind.
 * executeBindings reads and clears the flags, and when 0x1 or the invalidateAll bit 0x2 is set it
 * derives every value and applies it to the views. The status only drives visibility: an empty
 * status shows the time and hides the status view, and any other status, including null, does the
 * reverse.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;

public class ListitemTimingBindingImpl extends ListitemTimingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView positionText;
    @NonNull
    private final android.widget.TextView driverCodeText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView statusText;

    public ListitemTimingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, position 1, driver number 2, driver code 3, time 4, status 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemTimingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // driverNumber was assigned by the base constructor just above, so its tag can be cleared
        // before the others are read.
        this.driverNumber.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionText = (android.widget.TextView) bindings[1];
        this.positionText.setTag(null);
        this.driverCodeText = (android.widget.TextView) bindings[3];
        this.driverCodeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; it sits inside the 0x3 mask that each branch of
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the timingPosition id is accepted; any other id returns false without storing
        // anything.
        if (BR.timingPosition == variableId) {
            setTimingPosition((com.talnenex.formula1data.model.entities.TimingPosition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimingPosition(@Nullable com.talnenex.formula1data.model.entities.TimingPosition TimingPosition) {
        this.mTimingPosition = TimingPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timingPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: changes inside a TimingPosition are not observed, so the row refreshes
        // only after setTimingPosition or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnenex.formula1data.model.entities.TimingPosition timingPosition = mTimingPosition;
        java.lang.String timingPositionDriverPositionHeadNumber = null;
        int driverNumberVisibility = 0;
        // These locals have no initializer because both branches of the 0x3 test assign them,
        // which Java's definite-assignment rule needs before the later reads.
        java.lang.String timingPositionGetTime;
        java.lang.String timingPositionPositionString;
        java.lang.String timingPositionDriverPositionHeadDriverCode;
        int statusVisibility;
        int timeVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
                int timingPositionGetPosition;
                com.talnenex.formula1data.model.entities.DriverPositionHead timingPositionGetDriverPositionHead;
                java.lang.String timingPositionGetStatus;

                // A null timingPosition gives position 0, shown as "0", and null time, head and
                // status.
                if (timingPosition != null) {
                    // read timingPosition.position
                    timingPositionGetPosition = timingPosition.getPosition();
                    // read timingPosition.time
                    timingPositionGetTime = timingPosition.getTime();
                    // read timingPosition.driverPositionHead
                    timingPositionGetDriverPositionHead = timingPosition.getDriverPositionHead();
                    // read timingPosition.status
                    timingPositionGetStatus = timingPosition.getStatus();
                }
                else {
                    timingPositionGetStatus = null;
                    timingPositionGetTime = null;
                    timingPositionGetDriverPositionHead = null;
                    timingPositionGetPosition = 0;
                }

                // read String.valueOf(timingPosition.position)
                timingPositionPositionString = java.lang.String.valueOf(timingPositionGetPosition);
                // read "".equals(timingPosition.status)
                boolean timingPositionStatusEmpty = "".equals(timingPositionGetStatus);
            // Bit 0x80 or 0x40 records, in the local copy only, which result of the empty-status
            // test this pass took, as laid out in the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(timingPositionStatusEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A null head leaves the number null, which makes the number view INVISIBLE, and
                // the driver code null, which shows an empty code.
                if (timingPositionGetDriverPositionHead != null) {
                    // read timingPosition.driverPositionHead.number
                    timingPositionDriverPositionHeadNumber = timingPositionGetDriverPositionHead.getNumber();
                    // read timingPosition.driverPositionHead.driverCode
                    timingPositionDriverPositionHeadDriverCode = timingPositionGetDriverPositionHead.getDriverCode();
                }
                else {
                    // Only the driver code needs this else, because the number local was already
                    // initialized to null at its declaration.
                    timingPositionDriverPositionHeadDriverCode = null;
                }

                // read !"".equals(timingPosition.status)
                boolean timingPositionStatusNotEmpty = !timingPositionStatusEmpty;
                // read timingPosition.driverPositionHead.number != null
                boolean timingPositionDriverPositionHeadHasNumber = timingPositionDriverPositionHeadNumber != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(timingPositionStatusNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(timingPositionDriverPositionHeadHasNumber) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read "".equals(timingPosition.status) ? View.VISIBLE : View.GONE
                timeVisibility = timingPositionStatusEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !"".equals(timingPosition.status) ? View.VISIBLE : View.GONE
                statusVisibility = timingPositionStatusNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read timingPosition.driverPositionHead.number != null ? View.VISIBLE : View.INVISIBLE
                driverNumberVisibility = timingPositionDriverPositionHeadHasNumber ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        else {
                // These values apply only when neither 0x1 nor 0x2 is set, a case in which no view
                // is written, so they serve definite assignment.
                timingPositionPositionString = null;
                timingPositionGetTime = null;
                timingPositionDriverPositionHeadDriverCode = null;
                statusVisibility = 0;
                timeVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The status view only has its visibility set here; this binding never writes its
            // text.
            this.driverNumber.setVisibility(driverNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNumber, timingPositionDriverPositionHeadNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, timingPositionPositionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverCodeText, timingPositionDriverPositionHeadDriverCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timingPositionGetTime);
            this.timeText.setVisibility(timeVisibility);
            this.statusText.setVisibility(statusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timingPosition
        flag 1 (0x2L): null
        flag 2 (0x4L): timingPosition.driverPositionHead.number != null ? View.VISIBLE : View.INVISIBLE (false)
        flag 3 (0x8L): timingPosition.driverPositionHead.number != null ? View.VISIBLE : View.INVISIBLE (true)
        flag 4 (0x10L): !"".equals(timingPosition.status) ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): !"".equals(timingPosition.status) ? View.VISIBLE : View.GONE (true)
        flag 6 (0x40L): "".equals(timingPosition.status) ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): "".equals(timingPosition.status) ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
