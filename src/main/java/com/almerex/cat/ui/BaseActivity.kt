/*
 * Open shared base activity that adds no behaviour to AppCompatActivity.
 */
package com.almerex.cat.ui

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity()
