// Stand-in for the earl RSS parser library (no registry serves it): a parsed RSS 2.0 channel.
package com.evbetra.earl;

import java.util.List;

public class Feed {

    private final String imageLink;
    private final List<RSSItem> items;

    Feed(String imageLink, List<RSSItem> items) {
        this.imageLink = imageLink;
        this.items = items;
    }

    /**
     * The channel's items, in feed order.
     */
    public List<RSSItem> getItems() {
        return items;
    }

    /**
     * The channel's <image><url>, or null when it has none.
     */
    public String getImageLink() {
        return imageLink;
    }
}
