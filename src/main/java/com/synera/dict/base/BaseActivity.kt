/*
 * Open AppCompatActivity base that AdActivity extends, with no behaviour added.
 */
package com.synera.dict.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
