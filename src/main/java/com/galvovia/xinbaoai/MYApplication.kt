/*
 * Starts Koin when the application is created, with the application as its context and one module
 * that builds AiAppViewModel from the application for each page that asks.
 */
package com.galvovia.xinbaoai

import android.app.Application

import com.galvovia.xinbaoai.module.ai.AiAppViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts Koin, which gives each page its view model.
 */
class MYApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@MYApplication)
            modules(module {
                viewModel { AiAppViewModel(androidApplication()) }
            })
        }
    }
}
