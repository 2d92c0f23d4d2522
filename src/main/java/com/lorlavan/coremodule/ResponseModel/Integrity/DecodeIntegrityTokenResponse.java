package com.lorlavan.coremodule.ResponseModel.Integrity;

/**
 * Answer of the integrity token check; no caller reads a member of it.
 */
public class DecodeIntegrityTokenResponse {
}
