/*
 * Sends a JSON-body request through a client built by BaseApiService and turns the reply into a
 * typed model handed to a single listener. requestModel builds the body with buildParams and
 * registers two listeners: a success listener that parses the JSON with Gson into the requested
 * class, and an error listener that maps server errors to a model carrying the error code. Every
 * outcome reaches the listener wrapped in a ModelResponse. Each method wraps its work in a
 * millisecond timing check that prints the elapsed time plus decoded text only when it exceeds a
 * fixed constant.
 */
package unnamed;

import com.android.volley.Response;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

import java.util.function.Consumer;

public class NetworkRequests {

    /**
     * The listener receives one of three results: a parsed model flagged successful, a model
     * carrying a server error code flagged unsuccessful, or ModelResponse.failure() when parsing
     * or instantiation fails. The url passes through apiService.decryptWithKey before the client
     * uses it.
     */
    public static <T extends BaseModel> void requestModel(
            BaseApiService apiService,
            Object obj,
            int method,
            String url,
            Class<T> clazz,
            @Nullable Consumer<JSONObject> paramsBuilder,
            @NonNull Consumer<ModelResponse<T>> listener) {

        long startTime = System.currentTimeMillis();

        apiService.createClient()
                .url(apiService.decryptWithKey(url))
                .body(buildParams(paramsBuilder))
                .successListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        long startTime = System.currentTimeMillis();
                        // The cast assumes the client delivers a JSONObject; any other type throws
                        // ClassCastException here, outside the try block in parseJson.
                        parseJson((JSONObject) response);
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1712891783502L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void parseJson(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        try {
                            String jsonStr = response.toString();
                            // Any exception from the Gson conversion or from setSuccess is caught
                            // below and turned into failure(), so the listener is still called.
                            T resultObj = new GsonBuilder().create().fromJson(jsonStr, clazz);
                            resultObj.setSuccess(true);
                            listener.accept(ModelResponse.success(resultObj));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            listener.accept(ModelResponse.failure());
                        }
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1712891783502L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .errorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        // Only a YGServerError yields a model, and clazz needs an accessible
                        // no-argument constructor for newInstance to work.
                        if (error instanceof YGServerError) {
                            try {
                                YGServerError ygError = (YGServerError) error;
                                T model = clazz.newInstance();
                                model.setCode(ygError.getErrorCode());
                                model.setSuccess(false);
                                // The model goes out through success() while its own flag is
                                // false, so callers tell a server error apart by the model's flag
                                // and code rather than by the wrapper.
                                ModelResponse<T> response = ModelResponse.success(model);
                                listener.accept(response);
                                // Returning here delivers the coded model and skips the timing
                                // check at the end of this method.
                                return;
                            } catch (InstantiationException ex) {
                                ex.printStackTrace();
                            } catch (IllegalAccessException ex) {
                                ex.printStackTrace();
                            }
                        }

                        // Reached when the error is not a YGServerError or when creating the model
                        // failed in either catch above.
                        listener.accept(ModelResponse.failure());

                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1712891783502L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .method(method)
                .build()
                .sendPlain();

        // This measures the setup and the sendPlain call; the listeners time their own work
        // separately.
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783502L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static <T> void requestModelWithMode(
            Object obj,
            String url,
            Class<T> clazz,
            Consumer<JSONObject> paramsBuilder,
            Consumer<ModelResponse<T>> listener) {

        long startTime = System.currentTimeMillis();

        // Sends no request; only the timing check runs.

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783502L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns a non-null JSONObject: empty when no builder is given, and holding whatever
     * keys were put before an exception when the builder throws.
     */
    private static JSONObject buildParams(@Nullable Consumer<JSONObject> paramsBuilder) {
        long startTime = System.currentTimeMillis();

        JSONObject params = new JSONObject();
        if (paramsBuilder == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783502L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return params;
        }

        try {
            paramsBuilder.accept(params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783502L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }
}
