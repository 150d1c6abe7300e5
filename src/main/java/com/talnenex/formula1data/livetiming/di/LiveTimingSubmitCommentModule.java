/*
 * Dagger module that holds a comment-submission view and two preference stores passed in by the
 * caller. It returns the view as given and builds a presenter from all three. The presenter reads
 * the saved username from the first store and the message token from the second.
 */
package com.talnenex.formula1data.livetiming.di;

import com.talnenex.formula1data.livetiming.presenter.LiveTimingSubmitCommentMvp;
import com.talnenex.formula1data.livetiming.presenter.LiveTimingSubmitCommentPresenter;
import com.talnenex.formula1data.utilities.FormulaZonePreferences;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveTimingSubmitCommentModule {
    public final LiveTimingSubmitCommentMvp.View view;
    /**
     * Store used by the presenter to load and save the username.
     */
    private FormulaZonePreferences normalPreferences;
    /**
     * Store used by the presenter to read the message token sent with each comment.
     */
    private FormulaZonePreferences noBackupPreferences;

    public LiveTimingSubmitCommentModule(LiveTimingSubmitCommentMvp.View view,
                                         FormulaZonePreferences normalPreferences,
                                         FormulaZonePreferences noBackupPreferences) {
        this.view = view;
        this.normalPreferences = normalPreferences;
        this.noBackupPreferences = noBackupPreferences;
    }

    @Provides
    LiveTimingSubmitCommentMvp.View provideLiveTimingSubmitCommentView() { return view; }

    @Provides
    LiveTimingSubmitCommentMvp.Presenter provideLiveTimingSubmitCommentPresenter() {
        // Each call builds a new presenter, all sharing the same view and the same two preference
        // stores.
        return new LiveTimingSubmitCommentPresenter(view, normalPreferences, noBackupPreferences);
    }
}
