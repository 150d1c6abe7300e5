/*
 * Receives the current list of comments to show.
 */
package com.talnenex.formula1data.livetiming.view;

import com.talnenex.formula1data.model.entities.Comment;

import java.util.List;

public interface CommentsObserver {
  void displayComments(List<Comment> comments);
}
