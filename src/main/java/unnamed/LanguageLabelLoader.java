package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.socxo.utility.SharedPreferenceParams;
import com.lorlavan.socxo.utility.Utilities;

import java.util.Scanner;

/**
 * Reads the language labels saved as Gson JSON under "LANGUAGE_LABELS_DATA", or, while none are
 * saved, the labels bundled with the app.
 */
public class LanguageLabelLoader {

    public static LanguageLabelResponse loadLanguageLabels(Context context) {
        String data = Utilities.getStringSharedPreference(context, SharedPreferenceParams.LANGUAGE_LABELS_DATA);
        if (!Utilities.isStringNotNullOrEmpty(data))
            data = new Scanner(context.getResources().openRawResource(R.raw.language_labels), "UTF-8").useDelimiter("\\A").next();
        return new Gson().fromJson(data, LanguageLabelResponse.class);
    }
}
