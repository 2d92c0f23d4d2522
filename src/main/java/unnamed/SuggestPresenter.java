package unnamed;

import android.net.Uri;

import com.lorlavan.coremodule.model.BlurbPreviewModel;

/**
 * What the suggest composer (SuggestBlurbFragment) asks of its screen: send the composed post, or
 * hand a video over for upload. The media sources come from PhotoSourceListener.
 */
public interface SuggestPresenter extends PhotoSourceListener {
    /**
     * isNext true opens the preview (a social channel is on); false sends the post at once.
     */
    void submitBlurbContent(BlurbPreviewModel preview, boolean toTwitter, boolean toLinkedIn, int adminId,
                            String imageUri, boolean toSocxo, boolean isNext);

    void updateBlurb(String videoTitle, String videoContent, Uri videoUri, String videoId, int adminId);
}
