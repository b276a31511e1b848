/*
 * Callback contract for a request that ends in error, success or cancellation.
 */
package unnamed;

public interface RequestCallback {
    String TAG = StringDecoder2.decode(new byte[] {}, new byte[]{});

    void onError(String str);

    void onSuccess(AuthResult authResult);

    void onCancel();
}
