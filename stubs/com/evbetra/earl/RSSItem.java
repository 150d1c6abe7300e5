// Stand-in for the earl RSS parser library (no registry serves it): an RSS 2.0 <item>.
package com.evbetra.earl;

import java.util.Date;

public class RSSItem implements Item {

    private final String guid;
    private final String title;
    private final String description;
    private final String link;
    private final Date pubDate;

    /** The item's Media RSS content, or null when it has none. */
    public final MediaItem media;

    RSSItem(String guid, String title, String description, String link, Date pubDate, MediaItem media) {
        this.guid = guid;
        this.title = title;
        this.description = description;
        this.link = link;
        this.pubDate = pubDate;
        this.media = media;
    }

    /**
     * The item's <guid>, or null when it has none.
     */
    @Override
    public String getId() {
        return guid;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getLink() {
        return link;
    }

    /**
     * The item's <pubDate>, or null when it has none or it is not an RFC-822 date.
     */
    @Override
    public Date getPublicationDate() {
        return pubDate;
    }
}
