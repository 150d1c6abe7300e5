/*
 * Fills the driver-detail header from one Driver: full name, nationality, formatted date of birth,
 * code and permanent number. setDriver stores the driver, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. The 0x3 mask that executeBindings tests covers both bits. Within
 * executeBindings, bits chosen by the null checks decide which getters run, and all five text
 * views are written together in one final step whenever 0x3 was dirty.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.utilities.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentDriverDetailBindingImpl extends FragmentDriverDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the five views that receive no bound text are found by id. Slots 1 to 5 and the
        // root in slot 0 are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.expand_collapse, 6);
        sViewsWithIds.put(R.id.flag, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.seasons_header, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public FragmentDriverDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDriverDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[6]
            , (CircleImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (TabLayout) bindings[8]
            , (ViewPager) bindings[10]
            );
        this.driverName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; the 0x3 mask in executeBindings treats it the
                // same as a changed driver.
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
        if (BR.driver == variableId) {
            setDriver((Driver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable Driver Driver) {
        // The driver is stored before the flag is set, so the scheduled pass reads the new value.
        this.mDriver = Driver;
        synchronized(this) {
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // are queued for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean driverNotNull = false;
        boolean driverCodeNotNull = false;
        boolean permanentNumberNotNull = false;
        boolean showPermanentNumber = false;
        String driverCode = null;
        String driverFullName = null;
        String driverNationality = null;
        String driverDobText = null;
        String driverPermanentNumber = null;
        String driverCodeText = null;
        String driverPermanentNumberText = null;
        Driver driver = mDriver;

        if ((dirtyFlags & 0x3L) != 0) {
            driverNotNull = driver != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(driverNotNull) {
                        // For a non-null driver, these bits enable the date-of-birth (0x8), code
                        // (0x20), permanent-number (0x80), nationality (0x200) and full-name
                        // (0x2000) blocks. The null branch sets other bits that none of those
                        // blocks test.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (driver != null) {
                driverCode = driver.getCode();
            }
            // driverCodeNotNull becomes false when the driver has no code.
            driverCodeNotNull = driverCode != null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            String driverFamilyName = null;
            String driverGivenName = null;
            if (driver != null) {
                driverFamilyName = driver.getFamilyName();
                driverGivenName = driver.getGivenName();
            }
            // Java concatenation writes null as text: a given name of Max with a null family name
            // gives "Max null".
            driverFullName = (driverGivenName + " ") + driverFamilyName;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (driver != null) {
                driverNationality = driver.getNationality();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            String driverDateOfBirth = null;
            if (driver != null) {
                driverDateOfBirth = driver.getDateOfBirth();
            }
            // formatDbDateToLocalDate receives the raw date-of-birth string, and its result fills
            // R.string.driver_dob.
            String formattedDateOfBirth = ViewUtils.formatDbDateToLocalDate(getRoot().getContext(), driverDateOfBirth);
            driverDobText = mboundView3.getResources().getString(R.string.driver_dob, formattedDateOfBirth);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (driver != null) {
                driverPermanentNumber = driver.getPermanentNumber();
            }
            permanentNumberNotNull = driverPermanentNumber != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null driver, every text becomes empty, and driverCodeNotNull is forced to
            // false so the code branch below reads nothing.
            if(!driverNotNull) {
                    driverDobText = "";
                    driverCodeNotNull = false;
                    driverNationality = "";
                    driverFullName = "";
            }
            // The number is shown only when both the driver and its permanent number are non-null.
            showPermanentNumber = driverNotNull && permanentNumberNotNull;
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x800 re-reads the code for display; bit 0x8000 below does the same for the
                // permanent number.
                if(driverCodeNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showPermanentNumber) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            // These nulls are never written, because the final writes also require the 0x3 mask.
            driverFullName = null;
            driverNationality = null;
            driverDobText = null;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (driver != null) {
                driverCode = driver.getCode();
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (driver != null) {
                driverPermanentNumber = driver.getPermanentNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A driver whose code is null shows an empty code view rather than null.
            driverCodeText = driverCodeNotNull ? driverCode : "";
            // A permanent number of "33" is shown as "33"; a missing number shows as an empty
            // string.
            driverPermanentNumberText = showPermanentNumber ? driverPermanentNumber : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written together, so any driver change refreshes every header
            // field.
            TextViewBindingAdapter.setText(this.driverName, driverFullName);
            TextViewBindingAdapter.setText(this.mboundView2, driverNationality);
            TextViewBindingAdapter.setText(this.mboundView3, driverDobText);
            TextViewBindingAdapter.setText(this.mboundView4, driverCodeText);
            TextViewBindingAdapter.setText(this.mboundView5, driverPermanentNumberText);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
