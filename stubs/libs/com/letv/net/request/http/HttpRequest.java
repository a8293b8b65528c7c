/*
 * Stand-in for the letv network library's HttpRequest (not served by any registry).
 * execute() sends the request over HTTP on a background thread and hands the answer to the
 * callback on the main thread, unless the request was cancelled first.
 */
package com.letv.net.request.http;

import android.os.Handler;
import android.os.Looper;

import com.letv.net.request.RequestOptions;
import com.letv.net.request.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();

    private final int method;
    private final String url;
    private final RequestParams params;
    private final HttpCallBack callBack;
    private volatile boolean cancelled;

    public HttpRequest(int method, String url, RequestParams params, HttpCallBack callBack) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.callBack = callBack;
    }

    /** Requests sent whose answer has not been handed on yet. */
    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    public void execute() {
        final Handler main = new Handler(Looper.getMainLooper());
        IN_FLIGHT.incrementAndGet();
        if (callBack != null) {
            callBack.onPerStart();
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String code;
                String body = null;
                String message;
                try {
                    HttpURLConnection connection = send();
                    int status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    String text = in == null ? "" : read(in);
                    connection.disconnect();
                    code = String.valueOf(status);
                    message = connection.getResponseMessage();
                    if (status >= 200 && status < 300) {
                        body = text;
                    }
                } catch (Exception e) {
                    code = "-1";
                    message = String.valueOf(e.getMessage());
                }
                final String finalCode = code;
                final String finalBody = body;
                final String finalMessage = message;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (cancelled || callBack == null) {
                                return;
                            }
                            if (finalBody != null) {
                                callBack.onResponse(finalBody);
                            } else {
                                callBack.onFailure(finalCode, finalMessage);
                            }
                        } finally {
                            IN_FLIGHT.decrementAndGet();
                        }
                    }
                });
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }

    private HttpURLConnection send() throws Exception {
        String form = encode(params.getValues());
        boolean post = method == RequestOptions.POST;
        URL target = new URL(post || form.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + form);
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        if (post) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection;
    }

    private static String encode(Map<String, String> values) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return form.toString();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
