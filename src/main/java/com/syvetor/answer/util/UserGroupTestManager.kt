/*
 * Holds three optional group strings on one lazily created shared instance and reports whether the
 * current check digit, as text, equals any piece that a group string splits into. Each
 * isGroup…Match call reads its field at call time, so a field must be set before asking about it,
 * and a null or empty field always answers false.
 */
package com.syvetor.answer.util

import android.text.TextUtils
import unnamed.CheckCodeUtil
import unnamed.StringDecoder2

class UserGroupTestManager private constructor() {

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so the first access from any thread builds
         * the single instance.
         */
        private val lazyInstance = lazy { UserGroupTestManager() }
        val instance: UserGroupTestManager by lazyInstance
    }

    var groupA: String? = null
    var groupB: String? = null
    var groupC: String? = null


    fun isGroupAMatch() : Boolean {
        return matchesTestGroup(groupA)
    }

    fun isGroupBMatch() : Boolean {
        return matchesTestGroup(groupB)
    }

    fun isGroupCMatch() : Boolean {
        return matchesTestGroup(groupC)
    }

    /**
     * True when the current check digit equals one of the values split out of [addedGroup].
     */
    fun matchesTestGroup(addedGroup: String?): Boolean {
        if (addedGroup == null || TextUtils.isEmpty(addedGroup)){
            return false
        }
        // The comparison is textual: digit 7 becomes "7" and matches a piece that is exactly "7",
        // not "07" or " 7".
        val currentCheckDigitEndWith = CheckCodeUtil.currentCheckDigit().toString()
        try {
            val split = StringDecoder2.iIiil1(byteArrayOf(), byteArrayOf()).toRegex().split(addedGroup, 0)
            // Only trailing empty pieces are dropped; an empty piece in the middle stays but can
            // never equal a digit string.
            val digitEndWithList = split.dropLastWhile { it.isEmpty() }.toTypedArray()
            digitEndWithList.forEach {
                if (currentCheckDigitEndWith == it) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        // Reached when nothing matched or the split threw, since the catch block returns nothing
        // itself.
        return false
    }

}
