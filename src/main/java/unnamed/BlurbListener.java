package unnamed;

/**
 * What the edit and delete buttons of one of the user's own blurbs ask of the screen that lists them.
 */
public interface BlurbListener {
    void onError(String message);

    void onDeleteSuggestedBlurb(Integer suggestedBlurbId, int position);
}
