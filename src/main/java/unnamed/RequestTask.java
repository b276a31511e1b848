package unnamed;

import com.android.volley.Request;

/** An app-server request handed to the queue, as its sender returns it. */
public final class RequestTask {
    private final Request<?> request;

    private RequestTask(Request<?> request) {
        this.request = request;
    }

    public static RequestTask create(Request<?> request) {
        return new RequestTask(request);
    }
}
