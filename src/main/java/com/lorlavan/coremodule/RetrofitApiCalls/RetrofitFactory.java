/*
 * Builds and caches one Retrofit instance in static fields, and rebuilds it whenever a caller asks
 * for a base URL that differs from the cached one, ignoring case. Each build creates a new OkHttp
 * client with certificate pinning for a fixed set of hosts, 60-second connect, read and write
 * timeouts, basic logging and a default Gson converter. RestApi services created from an earlier
 * instance keep that earlier client and URL.
 */
package com.lorlavan.coremodule.RetrofitApiCalls;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitFactory {
    private static Retrofit retrofit=null;
    private static String retrofitBaseUrl="";

    private static Retrofit getInstance(String baseUrl)  {

        // An empty argument falls back to a fixed default. Retrofit's builder rejects a base URL
        // whose path does not end in a slash, and a null argument throws NullPointerException in
        // getRetrofitinstance before it reaches this method.
        if (!baseUrl.isEmpty()) {
            retrofitBaseUrl=baseUrl;
        }else {
            retrofitBaseUrl="https://qa.app.example/api/2.3/";
        }
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Request and response bodies carry credentials and tokens, so only basic request info is logged
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Pins bind only to the listed hosts, so requests to any other host, including @Url calls,
        // are not pinned. A listed host whose certificate chain matches none of its pins fails the
        // call with SSLPeerUnverifiedException.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("tenant-one.app.example", "sha256//LMbzFVl5B9VkRSIhTu+J1nA2kukFTo4TaP2CqIUko0=")
                .add("tenant-two.app.example", "sha256/AYyy+7Wh7m8DHSaQS0NlIB2tBAGOlcRszUcRL7b/vCA=")
                .add("portal.client-one.example", "sha256/Zv7CUE9HK74EuE1gJoLrYz864TRc+9e8L8fa8kMJYe8=")
                .add("ambassadors.client-one.example", "sha256/221VM76+tgKlSXQUp/ysn7P/mWmaph6S6UrvslpOqSc=")
                .build();

        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder().certificatePinner(certificatePinner)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        okClientBuilder.addInterceptor(httpLoggingInterceptor);
        retrofit = new Retrofit.Builder()
                .baseUrl(retrofitBaseUrl)
                .client(okClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();
        return retrofit;
    }


    public static Retrofit getRetrofitinstance(String baseUrl) {
        // A cache hit needs both a matching URL and an instance that has already been built, so
        // the first call always builds because retrofit starts null.
        if (baseUrl.equalsIgnoreCase(retrofitBaseUrl) && retrofit!=null) {
            return retrofit;
        }else {
            return getInstance(baseUrl);
        }
    }
}
