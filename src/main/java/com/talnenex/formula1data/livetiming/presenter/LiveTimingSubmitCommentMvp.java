/*
 * Contract for the comment popup: the presenter loads a saved username and submits comments, and
 * the view shows the name, a name error, or the submit outcome.
 */
package com.talnenex.formula1data.livetiming.presenter;

public interface LiveTimingSubmitCommentMvp {
    interface Presenter {
        void getUsername();
        void submitComment(String sessionName, String username, String comment);
    }

    interface View {
        void displayUsername(String username);
        void displayUsernameError();
        void displayCommentSubmitted(boolean success);
    }
}
