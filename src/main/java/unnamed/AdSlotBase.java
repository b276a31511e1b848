/*
 * Represents one ad position whose tag is a decoded prefix joined to the inherited placementId,
 * and which hands loading to an AdPositionLoader3 built in the constructor. The constructor sets
 * positionKey before passing it to chainManager as the request id, then builds the loader from the
 * same owner and config it stores. Later config changes go through setPositionConfig so that the
 * slot and its loader see the same config. Each public method times its own body and prints the
 * elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public abstract class AdSlotBase extends AbstractAdChain {

    /**
     * Set once in the constructor; getTag returns it unchanged.
     */
    public final String key;
    public Settings2 owner;
    public PositionConfigBean positionConfig;

    public AdSlotBase(Settings2 owner, PositionConfigBean positionConfig) {
        super(owner, positionConfig);
        // Uses placementId, which the superclass constructor has to set first for the
        // concatenation to pick it up.
        this.key = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId;
        this.positionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        this.owner = owner;
        this.positionConfig = positionConfig;
        // Has to come after the positionKey assignment, or the request id would be whatever the
        // field held before.
        chainManager.setRequestId(this.positionKey);
        // isReadyToLoad() is called once, during construction, so a subclass override runs before
        // that subclass's own fields are initialized, and the loader keeps only that one result.
        this.loadStrategy = new AdPositionLoader3(this, positionConfig, owner, isReadyToLoad());
    }

    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String result = this.key;
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1712891783233L){
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();
        // Updates both the stored config and the loader; setting the field alone would leave the
        // loader on the old config.
        this.positionConfig = positionConfig;
        this.loadStrategy.setPositionConfig(positionConfig);
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1712891783233L){
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasPendingLoaders() {
        long startTime = System.currentTimeMillis();
        // True when there is no config or the config reports itself empty, false otherwise.
        boolean result = this.positionConfig == null || this.positionConfig.isEmpty();
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1712891783233L){
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setDelay(long delayTime) {
        long startTime = System.currentTimeMillis();
        // Passes the delay unchanged to the inherited setLastTime.
        setLastTime(delayTime);
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1712891783233L){
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startQueue() {
        long startTime = System.currentTimeMillis();
        super.startQueue();
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1712891783233L){
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
