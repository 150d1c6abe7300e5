package com.talnenex.formula1data.model.entities;

/**
 * One app setting as a name and its value in text, e.g. name "current_year" with value "2021".
 */
public class Setting {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Setting{" + name + "='" + value + '\'' + '}';
    }
}
