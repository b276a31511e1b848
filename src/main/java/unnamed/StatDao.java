package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/** The stat table's queries; StatDaoImpl carries them out. */
public interface StatDao {

    void insert(Stat stat);

    void insertAll(List<Stat> stats);

    void deleteByIds(List<String> ids);

    void deleteByIdList(List<String> ids);

    void deleteAll();

    void clearAll();

    int count();

    List<Stat> getAll();
}
