/*
 * Comments tab of the live timing screen: a list of comments plus a submit button. The parent
 * fragment hands it a CommentsListener through setParentFragment and pushes new lists through
 * displayComments. Pressing submit is passed back to that listener rather than handled here.
 */
package com.talnenex.formula1data.livetiming.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.FragmentLiveTimingCommentsBinding;
import com.talnenex.formula1data.model.entities.Comment;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class LiveTimingCommentsPageFragment extends Fragment implements CommentsFragmentAddedListener, CommentsObserver {

  private RecyclerView recyclerView;
  private CommentsListAdapter adapter;
  private CommentsListener listener;

  public static LiveTimingCommentsPageFragment newInstance() {
    return new LiveTimingCommentsPageFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FragmentLiveTimingCommentsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_timing_comments, container, false);
    setupRecyclerView(binding);
    binding.submit.setOnClickListener(submitComment);
    return binding.getRoot();
  }
  /**
   * Builds the vertical list and its adapter; displayComments relies on both being set, so it must
   * not run before onCreateView.
   */
  void setupRecyclerView(FragmentLiveTimingCommentsBinding binding) {
    recyclerView = binding.recyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    ViewUtils.addRecyclerViewDivider(getContext(), recyclerView);
    adapter = new CommentsListAdapter();
    recyclerView.setAdapter(adapter);
  }

  @Override public void setParentFragment(CommentsListener fragment) {
    this.listener = fragment;
  }

  /**
   * Saves the layout manager's scroll state before swapping the data and restores it afterwards,
   * so a refresh keeps the reader's place instead of jumping to the top.
   */
  @Override public void displayComments(List<Comment> comments) {
    Parcelable state = recyclerView.getLayoutManager().onSaveInstanceState();
    adapter.setComments(comments);
    recyclerView.getLayoutManager().onRestoreInstanceState(state);
  }

  /**
   * Does nothing until the parent has registered a listener.
   */
  private View.OnClickListener submitComment = v -> {
    if (listener != null) {
      listener.submitComment();
    }
  };

  public interface CommentsListener {
    void submitComment();
  }
}
