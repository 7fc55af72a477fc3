package l.f.i;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.rxjava.rxlife.h_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import wifi.ceshu.toutiao.entity.ApiConfig;

/**
 * Stand-in for the form request of an HTTP library that no registry serves. It posts the form to
 * ApiConfig.baseUrl + path off the main thread, reads the JSON reply into the given class with
 * Gson, and reports on the main thread: d then onComplete, or onError on any failure.
 */
public class p {
    private final String path;
    private final Map<String, Object> form = new LinkedHashMap<>();

    private p(String path) {
        this.path = path;
    }

    public static p n(String path) {
        return new p(path);
    }

    public p d(String key, Object value) {
        form.put(key, value);
        return this;
    }

    public <T> Call<T> b(Class<T> type) {
        return new Call<>(this, type);
    }

    private String post() throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Object> field : form.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.baseUrl + path).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                reply.write(buffer, 0, n);
            }
            return reply.toString("UTF-8");
        }
    }

    /** The request with the class its reply is read into. */
    public static class Call<T> {
        private final p request;
        private final Class<T> type;
        private h_2 lifecycle;

        Call(p request, Class<T> type) {
            this.request = request;
            this.type = type;
        }

        /** Binds the delivery to a lifecycle: nothing is delivered once its owner is destroyed. */
        public Call<T> g(h_2 lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        public void a(final h.a.a.g.a<T> observer) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    T reply = new Gson().fromJson(request.post(), type);
                    if (reply == null) {
                        throw new IOException("empty reply");
                    }
                    main.post(() -> {
                        if (alive()) {
                            observer.d(reply);
                            observer.onComplete();
                        }
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        if (alive()) {
                            observer.onError(e);
                        }
                    });
                }
            }).start();
        }

        private boolean alive() {
            return lifecycle == null || lifecycle.alive();
        }
    }
}
