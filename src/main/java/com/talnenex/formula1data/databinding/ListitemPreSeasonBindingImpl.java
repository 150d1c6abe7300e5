/*
 * Binds one nullable PreSeason onto four texts: constructor name, engine, and the two driver
 * names. The constructor row and both driver texts are passed to the parent class as public
 * fields, while the first two texts stay private here. setPreSeason stores the value, sets bit 0x1
 * and asks for a rebind, and invalidateAll does the same through bit 0x2. executeBindings takes
 * and clears the flags under the lock, reads the four names when a line-up is set and writes all
 * four texts together.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

/**
 * Binds one PreSeason line-up: constructor name and engine, then the two driver names.
 */
public class ListitemPreSeasonBindingImpl extends ListitemPreSeasonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the bound texts, so the constructor row takes slot 5.
        sViewsWithIds.put(R.id.lay_constructor, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListitemPreSeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs six entries: root, four bound texts (slots 1 to 4) and the constructor
        // row at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemPreSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects layConstructor, textDriver1 and textDriver2, so slots 5, 3 and 4 go
        // in that order. Putting slot 5 in a TextView position would fail the cast, and swapping 3
        // and 4 would swap the drivers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the first two texts were found by their layout tags, and those tags are
        // cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The fragment later puts the PreSeason into these tags, so they are cleared here first.
        this.textDriver1.setTag(null);
        this.textDriver2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit alone passes the 0x3 tests below, so a full invalidation rewrites all
                // four texts from mPreSeason.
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
        // Keep this id equal to the one passed to notifyPropertyChanged in setPreSeason.
        if (BR.preSeason == variableId) {
            setPreSeason((com.talnenex.formula1data.model.entities.PreSeason) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreSeason(@Nullable com.talnenex.formula1data.model.entities.PreSeason PreSeason) {
        // The line-up is stored before the bit is set, so the rebind it triggers reads this value.
        this.mPreSeason = PreSeason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preSeason);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the same lock lets a setPreSeason during this pass set 0x1
            // again and get another pass.
            mDirtyFlags = 0;
        }
        com.talnenex.formula1data.model.entities.PreSeason preSeason = mPreSeason;
        java.lang.String preSeasonConstructorName = null;
        java.lang.String preSeasonEngine = null;
        java.lang.String preSeasonDriver1Name = null;
        java.lang.String preSeasonDriver2Name = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When preSeason is null, all four strings keep their initial null and are passed
                // to setText as null.
                if (preSeason != null) {
                    // read preSeason.constructorName
                    preSeasonConstructorName = preSeason.getConstructorName();
                    // read preSeason.engine
                    preSeasonEngine = preSeason.getEngine();
                    // read preSeason.driver1Name
                    preSeasonDriver1Name = preSeason.getDriver1Name();
                    // read preSeason.driver2Name
                    preSeasonDriver2Name = preSeason.getDriver2Name();
                }
        }
        // In slot order the texts are constructor name (1), engine (2), driver 1 (3) and driver 2
        // (4). The last two are written through the parent's public fields.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, preSeasonConstructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, preSeasonEngine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDriver1, preSeasonDriver1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDriver2, preSeasonDriver2Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preSeason
        flag 1 (0x2L): null
    flag mapping end*/
}
