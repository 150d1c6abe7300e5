/*
 * Timings tab of the live timing screen: shows the positions of each session update in a vertical
 * list. The parent fragment collects it as a LiveTimingsObserver and forwards every update to
 * displayTimings.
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

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.RecyclerViewBinding;
import com.talnenex.formula1data.model.entities.TimingSession;
import com.talnenex.formula1data.utilities.ViewUtils;

public class LiveTimingTimingsPageFragment extends Fragment implements LiveTimingsObserver {

  private RecyclerViewBinding binding;
  private TimingListAdapter adapter;

  public static LiveTimingTimingsPageFragment newInstance() {
    return new LiveTimingTimingsPageFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    ViewUtils.addRecyclerViewDivider(getContext(), binding.recyclerView);
    adapter = new TimingListAdapter();
    binding.recyclerView.setAdapter(adapter);
    return binding.getRoot();
  }

  @Override public void displayTimings(TimingSession session) {
    // The layout manager's state is saved before the positions are replaced and restored after, so
    // each update keeps the current scroll position; this needs onCreateView to have run, since
    // binding and adapter are set there.
    Parcelable state = binding.recyclerView.getLayoutManager().onSaveInstanceState();
    adapter.setTimingPositions(session.getPositions());
    binding.recyclerView.getLayoutManager().onRestoreInstanceState(state);
  }
}
