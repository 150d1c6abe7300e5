/*
 * Converts news items between the client NewsItem model and the NewsItemTable database row. Going
 * to the table uses setters for all seven fields, while the way back builds the client object
 * through its constructor.
 */
package com.talnenex.formula1data.model.db.translators;

import com.talnenex.formula1data.model.db.entities.NewsItemTable;
import com.talnenex.formula1data.model.entities.NewsItem;

public class NewsItemTranslator implements Translator<NewsItem, NewsItemTable> {

    @Override
    public NewsItemTable translate(NewsItem client) {
        NewsItemTable table = new NewsItemTable();

        table.setId(client.getId());
        table.setTitle(client.getTitle());
        table.setDescription(client.getDescription());
        table.setLink(client.getLink());
        table.setDate(client.getDate());
        table.setImageUrl(client.getImageUrl());
        table.setNewsImageUrl(client.getNewsImageUrl());

        return table;
    }

    @Override
    public NewsItem translate(NewsItemTable table) {
        // Id, title, description, link and date are constructor arguments, so only the two image
        // urls are left to set afterwards.
        NewsItem client = new NewsItem(table.getId(), table.getTitle(), table.getDescription(),
                table.getLink(), table.getDate());

        client.setImageUrl(table.getImageUrl());
        client.setNewsImageUrl(table.getNewsImageUrl());

        return client;
    }
}
