package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Draws a native ad with the app's factory in the container. */
public class AdRendererImpl {
    private final Context context;
    private final ViewGroup container;
    private final AdRenderFactory factory;

    public AdRendererImpl(Context context, ViewGroup container, AdRenderFactory factory) {
        this.context = context;
        this.container = container;
        this.factory = factory;
    }

    public AdRenderer render() {
        return new AdRenderer(factory.createView(context, container));
    }
}
