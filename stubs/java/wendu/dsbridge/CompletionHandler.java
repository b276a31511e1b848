// Stand-in for DSBridge-Android's CompletionHandler (wendu.dsbridge, not served by a registry): what an
// asynchronous bridge method uses to send its results back to the page's callback.
package wendu.dsbridge;

public interface CompletionHandler {

    /** Sends one intermediate result to the page's callback, which stays registered for more. */
    void setProgressData(String data);
}
