/*
 * Small helpers for views, text and numbers. The Spannable functions change the receiver in place
 * by attaching spans, either at case-insensitive word matches or over fixed ranges. toLang
 * classifies text by its first character, and toPx scales by the display density.
 */
package com.synera.dict.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.synera.dict.R

fun View.hideKeyboard() {
  clearFocus()
  (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Every case-insensitive match is bolded, overlaps included, because the search resumes one past
 * each match start, e.g. "aa" in "aaa" is bolded at 0 and at 1.
 */
fun Spannable.bold(words: List<String>) {
  words.forEach { word ->
    var start = 0
    while (start < length) {
      start = indexOf(word, start, true).takeIf { it != -1 } ?: break
      val end = start + word.length
      setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      start++
    }
  }
}

/**
 * Only the first case-insensitive match of each word becomes clickable, and words not found are
 * skipped. The callback receives the word as given, not the matched text.
 */
fun Spannable.clickable(words: List<String>, callback: (word: String) -> Unit) {
  words.forEach { word ->
    val start = indexOf(word, 0, true).takeIf { it != -1 } ?: return@forEach
    setSpan(
      object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
          ds.color = ds.linkColor
          ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
          callback(word)
        }
      },
      start,
      start + word.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }
}

/**
 * Puts the volume icon and a click handler on the first character only, so the text must be
 * non-empty or setSpan throws.
 */
fun Spannable.play(context: Context, url: String, callback: (url: String) -> Unit) {
  setSpan(ImageSpan(context, R.drawable.ic_volume), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  setSpan(
    object : ClickableSpan() {
      override fun onClick(widget: View) {
        callback(url)
      }
    },
    0,
    1,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )
}

/**
 * The whole text becomes one link to url, drawn in the link colour without an underline.
 */
fun Spannable.goTo(url: String, callback: (url: String) -> Unit) {
  setSpan(
    object : ClickableSpan() {
      override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
      }

      override fun onClick(widget: View) {
        callback(url)
      }
    },
    0,
    length,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  val enStart = indexOf(")", 0, true)
  if (enStart != -1) {
    // Emphasises the text between the first ")" and the next "(", dropping one character after and
    // before, e.g. "a) word (b" gives "word"; with no "(" or nothing left between them, nothing.
    val start = enStart + 2
    val end = indexOf("(", start, true)
    if (end - 1 > start) {
      setSpan(ForegroundColorSpan(Color.BLACK), start, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      setSpan(StyleSpan(Typeface.BOLD), start, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }
}

/**
 * Returns the UTF-16 code unit as an Int, which toLang compares against decimal ranges.
 */
fun Char.toHex(): Int = code

// Guesses the language from the Unicode range of the first character
fun String.toLang(): String? {
  // Blank or whitespace-only input returns null. For "Hello", 'H' is 72, which is in 65..90, so
  // the result is "EN".
  return trim().takeIf { it.isNotBlank() }?.let { word ->
    val hex = word[0].toHex()
    when {
      hex in (65..90) || hex in (97..122) -> "EN"
      hex in (3585..3675) -> "TH"
      hex in (12353..12543) -> "JA"
      hex in (4352..4607) || hex in (12592..12687) || hex in (43360..43391) || hex in (44032..55295) -> "KO"
      // An ideograph start means "zh-CN" unless any character falls in the JA range, e.g. "日本の"
      // gives "JA" because の is 12398.
      hex in (19968..40959) -> {
        var lang = "zh-CN"
        for (i in word) {
          val hex = i.toHex()
          if (hex in (12353..12543)) {
            lang = "JA"
            break
          }
        }
        lang
      }
      else -> null
    }
  }
}

/**
 * Multiplies by the system density and truncates, e.g. 10 at density 2.75 gives 27.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
