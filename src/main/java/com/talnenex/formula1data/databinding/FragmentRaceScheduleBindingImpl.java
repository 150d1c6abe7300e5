/*
 * Binds a RaceCalendar to the race-schedule header: setRaceCalendar stores it and sets a dirty
 * bit, and executeBindings copies the localised country, round, circuit, locality/country and date
 * into five text views. mDirtyFlags is the state shared by the setter, invalidateAll and
 * executeBindings, each guarding it with a lock on this. The constructor maps all views in one
 * pass and then forces a first full bind. With a null calendar the round view still gets
 * round_number formatted with 0, and the locality/country view gets an empty string.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class FragmentRaceScheduleBindingImpl extends FragmentRaceScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are the views reached only by id. The constructor passes them to the base
        // fields in this order: detail layout 6, header 7, expand/collapse 8, flag 9, tabs 10,
        // pager 11, error layout 12.
        sViewsWithIds.put(R.id.detail_layout, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.expand_collapse, 8);
        sViewsWithIds.put(R.id.flag, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.error_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views 1, 3, 4 and 5 show the localised country name, round, circuit name and
     * locality/country in that order. They have no base-class field, so they are held here.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentRaceScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots: 0 to 5 are the root and the views with binding expressions,
        // and 6 to 12 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRaceScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the base class's raceDate field. It is the only bound text view that has
        // a public field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the bound views are cleared after mapping, and the root is tagged so the
        // binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.raceDate.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the header is filled even before a calendar is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 check in executeBindings, so every view is
                // rewritten.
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
        // BR.raceCalendar is the raceCalendar variable's id. The race-result binding uses BR.race.
        if (BR.raceCalendar == variableId) {
            setRaceCalendar((com.talnenex.formula1data.model.entities.RaceCalendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRaceCalendar(@Nullable com.talnenex.formula1data.model.entities.RaceCalendar RaceCalendar) {
        this.mRaceCalendar = RaceCalendar;
        synchronized(this) {
            // Bit 0x1 marks the calendar as changed. Listeners are then told about BR.raceCalendar
            // and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.raceCalendar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class gets zero local fields, so no field changes are observed and this reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryJavaLangStringRaceCalendarLocalityJavaLangStringRaceCalendarCountry = null;
        com.talnenex.formula1data.model.entities.RaceCalendar raceCalendar = mRaceCalendar;
        java.lang.String localisedCountryName = null;
        java.lang.String raceNumber = null;
        java.lang.String localityCountry = null;
        int raceCalendarRaceNumber = 0;
        java.lang.String localisedDateText = null;
        java.lang.String raceCalendarCircuitName = null;
        java.lang.String raceCalendarLocality = null;
        java.lang.String raceCalendarCountry = null;
        boolean raceCalendarBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null calendar skips these reads. The round number stays 0 and the text fields
                // stay null.
                if (raceCalendar != null) {
                    // read raceCalendar.raceNumber
                    raceCalendarRaceNumber = raceCalendar.getRaceNumber();
                    // read raceCalendar.circuitName
                    raceCalendarCircuitName = raceCalendar.getCircuitName();
                    // read raceCalendar.localisedDateText
                    localisedDateText = raceCalendar.getLocalisedDateText();
                    // read raceCalendar.localisedCountryName
                    localisedCountryName = raceCalendar.getLocalisedCountryName();
                }


                // read (raceCalendar) != (null)
                raceCalendarBoolean = (raceCalendar) != (null);
            // Bit 0x8 marks a non-null calendar and 0x4 a null one. The round text just below is
            // formatted in either case, so a null calendar still shows round_number with 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(raceCalendarBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/round_number
                raceNumber = mboundView3.getResources().getString(R.string.round_number, raceCalendarRaceNumber);
        }

        // Locality and country are read and formatted into result_locality_country only for a
        // non-null calendar.
        if ((dirtyFlags & 0x8L) != 0) {

                if (raceCalendar != null) {
                    // read raceCalendar.locality
                    raceCalendarLocality = raceCalendar.getLocality();
                    // read raceCalendar.country
                    raceCalendarCountry = raceCalendar.getCountry();
                }


                // read @string/result_locality_country
                localityCountry = mboundView5.getResources().getString(R.string.result_locality_country, raceCalendarLocality, raceCalendarCountry);
        }


        if ((dirtyFlags & 0x3L) != 0) {

            // read (raceCalendar) != (null) ? @string/result_locality_country : ""
            countryJavaLangStringRaceCalendarLocalityJavaLangStringRaceCalendarCountry = ((raceCalendarBoolean) ? (localityCountry) : (""));

            // Views are written together whenever the calendar changed or the whole binding was
            // invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, localisedCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, raceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, raceCalendarCircuitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, countryJavaLangStringRaceCalendarLocalityJavaLangStringRaceCalendarCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.raceDate, localisedDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): raceCalendar
        flag 1 (0x2L): null
        flag 2 (0x4L): raceCalendar != null ? @string/result_locality_country : ""
        flag 3 (0x8L): raceCalendar != null ? @string/result_locality_country : ""
    flag mapping end*/
}
