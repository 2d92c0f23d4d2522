/*
 * Holds the value 1000, named SUCCESS, for comparing API status codes.
 */
package com.lorlavan.coremodule.Utilities;

public class ApiStatus {

    public static final Integer SUCCESS = 1000;
}
