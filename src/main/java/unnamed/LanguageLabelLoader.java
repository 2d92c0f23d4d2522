package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.socxo.utility.SharedPreferenceParams;
import com.lorlavan.socxo.utility.Utilities;

/**
 * Reads the language labels saved as Gson JSON under "LANGUAGE_LABELS_DATA".
 */
public class LanguageLabelLoader {

    /**
     * Returns null while no labels are saved.
     */
    public static LanguageLabelResponse loadLanguageLabels(Context context) {
        String data = Utilities.getStringSharedPreference(context, SharedPreferenceParams.LANGUAGE_LABELS_DATA);
        return new Gson().fromJson(data, LanguageLabelResponse.class);
    }
}
