package unnamed;

import com.lorlavan.coremodule.ResponseModel.AppSettings.BlurbIcon;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;

/**
 * What a blurb's card or detail asks of the screen that shows it.
 */
public interface BlurbActionListener {
    void setBookmark(String userBlurbId, boolean isBookmarked);

    void setBrandPageLike(String network, String userBlurbId, boolean like);

    void shareBlurb(Blurb blurb, BlurbIcon blurbIcon, boolean isInstagramShare);

    void showMessage(String message);

    /**
     * Loads the blurb with this id again from the server.
     */
    void onFetchBlurb(int blurbId);

    /**
     * Renders the blurb of this url again.
     */
    void onRefreshRequested(String blurbUrl, String userBlurbId, boolean isApprovable);
}
