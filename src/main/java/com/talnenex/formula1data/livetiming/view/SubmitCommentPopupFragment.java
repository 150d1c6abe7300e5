/*
 * Popup dialog where the user types a comment for a live timing session and submits it through an
 * injected presenter. It is made with initialise, which stores the session name both in its
 * arguments and in the shared static field. onCreateView asks the presenter for a username, and
 * the presenter reports back through displayUsername, displayUsernameError and
 * displayCommentSubmitted. A successful submit closes the popup, while a failure keeps it open
 * with its text.
 */
package com.talnenex.formula1data.livetiming.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.databinding.FragmentSubmitCommentPopupBinding;
import com.talnenex.formula1data.livetiming.di.LiveTimingSubmitCommentModule;
import com.talnenex.formula1data.livetiming.presenter.LiveTimingSubmitCommentMvp;
import com.talnenex.formula1data.utilities.FormulaZonePreferences;

import javax.inject.Inject;

public class SubmitCommentPopupFragment extends DialogFragment implements LiveTimingSubmitCommentMvp.View {

  /**
   * Static, so every popup submits with the name of the most recently created popup, which sets it
   * from its arguments.
   */
  private static String sessionName;
  private static final String ARG_SESSION_NAME = "session_name";

  private EditText editTextUsername;
  private EditText editTextComment;

  @Inject LiveTimingSubmitCommentMvp.Presenter presenter;


  public static SubmitCommentPopupFragment initialise(String sessionName) {
    SubmitCommentPopupFragment.sessionName = sessionName;
    SubmitCommentPopupFragment fragment = new SubmitCommentPopupFragment();
    Bundle args = new Bundle();
    args.putString(ARG_SESSION_NAME, sessionName);
    fragment.setArguments(args);
    // No frame, on the platform dialog theme; onCreateDialog then makes the window transparent and
    // untitled.
    fragment.setStyle(STYLE_NO_FRAME, android.R.style.Theme_Dialog);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reloads the static name from this instance's arguments, so a popup recreated by the system
    // restores it; the arguments are non-null when the popup was made through initialise.
    sessionName = getArguments().getString(ARG_SESSION_NAME);

    FormulaZoneApplication application = FormulaZoneApplication.get(getContext());

    FormulaZonePreferences formulaZonePreferences = application.getPreferences();
    FormulaZonePreferences formulaZoneNoBackupPreferences = application.getNoBackupPreferences();

    // The presenter is built with this view and both preference stores, and it must be injected
    // before onCreateView calls it.
    application.getAppComponent().plus(new LiveTimingSubmitCommentModule(this, formulaZonePreferences, formulaZoneNoBackupPreferences)).inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater,
                                     ViewGroup container,
                                     Bundle savedInstanceState) {

    FragmentSubmitCommentPopupBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_submit_comment_popup, container, false);

    // Both fields are set before presenter.getUsername() so that any reply to it can already reach
    // them.
    editTextComment = binding.comment;
    editTextUsername = binding.username;

    binding.submit.setOnClickListener(submitComment);

    presenter.getUsername();

    return binding.getRoot();
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setCanceledOnTouchOutside(true);

    final Window window = dialog.getWindow();

    if (window != null) {
      // requestFeature has to run before the dialog gets its content view, so it is done here as
      // the dialog is created.
      window.requestFeature(Window.FEATURE_NO_TITLE);
      window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    return dialog;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    final Window window = getDialog().getWindow();
    if (window != null) {
      window.getAttributes().windowAnimations = R.style.DialogAnimation;
      // Opens the soft keyboard as the popup appears.
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
  }

  @Override public void displayCommentSubmitted(boolean success) {
    if (success) {
      dismiss();
    } else {
      Toast.makeText(getActivity(), R.string.send_comment_error, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * A known username is shown but locked: removing the key listener and disabling the field stops
   * edits, and focus moves to the comment box.
   */
  @Override public void displayUsername(String username) {
    editTextUsername.setText(username);
    editTextUsername.setKeyListener(null);
    editTextUsername.setEnabled(false);
    editTextComment.requestFocus();
  }

  @Override public void displayUsernameError() {
    Toast.makeText(getActivity(), R.string.username_error, Toast.LENGTH_SHORT).show();
  }

  private View.OnClickListener submitComment = view -> {
    String username = editTextUsername.getText().toString();
    String comment = editTextComment.getText().toString();

    // Sends the static session name with the raw text of both fields.
    presenter.submitComment(sessionName, username, comment);
  };
}
