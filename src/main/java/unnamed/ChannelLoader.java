/*
 * Gives an AbstractAdLoaderPool a channel name fixed at construction and passes counting, adding,
 * removing and the size limit to the parent pool unchanged. The name is the only state this class
 * adds, and nothing here changes it after the constructor.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChannelLoader extends AbstractAdLoaderPool {
    /**
     * Set once in the constructor and returned as is by getChannelName. A null passed in is stored
     * unchanged.
     */
    private final String channelName;

    public ChannelLoader(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int getCount() {
        long startTime = System.currentTimeMillis();
        // The count comes entirely from the parent pool.
        int count = super.getCount();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783281L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    @Override
    public void removeLoader(AdLoader loader, boolean stopLoad) {
        long startTime = System.currentTimeMillis();
        // stopLoad is passed straight to the parent, which decides what stopping the loader
        // involves.
        super.removeLoader(loader, stopLoad);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783281L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        long startTime = System.currentTimeMillis();
        String name = channelName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783281L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    @Override
    public boolean addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The parent's boolean result is returned unchanged, so the caller sees whatever the
        // parent reports for a duplicate or a full pool.
        boolean added = super.addLoader(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783281L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return added;
    }

    @Override
    public void setMaxCount(int count) {
        long startTime = System.currentTimeMillis();
        // The parent stores the limit, and this class adds no range check on count.
        super.setMaxCount(count);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783281L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
