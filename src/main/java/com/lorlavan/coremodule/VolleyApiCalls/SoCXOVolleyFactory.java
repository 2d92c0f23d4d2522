/*
 * Builds a new SoCXOVolleyServiceImpl bound to the given Context on each getService call.
 */
package com.lorlavan.coremodule.VolleyApiCalls;

import android.content.Context;

public class SoCXOVolleyFactory {

    public static final SoCXOVolleyService getService(Context context){

        return new SoCXOVolleyServiceImpl(context);
    }
}
