/*
 * Binds the current-season tab layout to a next race and a last race, then fills their text views
 * from that data. The typed views are located once and handed to the base binding. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and writes only the views whose bits were set. Bit 0x1
 * tracks nextRace, 0x2 tracks lastRace and 0x8 a full refresh, while higher bits are set inside
 * executeBindings to choose between the null and non-null branches.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.utilities.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public class FragmentCurrentSeasonTabBindingImpl extends FragmentCurrentSeasonTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for slots 7 to 27. Slots 0 to 6 are not
        // listed because they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_race_layout, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.next_race_flag, 9);
        sViewsWithIds.put(R.id.next_race_countdown, 10);
        sViewsWithIds.put(R.id.countdown_days, 11);
        sViewsWithIds.put(R.id.countdown_hours, 12);
        sViewsWithIds.put(R.id.countdown_mins, 13);
        sViewsWithIds.put(R.id.countdown_secs, 14);
        sViewsWithIds.put(R.id.calendar_layout, 15);
        sViewsWithIds.put(R.id.calendar_text, 16);
        sViewsWithIds.put(R.id.qualifying_layout, 17);
        sViewsWithIds.put(R.id.last_race_layout, 18);
        sViewsWithIds.put(R.id.last_race_flag, 19);
        sViewsWithIds.put(R.id.last_race_drivers, 20);
        sViewsWithIds.put(R.id.standings_layout, 21);
        sViewsWithIds.put(R.id.standings_after_round, 22);
        sViewsWithIds.put(R.id.standings_after_round_flag, 23);
        sViewsWithIds.put(R.id.driver_standings_layout, 24);
        sViewsWithIds.put(R.id.constructor_standings_layout, 25);
        sViewsWithIds.put(R.id.pre_season_layout, 26);
        sViewsWithIds.put(R.id.pre_season_title, 27);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentCurrentSeasonTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 28 must cover the highest slot, 27, or the casts in the private
        // constructor would index past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentSeasonTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order: slot 15 is
        // passed first, while slot 0 is kept here as mboundView0. A local field count of 0 means
        // no observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[20]
            , (CircleImageView) bindings[19]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[10]
            , (CircleImageView) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[27]
            , (CardView) bindings[17]
            , (TextView) bindings[22]
            , (CircleImageView) bindings[23]
            , (LinearLayout) bindings[21]
            );
        // Clears the tags on the views in slots 0 to 6 once mapBindings has placed them in the
        // array.
        this.errorLayout.setTag(null);
        this.lastRaceDate.setTag(null);
        this.lastRaceName.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextRaceCircuit.setTag(null);
        this.nextRaceName.setTag(null);
        this.nextRaceTime.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings pass can
        // write all the bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses bit 0x8. Because the checks below test the masks 0x9 and 0xa, it
                // makes both the next-race and last-race blocks run: 0x8 & 0x9 = 0x8 and 0x8 & 0xa
                // = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: BR.nextRace, BR.lastRace and BR.qualResult. Any other id returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (BR.nextRace == variableId) {
            setNextRace((RaceCalendar) variable);
        }
        else if (BR.lastRace == variableId) {
            setLastRace((Race) variable);
        }
        else if (BR.qualResult == variableId) {
            setQualResult((RaceCalendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextRace(@Nullable RaceCalendar NextRace) {
        // The field is assigned before the bit is set, so a rebind triggered by this call reads
        // the new value.
        this.mNextRace = NextRace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nextRace);
        // notifyPropertyChanged reports BR.nextRace to property listeners, and requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLastRace(@Nullable Race LastRace) {
        this.mLastRace = LastRace;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lastRace);
        super.requestRebind();
    }

    @Override
    public void setQualResult(@Nullable RaceCalendar QualResult) {
        this.mQualResult = QualResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean nextRaceNotNull = false;
        String nextRaceSessionTime = null;
        String nextRaceNameText = null;
        String nextRaceCircuitText = null;
        String lastRaceNameText = null;
        Date lastRaceDateValue = null;
        String lastRaceDateText = null;
        RaceCalendar nextRace = mNextRace;
        Race lastRace = mLastRace;

        if ((dirtyFlags & 0x9L) != 0) {
            // The session time is computed before the null check, so getSessionTime receives
            // nextRace even when it is null.
            nextRaceSessionTime = ViewUtils.getSessionTime(getRoot().getContext(), nextRace, 4);
            nextRaceNotNull = nextRace != null;
            if((dirtyFlags & 0x9L) != 0) {
                if(nextRaceNotNull) {
                        // For a non-null race, bits 0x20 and 0x80 enable the name and circuit
                        // blocks below. The null branch sets 0x10 and 0x40 instead, so neither of
                        // those blocks runs.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // With lastRace null, both texts stay null, and formatDateWithoutTime is still called,
        // with a null date.
        if ((dirtyFlags & 0xaL) != 0) {
            if (lastRace != null) {
                lastRaceNameText = lastRace.getRaceName();
                lastRaceDateValue = lastRace.getDate();
            }
            lastRaceDateText = ViewUtils.formatDateWithoutTime(lastRaceDateValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            String localisedCountryName = null;
            String localisedDateText = null;
            if (nextRace != null) {
                localisedCountryName = nextRace.getLocalisedCountryName();
                localisedDateText = nextRace.getLocalisedDateText();
            }
            // Formats R.string.result_locality_country with the localised country name and the
            // date text, in that order.
            nextRaceNameText = nextRaceName.getResources().getString(R.string.result_locality_country, localisedCountryName, localisedDateText);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (nextRace != null) {
                nextRaceCircuitText = nextRace.getCircuitName();
            }
        }
        // A dirty but null next race shows empty strings. If its bits are clean, the texts are
        // nulled, but the writes below are skipped anyway.
        if((dirtyFlags & 0x9L) != 0) {
            if(!nextRaceNotNull) {
                    nextRaceNameText = "";
                    nextRaceCircuitText = "";
            }
        }
        else {
            nextRaceNameText = null;
            nextRaceCircuitText = null;
        }
        // Each group is written only when its own mask matches. setLastRace sets 0x2, and 0x2 &
        // 0x9 = 0, so the next-race views are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.lastRaceDate, lastRaceDateText);
            TextViewBindingAdapter.setText(this.lastRaceName, lastRaceNameText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nextRaceCircuit, nextRaceCircuitText);
            TextViewBindingAdapter.setText(this.nextRaceName, nextRaceNameText);
            TextViewBindingAdapter.setText(this.nextRaceTime, nextRaceSessionTime);
        }
    }

    /**
     * Starts as all ones, so hasPendingBindings reports pending work at once. The constructor's
     * invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
