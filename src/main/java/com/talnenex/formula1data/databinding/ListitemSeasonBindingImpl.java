package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

/**
 * Binds a season row: the year from the StandingsList, then the position, points and wins of the
 * season's Standing. The subtitle is left to the adapter.
 */
public class ListitemSeasonBindingImpl extends ListitemSeasonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the bound texts, so the subtitle takes slot 5.
        sViewsWithIds.put(R.id.sub_title, 5);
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

    public ListitemSeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // 0x4 is the full-refresh bit. It falls inside both mask 0x5 (season) and mask 0x6
                // (standing), so one pass rewrites every text.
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
        // Accepts the season and standing variable ids; other ids return false.
        if (BR.season == variableId) {
            setSeason((com.talnenex.formula1data.model.entities.StandingsList) variable);
        }
        else if (BR.standing == variableId) {
            setStanding((com.talnenex.formula1data.model.entities.Standing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeason(@Nullable com.talnenex.formula1data.model.entities.StandingsList Season) {
        this.mSeason = Season;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.season);
        super.requestRebind();
    }
    @Override
    public void setStanding(@Nullable com.talnenex.formula1data.model.entities.Standing Standing) {
        this.mStanding = Standing;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.talnenex.formula1data.model.entities.StandingsList season = mSeason;
        com.talnenex.formula1data.model.entities.Standing standing = mStanding;
        int seasonSeason = 0;
        java.lang.String stringValueOfSeasonSeason = null;
        java.lang.String standingPositionText = null;
        float standingPoints = 0f;
        int standingWins = 0;
        java.lang.String standingPointsString = null;
        java.lang.String standingWinsString = null;
        java.lang.String numberPoints = null;
        java.lang.String numberWins = null;

        // A season change (0x1) or a full refresh (0x4) rewrites the year only.
        if ((dirtyFlags & 0x5L) != 0) {

                if (season != null) {
                    // read season.season
                    seasonSeason = season.getSeason();
                }


                // read String.valueOf(season.season)
                stringValueOfSeasonSeason = java.lang.String.valueOf(seasonSeason);
        }
        // A standing change (0x2) or a full refresh (0x4) rewrites position, points and wins. With
        // a null standing they show empty, "0 pts" and "0 wins".
        if ((dirtyFlags & 0x6L) != 0) {

                if (standing != null) {
                    // read standing.positionText
                    standingPositionText = standing.getPositionText();
                    // read standing.points
                    standingPoints = standing.getPoints();
                    // read standing.wins
                    standingWins = standing.getWins();
                }


                // read ViewUtils.formatFloatAsInt(standing.points)
                standingPointsString = com.talnenex.formula1data.utilities.ViewUtils.formatFloatAsInt(standingPoints);
                // read String.valueOf(standing.wins)
                standingWinsString = java.lang.String.valueOf(standingWins);
                // read @string/number_points
                numberPoints = mboundView3.getResources().getString(R.string.number_points, standingPointsString);
                // read @string/number_wins
                numberWins = mboundView4.getResources().getString(R.string.number_wins, standingWinsString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfSeasonSeason);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, standingPositionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, numberPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, numberWins);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): season
        flag 1 (0x2L): standing
        flag 2 (0x4L): null
    flag mapping end*/
}
