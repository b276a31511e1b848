/*
 * Builds debug model items: subclasses create the item in newItem, and createItem then attaches
 * the same setting object to it before returning.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugItemFactory<T extends IDebugModelItemSetting> {

    public abstract DebugModelItem<T> newItem(T data);

    public DebugModelItem createItem(T data) {
        long startTime = System.currentTimeMillis();
        
        DebugModelItem<T> debugModelItem = newItem(data);
        // Runs after newItem returns, so newItem must not return null and cannot rely on the
        // setting being attached yet.
        debugModelItem.setIDebugModelItemSetting(data);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891784007L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return debugModelItem;
    }
}
