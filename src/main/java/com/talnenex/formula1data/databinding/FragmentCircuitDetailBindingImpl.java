/*
 * Concrete binding for the circuit detail screen. It finds the layout's views once, tracks changes
 * in a dirty-flag word, and on rebind writes the circuit's name, locality and country into three
 * text views. setCircuit sets 0x1 and requests a rebind, while invalidateAll resets the word to
 * 0x2. executeBindings works in two passes: the 0x3 bits trigger reading locality, country and a
 * null test. The null test then adds 0x4 for a null circuit or 0x8 for a present one, which picks
 * how the name is computed. The remaining views are only located here.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

public class FragmentCircuitDetailBindingImpl extends FragmentCircuitDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views map to slots 4 to 8. Slots 0 to 3 hold the root and the three text views
        // that carry bound text.
        sViewsWithIds.put(R.id.expand_collapse, 4);
        sViewsWithIds.put(R.id.flag, 5);
        sViewsWithIds.put(R.id.map_button, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView localityView;
    @NonNull
    private final android.widget.TextView countryView;

    public FragmentCircuitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, one for each located view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCircuitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the tags used to locate the bound views, so getTag on them returns null
        // afterwards.
        this.circuitName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.localityView = (android.widget.TextView) bindings[2];
        this.localityView.setTag(null);
        this.countryView = (android.widget.TextView) bindings[3];
        this.countryView.setTag(null);
        setRootTag(root);
        // Flags the whole layout so the first rebind fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is fine because 0x2 alone passes
                // every 0x3 check.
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
        // BR.circuit is the id setCircuit reports. Other ids are ignored and return false.
        if (BR.circuit == variableId) {
            setCircuit((com.talnenex.formula1data.model.entities.Circuit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircuit(@Nullable com.talnenex.formula1data.model.entities.Circuit Circuit) {
        this.mCircuit = Circuit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.circuit);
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
        java.lang.String circuitLocality = null;
        java.lang.String circuitCountry = null;
        com.talnenex.formula1data.model.entities.Circuit circuit = mCircuit;
        boolean circuitNull = false;
        java.lang.String circuitNameAndroidStringEmpty = null;
        java.lang.String circuitCircuitName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (circuit != null) {
                    // read Circuit.locality
                    circuitLocality = circuit.getLocality();
                    // read Circuit.country
                    circuitCountry = circuit.getCountry();
                }


                // read circuit == null
                circuitNull = (circuit) == (null);
            // The null test picks one of two local bits. These bits live only in the local copy
            // and never in mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(circuitNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Only a present circuit sets 0x8, so getCircuitName is called only when circuit is
        // non-null. The inner null check repeats that guard.
        if ((dirtyFlags & 0x8L) != 0) {

                if (circuit != null) {
                    // read Circuit.circuitName
                    circuitCircuitName = circuit.getCircuitName();
                }
        }
        // Example: a null circuit gives 0x4, the name stays null and the expression yields "". A
        // present circuit gives 0x8 and its getCircuitName result, which may itself be null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read circuit == null ? "" : circuit.circuitName
                circuitNameAndroidStringEmpty = ((circuitNull) ? ("") : (circuitCircuitName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null circuit writes "" to the name but null to locality and country, because those
            // two have no empty-string fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circuitName, circuitNameAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localityView, circuitLocality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryView, circuitCountry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circuit
        flag 1 (0x2L): null
        flag 2 (0x4L): circuit == null ? "" : circuit.circuitName
        flag 3 (0x8L): circuit == null ? "" : circuit.circuitName
    flag mapping end*/
}
