package com.lorlavan.coremodule.ResponseModel.Localization;

/**
 * Answer of the supported languages call; no caller reads a member of it.
 */
public class LanguageListResponse {
}
