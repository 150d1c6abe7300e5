/*
 * Binds one season standings row from two variables: a StandingsList gives the season text, and a
 * Standing gives the name, wins, points and subtitle. Each setter sets its own dirty bit and
 * schedules a rebind. executeBindings then reads and clears the bits and refreshes only the views
 * whose source changed; bit 0x4 from invalidateAll counts as both. For wins and points it records
 * which branch of a "> -1" test was taken, so each number string is built only when the value
 * passes. A value of -1 or lower puts an empty value into its format string.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class ListitemStandingListSeasonsBindingImpl extends ListitemStandingListSeasonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every view is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView seasonText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView winsText;
    @NonNull
    private final android.widget.TextView pointsText;

    public ListitemStandingListSeasonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, season 1, name 2, wins 3, subtitle 4 and points 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemStandingListSeasonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seasonText = (android.widget.TextView) bindings[1];
        this.seasonText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.winsText = (android.widget.TextView) bindings[3];
        this.winsText.setTag(null);
        this.pointsText = (android.widget.TextView) bindings[5];
        this.pointsText.setTag(null);
        // subtitle was assigned by the base constructor, so only its tag is cleared here.
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit; it lies in both masks, 0x5 and 0x6, that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Accepts the standingItem and standing variable ids; other ids return false.
        if (BR.standingItem == variableId) {
            setStandingItem((com.talnenex.formula1data.model.entities.Standing) variable);
        }
        else if (BR.standing == variableId) {
            setStanding((com.talnenex.formula1data.model.entities.StandingsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStandingItem(@Nullable com.talnenex.formula1data.model.entities.Standing StandingItem) {
        this.mStandingItem = StandingItem;
        synchronized(this) {
            // Bit 0x1 refreshes the name, wins, points and subtitle views; the season view is left
            // as it is for this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.standingItem);
        super.requestRebind();
    }
    @Override
    public void setStanding(@Nullable com.talnenex.formula1data.model.entities.StandingsList Standing) {
        this.mStanding = Standing;
        synchronized(this) {
            // Bit 0x2 only affects the season view, through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.standing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting here means a setter called while this pass runs schedules its own later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String standingItemWinsString = null;
        java.lang.String standingSeasonString = null;
        com.talnenex.formula1data.model.entities.Standing standingItem = mStandingItem;
        java.lang.String standingItemGetSubtitle = null;
        java.lang.String standingItemGetName = null;
        boolean standingItemWinsPositive = false;
        int standingItemGetWins = 0;
        java.lang.String standingItemPointsString = null;
        java.lang.String standingPointsGetResourcesGetString = null;
        float standingItemGetPoints = 0f;
        java.lang.String standingWinsGetResourcesGetString = null;
        boolean standingItemPointsPositive = false;
        com.talnenex.formula1data.model.entities.StandingsList standing = mStanding;

        if ((dirtyFlags & 0x5L) != 0) {

                // When standingItem is null, wins and points stay 0, which passes both -1 tests.
                // The name and subtitle show empty, and the wins and points strings are built from
                // 0.
                if (standingItem != null) {
                    // read standingItem.wins
                    standingItemGetWins = standingItem.getWins();
                    // read standingItem.points
                    standingItemGetPoints = standingItem.getPoints();
                    // read standingItem.subtitle
                    standingItemGetSubtitle = standingItem.getSubtitle();
                    // read standingItem.name
                    standingItemGetName = standingItem.getName();
                }

                // read standingItem.wins > -1
                standingItemWinsPositive = standingItemGetWins > -1;
                // read standingItem.points > -1
                standingItemPointsPositive = standingItemGetPoints > -1.0F;
            // Bits 0x40 and 0x20 live only in this local copy and record the wins branch, so
            // String.valueOf below runs only for the true branch. Example: wins 3 sets 0x40 and
            // yields "3"; wins -1 sets 0x20 and leaves the wins string null.
            if((dirtyFlags & 0x5L) != 0) {
                if(standingItemWinsPositive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Same for points: 0x10 when points is above -1, otherwise 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(standingItemPointsPositive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read String.valueOf(standing.season)
                standingSeasonString = java.lang.String.valueOf(standing != null ? standing.getSeason() : 0);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.valueOf(standingItem.wins)
                standingItemWinsString = java.lang.String.valueOf(standingItemGetWins);
        }
        // Points is a float; a value such as 25.0 reaches ViewUtils.formatFloatAsInt only when bit
        // 0x10 was set above.
        if ((dirtyFlags & 0x10L) != 0) {
                // read ViewUtils.formatFloatAsInt(standingItem.points)
                standingItemPointsString = com.talnenex.formula1data.utilities.ViewUtils.formatFloatAsInt(standingItemGetPoints);
        }
        // When a test failed, the format gets an empty string, so points of -1 fill number_points
        // with nothing instead of the number.
        if ((dirtyFlags & 0x5L) != 0) {

                // read @string/number_points
                standingPointsGetResourcesGetString = pointsText.getResources().getString(R.string.number_points, standingItemPointsPositive ? standingItemPointsString : "");
                // read @string/number_wins
                standingWinsGetResourcesGetString = winsText.getResources().getString(R.string.number_wins, standingItemWinsPositive ? standingItemWinsString : "");
        }
        // Season and per-row views are written under separate masks, so setting a new Standing
        // does not rewrite the season text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonText, standingSeasonString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, standingItemGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winsText, standingWinsGetResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, standingPointsGetResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, standingItemGetSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): standingItem
        flag 1 (0x2L): standing
        flag 2 (0x4L): null
        flag 3 (0x8L): standingItem.points > -1 ? ViewUtils.formatFloatAsInt(standingItem.points) : "" (false)
        flag 4 (0x10L): standingItem.points > -1 ? ViewUtils.formatFloatAsInt(standingItem.points) : "" (true)
        flag 5 (0x20L): standingItem.wins > -1 ? String.valueOf(standingItem.wins) : "" (false)
        flag 6 (0x40L): standingItem.wins > -1 ? String.valueOf(standingItem.wins) : "" (true)
    flag mapping end*/
}
