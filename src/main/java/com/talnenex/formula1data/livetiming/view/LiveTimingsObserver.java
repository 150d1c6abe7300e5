/*
 * Receives each timing session update to show.
 */
package com.talnenex.formula1data.livetiming.view;

import com.talnenex.formula1data.model.entities.TimingSession;

public interface LiveTimingsObserver {
  void displayTimings(TimingSession session);
}
