/*
 * Extends CachedAdManager, built from Settings2, and changes how loaders enter the cache. The
 * constructor builds a log prefix from the placement id, the settings tag, the level and text
 * chosen by whichever AdSettings mode is active. appendLoader passes only loadable loaders to the
 * superclass. loadOrNotify stores the loader under sourceName, re-placing it at the head when an
 * observable exists, before delegating. tryFill and isAvailable return false on every path.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPlatformLoader extends CachedAdManager {

    public AdPlatformLoader(Settings2 settings) {
        super(settings);
        // The leading part defaults to this value and changes only in the alternate mode, while
        // the flag stays empty unless one of the four modes is active.
        String pxtq=StringDecoder2.decode(new byte[]{},new byte[]{});
        String pxflg="";
        // The modes are tested in order, so if several report true only the first one sets the
        // flag.
        if (AdSettings.isPrimaryMode()) {
            pxflg=StringDecoder2.decode(new byte[]{},new byte[]{});
        } else if (AdSettings.isSecondaryMode()) {
            pxflg=StringDecoder2.decode(new byte[]{},new byte[]{});
        } else if (AdSettings.isTertiaryMode()) {
            pxflg=StringDecoder2.decode(new byte[]{},new byte[]{});
        } else if (AdSettings.isAlternateMode()) {
            pxflg=StringDecoder2.decode(new byte[]{},new byte[]{});
            pxtq=StringDecoder2.decode(new byte[]{},new byte[]{});
        }

        // The prefix is built once here and then starts the log lines written by appendLoader and
        // loadOrNotify.
        logPrefix=pxtq+StringDecoder2.decode(new byte[]{},new byte[]{})+placementId+StringDecoder2.decode(new byte[]{},new byte[]{})+settings.getTag()+StringDecoder2.decode(new byte[]{},new byte[]{})+level+StringDecoder2.decode(new byte[]{},new byte[]{})+pxflg+StringDecoder2.decode(new byte[]{},new byte[]{});
    }


    @Override
    public boolean tryFill(AdLoader loader) {
        long startTime=System.currentTimeMillis();
            // timing check; the threshold lies far beyond any real duration
            long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783247L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    return false;
    }

    @Override
    public void appendLoader(AdLoader loader) {
        long startTime=System.currentTimeMillis();
        // A loader that is not loadable is logged and returned early, so it never reaches
        // super.appendLoader and is not cached.
        boolean merged = loader.isLoadable();
        if (!merged) {
            LogUtils.info(logTag, logPrefix + loader + StringDecoder2.decode(new byte[]{},new byte[]{}));
                        long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783247L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    return;
        }
        // Only loadable loaders get here.
        super.appendLoader(loader);
            long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783247L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    }

     @Override
     public boolean isAvailable() {
         long startTime=System.currentTimeMillis();
             long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783247L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    return false;
    }

    @Override
    public void showAd(Activity activity, int position) {
        long startTime=System.currentTimeMillis();
            long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783247L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    }

    @Override
    public void loadOrNotify(AdLoader loader) {
        long startTime=System.currentTimeMillis();
        LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{},new byte[]{}), isReady);
        // With no observable the loader is just put under sourceName; with one, it is first
        // removed, then put back and moved to the head, so it ends up at the front of the cache.
        if (observable == null) {
            putLoader(sourceName, loader);
        } else {
            debugLog.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
            removeLoaderWithLog(loader, false);
            putLoader(sourceName, loader);
            moveToHead(loader);
        }
        // The superclass step runs after the loader is stored, in both branches.
        super.loadOrNotify(loader);
            long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783247L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    }
}
