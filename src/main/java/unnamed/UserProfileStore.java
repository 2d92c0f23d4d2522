package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Profile.UserProfileModel;
import com.lorlavan.socxo.utility.Utilities;

/**
 * Caches the user profile as Gson JSON under "PROFILE_DATA". Saving and reading must use the same
 * key.
 */
public class UserProfileStore {

    private static final String PROFILE_DATA = "PROFILE_DATA";

    public static UserProfileModel parseProfile(String data) {
        return new Gson().fromJson(data, UserProfileModel.class);
    }

    public static void saveProfile(UserProfileModel profile, Context context) {
        saveProfile(new Gson().toJson(profile), context);
    }

    public static void saveProfile(String json, Context context) {
        Utilities.setStringSharedPreference(context, PROFILE_DATA, json);
    }

    /**
     * Gson returns null for an empty cache, so callers must handle a missing profile.
     */
    public static UserProfileModel getSavedProfile(Context context) {
        return parseProfile(Utilities.getStringSharedPreference(context, PROFILE_DATA));
    }

    /**
     * The same as getSavedProfile, under the name SettingsFragment and ShareByEmail call.
     */
    public static UserProfileModel getUserProfile(Context context) {
        return getSavedProfile(context);
    }

    /**
     * The same as getSavedProfile, under the name Profile calls.
     */
    public static UserProfileModel loadProfile(Context context) {
        return getSavedProfile(context);
    }
}
