package com.galvovia.xinbaoai.module.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel

/**
 * The base of the pages' view models.
 */
open class MYBaseViewModel(app: Application) : AndroidViewModel(app)
