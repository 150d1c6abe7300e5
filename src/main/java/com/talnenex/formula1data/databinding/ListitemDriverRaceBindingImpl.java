/*
 * Shows a driver's result in one race. Country and date come from the Race variable, and the
 * finishing position and a formatted grid string come from the RaceResult variable, written into
 * four tagged TextViews. setResult ORs in 0x1, setRace ORs in 0x2, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the flags, writes the race texts when 0x6 matches and the
 * result texts when 0x5 matches, so changing one variable leaves the other pair of views
 * untouched.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class ListitemDriverRaceBindingImpl extends ListitemDriverRaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-located views take slots 5 and 6, after the root layout and the four tagged
        // TextViews in slots 0 to 4.
        sViewsWithIds.put(R.id.constructor, 5);
        sViewsWithIds.put(R.id.time_or_status, 6);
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

    public ListitemDriverRaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one root, four tagged TextViews and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemDriverRaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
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
                // Bit 0x4 lies in both masks, 0x5 and 0x6, so one full invalidate refreshes all
                // four texts.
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
        // Routes by variable id to the matching setter. An unknown id returns false.
        if (BR.result == variableId) {
            setResult((com.talnenex.formula1data.model.entities.RaceResult) variable);
        }
        else if (BR.race == variableId) {
            setRace((com.talnenex.formula1data.model.entities.Race) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.talnenex.formula1data.model.entities.RaceResult Result) {
        this.mResult = Result;
        synchronized(this) {
            // Setting only the result bit means the next pass skips the country and date work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    @Override
    public void setRace(@Nullable com.talnenex.formula1data.model.entities.Race Race) {
        this.mRace = Race;
        synchronized(this) {
            // Setting only the race bit means the next pass leaves the position and grid texts as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.race);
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
            // The snapshot and clear happen under the lock, so a setter called during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnenex.formula1data.model.entities.RaceResult result = mResult;
        com.talnenex.formula1data.model.entities.Race race = mRace;
        int resultGrid = 0;
        java.lang.String raceCountry = null;
        java.util.Date raceDate = null;
        java.lang.String mboundView4AndroidStringDriverRaceGridResultGrid = null;
        int resultPosition = 0;
        java.lang.String viewUtilsFormatDateWithoutTimeRaceDate = null;
        java.lang.String stringValueOfResultPosition = null;

        // Matches a new result (0x1) or a full invalidate (0x4). A null result leaves grid and
        // position at 0, giving position text "0".
        if ((dirtyFlags & 0x5L) != 0) {



                // The grid number is passed as a format argument to the driver_race_grid string
                // resource through the fourth view's Resources. For example, grid 3 becomes
                // getString(R.string.driver_race_grid, 3).
                if (result != null) {
                    // read result.grid
                    resultGrid = result.getGrid();
                    // read result.position
                    resultPosition = result.getPosition();
                }


                    // read @string/driver_race_grid
                    mboundView4AndroidStringDriverRaceGridResultGrid = mboundView4.getResources().getString(R.string.driver_race_grid, resultGrid);

                    // read String.valueOf(result.position)
                    stringValueOfResultPosition = java.lang.String.valueOf(resultPosition);
        }

        // Matches a new race (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null race leaves country and date null. String.valueOf then turns the country
                // into the text "null", and the null date is still passed to
                // formatDateWithoutTime.
                if (race != null) {
                    // read race.country
                    raceCountry = race.getCountry();
                    // read race.date
                    raceDate = race.getDate();
                }


                // read String.valueOf(race.country)
                raceCountry = java.lang.String.valueOf(raceCountry);


                // read ViewUtils.formatDateWithoutTime(race.date)
                viewUtilsFormatDateWithoutTimeRaceDate = com.talnenex.formula1data.utilities.ViewUtils.formatDateWithoutTime(raceDate);
        }
        // Views 1 and 3 hold race data, and views 2 and 4 hold result data, each pair under its
        // own mask.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, raceCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewUtilsFormatDateWithoutTimeRaceDate);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfResultPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringDriverRaceGridResultGrid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): race
        flag 2 (0x4L): null
    flag mapping end*/
}
