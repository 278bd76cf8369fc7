/*
 * Extends ExoPlayer's MediaCodecAudioRenderer, which decodes audio through the platform MediaCodec
 * and writes the output to an audio sink. Every constructor passes its arguments unchanged to the
 * matching superclass constructor. processOutputBuffer only delegates, so playback behaves exactly
 * as in the parent renderer, and the override gives one place to inspect or change decoded buffers
 * before they reach the sink.
 */
package ru.cysaria.new101ru.utils;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

import java.nio.ByteBuffer;

public class CustomMediaCodecAudioTrackRenderer extends MediaCodecAudioRenderer
{
  /**
   * The minimal form: codecs are chosen by mediaCodecSelector, and every other setting is left to
   * the superclass.
   */
  public CustomMediaCodecAudioTrackRenderer(
        Context context,
        MediaCodecSelector mediaCodecSelector) 
  {
    super(context, mediaCodecSelector);
  }

  /**
   * Adds a DRM session manager for protected streams. playClearSamplesWithoutKeys allows clear
   * samples to play before keys are available.
   */
  public CustomMediaCodecAudioTrackRenderer(
        Context context,
        MediaCodecSelector mediaCodecSelector,
        DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
        boolean playClearSamplesWithoutKeys) 
  {
    super(context, mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys);
  }

  /**
   * Renderer events go to eventListener and are delivered on eventHandler's thread.
   */
  public CustomMediaCodecAudioTrackRenderer(
        Context context,
        MediaCodecSelector mediaCodecSelector,
        Handler eventHandler,
        AudioRendererEventListener eventListener) 
  {
    super(context, mediaCodecSelector, eventHandler, eventListener);
  }

  public CustomMediaCodecAudioTrackRenderer(
        Context context,
        MediaCodecSelector mediaCodecSelector,
        DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
        boolean playClearSamplesWithoutKeys,
        Handler eventHandler,
        AudioRendererEventListener eventListener) 
  {
    super(context, mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys, eventHandler, eventListener);
  }

  /**
   * Besides DRM and events, lets the superclass build its sink from audioCapabilities and the
   * given chain of audioProcessors.
   */
  public CustomMediaCodecAudioTrackRenderer(
        Context context,
        MediaCodecSelector mediaCodecSelector,
        DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
        boolean playClearSamplesWithoutKeys,
        Handler eventHandler,
        AudioRendererEventListener eventListener,
        AudioCapabilities audioCapabilities,
        AudioProcessor... audioProcessors) 
  {
    super(context, mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys, eventHandler, eventListener, audioCapabilities, audioProcessors);
  }

  /**
   * Takes a ready AudioSink in place of capabilities and processors.
   */
  public CustomMediaCodecAudioTrackRenderer(
        Context context,
        MediaCodecSelector mediaCodecSelector,
        DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
        boolean playClearSamplesWithoutKeys,
        Handler eventHandler,
        AudioRendererEventListener eventListener,
        AudioSink audioSink) 
  {
    super(context, mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys, eventHandler, eventListener, audioSink);
  }

  /**
   * Under ExoPlayer's contract, the result says whether the buffer was fully processed; false
   * makes the renderer offer the same buffer again later. shouldSkip asks for the buffer to be
   * dropped rather than played.
   */
  @Override
  protected boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec, ByteBuffer buffer, int bufferIndex, int bufferFlags, long presentationTimeUs, boolean shouldSkip, Format format) throws ExoPlaybackException
  {
    return super.processOutputBuffer(positionUs, elapsedRealtimeUs, codec, buffer, bufferIndex, bufferFlags, presentationTimeUs, shouldSkip, format);
  }
}
