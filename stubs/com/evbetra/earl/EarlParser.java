// Stand-in for the earl RSS parser library (no registry serves it): parses an RSS 2.0 feed, with the
// thumbnails of Media RSS, using the XmlPullParser Android provides.
package com.evbetra.earl;

import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.DataFormatException;

public class EarlParser {

    private static final String TAG = "EarlParser";
    private static final String MEDIA_NAMESPACE = "http://search.yahoo.com/mrss/";

    /**
     * RFC-822 dates, the day of the week and the seconds being optional. "yy" also takes four-digit
     * years; "z" takes zone names and numeric offsets.
     */
    private static final String[] DATE_PATTERNS = {
            "EEE, d MMM yy HH:mm:ss z",
            "EEE, d MMM yy HH:mm z",
            "d MMM yy HH:mm:ss z",
            "d MMM yy HH:mm z",
    };

    private EarlParser() {
    }

    /**
     * Parses the RSS 2.0 feed read from the stream, keeping at most maxItems of its items (all of
     * them when maxItems is 0 or less). The stream is not closed.
     *
     * @throws DataFormatException    when the document is not an RSS feed with a channel
     * @throws XmlPullParserException when the document is not well-formed XML
     * @throws IOException            when the stream can't be read
     */
    public static Feed parseOrThrow(InputStream inputStream, int maxItems)
            throws IOException, DataFormatException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(inputStream, null);
        parser.nextTag();
        if (!isRss(parser, "rss")) {
            throw new DataFormatException("Not an RSS feed: the root element is <" + parser.getName() + ">");
        }
        Feed feed = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if (feed == null && isRss(parser, "channel")) {
                feed = parseChannel(parser, maxItems);
            } else {
                skip(parser);
            }
        }
        if (feed == null) {
            throw new DataFormatException("The RSS feed has no <channel>");
        }
        return feed;
    }

    private static Feed parseChannel(XmlPullParser parser, int maxItems) throws IOException, XmlPullParserException {
        String imageLink = null;
        List<RSSItem> items = new ArrayList<>();
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if (isRss(parser, "item") && (maxItems <= 0 || items.size() < maxItems)) {
                items.add(parseItem(parser));
            } else if (isRss(parser, "image")) {
                imageLink = parseImage(parser);
            } else {
                skip(parser);
            }
        }
        return new Feed(imageLink, items);
    }

    private static String parseImage(XmlPullParser parser) throws IOException, XmlPullParserException {
        String url = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if (isRss(parser, "url")) {
                url = readText(parser);
            } else {
                skip(parser);
            }
        }
        return url;
    }

    private static RSSItem parseItem(XmlPullParser parser) throws IOException, XmlPullParserException {
        String guid = null;
        String title = null;
        String description = null;
        String link = null;
        Date pubDate = null;
        List<MediaItem.Thumbnail> thumbnails = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if (MEDIA_NAMESPACE.equals(parser.getNamespace())) {
                if (thumbnails == null) {
                    thumbnails = new ArrayList<>();
                }
                readMedia(parser, thumbnails);
            } else if (isRss(parser, "guid")) {
                guid = readText(parser);
            } else if (isRss(parser, "title")) {
                title = readText(parser);
            } else if (isRss(parser, "description")) {
                description = readText(parser);
            } else if (isRss(parser, "link")) {
                link = readText(parser);
            } else if (isRss(parser, "pubDate")) {
                pubDate = parseDate(readText(parser));
            } else {
                skip(parser);
            }
        }
        return new RSSItem(guid, title, description, link, pubDate, thumbnails == null ? null : new MediaItem(thumbnails));
    }

    /**
     * Reads a Media RSS element, adding the thumbnails it is or holds (media:content and
     * media:group hold others).
     */
    private static void readMedia(XmlPullParser parser, List<MediaItem.Thumbnail> thumbnails)
            throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("thumbnail".equals(name)) {
            String url = parser.getAttributeValue(null, "url");
            try {
                thumbnails.add(new MediaItem.Thumbnail(new URL(url == null ? "" : url.trim())));
            } catch (MalformedURLException e) {
                Log.w(TAG, "media:thumbnail without a valid url skipped: " + url);
            }
            skip(parser);
        } else if ("content".equals(name) || "group".equals(name)) {
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                if (MEDIA_NAMESPACE.equals(parser.getNamespace())) {
                    readMedia(parser, thumbnails);
                } else {
                    skip(parser);
                }
            }
        } else {
            skip(parser);
        }
    }

    /**
     * Null when the text is not an RFC-822 date.
     */
    private static Date parseDate(String text) {
        String date = text.replaceAll("\\s+", " ");
        // Zone names SimpleDateFormat does not know: "UT" and the military "Z" are GMT.
        if (date.endsWith(" UT") || date.endsWith(" Z")) {
            date = date.substring(0, date.lastIndexOf(' ')) + " GMT";
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(date);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        Log.w(TAG, "pubDate is not an RFC-822 date: " + text);
        return null;
    }

    private static boolean isRss(XmlPullParser parser, String name) {
        String namespace = parser.getNamespace();
        return (namespace == null || namespace.isEmpty()) && name.equals(parser.getName());
    }

    /**
     * The text of the current element and of all it holds, trimmed; the parser is left on its end
     * tag.
     */
    private static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.TEXT:
                    text.append(parser.getText());
                    break;
                case XmlPullParser.END_DOCUMENT:
                    throw new XmlPullParserException("Unexpected end of document", parser, null);
                default:
                    break;
            }
        }
        return text.toString().trim();
    }

    /**
     * Skips the current element and all it holds; the parser is left on its end tag.
     */
    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        readText(parser);
    }
}
