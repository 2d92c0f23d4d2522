/*
 * Binds a list of comment strings to rows inflated from cell_comment, showing each in tv_comment
 * and wiring a tap only when adding is enabled and a listener exists.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.socxo.socialarmy.R;

import java.util.List;

/**
 * The suggested comments of a blurb, one row each. With enableAddComment a tap hands the comment to
 * the listener; without it the list is read-only.
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentViewHolder> {

    private final Context context;
    private final List<String> comments;
    private final boolean enableAddComment;
    private final OnCommentSelectedListener listener;

    public CommentListAdapter(Context context, List<String> comments, boolean enableAddComment, OnCommentSelectedListener listener) {
        this.context = context;
        // The list is held, not copied, so changes the caller makes show up once the adapter is
        // notified.
        this.comments = comments;
        this.enableAddComment = enableAddComment;
        this.listener = listener;
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {
        final TextView commentView;

        CommentViewHolder(View itemView) {
            super(itemView);
            commentView = itemView.findViewById(R.id.tv_comment);
        }
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.cell_comment, parent, false);
        return new CommentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // The comment is captured in a final local so the click lambda sends the text bound now,
        // not whatever sits at that position later.
        final String comment = comments.get(position);
        holder.commentView.setText(comment);
        if (enableAddComment && listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onCommentSelected(comment));
        } else {
            // Rows are recycled, so the listener is cleared here; otherwise a row could keep a
            // click handler from an earlier binding.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return comments == null ? 0 : comments.size();
    }
}
