/*
 * Fills a season race row from a Race, putting the country, the date without the year, the circuit
 * name and a round label into four TextViews. setRace stores the race and marks a dirty bit under
 * a lock. executeBindings snapshots and clears the bits, computes all four texts and then writes
 * them. The flag image and the container are found by id and receive nothing from the Race.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class ListitemSeasonRaceBindingImpl extends ListitemSeasonRaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // flag and container have ids but no bound expression, so they are looked up by id into
        // slots 5 and 6, after the five tagged views in slots 0 to 4. That makes 7, the count
        // given to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    /**
     * The root layout and four TextViews: mboundView1 gets the country, mboundView2 the formatted
     * date, mboundView3 the circuit name and mboundView4 the round label.
     */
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

    public ListitemSeasonRaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemSeasonRaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 5 fill the parent's container and flag. Only the five tagged views below
        // have their tags cleared.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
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
        // Links the root to this binding and queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true right after construction, because every bit starts set.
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
        // BR.race is the id setRace notifies with; other ids return false.
        if (BR.race == variableId) {
            setRace((com.talnenex.formula1data.model.entities.Race) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRace(@Nullable com.talnenex.formula1data.model.entities.Race Race) {
        // Only the dirty bit is guarded. requestRebind defers the view writes to executeBindings.
        this.mRace = Race;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.race);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setRace during this pass sets a fresh bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String raceCircuitName = null;
        java.util.Date raceDate = null;
        java.lang.String raceCountry = null;
        com.talnenex.formula1data.model.entities.Race race = mRace;
        android.content.res.Resources mboundView4Resources = null;
        java.lang.String mboundView4AndroidStringRoundNumberRaceRound = null;
        int raceRound = 0;
        java.lang.String viewUtilsFormatDateWithoutYearRaceDate = null;

        // Either bit 0x1 or 0x2 recomputes all four values from race.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null race leaves country, circuit and date null and round at 0. The round
                // label is still formatted with 0, and formatDateWithoutYear receives null.
                if (race != null) {
                    // read race.country
                    raceCountry = race.getCountry();
                    // read race.circuitName
                    raceCircuitName = race.getCircuitName();
                    // read race.date
                    raceDate = race.getDate();
                    // read race.round
                    raceRound = race.getRound();
                }


                // read com.talnenex.formula1data.utilities.ViewUtils.formatDateWithoutYear(race.date)
                viewUtilsFormatDateWithoutYearRaceDate = com.talnenex.formula1data.utilities.ViewUtils.formatDateWithoutYear(raceDate);


                // read mboundView4.getResources()
                mboundView4Resources = mboundView4.getResources();


                // read mboundView4.getResources().getString(R.string.round_number, race.round)
                mboundView4AndroidStringRoundNumberRaceRound = mboundView4Resources.getString(R.string.round_number, raceRound);
        }
        // Texts are written only after all four are computed. The round text is
        // R.string.round_number formatted with the round, for example 5, using mboundView4's
        // resources.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, raceCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewUtilsFormatDateWithoutYearRaceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, raceCircuitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringRoundNumberRaceRound);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): race
        flag 1 (0x2L): null
    flag mapping end*/
}
