package unnamed;

import android.content.Context;

/** One link of a chain that handles an ad's click data: it handles it, or hands it to the next link. */
public interface Handler2 {

    Handler2 getNext();

    void setNext(Handler2 handler);

    boolean handle(Context context, String str);
}
