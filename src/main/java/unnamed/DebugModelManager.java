/*
 * Keeps one shared list of debug models and shows it as a list dialog on the current top activity.
 * Callers build the list with chained clear and addModel calls, then call show or refresh; changes
 * to the list appear only on the next show. Each row on screen is tied by position to the action
 * it runs, and item rows can bring the menu back through a callback to show.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

public class DebugModelManager {

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile DebugModelManager instance;
    /**
     * Order matters: show lists the models in insertion order, each followed by its own items.
     */
    private List<DebugModel> models = new ArrayList<>();
    /**
     * Kept so the next show can dismiss the dialog still on screen before building a new one.
     */
    private AlertDialog dialog;

    /**
     * The context argument is neither stored nor used.
     */
    private DebugModelManager(Context context) {
    }

    /**
     * Double-checked locking: the unlocked test skips synchronization once the instance exists,
     * and the locked retest stops two threads that both saw null from each creating one. Only the
     * first caller's context reaches the constructor.
     */
    public static DebugModelManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DebugModelManager.class) {
                if (instance == null) {
                    instance = new DebugModelManager(context);
                }
            }
        }
        DebugModelManager manager = instance;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891784002L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * Returns this so calls chain, e.g. clear().addModel(a).addModel(b) followed by show.
     */
    public DebugModelManager clear() {
        long currentTimeMillis = System.currentTimeMillis();
        models.clear();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891784002L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public DebugModelManager addModel(DebugModel model) {
        long currentTimeMillis = System.currentTimeMillis();
        models.add(model);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891784002L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Rebuilds the dialog from the current models by delegating to show.
     */
    public void refresh() {
        long currentTimeMillis = System.currentTimeMillis();
        show();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891784002L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the models on the screen on top: each model's title, then its rows; a tap on a title runs the model's
     * action, a tap on a row runs the row (an edit row asks for its new value, then the menu shows again).
     */
    public void show() {
        // With no top activity nothing is shown, and the old dialog reference is kept.
        Activity activity = AppBootstrap.getTopActivity();
        if (activity == null) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // rows and taps are filled in step, so index which in the click handler picks the label
        // and the action of the same row; e.g. model A with items x and y gives rows A, x, y at
        // positions 0, 1, 2.
        List<String> rows = new ArrayList<>();
        List<Runnable> taps = new ArrayList<>();
        for (DebugModel model : models) {
            rows.add(model.getTitle());
            taps.add(model.getAction());
            for (DebugModelItem item : model.getItems()) {
                rows.add("    " + item.getTitle());
                // Passing show as the callback lets the item redisplay the menu when it is done,
                // such as after an edit.
                taps.add(() -> item.onClick(activity, this::show));
            }
        }
        dialog = new AlertDialog.Builder(activity)
                .setItems(rows.toArray(new String[0]), (d, which) -> {
                    // A model with no action leaves a null entry here, so tapping its title does
                    // nothing.
                    if (taps.get(which) != null) {
                        taps.get(which).run();
                    }
                })
                .show();
    }

    public void updateModel(DebugModel model) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891784002L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the manager's own list rather than a copy, so changes made through it appear on the
     * next show.
     */
    public List<DebugModel> getModels() {
        long currentTimeMillis = System.currentTimeMillis();
        List<DebugModel> list = models;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891784002L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public DebugModel findModelById(long id) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891784002L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
