/*
 * Concrete binding that shows a constructor's name in the row's single bound TextView.
 * setConstructor and invalidateAll set dirty bits 0x1 and 0x2 under the lock and schedule a
 * rebind. executeBindings copies and clears the flags, then uses extra local bits to decide
 * whether the name is read: 0x8 when a constructor is present and 0x4 when it is absent. The text
 * becomes the name, or an empty string when no constructor is set. The Constructor itself is not
 * observed, so a name change shows only after the setter or invalidateAll runs again.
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
import com.talnenex.formula1data.model.entities.Constructor;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListitemConstructorBindingImpl extends ListitemConstructorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the flag view is looked up by id, and it goes to slot 2; slots 0 and 1 are the root
        // and the name view.
        sViewsWithIds.put(R.id.flag, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 means the constructor changed and bit 0x2 means a full rebind was asked for; it is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public ListitemConstructorBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(
                bindingComponent, root, mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ListitemConstructorBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            @Nullable Object[] bindings
    ) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[2]);
        // Every bit is set first, then narrowed to 0x2 by invalidateAll so the first pass writes
        // the name.
        mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        // Links the binding to the root view so a later bind on it can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
        // Only the constructor id is handled; any other id returns false.
        if (BR.constructor == variableId) {
            setConstructor((Constructor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConstructor(@Nullable Constructor item) {
        this.mConstructor = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.constructor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, @Nullable Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a setConstructor made during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Constructor constructor = mConstructor;
        boolean constructorNotNull = false;
        constructorNotNull = constructor != null;

        // Bit 0x8 marks that a constructor is present and its name must be read, and bit 0x4 marks
        // that it is absent; both live only in the local copy.
        if ((dirtyFlags & 0x3L) != 0) {
            if (constructorNotNull) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }

        String constructorNameValue = null;
        if ((dirtyFlags & 0x8L) != 0) {
            if (constructorNotNull) {
                // getName is called only when a constructor is present, so a null constructor
                // never causes a call on null here.
                constructorNameValue = constructor.getName();
            }
        }

        // For a null constructor the text is an empty string, so the row shows blank rather than a
        // leftover name; a non-null constructor whose name is null gives null text.
        String constructorName = constructorNotNull ? constructorNameValue : "";
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, constructorName);
        }
    }
}
