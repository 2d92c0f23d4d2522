package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the rewards store link call (GET reward/GetXoxoStoreUrl): the store's address for
 * this user.
 */
public class XoxoStoreUrlResponse {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
