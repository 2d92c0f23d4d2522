package unnamed;

/**
 * Tap on a comment in CommentListAdapter.
 */
public interface OnCommentSelectedListener {
    void onCommentSelected(String comment);
}
