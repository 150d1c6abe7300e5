// Stand-in for the earl RSS parser library (no registry serves it): an entry of a parsed feed.
package com.evbetra.earl;

import java.util.Date;

public interface Item {

    String getId();

    String getTitle();

    String getDescription();

    String getLink();

    Date getPublicationDate();
}
