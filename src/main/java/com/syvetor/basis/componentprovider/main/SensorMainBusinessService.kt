package com.syvetor.basis.componentprovider.main

/** A main business module whose start and stop the app shell reports. */
abstract class SensorMainBusinessService : IMainBusinessService {

    override fun onStop() {
    }
}
