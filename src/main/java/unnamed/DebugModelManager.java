package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelManager {

    private static volatile DebugModelManager instance;
    private List<DebugModel> models = new ArrayList<>();

    private DebugModelManager(Context context) {
    }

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
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891784002L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public void refresh() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891784002L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void updateModel(DebugModel model) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891784002L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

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
