/*
 * Holds one news item as a Realm object: text fields, a Date and two image URLs; Realm persists
 * the private fields and routes access through the getters and setters once the object is managed.
 */
package com.talnenex.formula1data.model.db.entities;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row of a saved news item (a bookmark), stored by its primary key id.
 */
public class NewsItemTable extends RealmObject {
    /**
     * Saving an item whose id is already stored clashes with this key, so each id maps to a single
     * saved item.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String description;
    private String link;
    /**
     * Stored as a Date, unlike the text date in DriverTable, so Realm can sort and filter these
     * rows by time.
     */
    private Date date;
    private String imageUrl;
    private String newsImageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNewsImageUrl() {
        return newsImageUrl;
    }

    public void setNewsImageUrl(String newsImageUrl) {
        this.newsImageUrl = newsImageUrl;
    }
}
