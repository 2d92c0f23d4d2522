package unnamed;

import com.lorlavan.coremodule.ResponseModel.Others.FavouriteBlurbResponse;

/**
 * Receives the blurb after its bookmark changed.
 */
public interface FavouriteCallback extends ApiListener {
    void onFavouriteUpdated(FavouriteBlurbResponse response);
}
