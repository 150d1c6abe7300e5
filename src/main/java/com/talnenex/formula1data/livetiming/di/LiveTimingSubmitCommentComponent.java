/*
 * Dagger subcomponent that fills the injected fields of a SubmitCommentPopupFragment from
 * LiveTimingSubmitCommentModule.
 */
package com.talnenex.formula1data.livetiming.di;

import com.talnenex.formula1data.livetiming.view.SubmitCommentPopupFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {LiveTimingSubmitCommentModule.class})
public interface LiveTimingSubmitCommentComponent {
    void inject(SubmitCommentPopupFragment viewFragment);
}
