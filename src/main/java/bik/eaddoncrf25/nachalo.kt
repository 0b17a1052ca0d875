/*
 * Starts Koin once, when the process starts and before any activity, registering ItemsModel as a
 * view model built with the application context.
 */
package bik.eaddoncrf25

import android.app.Application

import bik.eaddoncrf25.packet.ItemsModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class nachalo : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@nachalo)
            modules(module { viewModel { ItemsModel(androidContext()) } })
        }
    }

}
