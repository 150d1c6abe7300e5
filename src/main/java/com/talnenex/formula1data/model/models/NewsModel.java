/*
 * Collects news from the RSS feeds listed in the settings, turns each feed's entries into NewsItem
 * objects and hands the combined list to a callback. It also keeps saved news items in Realm.
 * Feeds are fetched in parallel, each on its own thread. A feed that fails is logged, reported to
 * Crashlytics and counted as empty, so the others still arrive. Saved items are written, deleted
 * by id and read back synchronously from the Realm returned by Model.realmDb().
 */
package com.talnenex.formula1data.model.models;

import android.util.Log;

import com.evbetra.earl.EarlParser;
import com.evbetra.earl.Feed;
import com.evbetra.earl.Item;
import com.evbetra.earl.MediaItem;
import com.evbetra.earl.RSSItem;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.db.entities.NewsItemTable;
import com.talnenex.formula1data.model.db.translators.NewsItemTranslator;
import com.talnenex.formula1data.model.entities.NewsItem;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.model.services.ServiceFactory;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.DataFormatException;

import org.xmlpull.v1.XmlPullParserException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsModel {

    private static final String TAG = "NewsModel";

    public void readRss(final ModelListCallback<NewsItem> callback) {
        List<String> sources = Model.settingsModel().getRssUrls();
        // flatMap emits feeds as they finish, so items in the final list follow the order in which
        // sources answered, not the order in the settings.
        Observable.from(sources)
                // Get all RSS and add them at the end
                .flatMap(source ->
                    Observable.<Feed>create(subscriber -> {
                        try {
                            Feed feed = EarlParser.parseOrThrow(new URL(ServiceFactory.serverUrl(source)).openConnection().getInputStream(), 5);
                            subscriber.onNext(feed);
                            subscriber.onCompleted();
                        } catch(IOException | DataFormatException | XmlPullParserException xpe) {
                            Log.e(TAG, "error getting news rss for " + source, xpe);
                            FirebaseCrashlytics.getInstance().recordException(xpe);
                            // Emitting null instead of an error keeps one bad feed from ending the
                            // stream, and feedToNewsItemsList turns that null into an empty list.
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }})
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                )
                .map(feed -> feedToNewsItemsList(feed))
                .scan((allNews, newsSingleSite) -> {
                    // Copies into a new list at each step so earlier snapshots stay unchanged, and
                    // last() then passes on only the total. With no sources at all, last() fails
                    // and the callback gets onError.
                    List<NewsItem> list = new ArrayList<>();
                    list.addAll(allNews);
                    list.addAll(newsSingleSite);
                    return list;
                })
                .last()
        .subscribe(
                new Subscriber<List<NewsItem>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(List<NewsItem> newsItems) {
                        callback.onComplete(newsItems);
                    }
                }
        );
    }

    /**
     * Replaces any stored row that shares the item's primary key, so saving an item twice keeps
     * one row.
     */
    public void saveNewsItem(NewsItem newsItem) {
        NewsItemTranslator translator = new NewsItemTranslator();
        NewsItemTable newsItemTable = translator.translate(newsItem);
        Model.realmDb().beginTransaction();
        Model.realmDb().copyToRealmOrUpdate(newsItemTable);
        Model.realmDb().commitTransaction();
    }

    public void deleteNewsItem(NewsItem newsItem) {
        // Deleting an id that is not stored does nothing.
        NewsItemTable newsItemTable = Model.realmDb().where(NewsItemTable.class).equalTo("id", newsItem.getId()).findFirst();
        if(newsItemTable != null) {
            Model.realmDb().beginTransaction();
            newsItemTable.deleteFromRealm();
            Model.realmDb().commitTransaction();
        }
    }

    public void getSavedNewsItems(final ModelListCallback<NewsItem> callback) {
        List<NewsItem> savedItems = new ArrayList<>();
        // No scheduler is applied, so the subscription completes before the next line and
        // savedItems is already full when it is reversed. The callback runs on the calling thread
        // and gets the rows in reverse of findAll order.
        Observable.from(Model.realmDb().where(NewsItemTable.class).findAll())
                .map(table -> newsItemTranslate(table))
                .toList()
            .subscribe(items -> {
                savedItems.addAll(items);
            });

        Collections.reverse(savedItems);
        callback.onComplete(savedItems);
    }

    private NewsItem newsItemTranslate(NewsItemTable newsItemTable) {
        NewsItemTranslator translator = new NewsItemTranslator();
        return translator.translate(newsItemTable);
    }

    private List<NewsItem> feedToNewsItemsList(Feed feed) {
        List<NewsItem> news = new ArrayList<>();
        if (null != feed) {
            List<? extends Item> articles = feed.getItems();
            for (Item a : articles) {
                NewsItem n = new NewsItem(a.getId(),
                        a.getTitle(),
                        a.getDescription(),
                        a.getLink(),
                        a.getPublicationDate()
                );
                // Every item carries the feed-level image link. RSS items with media thumbnails
                // also get the first thumbnail's URL as their own image.
                n.setImageUrl(feed.getImageLink());
                MediaItem media = (a instanceof RSSItem) ? ((RSSItem)a).media : null;
                if(media != null && media.thumbnails.size() > 0) {
                    n.setNewsImageUrl(media.thumbnails.get(0).url.toString());
                }
                news.add(n);
            }
        }
        return news;
    }
}
