/*
 * Concrete binding for a comment row with three text views: a laps-completed label, a start time
 * and the comment text. setComment and invalidateAll set dirty bits 0x1 and 0x2 under the lock and
 * schedule a rebind. executeBindings then copies and clears the flags and, when either bit is set,
 * reads the comment's lap, time and comment fields. The lap and time views are shown only when
 * their value is non-null and are set to GONE otherwise. Fields of the Comment are read directly
 * and are not observed, so later edits to them appear only after another setComment or
 * invalidateAll.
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
import com.talnenex.formula1data.model.entities.Comment;

public class ListitemCommentBindingImpl extends ListitemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id, so only the views the layout marks for binding fill the
        // mapped array.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 0x1 means the comment changed and bit 0x2 means a full rebind was asked for; it is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public ListitemCommentBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Four slots: the root LinearLayout and the lap, start and comment text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListitemCommentBindingImpl(DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings
            ) {
        super(bindingComponent, root, 0);
        // Every bit is set at first, then invalidateAll narrows it to 0x2, so the first pass binds
        // all three views.
        mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);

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
        // Only the comment id is handled; any other id returns false.
        if (BR.comment == variableId) {
            setComment((Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable Comment item) {
        this.mComment = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.comment);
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
            // Taking and clearing the flags in one locked step means a setComment made during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Get methods
        String lap;
        String start;
        String comment;

        // Visibility
        boolean lapVisibility;
        boolean startVisibility;

        String lapCompleted;

        Comment mComment = this.mComment;
        lapCompleted = null;
        lapVisibility = false;
        startVisibility = false;
        lap = null;
        start = null;
        comment = null;

        if ((dirtyFlags & 0x3L) != 0L) {
            // With a null comment, lap, start and comment all stay null, so both optional lines
            // are hidden and the comment view's text is set to null.
            if (mComment != null) {
                lap = mComment.lap;
                start = mComment.time;
                comment = mComment.comment;
            }

            // The label is formatted even when lap is null; in that case the view is hidden just
            // below, so the result is not seen.
            lapCompleted = mboundView1.getResources().getString(R.string.laps_completed, lap);

            // For example, a comment with lap 12 and no time shows the lap line and hides the
            // start line.
            lapVisibility = lap != null;
            startVisibility = start != null;

            if ((dirtyFlags & 0x3L) != 0) {
                if (lapVisibility) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (startVisibility) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // GONE rather than INVISIBLE, so a missing lap or start line takes no space in the
            // row; the comment view's visibility is not changed here.
            this.mboundView1.setVisibility(lapVisibility ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(mboundView1, lapCompleted);
            this.mboundView2.setVisibility(startVisibility ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(mboundView2, start);
            TextViewBindingAdapter.setText(mboundView3, comment);
        }
    }
}
