/*
 * Lazily creates one Room database holder and hands out the database and its DAO. getDatabase
 * builds the holder on first call using double-checked locking, and the constructor names the
 * database file from the current process name. getStatDao goes through getDatabase. Each accessor
 * times itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

/**
 * 数据库管理类
 */
public class StatDatabaseHolder {
    /**
     * Volatile lets a thread that sees a non-null instance outside the lock also see its fully
     * built database.
     */
    private volatile static StatDatabaseHolder instance;

    private final StatDatabase database;

    private StatDatabaseHolder() {
        //初始化数据库
        Context context = ModuleRegistry.getModule(AppHost.class).getContext();
        String processName = AppUtils3.getProcessName(context);

        // Falls back to the package name when the process name cannot be found.
        if (processName == null) {
            processName = context.getPackageName();
        }

        // replaceAll treats its first argument as a regular expression, so the patterns rewrite
        // the process name before it becomes part of the file name.
        processName = processName.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        processName = processName.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        database = Room.databaseBuilder(context, StatDatabase.class, url + processName).build();
    }

    public static StatDatabase getDatabase() {
        long start = System.currentTimeMillis();

        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                try {
                    // The second check inside the lock stops two racing threads from each building
                    // a database.
                    if (instance == null) {
                        instance = new StatDatabaseHolder();
                    }
                } catch (Throwable e) {
                    // If construction throws, the error is rethrown and instance stays null, so a
                    // later call tries again.
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1712891783016L) {
                        System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        StatDatabase statDatabase = instance.database;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783016L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return statDatabase;
    }

    public static StatDao getStatDao() {
        long start = System.currentTimeMillis();
        // The first call here also builds the database, so its timing includes that setup.
        StatDao statDao = getDatabase().statDao();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783016L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return statDao;
    }
}
