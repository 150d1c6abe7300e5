/*
 * Binds a nullable Circuit onto two texts: its name, and its locality and country formatted
 * through a string resource. setCircuit stores the value, sets bit 0x1 and asks for a rebind, and
 * invalidateAll does the same through bit 0x2. executeBindings takes and clears the flags under
 * the lock, then marks 0x8 for a present circuit or 0x4 for a missing one. Only the 0x8 path reads
 * the circuit and formats the resource, and the last step writes both texts together. The flag
 * view is handed to the parent class and is not bound here.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

/**
 * Shows the circuit's name and, below it, "locality, country"; both are empty when no circuit is
 * set.
 */
public class ListitemCircuitBindingImpl extends ListitemCircuitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The flag view has an id and no bound expression. It takes slot 3, after the root (0) and
        // the two texts (1 and 2).
        sViewsWithIds.put(R.id.flag, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListitemCircuitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs four entries: root, name text, locality text and flag. The flag's slot 3
        // is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemCircuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views were found by their layout tags, and those tags are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit alone passes every 0x3 test in executeBindings, so a full invalidation
                // rewrites both texts from the current mCircuit.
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
        // Keep this id equal to the one passed to notifyPropertyChanged in setCircuit.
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
        // The circuit is stored before its dirty bit is set, so the pass that bit triggers reads
        // the new value.
        this.mCircuit = Circuit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.circuit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0), so field changes never cause a rebind
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setCircuit made during this
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnenex.formula1data.model.entities.Circuit circuit = mCircuit;
        java.lang.String circuitCircuitName = null;
        java.lang.String circuitLocality = null;
        java.lang.String circuitCountry = null;
        java.lang.String localityCountry = null;
        java.lang.String circuitNameJavaLangStringEmpty = null;
        java.lang.String localityCountryJavaLangStringEmpty = null;
        boolean circuitNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read circuit != null
                circuitNotNull = (circuit) != (null);
            // 0x8 is set only for a non-null circuit and gates the reads below.
            if((dirtyFlags & 0x3L) != 0) {
                if(circuitNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Here the name, locality and country are read, and the last two are filled into
        // R.string.result_locality_country using the resources of the second text view. A null
        // circuit skips all of this, which leaves localityCountry null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (circuit != null) {
                    // read circuit.circuitName
                    circuitCircuitName = circuit.getCircuitName();
                    // read circuit.locality
                    circuitLocality = circuit.getLocality();
                    // read circuit.country
                    circuitCountry = circuit.getCountry();
                }


                // read @string/result_locality_country
                localityCountry = mboundView2.getResources().getString(R.string.result_locality_country, circuitLocality, circuitCountry);
        }

        // Example: setCircuit(null) gives flags 0x1|0x4. Both ternaries take the "" branch, and
        // the null localityCountry is never used.
        if ((dirtyFlags & 0x3L) != 0) {

                // read circuit != null ? circuit.circuitName : ""
                circuitNameJavaLangStringEmpty = ((circuitNotNull) ? (circuitCircuitName) : (""));
                // read circuit != null ? @string/result_locality_country : ""
                localityCountryJavaLangStringEmpty = ((circuitNotNull) ? (localityCountry) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, circuitNameJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, localityCountryJavaLangStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circuit
        flag 1 (0x2L): null
        flag 2 (0x4L): circuit != null ? ... : ""
        flag 3 (0x8L): circuit != null ? ... : ""
    flag mapping end*/
}
