package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChannelLoader extends AbstractAdLoaderPool {
    private final String channelName;

    public ChannelLoader(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int getCount() {
        long j1 = System.currentTimeMillis();
        int count = super.getCount();
        long j = System.currentTimeMillis() - j1;
        if (j > 1712891783281L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    @Override
    public void removeLoader(AdLoader loader, boolean stopLoad) {
        long j1 = System.currentTimeMillis();
        super.removeLoader(loader, stopLoad);
        long j = System.currentTimeMillis() - j1;
        if (j > 1712891783281L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        long j1 = System.currentTimeMillis();
        String str = channelName;
        long j = System.currentTimeMillis() - j1;
        if (j > 1712891783281L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public boolean addLoader(AdLoader loader) {
        long j1 = System.currentTimeMillis();
        boolean loader1 = super.addLoader(loader);
        long j = System.currentTimeMillis() - j1;
        if (j > 1712891783281L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader1;
    }

    @Override
    public void setMaxCount(int count) {
        long j1 = System.currentTimeMillis();
        super.setMaxCount(count);
        long j = System.currentTimeMillis() - j1;
        if (j > 1712891783281L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
