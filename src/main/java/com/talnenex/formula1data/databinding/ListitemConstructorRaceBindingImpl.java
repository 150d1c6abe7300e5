/*
 * Concrete binding that shows a race's country and date, formatted without time, in two TextViews.
 * setRace and invalidateAll set dirty bits 0x1 and 0x2 under the lock and schedule a rebind.
 * executeBindings copies and clears the flags and, when either bit is set, reads the race and
 * writes both texts. The race is read once per pass and not observed, so changes inside a race
 * that is already set appear only after setRace or invalidateAll runs again.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.Date;

public class ListitemConstructorRaceBindingImpl extends ListitemConstructorRaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is looked up by id, and it goes to slot 3; slots 0 to 2 are the root
        // and the two bound text views.
        sViewsWithIds.put(R.id.container, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 means the race changed and bit 0x2 means a full rebind was asked for; it is guarded
     * by synchronized(this).
     */
    private long mDirtyFlags;

    public ListitemConstructorRaceBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(
                bindingComponent, root, mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ListitemConstructorRaceBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            @Nullable Object[] bindings
    ) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3]);
        // Every bit is set first, then narrowed to 0x2 by invalidateAll so the first pass writes
        // both texts.
        mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);

        // Links the binding to the root view so a later bind on it can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the race id is handled; any other id returns false.
        if (BR.race == variableId) {
            setRace((Race) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRace(@Nullable Race item) {
        this.mRace = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.race);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a setRace made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Get methods
        Date date;

        String country;

        String dateString;

        Race race = mRace;
        dateString = null;
        country = null;
        // With a null race, country and date stay null and pass into the formatting below.
        date = null;

        if ((dirtyFlags & 0x3L) != 0L) {
            if (race != null) {
                country = race.getCountry();
                date = race.getDate();
            }

            // String.valueOf with a null String reference picks the Object overload, so a null
            // country becomes the four-letter text null rather than an empty string.
            country = String.valueOf(country);

            dateString = ViewUtils.formatDateWithoutTime(date);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, country);
            TextViewBindingAdapter.setText(mboundView2, dateString);
        }
    }
}
