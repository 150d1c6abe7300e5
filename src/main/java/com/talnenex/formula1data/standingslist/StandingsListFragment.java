/*
 * Hosts the tabbed pager for the championship history screen, in either seasons or nations mode.
 * newInstance stores the ListType in the arguments and onCreate reads it back. onCreateView passes
 * it to a StandingsListPagerAdapter, whose pages live in the child fragment manager, and links
 * that pager to the TabLayout so the tabs follow the pages. The action bar title is set once the
 * activity has been created.
 */
package com.talnenex.formula1data.standingslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.FragmentStandingsListBinding;
import com.talnenex.formula1data.fragments.BaseFragment;

public class StandingsListFragment extends BaseFragment {
    /**
     * Chooses what every page lists: championships by season, or totals grouped by nation.
     */
    public enum ListType {SEASONS, NATIONS}
    private static final String ARG_LIST_TYPE = "list_type";
    ListType listType;

    public StandingsListFragment() {
        // Required empty public constructor
    }

    public static StandingsListFragment newInstance(ListType listType) {
        StandingsListFragment fragment = new StandingsListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LIST_TYPE, listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listType = (ListType) getArguments().getSerializable(ARG_LIST_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentStandingsListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standings_list, container, false);

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        StandingsListPagerAdapter adapter = new StandingsListPagerAdapter(getContext(), getChildFragmentManager(), listType);

        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = binding.tabs;
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        displayTitle();
    }

    @Override
    public void displayTitle() {
        getActionBar().setTitle(getString(R.string.history_menu_championships));
    }
}
