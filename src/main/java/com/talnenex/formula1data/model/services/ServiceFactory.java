/*
 * Builds Retrofit services that decode JSON with the given Gson and return RxJava Observables, all
 * over OkHttp clients that share one disk cache. Each client first redirects requests to the
 * server named by the formula1data.server property, then, when Model reports no network, asks for
 * cached copies up to a week old. On network fetches, responses are marked cacheable for 60
 * seconds, or for a week when the request carries the StaticData header. Model.getInstance() must
 * be ready before any service is created.
 */
package com.talnenex.formula1data.model.services;

import com.google.gson.Gson;
import com.talnenex.formula1data.model.Model;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {

    private static final String STATIC_DATA_HEADER = "StaticData";
    public static final String STATIC_DATA = STATIC_DATA_HEADER + ": 1";
    private static final String CACHE_CONTROL_HEADER = "Cache-Control";
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes.
     */
    private static final long CACHE_SIZE = 20 * 1024 * 1024;
    private static final String TAG = "ServiceFactory";

    public static <T> T createRetrofitService(final Class<T> clazz, final String apiHost, Gson gson) {
        // The key given here is sent as X-API-KEY on every request of the service.
        Interceptor interceptor = new BasicAuthInterceptor("YOUR_API_KEY");
        final Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(apiHost)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getClient(interceptor))
                .build();
        T service = restAdapter.create(clazz);
        return service;
    }

    /**
     * Same as the overload above but with the caller's interceptor; null adds none.
     */
    public static <T> T createRetrofitService(final Class<T> clazz, final String apiHost, Gson gson, Interceptor interceptor) {
        final Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(apiHost)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getClient(interceptor))
                .build();
        T service = restAdapter.create(clazz);
        return service;
    }

    /**
     * With the system property formula1data.server set to a base URL (e.g. http://127.0.0.1:8089),
     * returns url with its scheme, host and port replaced by the property's, path and query kept.
     * Without it, or when url is no http(s) URL (e.g. empty), returns url unchanged.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("formula1data.server");
        if (server == null || url == null || HttpUrl.parse(url) == null) {
            return url;
        }
        HttpUrl serverUrl = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(serverUrl.scheme()).host(serverUrl.host()).port(serverUrl.port()).build().toString();
    }

    /**
     * Guarded by the synchronized getClient; replaced only when Model's cache directory changes.
     */
    private static Cache cache;

    private static synchronized OkHttpClient getClient(Interceptor serviceInterceptor) {
        // The cache lives in an "http" folder under Model's cache directory and is capped at
        // CACHE_SIZE. All clients share one Cache, as two on one folder spoil each other's files.
        File httpCacheDirectory = new File(Model.getInstance().getCacheDir(), "http");
        if (cache == null || !cache.directory().equals(httpCacheDirectory)) {
            cache = new Cache(httpCacheDirectory, CACHE_SIZE);
        }

        // Application interceptors run in the order added: URL rewrite, offline check, then the
        // service interceptor. The network interceptor runs only when a request reaches the
        // network, so cached answers skip it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(serverUrl(chain.request().url().toString())).build()))
                .cache(cache)
                .addNetworkInterceptor(new ResponseCacheInterceptor())
                .addInterceptor(new OfflineResponseCacheInterceptor());
        if (serviceInterceptor != null) {
            builder.addInterceptor(serviceInterceptor);
        }
        return builder.build();

    }

    private static class OfflineResponseCacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Without network, serve from cache with up to 7 days max stale
            if (!Model.getInstance().isNetworkAvailable()) {
                // max-stale is 60 * 60 * 24 * 7 = 604,800 seconds; with only-if-cached and no
                // usable entry, OkHttp answers 504 without going to the network.
                request = request.newBuilder()
                        .header(CACHE_CONTROL_HEADER, "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7)
                        .build();
            }

            return chain.proceed(request);
        }

    }

    private static class ResponseCacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String data = request.header(STATIC_DATA_HEADER);
            int maxAge = 60;
            // Any nonzero number selects a week; a non-numeric value makes Integer.valueOf throw
            // NumberFormatException.
            if (data != null && Integer.valueOf(data) != 0) {
                maxAge = 60 * 60 * 24 * 7;
            }
            Response response = chain.proceed(request);
            // Replaces whatever Cache-Control the server sent, so the stored entry lives exactly
            // maxAge seconds.
            return response.newBuilder().header(CACHE_CONTROL_HEADER, "public, max-age=" + maxAge).build();
        }

    }

    private static class BasicAuthInterceptor implements Interceptor {

        private String apiKey;

        BasicAuthInterceptor(String apiKey) {
            this.apiKey = apiKey;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // header() replaces any X-API-KEY already on the request instead of adding a second
            // one.
            Request authenticatedRequest = originalRequest.newBuilder().header("X-API-KEY", apiKey).build();
            return chain.proceed(authenticatedRequest);
        }
    }
}
