/*
 * Volley request that sends a caller-built body with a form-urlencoded content type and delivers
 * the response bytes, decoded as UTF-8, as a string. All three constructors install the same retry
 * policy; they differ only in whether headers and a cache expiry are passed, and the one without
 * expiry uses NetworkOptions.CACHE_EXPIRE_TIME. parseNetworkResponse builds the cache entry from
 * the response headers, then overrides its lifetime only when the expiry equals that default.
 */
package com.lorlavan.sibin.volleylib;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley request that sends a form-urlencoded body and returns the raw
 * response as a string.
 * 
 * 
 */
final class JsonRequestWithFormUrlEncoded extends JsonRequest<String> { // NOSONAR

	/**
	 * Null unless the headers constructor sets it; getHeaders swaps null for an empty map and
	 * keeps returning that same instance.
	 */
	Map<String, String> headers;
	private String requestBody;
	/**
	 * Milliseconds added to the current time; it changes caching only when it equals
	 * CACHE_EXPIRE_TIME.
	 */
	private int mCacheExpireTime;
	private static final String PROTOCOL_CHARSET = "utf-8";

	/**
	 * Evaluates to exactly "application/x-www-form-urlencoded".
	 */
	private static final String PROTOCOL_CONTENT_TYPE = String.format(
			"application/x-www-form-urlencoded",
			PROTOCOL_CHARSET);

	public JsonRequestWithFormUrlEncoded(int method, String url,
			String requestBody, Response.Listener<String> listener,
			Response.ErrorListener errorListener, int cacheExpireTime) {
		super(method, url, requestBody, listener, errorListener);
		this.requestBody = requestBody;
		this.mCacheExpireTime = cacheExpireTime;
		// With NetworkOptions this is a 50000 ms timeout, 3 retries and Volley's default backoff
		// multiplier.
		setRetryPolicy(new DefaultRetryPolicy(
				NetworkOptions.CONNECTION_TIMEOUT,
				NetworkOptions.NUMBER_OF_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
	}

	@Override
	public String getBodyContentType() { 
		return PROTOCOL_CONTENT_TYPE;
	}

	@Override
	public String getCacheKey() { 
		// The cache key is the URL followed by the body. Requests share one cache entry only when
		// both are equal.
		return getUrl() + requestBody;
	}

	public JsonRequestWithFormUrlEncoded(int method, String url,
			String requestBody, Map<String, String> headers,
			Response.Listener<String> listener, Response.ErrorListener errorListener,
			int cacheExpireTime) {
		super(method, url, requestBody, listener, errorListener);
		this.requestBody = requestBody;
		this.headers = headers;
		this.mCacheExpireTime = cacheExpireTime;
		setRetryPolicy(new DefaultRetryPolicy(
				NetworkOptions.CONNECTION_TIMEOUT,
				NetworkOptions.NUMBER_OF_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
	}

	public JsonRequestWithFormUrlEncoded(int method, String url,
			String requestBody, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(method, url, requestBody, listener, errorListener);
		// Using the default here means every response from this constructor gets the overridden
		// cache lifetime.
		this.mCacheExpireTime = NetworkOptions.CACHE_EXPIRE_TIME;
		this.requestBody = requestBody;
		setRetryPolicy(new DefaultRetryPolicy(
				NetworkOptions.CONNECTION_TIMEOUT,
				NetworkOptions.NUMBER_OF_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
	}

	@Override
	public Map<String, String> getHeaders() {

		if (headers == null) {
			headers = new HashMap<String, String>();
		}
		return headers;

	}

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		try {

			// Decodes as UTF-8 whatever charset the response declares.
			String jsonString = new String(response.data, "UTF-8");
			// Can return null when the headers forbid caching, hence the null check below.
			Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);

			// Only the default expiry overrides the server's cache headers
			if (mCacheExpireTime == NetworkOptions.CACHE_EXPIRE_TIME && entry != null) {
				// With 300000 ms the entry stays fresh five minutes from parse time; setting
				// softTtl equal to ttl leaves no stale-but-usable window.
				entry.softTtl = entry.ttl = System.currentTimeMillis()
						+ mCacheExpireTime;
			}
			return Response.success(jsonString, entry);
		} catch (UnsupportedEncodingException e) {
			// Wrapping the exception in a ParseError routes it to the error listener instead of
			// throwing.
			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}
	}
}
