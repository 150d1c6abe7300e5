/*
 * Shows a list of comments in a RecyclerView, choosing one of two row layouts per comment.
 * getItemViewType decides by whether the comment has an author, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder hands the comment to that holder's bind. The
 * list is replaced as a whole through setComments.
 */
package com.talnenex.formula1data.livetiming.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemCommentBinding;
import com.talnenex.formula1data.databinding.ListitemUserCommentBinding;
import com.talnenex.formula1data.model.entities.Comment;

import java.util.List;

public class CommentsListAdapter extends RecyclerView.Adapter<CommentsListAdapter.GenericCommentViewHolder> {
  private List<Comment> comments;

  private static final int TYPE_SYSTEM = 0;
  private static final int TYPE_USER = 1;

  /**
   * Replaces the whole list and redraws every row; the list is kept by reference, and null is
   * allowed because getItemCount treats it as empty.
   */
  void setComments(List<Comment> comments) {
    this.comments = comments;
    notifyDataSetChanged();
  }

  @Override public GenericCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case TYPE_SYSTEM:
        ListitemCommentBinding systemBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_comment, parent, false);
        return new SystemCommentViewHolder(systemBinding.getRoot());
      case TYPE_USER:
        ListitemUserCommentBinding userBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_user_comment, parent, false);
        return new UserCommentViewHolder(userBinding.getRoot());
      default:
        return null;
    }
  }

  /**
   * Every holder binds the same way, so the subclass made for this position's view type receives
   * the comment without any cast.
   */
  @Override public void onBindViewHolder(GenericCommentViewHolder holder, int position) {
    holder.bind(comments.get(position));
  }

  @Override public int getItemViewType(int position) {
    // Comments without an author are system comments
    if (comments.get(position).author == null) {
      return TYPE_SYSTEM;
    }
    return TYPE_USER;
  }

  @Override public int getItemCount() {
    // The list is null before the first setComments, which yields zero rows, so the RecyclerView
    // asks for no rows before data arrives.
    return comments != null ? comments.size() : 0;
  }

  public abstract class GenericCommentViewHolder extends RecyclerView.ViewHolder {
    GenericCommentViewHolder(View itemView) {
      super(itemView);
    }

    public abstract void bind(Comment comment);
  }

  public class UserCommentViewHolder extends GenericCommentViewHolder {
    private ListitemUserCommentBinding binding;


    UserCommentViewHolder(View itemView) {
      super(itemView);
      // Re-attaches a binding to the already inflated root so later bind calls can set its comment
      // variable.
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(Comment comment) {
      binding.setComment(comment);
    }
  }

  public class SystemCommentViewHolder extends GenericCommentViewHolder {
    private ListitemCommentBinding binding;


    SystemCommentViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(Comment comment) {
      binding.setComment(comment);
    }
  }
}
