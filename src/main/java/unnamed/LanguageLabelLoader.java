package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.socxo.utility.SharedPreferenceParams;
import com.lorlavan.socxo.utility.Utilities;

/**
 * Reads the language labels that the start (Splash) fetched from the server and saved as Gson JSON
 * under "LANGUAGE_LABELS_DATA"; null while none are saved.
 */
public class LanguageLabelLoader {

    public static LanguageLabelResponse loadLanguageLabels(Context context) {
        return new Gson().fromJson(Utilities.getStringSharedPreference(context, SharedPreferenceParams.LANGUAGE_LABELS_DATA), LanguageLabelResponse.class);
    }
}
