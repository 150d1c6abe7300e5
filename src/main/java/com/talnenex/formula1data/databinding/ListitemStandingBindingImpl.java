/*
 * Fills a full standing row from the current and previous Standing: number, name, points,
 * position, an optional subtitle, a win count shown only when positive, and a bracketed points
 * difference shown only when the previous standing is a different object. Setters store the value,
 * raise a bit in mDirtyFlags under the object's lock and request a rebind; executeBindings
 * snapshots and clears the bits and writes the views that each bit reaches. Bit 0x1 is the
 * standing, 0x2 the previous standing, and 0x4 a full redraw, which invalidateAll sets at the end
 * of the constructor.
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

public class ListitemStandingBindingImpl extends ListitemStandingBinding  {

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

    public ListitemStandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped: index 0 is the root LinearLayout, and indexes 1 to 7 are cast to
        // TextViews in the order the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemStandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the markers mapBindings used to find the views, now that they are held in
        // fields.
        this.driverNumber.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.points.setTag(null);
        this.pointsDiff.setTag(null);
        this.position.setTag(null);
        this.subtitle.setTag(null);
        this.wins.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first rebind writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which both the 0x5 and the 0x7 masks
                // contain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.standing and BR.prevStanding must match the ids the setters below notify with.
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
        // Only bit 0x2 is raised, so just the difference text is redone; the number, name, points,
        // position, subtitle and wins keep their text.
        this.mPrevStanding = PrevStanding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prevStanding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter running during the
        // rebind schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Standing standing = mStanding;
        Standing prevStanding = mPrevStanding;
        int standingWins = 0;
        float standingPoints = 0f;
        int standingPosition = 0;
        String standingNumber = null;
        String standingName = null;
        String standingSubtitle = null;
        String standingPointsFormatted = null;
        String standingPositionString = null;
        boolean standingHasWins = false;
        int subtitleVisibility = 0;
        boolean standingChanged = false;
        String pointsDiffValue = null;
        String pointsDiffText = null;
        String winsText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null standing leaves wins 0, points 0, position 0 and null texts, so the row
                // shows "0" for the position, hides the subtitle and empties the wins view.
                if (standing != null) {
                    // read standing#wins
                    standingWins = standing.getWins();
                    // read standing#points
                    standingPoints = standing.getPoints();
                    // read standing#number
                    standingNumber = standing.getNumber();
                    // read standing#position
                    standingPosition = standing.getPosition();
                    // read standing#name
                    standingName = standing.getName();
                    // read standing#subtitle
                    standingSubtitle = standing.getSubtitle();
                }
                // Only a count above zero is shown; a zero or negative count leaves the wins view
                // empty.
                standingHasWins = standingWins > 0;
                standingPointsFormatted = ViewUtils.formatFloatAsInt(standingPoints);
                standingPositionString = String.valueOf(standingPosition);
                boolean standingHasSubtitle = (standingSubtitle) != (null);
                // These bit pairs live only in the local copy: 0x40 or 0x20 records whether there
                // are wins, and 0x10 or 0x8 records whether there is a subtitle.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (standingHasWins) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (standingHasSubtitle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read (standing.subtitle != null) ? View.VISIBLE : View.GONE
                subtitleVisibility = ((standingHasSubtitle) ? (View.VISIBLE) : (View.GONE));
            }

            // read prevStanding != standing
            standingChanged = (prevStanding) != (standing);
            // Bit 0x100 means the two standings are different objects and the difference must be
            // built; 0x80 means the opposite. The test is by reference, so equal but separate
            // objects still count as changed.
            if ((dirtyFlags & 0x7L) != 0) {
                if (standingChanged) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Example: current points 120 and previous points 95 give 25.0, which is formatted by
        // ViewUtils.formatFloatAsInt and wrapped in brackets. A null previous standing counts as
        // 0; the standing is read again because standingPoints stays 0 when only 0x2 is set.
        if ((dirtyFlags & 0x100L) != 0) {
            // difference to the previous standing, shown in brackets
            pointsDiffValue = "(" + ViewUtils.formatFloatAsInt(((standing != null) ? standing.getPoints() : standingPoints)
                    - ((prevStanding != null) ? prevStanding.getPoints() : 0f)) + ")";
        }

        // Example: wins 3 gives "3"; with no wins this stays null and is replaced by an empty
        // string below.
        if ((dirtyFlags & 0x40L) != 0) {
            winsText = String.valueOf(standingWins);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (!standingHasWins) {
                winsText = "";
            }
        }
        else {
            // Reached only when neither the standing nor a full redraw is dirty, and in that case
            // the wins view is not written.
            winsText = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // When both sides are the same object, including when both are null, the difference
            // view is emptied.
            pointsDiffText = ((standingChanged) ? (pointsDiffValue) : (""));
        }

        // These views depend only on the standing, so a change to the previous standing alone
        // skips them.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.driverNumber, standingNumber);
            TextViewBindingAdapter.setText(this.name, standingName);
            TextViewBindingAdapter.setText(this.points, standingPointsFormatted);
            TextViewBindingAdapter.setText(this.position, standingPositionString);
            TextViewBindingAdapter.setText(this.subtitle, standingSubtitle);
            // GONE, unlike INVISIBLE, gives up the subtitle's space when there is no subtitle.
            this.subtitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.wins, winsText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rewritten on any change, since the difference depends on both standings.
            TextViewBindingAdapter.setText(this.pointsDiff, pointsDiffText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
