/*
 * Builds an ExoPlayer media source for a URL, choosing HLS or progressive loading from the URL
 * text. Both kinds read over HTTP with the given user agent and use the default load-error retry
 * policy.
 */
package com.melvero.flavormakers.features.videoplayer

import android.net.Uri
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy

object MediaSourceFactory {

    // URLs containing "/hls/" are treated as HLS streams, everything else as progressive media
    fun buildMediaSource(videoUrl: String, userAgent: String) =
        if (videoUrl.contains("/hls/")) {
            // Any URL with an "/hls/" segment goes here, even without an .m3u8 extension. An .m3u8
            // URL that lacks that segment falls to the progressive branch.
            HlsMediaSource.Factory(DefaultHttpDataSourceFactory(userAgent))
                .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                .createMediaSource(Uri.parse(videoUrl))
        } else {
            ProgressiveMediaSource.Factory(DefaultHttpDataSourceFactory(userAgent))
                .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                .createMediaSource(Uri.parse(videoUrl))
        }
}
