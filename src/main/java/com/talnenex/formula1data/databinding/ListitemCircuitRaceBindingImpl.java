/*
 * Concrete binding that fills the circuit-race row: one TextView gets the race date formatted
 * without time, and the other gets a round label built from a string resource. setRace stores the
 * race, sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings
 * later copies and clears the flags under the lock and, if either bit is set, reads the race and
 * writes both texts. Nothing inside the Race is observed, so an edit to a race that is already set
 * shows only after setRace or invalidateAll runs again.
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

public class ListitemCircuitRaceBindingImpl extends ListitemCircuitRaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the container is looked up by id, and it goes to slot 3 of the mapped array; slots
        // 0 to 2 hold the root and the two text views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Bit 0x1 means the race changed and bit 0x2 means a full rebind was asked for; it is read and
     * written only under synchronized(this).
     */
    private long mDirtyFlags;

    public ListitemCircuitRaceBindingImpl(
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

    private ListitemCircuitRaceBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            @Nullable Object[] bindings
    ) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3]);
        // Starts with every bit set, but invalidateAll just below narrows it to 0x2, so the first
        // pass still binds both texts.
        mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);

        // Links this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row lead to
        // one pass.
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
        // Any id other than race is left alone and reported with false.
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
        // Observers of this binding hear about the race change before the rebind is scheduled.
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
            // Copying and resetting the flags inside the lock means a setRace made during this
            // pass sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Get methods
        Date date;
        int round;

        String roundString;
        String dateString;

        Race race = mRace;
        roundString = null;
        dateString = null;
        date = null;
        // These defaults stay in place for a null race, so date stays null and the label is
        // formatted with round 0.
        round = 0;

        if ((dirtyFlags & 0x3L) != 0L) {
            if (race != null) {
                date = race.getDate();
                round = race.getRound();
            }

            // For round 5, the round_number resource is formatted with the integer 5; the
            // resources come from the round view's context.
            roundString = mboundView2.getResources().getString(R.string.round_number, round);

            dateString = ViewUtils.formatDateWithoutTime(date);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, dateString);
            TextViewBindingAdapter.setText(mboundView2, roundString);
        }
    }
}
