package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

/** Base of the app-server clients: their context, the queue their requests go to, and their service name. */
public abstract class ApiClient2 {
    public final Context context;
    public final RequestQueue requestQueue;

    public ApiClient2(Context context) {
        this.context = context.getApplicationContext();
        this.requestQueue = VolleyQueues.getSmallQueue();
    }

    /** The service part of the client's address. */
    public abstract String getServiceName();
}
