/*
 * Stores and reads Stat rows through Room on the RoomDatabase passed to the constructor. The
 * constructor builds an insertion adapter that maps seven Stat fields to statement parameters,
 * plus two reusable shared statements. Each write method opens a transaction on that database,
 * runs one statement and ends the transaction in a finally block. count and getAll read through a
 * pooled RoomSQLiteQuery and a cursor that are both closed in finally. Every method also measures
 * its own wall-clock time and prints it to standard output when it exceeds a fixed threshold,
 * without changing the result.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatDaoImpl implements StatDao {
  /**
   * Database handle shared by the adapter, both shared statements and every query method; all
   * transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Single place where Stat fields are bound to insert parameters; insert and insertAll both go
   * through it.
   */
  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

  /**
   * Reusable statement whose SQL comes from its createQuery; callers must release what they
   * acquire so the cached statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * All three helpers only capture __db here; each one's SQL is built later, when Room first needs
   * the statement.
   */
  public StatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Raw EntityInsertionAdapter, so bind receives Object and casts it to Stat; anything other
    // than a Stat would fail with ClassCastException.
    this.__insertionAdapterOfStat = new EntityInsertionAdapter(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        // startTime is taken before the work so elapsed covers only bindEntity; the print below
        // fires only when elapsed is greater than the threshold.
        long startTime=System.currentTimeMillis();
        bindEntity(statement, (Stat) entity);
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed > 1712891783014L) {
          System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
      }

      @Override
      public String createQuery() {
        long startTime=System.currentTimeMillis();
        // Insert SQL the adapter compiles; its parameter order must match positions 1 to 7 used in
        // bindEntity, or values land in the wrong columns.
        String query=unnamed.StringDecoder2.decode(new byte[]{},new byte[]{});
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed > 1712891783014L) {
          System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return query;
      }

      // Binds positions 1 id, 2 sessionId, 3 eventName, 4 content, 5 statCacheTime, 6
      // uploadEnable, 7 uploadSuccess; the same column set is read back by getAll.
      public void bindEntity(SupportSQLiteStatement statement, Stat stat) {
        long startTime=System.currentTimeMillis();
        statement.bindLong(1, stat.id);
        // A null string is bound with bindNull so the column holds SQL NULL, which getAll turns
        // back into null via isNull.
        if (stat.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, stat.sessionId);
        }
        if (stat.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, stat.eventName);
        }
        if (stat.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, stat.content);
        }
        statement.bindLong(5, stat.statCacheTime);
        // Booleans are stored as integers, for example uploadEnable true binds 1 and false binds
        // 0; getAll maps any nonzero value back to true.
        final int _tmp = stat.uploadEnable ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = stat.uploadSuccess ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        long elapsed=System.currentTimeMillis()-startTime;
        long threshold=1712891783014L;
        byte[] first=new byte[]{};
        byte[] second=new byte[]{};
        boolean overThreshold=elapsed>threshold;
        if (overThreshold) {
          System.out.println(elapsed + unnamed.StringDecoder2.decode(first,second));
        }
      }
    };
    // Statement used by deleteAll; its SQL is produced once by createQuery when first acquired.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query;
        long startTime=System.currentTimeMillis();
        byte[] first=new byte[]{};
        byte[] second=new byte[]{};
        unnamed.StringDecoder2.decode(first,second);
        _query = unnamed.StringDecoder2.decode(new byte[]{},new byte[]{});
        long elapsed=System.currentTimeMillis()-startTime;
        long threshold=1712891783015L;
        byte[] logFirst=new byte[]{};
        byte[] logSecond=new byte[]{};
        boolean overThreshold=elapsed>threshold;
        if (overThreshold) {
          System.out.println(elapsed + unnamed.StringDecoder2.decode(logFirst,logSecond));
        }
        return _query;
      }
    };
    // Statement used by clearAll, built the same way as the delete-all statement but kept as a
    // separate cached instance.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query;
        long startTime=System.currentTimeMillis();
        byte[] first=new byte[]{};
        byte[] second=new byte[]{};
        unnamed.StringDecoder2.decode(first,second);
        _query = unnamed.StringDecoder2.decode(new byte[]{},new byte[]{});
        long elapsed=System.currentTimeMillis()-startTime;
        long threshold=1712891783015L;
        byte[] logFirst=new byte[]{};
        byte[] logSecond=new byte[]{};
        boolean overThreshold=elapsed>threshold;
        if (overThreshold) {
          System.out.println(elapsed + unnamed.StringDecoder2.decode(logFirst,logSecond));
        }
        return _query;
      }
    };
  }

  /**
   * Returns the immutable empty list, so callers cannot add classes to it.
   */
  public static List<Class<?>> getEntityClasses() {
    long startTime=System.currentTimeMillis();
    List<Class<?>> classes=Collections.emptyList();
    long elapsed=System.currentTimeMillis()-startTime;
    long threshold=1712891783015L;
    byte[] first=new byte[]{};
    byte[] second=new byte[]{};
    boolean overThreshold=elapsed>threshold;
    if (overThreshold) {
      System.out.println(elapsed + unnamed.StringDecoder2.decode(first,second));
    }
    return classes;
  }

  @Override
  public void insert(final Stat stat) {
    long startTime=System.currentTimeMillis();
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the insert makes it commit or roll back as a unit: setTransactionSuccessful is
    // reached only if insert did not throw, and endTransaction in finally then commits or rolls
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStat.insert(stat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long elapsed=System.currentTimeMillis()-startTime;
      long threshold=1712891783015L;
      byte[] first=new byte[]{};
      byte[] second=new byte[]{};
      boolean overThreshold=elapsed>threshold;
      if (overThreshold) {
        System.out.println(elapsed + unnamed.StringDecoder2.decode(first,second));
      }
    }
  }

  @Override
  public void deleteByIds(final List<String> ids) {
    long startTime=System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    byte[] prefixFirst=new byte[]{};
    byte[] prefixSecond=new byte[]{};
    String prefix=unnamed.StringDecoder2.decode(prefixFirst,prefixSecond);
    _stringBuilder.append(prefix);
    // Appends one comma-separated placeholder per id, for example three ids give "?,?,?" between
    // prefix and suffix.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    byte[] suffixFirst=new byte[]{};
    byte[] suffixSecond=new byte[]{};
    String suffix=unnamed.StringDecoder2.decode(suffixFirst,suffixSecond);
    _stringBuilder.append(suffix);
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite argument indexes start at 1; for ids [a, null, c] this binds 1 to a, 2 to NULL and 3
    // to c, keeping list order.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long elapsed=System.currentTimeMillis()-startTime;
      long threshold=1712891783015L;
      byte[] first=new byte[]{};
      byte[] second=new byte[]{};
      boolean overThreshold=elapsed>threshold;
      if (overThreshold) {
        System.out.println(elapsed + unnamed.StringDecoder2.decode(first,second));
      }
    }
  }

  @Override
  public void deleteAll() {
    long startTime=System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
      long elapsed=System.currentTimeMillis()-startTime;
      long threshold=1712891783015L;
      byte[] first=new byte[]{};
      byte[] second=new byte[]{};
      boolean overThreshold=elapsed>threshold;
      if (overThreshold) {
        System.out.println(elapsed + unnamed.StringDecoder2.decode(first,second));
      }
    }
  }

  @Override
  public int count() {
    final String _sql;
    long startTime=System.currentTimeMillis();
    byte[] first=new byte[]{};
    byte[] second=new byte[]{};
    unnamed.StringDecoder2.decode(first,second);
    _sql = unnamed.StringDecoder2.decode(new byte[]{},new byte[]{});
    // Takes a pooled query object with zero bind arguments; the release in finally returns it to
    // Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal; the cursor must be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With no row the result is 0; otherwise it is the integer in the first column of the first
      // row.
      return !(_cursor.moveToFirst()) ? 0 : _cursor.getInt(0);
    } finally {
      _cursor.close();
      _statement.release();
      long elapsed=System.currentTimeMillis()-startTime;
      long threshold=1712891783015L;
      byte[] logFirst=new byte[]{};
      byte[] logSecond=new byte[]{};
      boolean overThreshold=elapsed>threshold;
      if (overThreshold) {
        System.out.println(elapsed + unnamed.StringDecoder2.decode(logFirst,logSecond));
      }
    }
  }

  @Override
  public void clearAll() {
    long startTime=System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction, release order as deleteAll, but on the clear-all statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
      long elapsed=System.currentTimeMillis()-startTime;
      long threshold=1712891783015L;
      byte[] first=new byte[]{};
      byte[] second=new byte[]{};
      boolean overThreshold=elapsed>threshold;
      if (overThreshold) {
        System.out.println(elapsed + unnamed.StringDecoder2.decode(first,second));
      }
    }
  }

  @Override
  public void deleteByIdList(final List<String> ids) {
    long startTime=System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final String _sql = unnamed.StringDecoder2.decode(new byte[]{},new byte[]{});
    _stringBuilder.append(_sql);
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(unnamed.StringDecoder2.decode(new byte[]{},new byte[]{}));
    final String _sql_1 = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql_1);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long elapsed=System.currentTimeMillis()-startTime;
      long threshold=1712891783015L;
      byte[] first=new byte[]{};
      byte[] second=new byte[]{};
      boolean overThreshold=elapsed>threshold;
      if (overThreshold) {
        System.out.println(elapsed + unnamed.StringDecoder2.decode(first,second));
      }
    }
  }

  @Override
  public List<Stat> getAll() {
    long startTime=System.currentTimeMillis();
    byte[] first=new byte[]{};
    byte[] second=new byte[]{};
    unnamed.StringDecoder2.decode(first,second);
    final String _sql = unnamed.StringDecoder2.decode(new byte[]{},new byte[]{});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, unnamed.StringDecoder2.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, unnamed.StringDecoder2.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, unnamed.StringDecoder2.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, unnamed.StringDecoder2.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, unnamed.StringDecoder2.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, unnamed.StringDecoder2.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, unnamed.StringDecoder2.decode(new byte[]{},new byte[]{}));
      // Pre-sized to the cursor's row count so adding one Stat per row does not make the list
      // grow.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // isNull is checked first so an SQL NULL becomes a null field instead of whatever
        // getString would return.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        final boolean _tmpUploadEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
        // Any nonzero stored value counts as true, for example 1 gives true and 0 gives false.
        _tmpUploadEnable = _tmp != 0;
        _item.uploadEnable = _tmpUploadEnable;
        final boolean _tmpUploadSuccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
        _tmpUploadSuccess = _tmp_1 != 0;
        _item.uploadSuccess = _tmpUploadSuccess;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long elapsed=System.currentTimeMillis()-startTime;
      long threshold=1712891783015L;
      byte[] logFirst=new byte[]{};
      byte[] logSecond=new byte[]{};
      boolean overThreshold=elapsed>threshold;
      if (overThreshold) {
        System.out.println(elapsed + unnamed.StringDecoder2.decode(logFirst,logSecond));
      }
    }
  }

  @Override
  public void insertAll(final List<Stat> stats) {
    long startTime=System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert on a list binds and executes each Stat in turn inside this one transaction, so a
      // failure partway rolls back the rows already inserted; an empty list inserts nothing and
      // still commits.
      __insertionAdapterOfStat.insert(stats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long elapsed=System.currentTimeMillis()-startTime;
      long threshold=1712891783015L;
      byte[] first=new byte[]{};
      byte[] second=new byte[]{};
      boolean overThreshold=elapsed>threshold;
      if (overThreshold) {
        System.out.println(elapsed + unnamed.StringDecoder2.decode(first,second));
      }
    }
  }
}
