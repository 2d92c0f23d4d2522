package com.lorlavan.socxo.utility;

import android.util.Base64;

/**
 * Base64 for the image data sent with a suggested post.
 */
public class Base64Custom {

    /**
     * Standard Base64 on one line: no line breaks, which the request's ImageData must not contain.
     */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
