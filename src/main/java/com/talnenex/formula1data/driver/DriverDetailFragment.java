/*
 * Shows one driver's details and fans the fetched data out to its tab pages. The driver id comes
 * from the fragment arguments. onCreateView asks the presenter for the driver, and displayDriver
 * then builds the tab pager and requests race results and championships. Child page fragments that
 * implement DriverDataObserver are collected as they attach, and each later presenter callback is
 * forwarded to all of them. Race results in turn trigger a per-season standings request whose
 * answers arrive one at a time through addSeason.
 */
package com.talnenex.formula1data.driver;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.databinding.FragmentDriverDetailBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.widgets.TopGravityDrawable;

import java.util.ArrayList;
import java.util.List;

public class DriverDetailFragment extends BaseFragment
        implements DriverDetailMvp.View
{
    private static final String TAG = "DriverDetailFragment";

    private static final String ARG_DRIVER_ID = "driver_id";

    private DriverDetailMvp.Presenter presenter;
    private FragmentDriverDetailBinding binding;

    private BitmapDrawable expandIcon;
    private BitmapDrawable collapseIcon;

    private String driverId;
    /**
     * Filled by onAttachFragment as child pages attach. Each callback loops over whatever is in
     * the list at that moment, so a page attached later misses the earlier data.
     */
    private List<DriverDataObserver> racesObservers = new ArrayList<>();

    public static DriverDetailFragment newInstance(String driverId)
    {
        DriverDetailFragment fragment = new DriverDetailFragment();

        Bundle args = new Bundle();
        args.putString(ARG_DRIVER_ID, driverId);
        fragment.setArguments(args);

        return fragment;
    }

    public DriverDetailFragment()
    {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null)
        {
            driverId = arguments.getString(ARG_DRIVER_ID);
            // Runs only when arguments exist. Without them driverId stays null and no analytics
            // event is sent.
            analytics.contentSelected(Analytics.ContentType.Driver, driverId);
        }

        // Must be created here, before onCreateView, because onCreateView immediately calls
        // presenter.getDriver.
        presenter = new DriverDetailPresenter(this);

        Bitmap expandIconMap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_less);
        expandIcon = new TopGravityDrawable(getResources(), expandIconMap);

        Bitmap collapseConMap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_more);
        collapseIcon = new TopGravityDrawable(getResources(), collapseConMap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_detail, container, false);

        presenter.getDriver(driverId);

        // The tag holds the expand/collapse state as a Boolean. The click listener casts it back
        // to boolean, so it must be set before any click can happen.
        binding.driverName.setTag(false);
        binding.driverName.setOnClickListener(expandCollapseClick);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        displayTitle();
    }

    @Override
    public void onAttachFragment(Fragment childFragment)
    {
        super.onAttachFragment(childFragment);

        if (childFragment instanceof DriverDataObserver)
        {
            racesObservers.add((DriverDataObserver) childFragment);
        }
    }

    /*******************************************************
     * Presenter callback methods
     *********************************************************/
    @Override
    public void displayTitle()
    {
        getActionBar().setTitle(R.string.driver_title);
    }

    @Override
    public void displayDriver(Driver driver)
    {
        // With no context, the fragment was left before its data came, and there is nothing to show.
        if (getContext() == null) {
            return;
        }
        binding.setDriver(driver);

        CountryCodesFlags flags = new CountryCodesFlags(getContext());
        binding.flag.setImageResource(flags.getFlagResIdByNationality(driver.getNationality()));

        DriverDetailPagerAdapter adapter = new DriverDetailPagerAdapter(getContext(), getChildFragmentManager(), driver);

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(pageChanged);
        // The limit equals the page count, four, so every page stays created offscreen. Each child
        // fragment therefore stays attached and receives the data callbacks whichever tab is
        // showing.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabs.setupWithViewPager(binding.viewPager);

        // Both requests start only after the driver has loaded and the pager adapter is set. Their
        // results go to whichever child pages have attached by the time they arrive.
        presenter.getDriverResults(driverId);
        presenter.getChampionships(driverId);
    }

    @Override
    public void displayDriverResults(List<Race> races)
    {
        // The seasons request is derived from this race list, so it can only start here. Its
        // standings come back one season at a time through addSeason.
        presenter.getSeasons(driverId, races);

        for (DriverDataObserver listener : racesObservers)
        {
            listener.onDriverRaces(races);
        }
    }

    @Override
    public void displayChampionships(List<StandingsList> seasons)
    {
        for (DriverDataObserver listener : racesObservers)
        {
            listener.onChampionships(seasons);
        }
    }

    @Override
    public void addSeason(StandingsList season)
    {
        for (DriverDataObserver listener : racesObservers)
        {
            listener.addSeason(season);
        }
    }

    /*******************************************************
     * Listeners
     *********************************************************/

    ViewPager.OnPageChangeListener pageChanged = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
        }

        @Override
        public void onPageSelected(int position)
        {
            // The seasons header shows only on index 1, the tab the pager adapter fills with the
            // seasons page.
            binding.seasonsHeader.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
        }
    };

    View.OnClickListener expandCollapseClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The tag is the state to apply on this click. true shows the section with the
            // expand-less icon, and false hides it with the expand-more icon. Because the tag
            // starts false, the first click hides the section and the second shows it again.
            boolean expand = (boolean) v.getTag();

            TextView tv = (TextView) v;
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, expand ? expandIcon : collapseIcon, null);

            binding.expandCollapse.setVisibility(expand ? View.VISIBLE : View.GONE);

            // Flipping the tag after use makes the next click do the opposite.
            v.setTag(!expand);
        }
    };
}
