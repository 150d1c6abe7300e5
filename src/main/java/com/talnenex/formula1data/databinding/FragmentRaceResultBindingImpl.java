/*
 * Binds a Race to the race-result screen. setRace stores the race, marks it dirty and asks for a
 * rebind, and executeBindings later writes its circuit name, date, race name, round and
 * locality/country into five text views. The bits in mDirtyFlags are the state shared by the
 * setter, invalidateAll and executeBindings, and each of them synchronizes on this before touching
 * them. The constructor finds every view in one mapBindings pass over the inflated layout and then
 * forces a first full bind through invalidateAll. A null race still binds: the round and
 * locality/country views get empty text, and the names get null.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class FragmentRaceResultBindingImpl extends FragmentRaceResultBinding {

    /**
     * No other layouts are included, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 of the bindings array are views reached only by their ids. Slots 0 to 5
        // hold the root and the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.race_header, 6);
        sViewsWithIds.put(R.id.expand_collapse, 7);
        sViewsWithIds.put(R.id.flag, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.qualifying_header, 10);
        sViewsWithIds.put(R.id.pit_stop_header, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The round text view is held here because the base class has no field for it. It receives the
     * round_number text or an empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root view once and fills a 13-slot array: 0 to 5 by binding tags, 6 to
     * 12 by the ids registered above.
     */
    public FragmentRaceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot to the base class as a typed view. Passing 0 as the local field count means
     * no observable fields are tracked.
     */
    private FragmentRaceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Views found through their binding tags have those tags cleared once they are mapped.
        this.circuitName.setTag(null);
        this.country.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.raceDate.setTag(null);
        this.raceName.setTag(null);
        // Tags the root so the binding can later be found from the root view.
        setRootTag(root);
        // Forces the first bind so the views show the current race, or the empty text for null,
        // before any setRace call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 alone. That bit still passes the 0x3 test
                // in executeBindings, so every view is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a branch bit, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.race is the id of the race variable. Any other id returns false and leaves the binding
        // unchanged.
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
        // The race is stored before the lock is taken. Only the dirty bit is guarded.
        this.mRace = Race;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read every race field.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the race property changed, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(BR.race);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A setRace that runs during the bind
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryJavaLangStringRaceLocalityJavaLangStringRaceCountry = null;
        java.util.Date raceDateJavaUtilDate = null;
        java.lang.String raceDateText = null;
        com.talnenex.formula1data.model.entities.Race race = mRace;
        java.lang.String raceLocality = null;
        java.lang.String raceRaceName = null;
        java.lang.String raceCircuitName = null;
        java.lang.String raceCountry = null;
        java.lang.String raceRound = null;
        int raceRound1 = 0;
        java.lang.String raceRound2 = null;
        java.lang.String raceCountryJavaLangStringRaceLocalityJavaLangStringRaceCountry = null;
        boolean raceBoolean = false;
        boolean raceRoundBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null race the reads are skipped. The round stays 0 and the date stays
                // null, and the null date is still passed to formatDateWithoutTime.
                if (race != null) {
                    // read race.circuitName
                    raceCircuitName = race.getCircuitName();
                    // read race.date
                    raceDateJavaUtilDate = race.getDate();
                    // read race.raceName
                    raceRaceName = race.getRaceName();
                    // read race.round
                    raceRound1 = race.getRound();
                }


                // read ((race) != (null))
                raceBoolean = (race) != (null);
            // Records in 0x20 or 0x10 whether the race exists. This lets the 0x20 block below
            // format locality and country only for a real race.
            if((dirtyFlags & 0x3L) != 0) {
                if(raceBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read com.talnenex.formula1data.utilities.ViewUtils.formatDateWithoutTime(raceDate)
                raceDateText = com.talnenex.formula1data.utilities.ViewUtils.formatDateWithoutTime(raceDateJavaUtilDate);


                // read (race.round) > (0)
                raceRoundBoolean = (raceRound1) > (0);
            // Chooses between bits 0x8 and 0x4. Round 5 sets 0x8 and yields round_number formatted
            // with 5. Round 0, including the null-race case, sets 0x4 and leaves the view empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(raceRoundBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Locality and country are re-read here rather than in the block above because they are
        // needed only when 0x20 marks a non-null race.
        if ((dirtyFlags & 0x20L) != 0) {

                if (race != null) {
                    // read race.locality
                    raceLocality = race.getLocality();
                    // read race.country
                    raceCountry = race.getCountry();
                }


                // read @string/result_locality_country
                raceCountryJavaLangStringRaceLocalityJavaLangStringRaceCountry = country.getResources().getString(R.string.result_locality_country, raceLocality, raceCountry);
        }

        // The string is only formatted for a positive round. Otherwise raceRound2 stays null and
        // the ternary below chooses the empty string.
        if ((dirtyFlags & 0x8L) != 0) {



                // read @string/round_number
                raceRound2 = mboundView3.getResources().getString(R.string.round_number, raceRound1);
        }


        // The views are written only when the race or the whole binding changed. The branch bits
        // alone never reach here, because they are set only within a pass that already matched
        // 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            // read (race.round) > (0) ? @string/round_number : ""
            raceRound = ((raceRoundBoolean) ? (raceRound2) : (""));
            // read (race) != (null) ? @string/result_locality_country : ""
            countryJavaLangStringRaceLocalityJavaLangStringRaceCountry = ((raceBoolean) ? (raceCountryJavaLangStringRaceLocalityJavaLangStringRaceCountry) : (""));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circuitName, raceCircuitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, countryJavaLangStringRaceLocalityJavaLangStringRaceCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, raceRound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.raceDate, raceDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.raceName, raceRaceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): race
        flag 1 (0x2L): null
        flag 2 (0x4L): race.round > 0 ? @string/round_number : ""
        flag 3 (0x8L): race.round > 0 ? @string/round_number : ""
        flag 4 (0x10L): race != null ? @string/result_locality_country : ""
        flag 5 (0x20L): race != null ? @string/result_locality_country : ""
    flag mapping end*/
}
