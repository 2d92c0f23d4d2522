/*
 * Wraps a single Volley RequestQueue behind a lazily made singleton. A caller sets the listener,
 * then calls one of the request methods; each request captures the listener current at that
 * moment, sends its body and decodes the reply bytes as UTF-8. The resulting String goes to
 * deliver, which calls onResponse and turns an IOException or JSONException thrown there into
 * onErrorResponse. Every request passes through add, which applies the timeout and retry count
 * from NetworkOptions before queueing.
 */
package com.lorlavan.sibin.volleylib;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * One Volley queue for the app. Each request hands its result, or its error, to the listener that
 * was set when the request was made, with the caller's request id.
 */
public class NetworkManager {

	/**
	 * Receives the raw response body as a String, the request's method and the caller's request
	 * id.
	 */
	public interface OnNetWorkListener {
		/**
		 * The response arrives as the whole body decoded into a String; an IOException or
		 * JSONException thrown here is caught by deliver and reported back through onErrorResponse
		 * of the same listener.
		 */
		void onResponse(Object response, int method, int requestId) throws IOException, JSONException;

		void onErrorResponse(VolleyError error);
	}

	/**
	 * Created on the first getInstance call and kept for the life of the process.
	 */
	private static NetworkManager instance;
	private final RequestQueue requestQueue;
	/**
	 * Shared by all callers and replaced on each setOnNetworkListener; requests copy it when
	 * built, so changing it does not redirect requests already queued.
	 */
	private OnNetWorkListener listener;

	private NetworkManager(Context context) {
		// The application context is used so the queue outlives any activity that asked for the
		// instance.
		requestQueue = Volley.newRequestQueue(context.getApplicationContext());
	}

	/**
	 * Synchronized so two threads calling at once cannot build two queues; the context passed
	 * after the first call is ignored.
	 */
	public static synchronized NetworkManager getInstance(Context context) {
		if (instance == null) {
			instance = new NetworkManager(context);
		}
		return instance;
	}

	public void setOnNetworkListener(OnNetWorkListener listener) {
		this.listener = listener;
	}

	/**
	 * A request without a body, such as a GET or a DELETE.
	 */
	public void jsonRequestWithHeader(int method, String url, int requestId, HashMap<String, String> headers) {
		postJsonRequestWithHeader(method, url, requestId, headers, null);
	}

	public void postJsonRequestWithHeader(int method, String url, int requestId, HashMap<String, String> headers, String jsonBody) {
		// Read once here so the success and error callbacks of this request go to the same
		// listener even if another one is set before the reply.
		OnNetWorkListener target = listener;
		add(new JsonRequest<String>(method, url, jsonBody, response -> deliver(target, response, method, requestId), target::onErrorResponse) {
			@Override
			public Map<String, String> getHeaders() {
				// A null header map sends no extra headers rather than failing.
				return headers != null ? headers : new HashMap<>();
			}

			@Override
			protected Response<String> parseNetworkResponse(NetworkResponse response) {
				// Decodes as UTF-8 whatever charset the server declares; the cache entry is still
				// taken from the response headers.
				return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
			}
		});
	}

	public void postJsonRequestWithFormUrlEncoded(int method, String url, int requestId, String body) {
		// Captured in the same way as above, so a later setOnNetworkListener does not redirect
		// this request's reply.
		OnNetWorkListener target = listener;
		add(new JsonRequestWithFormUrlEncoded(method, url, body, response -> deliver(target, response, method, requestId), target::onErrorResponse));
	}

	/**
	 * Sends the file as the one part, named "file", of a multipart/form-data POST. Without a
	 * mimeType the type is taken from the file's extension.
	 */
	public void uploadFile(String url, File file, String mimeType, int requestId, HashMap<String, String> headers) {
		OnNetWorkListener target = listener;
		// The boundary is four dashes plus the current time in milliseconds, e.g.
		// ----1700000000000; it appears in the Content-Type header and around the single part.
		String boundary = "----" + System.currentTimeMillis();
		// For photo.jpg the extension jpg is looked up in MimeTypeMap; an unknown extension gives
		// null, which becomes application/octet-stream in the part header.
		String type = mimeType != null ? mimeType : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
		add(new Request<String>(Request.Method.POST, url, target::onErrorResponse) {
			@Override
			public Map<String, String> getHeaders() {
				return headers != null ? headers : new HashMap<>();
			}

			@Override
			public String getBodyContentType() {
				return "multipart/form-data; boundary=" + boundary;
			}

			@Override
			public byte[] getBody() {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				try {
					// Part header: opening boundary, Content-Disposition with field name file and
					// the file's name, the content type, then a blank line before the bytes.
					body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
							+ "\"\r\nContent-Type: " + (type != null ? type : "application/octet-stream") + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
					// The whole file is read into memory, so the body size equals the file size
					// plus the part header and closing boundary.
					body.write(Files.readAllBytes(file.toPath()));
					body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
				} catch (IOException e) {
					// getBody cannot throw IOException, so a read failure escapes unchecked.
					throw new UncheckedIOException(e);
				}
				return body.toByteArray();
			}

			@Override
			protected Response<String> parseNetworkResponse(NetworkResponse response) {
				return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
			}

			@Override
			protected void deliverResponse(String response) {
				// A plain Request has no success listener, so delivery is done here, always
				// reporting the method as POST.
				deliver(target, response, Request.Method.POST, requestId);
			}
		});
	}

	private void add(Request<?> request) {
		// Each attempt waits CONNECTION_TIMEOUT ms and is retried NUMBER_OF_RETRIES times, with
		// Volley's default backoff multiplier applied to the timeout between tries.
		request.setRetryPolicy(new DefaultRetryPolicy(NetworkOptions.CONNECTION_TIMEOUT, NetworkOptions.NUMBER_OF_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(request);
	}

	private static void deliver(OnNetWorkListener target, String response, int method, int requestId) {
		try {
			target.onResponse(response, method, requestId);
		} catch (IOException | JSONException e) {
			// Wrapping the exception in a VolleyError lets callers handle a bad body on the same
			// path as a network error.
			target.onErrorResponse(new VolleyError(e));
		}
	}
}
