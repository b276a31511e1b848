/*
 * Plays one warning sound through a shared SoundPool reached via getInstance: loadSound must run
 * before playSound, which plays the id loadSound stored, and release ends the pool.
 */
package com.syvetor.answer.manager

import android.media.SoundPool

import com.syvetor.answer.R

import unnamed.AppHelper

// 音频工具类
class SoundPoolManager private constructor() {

    private val mSoundPool: SoundPool by lazy { SoundPool.Builder().build() }
    /**
     * Stays 0 until loadSound runs; SoundPool loads asynchronously, so a playSound right after
     * loading may be silent.
     */
    private var soundId: Int = 0

    object SingletonHolder {
        /**
         * The companion's instance and this holder hand out the same single object.
         */
        private val manager = SoundPoolManager()
        fun getInstance() = manager
    }

    companion object {
        @JvmStatic
        private val instance = SingletonHolder.getInstance()

        @JvmStatic
        fun getInstance() = instance
    }

    fun loadSound() {
        soundId = mSoundPool.load(AppHelper.getApplication(), R.raw.time_out_warn, 1)
    }

    fun release() {
        mSoundPool.release()
    }

    fun unloadSound(id:Int) {
        mSoundPool.unload(id)
    }

    fun playSound() {
        val leftVolume = 1.0f
        val rightVolume = 1.0f
        val priority = 1
        val loop = 0 // 不循环播放
        val rate = 1.0f // 播放正常.速度

        // 播放声音
        mSoundPool.play(soundId, leftVolume, rightVolume, priority, loop, rate)
    }
}
