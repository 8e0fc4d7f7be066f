/*
 * Speaks words through an ExoPlayer tied to a lifecycle, either from a given URI or from a Google
 * Translate text-to-speech URL built for the word. The player is built on start or resume and
 * released on pause or stop, so play does nothing after a pause until the next resume. play trims
 * the word, picks a speech language from its characters through lang, sets a fresh progressive
 * HTTP source and prepares it; playWhenReady makes sound begin once it is buffered.
 */
package com.synera.dict.pop

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import java.net.URLEncoder

class ExoPlayerObserver(private val context: Context) : LifecycleObserver {
    private var player: SimpleExoPlayer? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        initPlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        initPlayer()
    }

    /**
     * Start and resume both call this, so the null check keeps a single player; after a pause
     * released it, resume builds a new one.
     */
    private fun initPlayer() {
        if (player == null) {
            player = SimpleExoPlayer.Builder(context).build().apply { playWhenReady = true }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        release()
    }

    /**
     * Pause and stop both call this; the second call finds player null and only resets it again.
     */
    private fun release() {
        player?.release()
        player = null
    }

    /**
     * Trims before encoding, so outer spaces never reach the q parameter; inner spaces become plus
     * signs.
     */
    private fun encode(word: String) = URLEncoder.encode(word.trim(), "UTF-8")

    // Guesses the speech language from the first character; null when unknown
    private fun lang(word: String): String? =
        word.trim().ifBlank { null }?.let { w ->
            w[0].charCode.let { code ->
                when {
                    code in ENGLISH_RANGE -> "EN"
                    code in THAI_RANGE -> "TH"
                    code in JAPANESE_RANGE -> "JA"
                    code in KOREAN_RANGE -> "KO"
                    code in CHINESE_RANGE -> {
                        // Han characters also appear in Japanese, so any kana anywhere in the word
                        // switches to JA; a word of Han characters only gives zh-CN.
                        if (w.any { it.charCode in JAPANESE_RANGE }) "JA" else "zh-CN"
                    }
                    else -> null
                }
            }
        }

    private fun url(word: String) =
        "https://translate.google.com/translate_tts?ie=UTF-8&" +
                "q=${encode(word)}&tl=${lang(word)}&client=tw-ob"

    /**
     * With uri true the trimmed word is played as a media URI; otherwise it becomes the speech
     * URL. A blank word or a released player makes the call a no-op.
     */
    fun play(word: String, uri: Boolean = false) {
        player?.run {
            word.trim().ifBlank { null }?.let {
                setMediaSource(
                    ProgressiveMediaSource.Factory(DefaultHttpDataSourceFactory())
                        .createMediaSource(MediaItem.fromUri(if (uri) it else url(it)))
                )
                // Preparing loads the new source, which replaces the earlier one; playWhenReady,
                // set when the player was built, starts sound once ready.
                prepare()
            }
        }
    }

    private companion object {
        val Char.charCode
            get() = code
        /**
         * Flattened into a list of code points, so membership is a linear search rather than a
         * range check; the Korean list works the same way.
         */
        val ENGLISH_RANGE = listOf('A'.charCode..'Z'.charCode, 'a'.charCode..'z'.charCode).flatten()
        val THAI_RANGE = 0x0E01..0x0E5B
        val JAPANESE_RANGE = 0x3041..0x30FF
        val KOREAN_RANGE =
            listOf(0x1100..0x11FF, 0x3130..0x318F, 0xA960..0xA97F, 0xAC00..0xD7FF).flatten()
        val CHINESE_RANGE = 0x4E00..0x9FFF
    }
}
