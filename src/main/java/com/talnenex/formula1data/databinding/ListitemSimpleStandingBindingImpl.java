/*
 * Fills a standing row from two Standing values. The current standing supplies the number, name,
 * points and position, and comparing it with the previous standing decides whether a bracketed
 * points difference is shown. setStanding, setPrevStanding or setVariable store a value, raise a
 * dirty bit under the object's lock and request a rebind; executeBindings then snapshots and
 * clears the bits and writes only the views those bits reach. Bit 0x1 is the standing, 0x2 the
 * previous standing, and 0x4 the full redraw that the constructor requests through invalidateAll.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.utilities.ViewUtils;

public class ListitemSimpleStandingBindingImpl extends ListitemSimpleStandingBinding  {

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

    public ListitemSimpleStandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is the root LinearLayout, and indexes 1 to 5 are cast to
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemSimpleStandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the markers mapBindings used to find the views, now that they are held in fields.
        this.driverNumber.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.points.setTag(null);
        this.pointsDiff.setTag(null);
        this.position.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind writes every view whether or not a standing has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both the 0x5 and the 0x7 masks
                // include.
                mDirtyFlags = 0x4L;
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
        // BR.standing and BR.prevStanding must match the ids the setters notify with.
        if (BR.standing == variableId) {
            setStanding((com.talnenex.formula1data.model.entities.Standing) variable);
        }
        else if (BR.prevStanding == variableId) {
            setPrevStanding((com.talnenex.formula1data.model.entities.Standing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStanding(@Nullable com.talnenex.formula1data.model.entities.Standing Standing) {
        this.mStanding = Standing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.standing);
        super.requestRebind();
    }
    public void setPrevStanding(@Nullable com.talnenex.formula1data.model.entities.Standing PrevStanding) {
        // Only bit 0x2 is raised, so a new previous standing updates the difference text but
        // leaves the other four views unchanged.
        this.mPrevStanding = PrevStanding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prevStanding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock; a setter that runs meanwhile sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Standing standing = mStanding;
        Standing prevStanding = mPrevStanding;
        float standingPoints = 0f;
        int standingPosition = 0;
        String standingNumber = null;
        String standingName = null;
        String standingPointsFormatted = null;
        String standingPositionString = null;
        boolean standingChanged = false;
        String pointsDiffValue = null;
        String pointsDiffText = null;

        // Any of the three bits leads here, but the per-field reads happen only when the standing
        // itself changed or a full redraw is due.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null standing gives points 0, position "0", and a null number and name.
                if (standing != null) {
                    // read standing#points
                    standingPoints = standing.getPoints();
                    // read standing#number
                    standingNumber = standing.getNumber();
                    // read standing#position
                    standingPosition = standing.getPosition();
                    // read standing#name
                    standingName = standing.getName();
                }
                standingPointsFormatted = ViewUtils.formatFloatAsInt(standingPoints);
                standingPositionString = String.valueOf(standingPosition);
            }

            // read prevStanding != standing
            standingChanged = (prevStanding) != (standing);
            // Bit 0x10 means the two standings are different objects and the difference must be
            // built; 0x8 records the opposite. The test is by reference, so two equal but separate
            // Standing objects still count as changed.
            if ((dirtyFlags & 0x7L) != 0) {
                if (standingChanged) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: standing points 25 and previous points 18 give 7.0, which is formatted by
        // ViewUtils.formatFloatAsInt and wrapped in brackets. A null previous standing counts as
        // 0; the standing is read again here because standingPoints stays 0 when only 0x2 is set.
        if ((dirtyFlags & 0x10L) != 0) {
            // difference to the previous standing, shown in brackets
            pointsDiffValue = "(" + ViewUtils.formatFloatAsInt(((standing != null) ? standing.getPoints() : standingPoints)
                    - ((prevStanding != null) ? prevStanding.getPoints() : 0f)) + ")";
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // When both values are the same object, including when both are null, the difference
            // view is emptied.
            pointsDiffText = ((standingChanged) ? (pointsDiffValue) : (""));
        }

        // Only a change to the standing or a full redraw rewrites these four views.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.driverNumber, standingNumber);
            TextViewBindingAdapter.setText(this.name, standingName);
            TextViewBindingAdapter.setText(this.points, standingPointsFormatted);
            TextViewBindingAdapter.setText(this.position, standingPositionString);
        }
        // The difference is rewritten on any change, since it depends on both values.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.pointsDiff, pointsDiffText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
