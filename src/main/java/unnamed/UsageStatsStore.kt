/*
 * Keeps a usage record as fastjson text, and a boolean flag, in the MMKV instance named storeId.
 * Each method reopens that instance by ID and does nothing, or returns a default, when none is
 * returned. recordUsage loads the record, updates the daily and total counts and the timestamp,
 * and saves it back. If no record can be loaded, it starts from a fresh DailyUsage.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils
import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV

object UsageStatsStore {

    private val storeId = StringDecoder2.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    private val recordKey = StringDecoder2.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    private val flagKey = StringDecoder2.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    private fun saveRecord(i: DailyUsage) {
        val mmkvWithID = MMKV.mmkvWithID(storeId)
        if (mmkvWithID == null) {
            return
        }

        mmkvWithID.encode(recordKey, JSON.toJSONString(i))
    }


    /**
     * Returns false when the flag was never set or the store cannot be opened.
     */
    fun getFlag(): Boolean {
        val mmkvWithID = MMKV.mmkvWithID(storeId)
        if (mmkvWithID != null) {
            return mmkvWithID.decodeBool(flagKey, false)
        }
        return false
    }

    /**
     * Missing, empty or unparseable data all yield null, and parse errors are swallowed.
     * recordUsage then treats this as no record, and its next save replaces the stored text.
     */
    fun loadRecord(): DailyUsage? {
        val mmkvWithID = MMKV.mmkvWithID(storeId)
        if (mmkvWithID != null) {
            try {
                val decodeString = mmkvWithID.decodeString(recordKey, "")
                if (!TextUtils.isEmpty(decodeString)) {
                    return JSON.parseObject(decodeString, DailyUsage::class.java)
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * Example: last use was yesterday with today 4 and total 10, so this sets today 1 and total
     * 11. A second call the same day gives today 2 and total 12.
     */
    fun recordUsage() {
        var loadRecord = loadRecord()
        if (loadRecord == null) {
            loadRecord = DailyUsage()
        }
        val todayCount = loadRecord.todayCount
        val totalCount = loadRecord.totalCount

        // The daily counter restarts when the last record is from another day
        if (DateUtils.isToday(loadRecord.lastTime)) {
            loadRecord.todayCount = todayCount + 1
        } else {
            loadRecord.todayCount = 1
        }

        loadRecord.totalCount = totalCount + 1
        loadRecord.lastTime = System.currentTimeMillis()
        saveRecord(loadRecord)
    }


    /**
     * Silently skips the write when the store cannot be opened, so getFlag keeps returning the
     * previous value.
     */
    fun setFlag(z: Boolean) {
        val mmkvWithID = MMKV.mmkvWithID(storeId)
        if (mmkvWithID == null) {
            return
        }

        mmkvWithID.encode(flagKey, z)
    }
}
