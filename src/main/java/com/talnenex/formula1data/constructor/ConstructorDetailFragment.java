/*
 * Shows one constructor's details, starting by asking a presenter for the constructor. When it
 * arrives, the fragment binds the name and flag, builds the tab pager and requests results and
 * championships. Results trigger a request for per-season standings, and each standings list in
 * turn triggers a drivers request, so data arrives in waves. Child pages that implement
 * ConstructorDataObserver are recorded as they attach, and every wave is relayed to them. Clicking
 * the constructor name toggles the visibility of an extra section.
 */
package com.talnenex.formula1data.constructor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.databinding.FragmentConstructorDetailBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.entities.ConstructorDrivers;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.widgets.TopGravityDrawable;

import java.util.ArrayList;
import java.util.List;

public class ConstructorDetailFragment extends BaseFragment implements ConstructorDetailMvp.View {
    private static final String TAG = "ConstructorDetailFragment";

    private static final String ARG_CONSTRUCTOR_ID = "constructor_id";
    private String constructorId;

    private ConstructorDetailMvp.Presenter presenter;
    /**
     * Child pages are added here as they attach; a broadcast reaches only the pages attached by
     * then.
     */
    private List<ConstructorDataObserver> racesObservers = new ArrayList<>();
    private BitmapDrawable expandIcon;
    private BitmapDrawable collapseIcon;

    private FragmentConstructorDetailBinding binding;

    public static ConstructorDetailFragment newInstance(String constructorId) {
        ConstructorDetailFragment fragment = new ConstructorDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONSTRUCTOR_ID, constructorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing argument bundle leaves constructorId null and sends no content-selected event.
        Bundle args = getArguments();
        if (args != null) {
            constructorId = args.getString(ARG_CONSTRUCTOR_ID);
            this.analytics.contentSelected(Analytics.ContentType.Constructor, constructorId);
        }

        // The presenter is made once per fragment instance, so it survives view recreation along
        // with constructorId.
        presenter = new ConstructorDetailPresenter(this);

        // Load the expand/collapse icons
        Bitmap eb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_less);
        expandIcon = new TopGravityDrawable(getResources(), eb);

        Bitmap cb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_more);
        collapseIcon = new TopGravityDrawable(getResources(), cb);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_constructor_detail, container, false);

        // The request is made on every view creation, so returning from the back stack loads the
        // constructor again.
        presenter.getConstructor(constructorId);

        // The tag holds the toggle state and must be a Boolean before any click, since the
        // listener unboxes it; false means the next click hides the section.
        binding.constructorName.setTag(false);
        binding.constructorName.setOnClickListener(expandCollapseClick);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        displayTitle();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);

        // Only children that implement the observer interface receive data; any other child
        // fragment is ignored.
        if (childFragment instanceof ConstructorDataObserver)
            racesObservers.add((ConstructorDataObserver)childFragment);
    }

    @Override
    public void displayTitle() {
        getActionBar().setTitle(R.string.constructor_title);
    }

    @Override
    public void displayConstructor(Constructor constructor) {
        // With no context, the fragment was left before its data came, and there is nothing to show.
        if (getContext() == null) {
            return;
        }
        binding.setConstructor(constructor);

        // The flag is looked up from the nationality text rather than from a country code.
        CountryCodesFlags ccf = new CountryCodesFlags(getContext());
        int flagResId = ccf.getFlagResIdByNationality(constructor.getNationality());

        binding.flag.setImageResource(flagResId);

        ConstructorDetailPagerAdapter adapter =
                new ConstructorDetailPagerAdapter(getContext(), getChildFragmentManager(), constructor);
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.addOnPageChangeListener(pageChanged);
        // Keeps all four pages alive offscreen, so each observer stays attached and receives later
        // data even when its tab is not shown.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());

        binding.tabs.setupWithViewPager(binding.viewPager);

        // These requests start only after the pager exists, which gives the child pages a chance
        // to attach before results and championships are relayed.
        presenter.getConstructorResults(constructorId);
        presenter.getChampionships(constructorId);
    }

    @Override
    public void displayConstructorResults(List<Race> races) {
        // Season standings are requested before the races are relayed; each standings list that
        // comes back returns through addSeason.
        presenter.getSeasons(constructorId, races);

        for (ConstructorDataObserver observer : racesObservers)
            observer.onConstructorRaces(races);
    }

    @Override
    public void displayChampionships(List<StandingsList> championships) {
        for (ConstructorDataObserver observer : racesObservers)
            observer.onChampionships(championships);
    }

    @Override
    public void addSeason(StandingsList standings) {
        for (ConstructorDataObserver observer : racesObservers)
            observer.addSeason(standings);

        // Each standings list received triggers one drivers request for its own season.
        presenter.getSeasonDrivers(constructorId, standings.getSeason());
    }

    @Override
    public void addSeasonDrivers(ConstructorDrivers drivers) {
        for (ConstructorDataObserver observer : racesObservers)
            observer.addSeasonDrivers(drivers);
    }

    View.OnClickListener expandCollapseClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // True shows the section and sets the expand-less icon; false hides it and sets the
            // expand-more icon. The flipped value is then stored for the next click.
            boolean tag = (boolean)view.getTag();
            TextView tv = (TextView)view;
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    tag ? expandIcon : collapseIcon, null);

            binding.expandCollapse.setVisibility(tag ? View.VISIBLE : View.GONE);

            view.setTag(!tag);
        }
    };

    ViewPager.OnPageChangeListener pageChanged = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page 1 (seasons) and page 2 (races) each show their own header above the pager;
            // pages 0 and 3 show neither header.
            binding.seasonsHeader.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            binding.racesHeader.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
