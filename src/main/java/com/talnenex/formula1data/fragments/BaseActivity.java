/*
 * Base activity that turns click callbacks from its fragments into detail fragments, covering
 * drivers, constructors, races, map points, circuits, seasons and standings. Each detail fragment
 * is added to R.id.container with slide animations. The Back key and the toolbar Up button share
 * one path that pops the back stack or finishes. Every fragment is tagged and back-stacked under
 * its simple class name, and setTitle later uses that name to find the top fragment and let it
 * redraw the action bar title. Subclasses supply the fallback title. They must call setupToolbar
 * only after their layout, which holds R.id.toolbar, is set.
 */
package com.talnenex.formula1data.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.circuit.CircuitDetailFragment;
import com.talnenex.formula1data.constructor.ConstructorDetailFragment;
import com.talnenex.formula1data.driver.DriverDetailFragment;
import com.talnenex.formula1data.interfaces.CircuitClicked;
import com.talnenex.formula1data.interfaces.ConstructorClicked;
import com.talnenex.formula1data.interfaces.DriverClicked;
import com.talnenex.formula1data.interfaces.MapClicked;
import com.talnenex.formula1data.interfaces.RaceClicked;
import com.talnenex.formula1data.interfaces.SeasonClicked;
import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.entities.ConstructorStanding;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.results.RaceResultFragment;
import com.talnenex.formula1data.standings.StandingsFragment;
import com.talnenex.formula1data.standings.StandingsListAdapter;

import java.util.List;

/**
 * Opens detail fragments in response to the click callbacks of its fragments
 */
public abstract class BaseActivity extends AppCompatActivity implements   DriverClicked , ConstructorClicked , CircuitClicked, MapClicked , RaceClicked , SeasonClicked , StandingsListAdapter.StandingListListener {
    private static final String TAG = BaseActivity.class.getSimpleName();

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
    }

    @Override
    public void onBackPressed () {
        removeFragmentOrFinish();
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item ) {
        // android.R.id.home is the Up arrow enabled in setupToolbar; it is treated exactly like
        // Back.
        if ( item.getItemId() == android.R.id.home ) {
            removeFragmentOrFinish();
            return true;
        } else {
            return super.onOptionsItemSelected ( item );
        }
    }

    protected void setupToolbar () {
        // findViewById returns null unless the content view containing R.id.toolbar was set first.
        Toolbar toolbar = findViewById ( R.id.toolbar );
        setSupportActionBar ( toolbar );
        ActionBar actionBar = getSupportActionBar();
        if ( actionBar != null ) {
            actionBar.setDisplayHomeAsUpEnabled ( true );
        }
    }

    /**
     * Adds the fragment on top of the container, first popping one entry when two or more are
     * stacked. With a count of 2, the pop leaves 1 and the add brings it back to 2. That holds the
     * depth at two when addToBackStack is true. With false, the count simply drops by one.
     */
    protected void addNewFragment ( Fragment fragment, boolean addToBackStack ) {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        String activeFragmentName = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations ( R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right );
        // The pop runs immediately, before this transaction commits, so the removed entry is gone
        // before the new fragment is added.
        if ( backStackEntryCount > 1 ) {
            getSupportFragmentManager().popBackStackImmediate ();
        }
        // add rather than replace keeps earlier fragments alive underneath. The tag must match the
        // back stack name so setTitle can find this fragment later.
        transaction.add ( R.id.container, fragment, activeFragmentName );

        if ( addToBackStack ) {
            transaction.addToBackStack ( activeFragmentName );
        }
        transaction.commit();
    }

    /**
     * With any back stack entry, pops one and refreshes the title. With none, it defers to the
     * default back handling, which normally finishes the activity, and then plays the exit
     * animation.
     */
    private void removeFragmentOrFinish () {
        if ( getSupportFragmentManager().getBackStackEntryCount() > 0 ) {
            getSupportFragmentManager().popBackStackImmediate ();
            setTitle();
        } else {
            // super.onBackPressed can throw IllegalStateException when the fragment manager has
            // already saved its state; the exception is swallowed and the exit animation still
            // runs.
            try {
                super.onBackPressed ();
            }
            catch ( IllegalStateException e) {
                // ignored
            }
            overridePendingTransition( R.anim.scale_up, R.anim.exit_to_right );
        }
    }

    /**
     * useful for watching the fragment behaviour
     * @param msg - output to highlight the stage
     */
    private void logFragments ( String msg ) {
        // Writes the count and tag of every fragment held by the fragment manager to the debug
        // log. A null list logs nothing, and null entries are logged as "null fragment".
        List<Fragment> fList = getSupportFragmentManager().getFragments();
        if ( fList == null) {
            return;
        }
        Log.d ( TAG, "all fragments (" + msg + ")=" + fList.size() );
        for (Fragment fragment : fList ) {
            Log.d ( TAG, "fragment: " + ( fragment != null? fragment.getTag () : "null fragment" ) );
        }
    }

    /**
     * The top back stack entry's name is a fragment tag set by addNewFragment. If that fragment is
     * a BaseFragment it shows its own title. An empty stack falls back to getActivityTitle.
     * Nothing happens without an action bar.
     */
    protected void setTitle () {
        ActionBar actionBar = getSupportActionBar();
        if ( actionBar != null ) {
            int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
            if ( backStackEntryCount > 0 ) {
                // Index count - 1 is the most recent entry, the one now visible after a pop.
                String previousFragmentName = getSupportFragmentManager().getBackStackEntryAt(backStackEntryCount -1).getName();
                Fragment fragment = getSupportFragmentManager().findFragmentByTag ( previousFragmentName );
                if ( fragment instanceof BaseFragment ) {
                    ( ( BaseFragment ) fragment ).displayTitle();
                }
            } else {
                actionBar.setTitle(getActivityTitle());
            }
        }
    }

    @Override
    public void onDriverClicked ( Driver driver ) {
        addNewFragment ( DriverDetailFragment.newInstance ( driver.getDriverId() ), true );
    }

    @Override
    public void onConstructorClicked ( Constructor constructor ) {
        addNewFragment ( ConstructorDetailFragment.newInstance ( constructor.getConstructorId() ), true );
    }

    @Override
    public void onRaceClicked ( Race race ) {
        // The season and round identify the race whose results fragment is opened.
        addNewFragment ( RaceResultFragment.newInstance ( race.getSeason(), race.getRound(), 0 ), true );
    }

    @Override
    public void onMapClicked ( double latitude, double longitude ) {
        addNewFragment ( MapFragment.newInstance( latitude, longitude ), true );
    }

    @Override
    public void onCircuitClicked ( String circuitId ) {
        addNewFragment ( CircuitDetailFragment.newInstance( circuitId ), true );
    }

    @Override
    public void onSeasonClicked ( int season ) {
        addNewFragment ( StandingsFragment.newInstance( season ), true );
    }

    /**
     * Driver standings open the driver's detail and constructor standings open the constructor's.
     * Any other Standing type is ignored.
     */
    @Override
    public void onStandingClicked ( Standing standing ) {
        if ( standing instanceof DriverStanding ) {
            addNewFragment ( DriverDetailFragment.newInstance( ( ( DriverStanding ) standing ).getDriver().getDriverId() ), true );
        } else if ( standing instanceof ConstructorStanding ) {
            addNewFragment ( ConstructorDetailFragment.newInstance( standing.getConstructorId() ), true );
        }
    }

    /**
     * Title shown when no fragment is on the back stack.
     */
    protected abstract String getActivityTitle();
}
