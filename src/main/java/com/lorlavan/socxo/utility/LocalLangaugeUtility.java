/*
 * Caches the language labels from LanguageLabelLoader in a static field. The first get loads the
 * labels and later gets return the cached object. resetSavedLanguageLabels clears the cache so the
 * next get loads again. If the loader returns null, nothing is cached, so every get calls the
 * loader again.
 */
package com.lorlavan.socxo.utility;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;

import unnamed.LanguageLabelLoader;

public class LocalLangaugeUtility {

    private static LanguageLabelResponse languageLabelResponse;

    private static LanguageLabelResponse getInstance(Context context) {
        languageLabelResponse = LanguageLabelLoader.loadLanguageLabels(context);
        return languageLabelResponse;
    }

    public static LanguageLabelResponse getSavedLanguageLabels(Context context) {
        if (languageLabelResponse != null) {
            return languageLabelResponse;
        } else
            return getInstance(context);
    }

    public static void resetSavedLanguageLabels() {
        if (languageLabelResponse != null) {
            languageLabelResponse = null;
        }
    }

}
