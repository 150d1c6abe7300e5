/*
 * Validates and sends one live-timing comment, and restores the saved username. submitComment
 * drops blank comments, cleans and checks the name, stores it, then passes the session, name,
 * stored token and text to the model, whose callback reports success to the view.
 */
package com.talnenex.formula1data.livetiming.presenter;

import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.utilities.FormulaZonePreferences;

public class LiveTimingSubmitCommentPresenter implements LiveTimingSubmitCommentMvp.Presenter {
    private LiveTimingSubmitCommentMvp.View view;
    private FormulaZonePreferences normalPreferences;
    private FormulaZonePreferences noBackupPreferences;

    public LiveTimingSubmitCommentPresenter(LiveTimingSubmitCommentMvp.View view,
                                            FormulaZonePreferences normalPreferences,
                                            FormulaZonePreferences noBackupPreferences) {
        this.view = view;
        this.normalPreferences = normalPreferences;
        this.noBackupPreferences = noBackupPreferences;
    }

    @Override
    public void submitComment(String sessionName, String username, String comment) {
        // A comment made only of spaces returns without any view call; other whitespace such as
        // tabs is not stripped.
        if (comment.replaceAll(" ", "").length() < 1) { return; }

        // Keeps only Unicode letters and decimal digits, so "Max_V 33!" becomes "MaxV33".
        String validUsername = username.replaceAll("[^\\p{L}\\p{Nd}]", "");
        // Names shorter than four characters after cleaning are rejected; for example, "A.B"
        // becomes "AB" and shows the name error.
        if (validUsername.length() < 4) {
            view.displayUsernameError();
            return;
        } else {
            // The cleaned name is saved before sending, so it is kept even if the submission
            // fails.
            normalPreferences.setUsername(validUsername);
        }

        String token = noBackupPreferences.getMessageToken();
        Model.liveTimingModel().submitComment(sessionName, validUsername, token, comment,
                success -> view.displayCommentSubmitted(success));
    }

    @Override
    public void getUsername() {
        String username = normalPreferences.getUsername();
        // With no saved name, the view is left unchanged.
        if (username != null) { view.displayUsername(username); }
    }
}
