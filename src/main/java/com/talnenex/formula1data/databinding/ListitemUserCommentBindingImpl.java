/*
 * Binds a comment row: setComment stores a Comment, sets dirty bit 0x1 and schedules a rebind, and
 * executeBindings fills the comment text and an author line prefixed with "@". The constructor
 * maps a three-slot array from layout tags, clears those tags and calls invalidateAll. The first
 * pass therefore runs with bit 0x2 and writes both views even if no comment was ever set.
 */
package com.talnenex.formula1data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnenex.formula1data.BR;

public class ListitemUserCommentBindingImpl extends ListitemUserCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView commentText;
    @NonNull
    private final android.widget.TextView authorText;

    public ListitemUserCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, comment text at 1, author at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemUserCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentText = (android.widget.TextView) bindings[1];
        this.commentText.setTag(null);
        this.authorText = (android.widget.TextView) bindings[2];
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 outright makes the next executeBindings pass through the 0x3 mask
                // and rewrite both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the comment id is accepted; other ids return false and store nothing.
        if (BR.comment == variableId) {
            setComment((com.talnenex.formula1data.model.entities.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.talnenex.formula1data.model.entities.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so editing a Comment's fields after setComment does not refresh the row;
        // setComment has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setComment that lands mid-pass schedules its
        // own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentAuthor = null;
        com.talnenex.formula1data.model.entities.Comment comment = mComment;
        java.lang.String commentComment = null;
        java.lang.String atCommentAuthor = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // author and comment are read as fields directly, not through getters.
                if (comment != null) {
                    // read comment.author
                    commentAuthor = comment.author;
                    // read comment.comment
                    commentComment = comment.comment;
                }

                // read "@" + comment.author
                atCommentAuthor = "@" + commentAuthor;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, atCommentAuthor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
