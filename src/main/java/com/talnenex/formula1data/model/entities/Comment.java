package com.talnenex.formula1data.model.entities;

/**
 * One live-timing comment. The fields are read directly. A null author marks a comment from the
 * system rather than from a user, and lap is the lap number as text.
 */
public class Comment {
    public String author;
    public String comment;
    public String lap;
    public String time;
}
