/*
 * Tallies one nation's championship titles and the distinct champion names behind them, so the
 * title count and the champion count can differ.
 */
package com.talnenex.formula1data.domain.models;

import com.privovel.countrycodes.Country;

import java.util.ArrayList;
import java.util.List;

public class NationChampionship
{
    private Country country;
    private int championships;
    private List<String> championNames;

    /**
     * An instance is created with the nation's first title, so the count starts at 1. Call
     * incChampionships for each further title.
     */
    public NationChampionship(Country country)
    {
        this.country = country;
        championships = 1;
        championNames = new ArrayList<>();
    }

    public void incChampionships()
    {
        championships++;
    }

    /**
     * Returns true when the name was already recorded and leaves the list unchanged. Returns false
     * when the name was new and has just been added. getChampions therefore counts distinct names:
     * adding "A", "B", "A" gives 2.
     */
    public boolean addChampion(String championName)
    {
        if (championNames.contains(championName))
        {
            return true;
        }

        championNames.add(championName);

        return false;
    }

    public String getNationality()
    {
        return country.getName();
    }

    public int getChampionships()
    {
        return championships;
    }

    public int getChampions()
    {
        return championNames.size();
    }
}
