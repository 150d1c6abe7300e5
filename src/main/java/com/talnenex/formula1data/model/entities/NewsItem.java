package com.talnenex.formula1data.model.entities;

import android.net.Uri;

import java.util.Date;

/**
 * One news article. The id is the feed item's guid; it keys the saved copy and the bookmark. The
 * two image URLs are set after construction: imageUrl is the feed's channel image and
 * newsImageUrl the article's own thumbnail.
 */
public class NewsItem implements ClientEntity {
    private String id;
    private String title;
    private String description;
    private String link;
    private Date date;
    private String imageUrl;
    private String newsImageUrl;

    public NewsItem(String id, String title, String description, String link, Date date) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.link = link;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public Date getDate() {
        return date;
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

    /**
     * The host part of the link, e.g. "www.example.com" for "https://www.example.com/f1/1". Null
     * when there is no link.
     */
    public String getHost() {
        return link != null ? Uri.parse(link).getHost() : null;
    }

    @Override
    public String toString() {
        return "NewsItem{" + "id='" + id + '\'' + ", title='" + title + '\'' + ", date=" + date + '}';
    }
}
