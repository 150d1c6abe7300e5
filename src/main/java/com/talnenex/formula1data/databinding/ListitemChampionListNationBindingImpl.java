/*
 * Puts a nullable Champion's name into the text of a list row, and passes the years view to the
 * parent class. setChampion stores the value, sets bit 0x1 in mDirtyFlags and asks for a rebind.
 * The data binding runtime then calls executeBindings, which takes and clears the flags under the
 * lock, picks the null or non-null branch and writes the text. invalidateAll takes the same path
 * through bit 0x2, so the constructor's call to it makes the first bind fill the row even before a
 * champion is set.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;

/**
 * Shows the champion's name, or empty text when no champion is set. The years line is left to the
 * adapter.
 */
public class ListitemChampionListNationBindingImpl extends ListitemChampionListNationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The years view has an id and no bound expression. It takes slot 2, after the root (0)
        // and the name text (1).
        sViewsWithIds.put(R.id.years, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListitemChampionListNationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs three entries (root, name text, years view), one more than the highest
        // slot used, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemChampionListNationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds the bound views by their layout tags, so the tags are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not OR-ing, drops a pending 0x1, and nothing is lost: 0x2 alone
                // passes the 0x3 test in executeBindings, which reads mChampion again.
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
        // Keep this id equal to the one passed to notifyPropertyChanged in setChampion.
        if (BR.champion == variableId) {
            setChampion((com.talnenex.formula1data.domain.models.Champion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChampion(@Nullable com.talnenex.formula1data.domain.models.Champion Champion) {
        // The field is written before the flag is set, and executeBindings reads mChampion only
        // after it takes the flags, so a rebind sees the new champion.
        this.mChampion = Champion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.champion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields to
        // report changes for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setChampion that arrives
            // during this pass sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnenex.formula1data.domain.models.Champion champion = mChampion;
        java.lang.String championName = null;
        java.lang.String textViewAndroidStringEmpty = null;
        boolean championNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read champion != null
                championNotNull = (champion) != (null);
                // Example: after setChampion(null) the flags are 0x1, championNotNull is false,
                // 0x4 is added and 0x8 stays clear, so the name is never read and the text becomes
                // "". A non-null champion gives 0x9, and its name is read below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(championNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (champion != null) {
                    // read champion.name
                    championName = champion.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read champion != null ? champion.name : ""
                textViewAndroidStringEmpty = ((championNotNull) ? (championName) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewAndroidStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): champion
        flag 1 (0x2L): null
        flag 2 (0x4L): champion != null ? champion.name : ""
        flag 3 (0x8L): champion != null ? champion.name : ""
    flag mapping end*/
}
