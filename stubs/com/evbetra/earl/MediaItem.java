// Stand-in for the earl RSS parser library (no registry serves it): the Media RSS content of an
// item (namespace http://search.yahoo.com/mrss/).
package com.evbetra.earl;

import java.net.URL;
import java.util.List;

public class MediaItem {

    /** The item's <media:thumbnail> elements, in feed order (also those inside media:content or media:group). */
    public final List<Thumbnail> thumbnails;

    MediaItem(List<Thumbnail> thumbnails) {
        this.thumbnails = thumbnails;
    }

    /** A <media:thumbnail>. */
    public static class Thumbnail {

        public final URL url;

        Thumbnail(URL url) {
            this.url = url;
        }
    }
}
