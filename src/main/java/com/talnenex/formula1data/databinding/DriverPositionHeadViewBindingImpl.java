/*
 * Concrete binding for the driver head row. It locates the row's views once, keeps a dirty-flag
 * word, and on rebind copies the driver's number and code into two text views. setDriver sets bit
 * 0x1 and requests a rebind, while invalidateAll resets the word to 0x2. executeBindings takes and
 * clears the flags under the lock, then writes both texts when either bit is set. Position, image
 * and time are only located and are never written here.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class DriverPositionHeadViewBindingImpl extends DriverPositionHeadViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 2 hold the root and
        // the two text views that get bound text.
        sViewsWithIds.put(R.id.position, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.time, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView driverCodeView;

    public DriverPositionHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DriverPositionHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find these bound views.
        this.driverNumber.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.driverCodeView = (android.widget.TextView) bindings[2];
        this.driverCodeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is dropped. That does
                // no harm, because 0x2 alone already passes the 0x3 test.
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
        // BR.driver is the id setDriver reports through notifyPropertyChanged. Any other id returns
        // false and leaves state unchanged.
        if (BR.driver == variableId) {
            setDriver((com.talnenex.formula1data.model.entities.DriverPositionHead) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable com.talnenex.formula1data.model.entities.DriverPositionHead Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same word.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String driverDriverCode = null;
        com.talnenex.formula1data.model.entities.DriverPositionHead driver = mDriver;
        java.lang.String driverNumber = null;

        // 0x3 covers both bits, so either a new driver or a full invalidate re-reads the fields.
        // Example: with flags 0x2 after construction and mDriver null, both strings stay null and
        // both views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (driver != null) {
                    // read Driver.driverCode
                    driverDriverCode = driver.getDriverCode();
                    // read Driver.number
                    driverNumber = driver.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNumber, driverNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverCodeView, driverDriverCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driver
        flag 1 (0x2L): null
    flag mapping end*/
}
