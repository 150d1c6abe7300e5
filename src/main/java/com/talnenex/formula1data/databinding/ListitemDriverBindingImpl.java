/*
 * Fills the driver row's single TextView with "givenName familyName" from a Driver variable, or
 * with an empty string when no driver is set. The flag image is located by id but is not bound
 * here. setDriver and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, recomputes only when 0x1 or 0x2 is set, and adds 0x8 or 0x4 to
 * record whether a driver is present before any name is read.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class ListitemDriverBindingImpl extends ListitemDriverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The flag view is found by its id and placed in slot 2, after the tagged root and
        // TextView in slots 0 and 1.
        sViewsWithIds.put(R.id.flag, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListitemDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the name TextView and the flag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set, so the first pass writes "" to the text before any driver arrives.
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
        // Only BR.driver is accepted. Any other id returns false and changes nothing.
        if (BR.driver == variableId) {
            setDriver((com.talnenex.formula1data.model.entities.Driver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable com.talnenex.formula1data.model.entities.Driver Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            // Setting the same driver again still marks it dirty and rewrites the text on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.driver);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot under the lock means a setDriver call during the pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnenex.formula1data.model.entities.Driver driver = mDriver;
        java.lang.String driverGivenNameDriverFamilyName = null;
        java.lang.String driverFamilyName = null;
        java.lang.String driverGivenName = null;
        java.lang.String textViewAndroidStringEmpty = null;
        boolean driverNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read driver != null
                driverNotNull = (driver) != (null);


                // Example: a driver with givenName G and familyName F adds 0x8 and later yields "G
                // F". A null driver adds 0x4 and skips the name reads entirely.
                if((dirtyFlags & 0x3L) != 0) {
                    if(driverNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {


                // Both names are read together, and a null part still concatenates as "null",
                // giving for example "G null".
                if (driver != null) {
                    // read driver.givenName
                    driverGivenName = driver.getGivenName();
                    // read driver.familyName
                    driverFamilyName = driver.getFamilyName();
                }


                // read (driver.givenName) + (" ")
                driverGivenNameDriverFamilyName = (driverGivenName) + (" ");


                // read ((driver.givenName) + (" ")) + (driver.familyName)
                driverGivenNameDriverFamilyName = driverGivenNameDriverFamilyName + driverFamilyName;
        }

        // The null check shows "" for a missing driver instead of the "null null" that plain
        // concatenation would produce.
        if ((dirtyFlags & 0x3L) != 0) {

                // read driver != null ? ((driver.givenName) + (" ")) + (driver.familyName) : ""
                textViewAndroidStringEmpty = ((driverNotNull) ? (driverGivenNameDriverFamilyName) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is rewritten only after a new driver or a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewAndroidStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driver
        flag 1 (0x2L): null
        flag 2 (0x4L): driver == null, show ""
        flag 3 (0x8L): driver != null, show (driver.givenName) + (" ") + (driver.familyName)
    flag mapping end*/
}
