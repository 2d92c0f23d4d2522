package unnamed;

import com.lorlavan.coremodule.ResponseModel.AppSettings.MoreIcon;

/**
 * Tap on a share-target card of ShareIconAdapter (implemented by the adapter's context).
 */
public interface ShareIconClickListener {
    void onShareIconSelected(MoreIcon icon);
}
