/*
 * Callback invoked with the Race entity the user clicked.
 */
package com.talnenex.formula1data.interfaces;

import com.talnenex.formula1data.model.entities.Race;

public interface RaceClicked {

    void onRaceClicked(Race race);
}
