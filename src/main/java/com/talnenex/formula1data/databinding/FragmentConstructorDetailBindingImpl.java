/*
 * Completes the detail binding: at construction it collects nine views into an array, hands them
 * to the parent and schedules a full bind. Two dirty bits drive updates: 0x1 when setConstructor
 * stores a new value, and 0x2 from invalidateAll. executeBindings takes and clears those bits
 * under the object's lock, then writes the constructor's name and nationality into two TextViews.
 * When the constructor is null, both TextViews get empty strings. No observable fields are
 * tracked, so a change inside a Constructor shows only after setConstructor or invalidateAll.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class FragmentConstructorDetailBindingImpl extends FragmentConstructorDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by id to its slot in the bindings array. Slots 0 to 2 are absent
        // because they hold the root and the two TextViews whose text is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_collapse, 3);
        sViewsWithIds.put(R.id.flag, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.seasons_header, 6);
        sViewsWithIds.put(R.id.races_header, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentConstructorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 8 cover the root, the two bound TextViews and the six id views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConstructorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has anything to observe. The slot indices here
        // must agree with sViewsWithIds: flag reads slot 4 because R.id.flag maps to 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.constructorName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both texts (blank) even if
        // setConstructor is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 bit. That is harmless because 0x2
                // alone still falls in the 0x3 mask, so both texts are rewritten.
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
        // Only BR.constructor is handled, routed to setConstructor. Any other id returns false and
        // changes nothing.
        if (BR.constructor == variableId) {
            setConstructor((com.talnenex.formula1data.model.entities.Constructor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConstructor(@Nullable com.talnenex.formula1data.model.entities.Constructor Constructor) {
        this.mConstructor = Constructor;
        synchronized(this) {
            // The field is stored before the bit is set, so the pass that requestRebind triggers
            // reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.constructor);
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
            // Snapshot and clear under the lock. A setConstructor call made during this pass sets
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String constructorName = null;
        com.talnenex.formula1data.model.entities.Constructor constructor = mConstructor;
        java.lang.String constructorNationality = null;
        boolean constructorNotNull = false;
        java.lang.String constructorNameText = null;
        java.lang.String constructorNationalityText = null;

        // Example: a null constructor adds 0x4 and 0x10, skips both getters and yields empty
        // texts. A non-null one adds 0x8 and 0x20, so getName and getNationality are read.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read constructor != null
                    constructorNotNull = (constructor) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(constructorNotNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                if ((dirtyFlags & 0x20L) != 0) {
                    if (constructor != null) {
                        // read constructor.name
                        constructorName = constructor.getName();
                    }
                }

                    // read constructor?.name:""
                    constructorNameText = ((constructorNotNull) ? (constructorName) : ("")) ;

                if ((dirtyFlags & 0x8L) != 0) {
                    if (constructor != null) {
                        // read constructor.nationality
                        constructorNationality = constructor.getNationality();
                    }
                }

                    // read constructor?.nationality:""
                    constructorNationalityText = ((constructorNotNull) ? (constructorNationality) : ("")) ;
        }
        // Runs only when bit 0x1 or 0x2 was taken, so a rebind with neither bit leaves the texts
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.constructorName, constructorNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, constructorNationalityText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
