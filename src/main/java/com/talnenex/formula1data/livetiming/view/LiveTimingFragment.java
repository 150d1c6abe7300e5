/*
 * Hosts the live timing screen for one session of a race: a header with the top three drivers, and
 * a pager with a timings tab and, when remote config allows, a comments tab. The injected
 * presenter is registered in onResume and unregistered in onPause, and it pushes timings,
 * comments, position details and errors back through the view methods. Child pages attached to
 * this fragment are collected as observers so each update is fanned out to them. The comments page
 * calls back into submitComment to open the popup.
 */
package com.talnenex.formula1data.livetiming.view;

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

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.databinding.FragmentLiveTimingBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.livetiming.di.LiveTimingFragmentModule;
import com.talnenex.formula1data.livetiming.presenter.LiveTimingMvp;
import com.talnenex.formula1data.model.entities.Comment;
import com.talnenex.formula1data.model.entities.DriverPositionHead;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.entities.TimingPosition;
import com.talnenex.formula1data.model.entities.TimingSession;
import com.talnenex.formula1data.utilities.ViewUtils;
import com.talnenex.formula1data.widgets.DriverPositionHeadView;
import com.talnenex.formula1data.widgets.TopGravityDrawable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveTimingFragment extends BaseFragment implements LiveTimingMvp.View, LiveTimingCommentsPageFragment.CommentsListener {

    /**
     * Keys for the arguments bundle written by newInstance and read in onCreate.
     */
    private static final String ARG_RACE_CALENDAR = "race_calendar";
    private static final String ARG_SESSION_NUMBER = "session_number";

    private RaceCalendar raceCalendar;
    private FragmentLiveTimingBinding binding;

    private int sessionNumber;

    private DriverPositionHeadView[] positionHeadViews;

    @Inject LiveTimingMvp.Presenter presenter;

    /**
     * Filled in onAttachFragment as the pager's child pages attach; each displayTimings or
     * displayComments call is forwarded to every entry.
     */
    private List<LiveTimingsObserver> timingsObservers = new ArrayList<>();
    private List<CommentsObserver> commentsObservers = new ArrayList<>();

    private BitmapDrawable expandIcon;
    private BitmapDrawable collapseIcon;

    /**
     * Read from remote config in onCreateView and fixed for the life of the view; it decides
     * whether the tabs show, how many pages the adapter has, and whether comments are registered
     * in onResume and onPause.
     */
    private boolean showingComments;

    public static LiveTimingFragment newInstance(RaceCalendar raceCalendar, int sessionNumber) {
        LiveTimingFragment fragment = new LiveTimingFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RACE_CALENDAR, raceCalendar);
        args.putInt(ARG_SESSION_NUMBER, sessionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            raceCalendar = arguments.getParcelable(ARG_RACE_CALENDAR);
            sessionNumber = arguments.getInt(ARG_SESSION_NUMBER);
            analytics.contentSelected(Analytics.ContentType.LiveTiming, String.valueOf(sessionNumber));
        }
        // Injection needs this fragment for its module and must finish before onResume uses the
        // presenter.
        FormulaZoneApplication.get(getContext()).getAppComponent().plus(new LiveTimingFragmentModule(this)).inject(this);

        Bitmap expandBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_less);
        expandIcon = new TopGravityDrawable(getResources(), expandBitmap);
        Bitmap collapseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_more);
        collapseIcon = new TopGravityDrawable(getResources(), collapseBitmap);
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_timing, container, false);

        binding.setRaceCalendar(raceCalendar);

        setupPositionHeads();

        // The session name's tag holds the expand state that the click listener reads; starting it
        // at false is required, since the listener casts the tag to boolean.
        binding.sessionName.setTag(false);
        binding.sessionName.setOnClickListener(expandCollapseClick);

        showingComments = FormulaZoneApplication.get(getContext()).getRemoteConfig().isShowingComments();
        binding.tabs.setVisibility(showingComments ? View.VISIBLE : View.GONE);
        // Built on the child fragment manager so the pages it creates attach to this fragment and
        // reach onAttachFragment.
        LiveTimingPagerAdapter pagerAdapter = new LiveTimingPagerAdapter(getContext(), getChildFragmentManager(), showingComments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        return binding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();
        presenter.registerTiming(raceCalendar, sessionNumber);
        if (showingComments) {
            // The presenter derives the comments stream name from the same calendar and session
            // number, and the same name is later given to the submit popup.
            presenter.registerComments(presenter.getCommentsSessionName(raceCalendar, sessionNumber));
        }
    }

    @Override public void onPause() {
        presenter.unregisterTiming(raceCalendar, sessionNumber);
        if (showingComments) {
            presenter.unregisterComments();
        }
        super.onPause();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        displayTitle();
    }

    @Override public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof LiveTimingsObserver) {
            timingsObservers.add((LiveTimingsObserver)fragment);
        }
        // Gives the comments page this fragment as its listener, so its submit button reaches
        // submitComment.
        if (fragment instanceof CommentsFragmentAddedListener) {
            ((CommentsFragmentAddedListener)fragment).setParentFragment(this);
        }
        if (fragment instanceof CommentsObserver) {
            commentsObservers.add((CommentsObserver)fragment);
        }
    }

    @Override public void displayTitle() {
        getActionBar().setTitle(R.string.live_timing_title_long);
    }

    private void setupPositionHeads() {
        // Indexed 0 to 2 by displayPositionDetail, so only the first three positions can be shown.
        positionHeadViews = new DriverPositionHeadView[3];
        positionHeadViews[0] = binding.position1;
        positionHeadViews[1] = binding.position2;
        positionHeadViews[2] = binding.position3;
    }

    @Override public void displayTimings(TimingSession session) {
        binding.headerView.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
        // With an empty time string and a session number below 5, the update is not shown; instead
        // the registration is dropped, incInProgress is called on the calendar, and the same
        // session number is registered again. Any other update goes to every timings observer and
        // into the header binding.
        if ("".equals(session.getTime()) && sessionNumber < 5) {
            presenter.unregisterTiming(raceCalendar, sessionNumber);
            raceCalendar.incInProgress();
            presenter.registerTiming(raceCalendar, sessionNumber);
        } else {
            for (LiveTimingsObserver observer : timingsObservers) {
                observer.displayTimings(session);
            }
            binding.setSession(session);
        }
    }

    @Override public void displayComments(List<Comment> comments) {
        for (CommentsObserver observer : commentsObservers) {
            observer.displayComments(comments);
        }
    }

    @Override public void displayError() {
        binding.headerView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
    }

    @Override public void displayPositionDetail(int position, TimingPosition positionDetail) {
        DriverPositionHead driverPositionHead = positionDetail.getDriverPositionHead();
        // A missing driver head passes a null team, and the view is still given colours and the
        // time.
        int[] colours = ViewUtils.getTeamColours(driverPositionHead != null ? driverPositionHead.getTeam() : null);

        positionHeadViews[position].setDriver(driverPositionHead);
        positionHeadViews[position].setTeamColours(colours);
        positionHeadViews[position].setTime(positionDetail.getTime());
    }

    @Override public void submitComment() {
        // The popup lives in the child fragment manager and submits against the same comments
        // session name registered in onResume.
        SubmitCommentPopupFragment popupFragment = SubmitCommentPopupFragment.initialise(presenter.getCommentsSessionName(raceCalendar, sessionNumber));
        popupFragment.show(getChildFragmentManager().beginTransaction(), null);
    }

    View.OnClickListener expandCollapseClick = new View.OnClickListener() {
        @Override public void onClick(View raceNameView) {
            // With the tag false, as after onCreateView, a click shows the collapse icon, hides
            // the expand section and stores true; the next click shows the expand icon, reveals
            // the section and stores false again.
            boolean state = (boolean) raceNameView.getTag();
            ((TextView)raceNameView).setCompoundDrawablesWithIntrinsicBounds(null, null, state ? expandIcon : collapseIcon, null);
            binding.expandCollapse.setVisibility(state ? View.VISIBLE : View.GONE);

            raceNameView.setTag(!state);
        }
    };
}
