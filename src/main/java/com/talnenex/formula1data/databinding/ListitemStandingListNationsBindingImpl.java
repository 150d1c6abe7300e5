/*
 * Binds one nation row of a standings list: setStanding stores a NationChampionship and marks it
 * dirty, and executeBindings later writes the nationality and two formatted counts into three text
 * views. The constructor maps the inflated layout into a five-slot array. Slots 0 to 3 come from
 * layout tags and slot 4 from the flag id. It hands the flag image to the base class, then calls
 * invalidateAll so the first pass binds everything. The setter, invalidateAll and executeBindings
 * share mDirtyFlags, and each access to it is guarded by the instance lock.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class ListitemStandingListNationsBindingImpl extends ListitemStandingListNationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The flag view is found by its id rather than a binding tag, and this entry tells
        // mapBindings to put it in slot 4, the slot the constructor casts to CircleImageView.
        sViewsWithIds.put(R.id.flag, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nationText;
    @NonNull
    private final android.widget.TextView championshipsText;
    @NonNull
    private final android.widget.TextView championsText;

    public ListitemStandingListNationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 3 for the root and the three text views, index 4 for the flag
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemStandingListNationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view; the same is
        // done for each text view below.
        this.rootLayout.setTag(null);
        this.nationText = (android.widget.TextView) bindings[1];
        this.nationText.setTag(null);
        this.championshipsText = (android.widget.TextView) bindings[2];
        this.championshipsText.setTag(null);
        this.championsText = (android.widget.TextView) bindings[3];
        this.championsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. Bit 0x2 means
                // rebind everything, and executeBindings treats it like a changed standing because
                // it tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Accepts only the standing variable id; any other id leaves nothing set and returns false.
        if (BR.standing == variableId) {
            setStanding((com.talnenex.formula1data.domain.models.NationChampionship) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStanding(@Nullable com.talnenex.formula1data.domain.models.NationChampionship Standing) {
        this.mStanding = Standing;
        synchronized(this) {
            // Bit 0x1 marks the standing as changed; ORing keeps a pending 0x2 from invalidateAll
            // if one is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.standing);
        // requestRebind schedules executeBindings instead of updating the views immediately, so
        // several setter calls before the next frame lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a change inside a NationChampionship does not mark this row
        // dirty; only setStanding or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String standingGetChampionsGetResourcesGetString = null;
        com.talnenex.formula1data.domain.models.NationChampionship standing = mStanding;
        int standingChampions = 0;
        java.lang.String standingNationality = null;
        java.lang.String standingGetChampionshipsGetResourcesGetString = null;
        int standingChampionships = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null standing both counts stay 0 and the nationality stays null, so the
                // row shows an empty nation and both format strings filled with 0.
                if (standing != null) {
                    // read standing.champions
                    standingChampions = standing.getChampions();
                    // read standing.nationality
                    standingNationality = standing.getNationality();
                    // read standing.championships
                    standingChampionships = standing.getChampionships();
                }

                // The count is a format argument of the string resource; a champions value of 3,
                // for example, is substituted into standings_country_champions.
                standingGetChampionsGetResourcesGetString = championsText.getResources().getString(R.string.standings_country_champions, standingChampions);
                standingGetChampionshipsGetResourcesGetString = championshipsText.getResources().getString(R.string.standings_country_championships, standingChampionships);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationText, standingNationality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.championshipsText, standingGetChampionshipsGetResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.championsText, standingGetChampionsGetResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): standing
        flag 1 (0x2L): null
    flag mapping end*/
}
