/*
 * Shows one race's header, with its date, flag and circuit, above a tabbed ViewPager of result
 * pages. onCreate creates the presenter and asks it for the race. The presenter answers through
 * displayRaceResult, which binds the race, builds a ResultsPagerAdapter from the year, race number
 * and race URL, and jumps to any requested start page. A click on the header passes the circuit id
 * to the host activity, which must implement CircuitClicked. A click on the race date toggles the
 * expandCollapse section. Page changes show the qualifying header on page 1 and the pit stop
 * header on page 2.
 */
package com.talnenex.formula1data.results;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.FragmentRaceResultBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.interfaces.CircuitClicked;
import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.widgets.TopGravityDrawable;

public class RaceResultFragment extends BaseFragment implements RaceResultMvp.View {
    private static final String TAG = "RaceResultFragment";
    private static final String ARG_YEAR = "year";
    private static final String ARG_RACE_NUMBER = "race_number";
    private static final String ARG_START_PAGE = "page";
    private RaceResultMvp.Presenter presenter;
    private FragmentRaceResultBinding binding;
    /**
     * Assigned in onAttach from the host context and used by onRaceHeaderClicked.
     */
    private CircuitClicked circuitClicked;
    private int year;
    private int raceNumber;
    /**
     * Built in onCreate, before onCreateView places expandIcon on raceDate. The click listener
     * then swaps between the two icons.
     */
    private BitmapDrawable expandIcon;
    private BitmapDrawable collapseIcon;

    public RaceResultFragment() {
    }

    /**
     * The start page is stored only when it is positive. For 0 the key is absent, getInt later
     * returns 0, and no page switch happens.
     */
    public static RaceResultFragment newInstance(int year, int raceNumber, int page) {
        RaceResultFragment fragment = new RaceResultFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_RACE_NUMBER, raceNumber);
        if (page > 0)
            args.putInt(ARG_START_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RaceResultPresenter(this);
        Bundle args = getArguments();
        // The presenter is asked for the race only when arguments exist. year and raceNumber are
        // kept for the pager adapter built in displayRaceResult.
        if (args != null) {
            year = args.getInt(ARG_YEAR);
            raceNumber = args.getInt(ARG_RACE_NUMBER);
            presenter.getResult(year, raceNumber);
        }

        // Both bitmaps are wrapped in TopGravityDrawable and decoded once per fragment instance.
        expandIcon = new TopGravityDrawable(getResources(),
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_less));
        collapseIcon = new TopGravityDrawable(getResources(),
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_more));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_race_result, container, false);
        // Keeps up to three pages on each side of the current one alive in the pager.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(pageChanged);
        // The tabs take their titles and count from whatever adapter the pager gets later.
        binding.tabs.setupWithViewPager(binding.viewPager);

        binding.raceDate.setCompoundDrawablesWithIntrinsicBounds(null, null, expandIcon, null);
        // The tag must start as a Boolean, because expandCollapseClick casts it to boolean. A
        // missing tag would be null and would fail to unbox.
        binding.raceDate.setTag(false);
        binding.raceDate.setOnClickListener(expandCollapseClick);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        displayTitle();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement CircuitClicked fails at attach time with a
        // ClassCastException.
        if (context instanceof CircuitClicked) {
            circuitClicked = (CircuitClicked) context;
        } else {
            throw new ClassCastException(context.toString()
                    + " must implement " + CircuitClicked.class.getSimpleName());
        }
    }

    @Override
    public void displayTitle() {
        getActionBar().setTitle(R.string.result_title);
    }

    @Override
    public void displayRaceResult(Race race) {
        binding.setRace(race);
        binding.raceHeader.setOnClickListener(onRaceHeaderClicked);

        // A null race still builds the pager, with an empty string in place of the URL.
        String wiki = race != null ? race.getUrl() : "";
        ResultsPagerAdapter adapter = new ResultsPagerAdapter(getContext(),
                getChildFragmentManager(), year, raceNumber, wiki);
        binding.viewPager.setAdapter(adapter);

        // Open the requested start page, otherwise the first page is shown by default.
        Bundle args = getArguments();
        // The start page is applied after setAdapter, so the pages exist when setCurrentItem runs.
        // For example, page 2 triggers onPageSelected(2), which shows pitStopHeader and hides
        // qualifyingHeader.
        if (args != null) {
            int page = args.getInt(ARG_START_PAGE);
            if (page > 0)
                binding.viewPager.setCurrentItem(page);
        }

        // Set the flag to the countryname
        if (race != null)
            binding.flag.setImageResource(countryCodesLibrary.getFlagResIdByCountryName(race.getCountry()));
    }

    /**
     * Does nothing unless both the bound race and its circuit are non-null.
     */
    View.OnClickListener onRaceHeaderClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (binding.getRace() != null) {
                Circuit circuit = binding.getRace().getCircuit();
                if (circuit != null)
                    circuitClicked.onCircuitClicked(circuit.getCircuitId());
            }
        }
    };

    View.OnClickListener expandCollapseClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A click with tag false shows collapseIcon and hides expandCollapse. A click with tag
            // true shows expandIcon and makes it visible. The tag then flips, so successive clicks
            // alternate.
            boolean isExpand = (boolean)v.getTag();
            TextView raceDate = (TextView)v;
            raceDate.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    isExpand ? expandIcon : collapseIcon, null);
            binding.expandCollapse.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            v.setTag(!isExpand);
        }
    };

    ViewPager.OnPageChangeListener pageChanged = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Page 0 hides both headers. Every other index hides whichever of the two it does not
            // match.
            binding.qualifyingHeader.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            binding.pitStopHeader.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
}
