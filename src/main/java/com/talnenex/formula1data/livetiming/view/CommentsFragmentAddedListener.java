/*
 * Lets a child page receive the comments listener it should notify.
 */
package com.talnenex.formula1data.livetiming.view;

public interface CommentsFragmentAddedListener {
    void setParentFragment(LiveTimingCommentsPageFragment.CommentsListener fragment);
}
