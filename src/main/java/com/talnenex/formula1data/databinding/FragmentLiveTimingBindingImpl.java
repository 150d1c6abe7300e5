package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

/**
 * Binds the live-timing header: the race name with the session's short name ("FP1" to "Q3",
 * "Race"), and the session's time line. Everything else is looked up by id.
 */
public class FragmentLiveTimingBindingImpl extends FragmentLiveTimingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound texts, so the id-only views start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.expand_collapse, 4);
        sViewsWithIds.put(R.id.position1, 5);
        sViewsWithIds.put(R.id.position2, 6);
        sViewsWithIds.put(R.id.position3, 7);
        sViewsWithIds.put(R.id.error_view, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentLiveTimingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTimingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talnenex.formula1data.widgets.DriverPositionHeadView) bindings[5]
            , (com.talnenex.formula1data.widgets.DriverPositionHeadView) bindings[6]
            , (com.talnenex.formula1data.widgets.DriverPositionHeadView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The fragment stores its expand state in this tag after binding, so it is cleared here.
        this.sessionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both mask 0x7 (name) and mask 0x6 (time), so both texts rebind.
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
        // Accepts the raceCalendar and session variable ids; any other id returns false.
        if (BR.raceCalendar == variableId) {
            setRaceCalendar((com.talnenex.formula1data.model.entities.RaceCalendar) variable);
        }
        else if (BR.session == variableId) {
            setSession((com.talnenex.formula1data.model.entities.TimingSession) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.raceCalendar);
        super.requestRebind();
    }

    @Override
    public void setSession(@Nullable com.talnenex.formula1data.model.entities.TimingSession Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.session);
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
        com.talnenex.formula1data.model.entities.RaceCalendar raceCalendar = mRaceCalendar;
        com.talnenex.formula1data.model.entities.TimingSession session = mSession;
        java.lang.String raceCalendarRaceName = null;
        java.lang.String raceNameJavaLangStringEmpty = null;
        int sessionSessionNumber = 0;
        java.lang.String sessionAllShortName = null;
        java.lang.String sessionNameText = null;
        java.lang.String sessionTime = null;
        boolean raceCalendarNotNull = false;

        // The name line depends on both variables: 0x1 raceCalendar, 0x2 session, 0x4 all.
        if ((dirtyFlags & 0x7L) != 0) {



                // read raceCalendar != null
                raceCalendarNotNull = (raceCalendar) != (null);
                if (raceCalendar != null) {
                    // read raceCalendar.raceName
                    raceCalendarRaceName = raceCalendar.getRaceName();
                }
                // read raceCalendar != null ? raceCalendar.raceName : ""
                raceNameJavaLangStringEmpty = ((raceCalendarNotNull) ? (raceCalendarRaceName) : (""));

                if (session != null) {
                    // read session.sessionNumber
                    sessionSessionNumber = session.getSessionNumber();
                }


                // read ViewUtils.getSessionAllShortName(context, session.sessionNumber). Before
                // the first session arrives the number is 0, which gives "".
                sessionAllShortName = com.talnenex.formula1data.utilities.ViewUtils.getSessionAllShortName(getRoot().getContext(), sessionSessionNumber);


                // read ((raceCalendar != null ? raceCalendar.raceName : "") + (" ")) + (ViewUtils.getSessionAllShortName(...))
                sessionNameText = ((raceNameJavaLangStringEmpty) + (" ")) + (sessionAllShortName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (session != null) {
                    // read session.time
                    sessionTime = session.getTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sessionTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionName, sessionNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): raceCalendar
        flag 1 (0x2L): session
        flag 2 (0x4L): null
    flag mapping end*/
}
