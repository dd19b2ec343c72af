// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves: the
// request and its builders, only the members ApiMethods calls. Built on OkHttp; results are
// delivered on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ANRequest {
    private final Request.Builder request;
    private final String method;
    private RequestBody body;

    private ANRequest(Request.Builder request, String method, RequestBody body) {
        this.request = request;
        this.method = method;
        this.body = body;
    }

    /** Reports on the main thread how many bytes of the body have been written so far. */
    public ANRequest setUploadProgressListener(final UploadProgressListener listener) {
        final RequestBody inner = body;
        body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return inner.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return inner.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        final long done = written;
                        onMain(() -> listener.onProgress(done, total));
                    }
                });
                inner.writeTo(counting);
                counting.flush();
            }
        };
        return this;
    }

    /** Runs the call in the background and answers on the main thread. */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        Request built = request.method(method, body).build();
        AndroidNetworking.getClient().newCall(built).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, new ANError(null, 0, "connectionError", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    fail(listener, new ANError(text, response.code(), "responseFromServerError", null));
                    return;
                }
                final JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    fail(listener, new ANError(text, response.code(), "parseError", e));
                    return;
                }
                onMain(() -> listener.onResponse(json));
            }
        });
    }

    private static void fail(final JSONObjectRequestListener listener, final ANError error) {
        onMain(() -> listener.onError(error));
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** What every builder shares; T is the concrete builder so that chained calls keep its type. */
    abstract static class Builder<T extends Builder<T>> {
        final Request.Builder request = new Request.Builder();

        Builder(String url) {
            request.url(url);
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public T setTag(Object tag) {
            request.tag(tag);
            return self();
        }

        public T addHeaders(String name, String value) {
            request.addHeader(name, value);
            return self();
        }

        /**
         * The priority is ignored in this stub, unlike Fast Android Networking, which uses it to
         * order queued requests on its executors.
         */
        public T setPriority(Priority priority) {
            return self();
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        public ANRequest build() {
            return new ANRequest(request, "GET", null);
        }
    }

    /** Sends no body. */
    public static class DeleteRequestBuilder extends Builder<DeleteRequestBuilder> {
        public DeleteRequestBuilder(String url) {
            super(url);
        }

        public ANRequest build() {
            return new ANRequest(request, "DELETE", null);
        }
    }

    /** Sends an application/x-www-form-urlencoded body (empty when no parameter was added). */
    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private final FormBody.Builder form = new FormBody.Builder();

        public PostRequestBuilder(String url) {
            super(url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            form.add(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(request, "POST", form.build());
        }
    }

    /** Sends a multipart/form-data POST. */
    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        private final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(String url) {
            super(url);
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            multipart.addFormDataPart(key, value);
            return this;
        }

        /** The part's content type is guessed from the file name. */
        public MultiPartBuilder addMultipartFile(String key, File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart(key, file.getName(), RequestBody.create(file, mediaType));
            return this;
        }

        public ANRequest build() {
            return new ANRequest(request, "POST", multipart.build());
        }
    }
}
