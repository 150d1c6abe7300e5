/*
 * Assigns each of a fixed set of names a distinct int constant, so code can refer to any of these
 * names by a small number.
 */
package com.talnenex.formula1data;

public class BR {
  /**
   * _all takes 0. The other names are numbered 1 to 22 in alphabetical order with no gaps, so
   * adding a name shifts every number after it.
   */
  public static final int _all = 0;

  public static final int champion = 1;

  public static final int circuit = 2;

  public static final int comment = 3;

  public static final int constructor = 4;

  public static final int country = 5;

  public static final int driver = 6;

  public static final int lastRace = 7;

  public static final int news = 8;

  public static final int nextRace = 9;

  public static final int pitStop = 10;

  public static final int preSeason = 11;

  public static final int prevStanding = 12;

  public static final int qualResult = 13;

  public static final int race = 14;

  public static final int raceCalendar = 15;

  public static final int result = 16;

  public static final int season = 17;

  public static final int session = 18;

  public static final int standing = 19;

  public static final int standingItem = 20;

  public static final int timingPosition = 21;

  public static final int weather = 22;
}
