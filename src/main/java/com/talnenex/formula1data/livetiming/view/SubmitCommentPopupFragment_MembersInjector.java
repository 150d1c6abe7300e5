/*
 * Gives a SubmitCommentPopupFragment its submit-comment presenter. The Provider is kept when the
 * injector is built through create or the constructor, and each injectMembers call asks it for a
 * presenter and writes that into the fragment's presenter field.
 */
package com.talnenex.formula1data.livetiming.view;

import com.talnenex.formula1data.livetiming.presenter.LiveTimingSubmitCommentMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitCommentPopupFragment_MembersInjector implements MembersInjector<SubmitCommentPopupFragment> {
  private final Provider<LiveTimingSubmitCommentMvp.Presenter> presenterProvider;

  public SubmitCommentPopupFragment_MembersInjector(
      Provider<LiveTimingSubmitCommentMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitCommentPopupFragment> create(
      Provider<LiveTimingSubmitCommentMvp.Presenter> presenterProvider) {
    return new SubmitCommentPopupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubmitCommentPopupFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set the presenter without an injector instance. It assigns the field
   * directly, so the fragment's presenter field cannot be private.
   */
  public static void injectPresenter(SubmitCommentPopupFragment instance,
      LiveTimingSubmitCommentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
