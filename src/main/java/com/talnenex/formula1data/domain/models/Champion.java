/*
 * Holds one title holder, either a driver or a constructor, and the years in which it won. The
 * display name is built once in the chosen constructor from whichever entity is given. Equality
 * and hashing use only that name, so two instances with the same name count as one key in sets and
 * maps.
 */
package com.talnenex.formula1data.domain.models;

import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.entities.Driver;

import java.util.ArrayList;
import java.util.List;

public class Champion
{
    private String name;
    private String subtitle;
    /**
     * Starts empty. addYear appends in call order and does not check for duplicates.
     */
    private List<Integer> years = new ArrayList<>();
    private Driver driver;
    private Constructor constructor;

    private Champion()
    {

    }

    public Champion(Driver driver)
    {
        this();
        this.driver = driver;
        // Given name and family name are joined by a single space, and this string becomes the
        // equality key.
        name = driver.getGivenName() + " " + driver.getFamilyName();
    }

    public Champion(Constructor constructor)
    {
        this();
        this.constructor = constructor;
        name = constructor.getName();
    }

    public void addYear(int year)
    {
        years.add(year);
    }

    public String getName()
    {
        return name;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public List<Integer> getYears()
    {
        return years;
    }

    public Driver getDriver()
    {
        return driver;
    }

    public Constructor getConstructor()
    {
        return constructor;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        Champion champion = (Champion) o;

        return name != null ? name.equals(champion.name) : champion.name == null;
    }

    @Override
    public int hashCode()
    {
        return name != null ? name.hashCode() : 0;
    }
}
