package unnamed;

import org.json.JSONObject;

/** A link of the chain that decides whether a reported event (its key and body) is held back. */
public interface RequestFilter {
    boolean shouldIntercept(String key, JSONObject json);
}
