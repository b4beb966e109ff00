/*
 * Defines a listener whose callbacks report player events covering state, tracks, loading,
 * decoders, audio, video, DRM and errors, each tagged with an EventTime snapshot. Every callback
 * has an empty default body, so an implementation overrides only the ones it needs and the rest do
 * nothing. EventTime is an immutable value with field-by-field equality, so events can be compared
 * or used as hash keys. Events2 pairs a set of event flags with exactly one EventTime per flag,
 * and onEvents receives that batch together with the Player.
 */
package app.player.analytics;

import android.util.SparseArray;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.List;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.audio.AudioAttributes;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;

public interface AnalyticsListener {

    /**
     * Stores the ten constructor values unchanged in public final fields, so an instance never
     * changes after it is built. The Timeline and MediaPeriodId objects are held by reference, not
     * copied.
     */
    final class EventTime {

        public final long realtimeMs;
        public final Timeline timeline;
        public final int windowIndex;
        /**
         * This field and lastMediaPeriodId are compared through Objects.equal, which treats two
         * nulls as equal, so either one may be null without breaking equals.
         */
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long eventPlaybackPositionMs;
        public final Timeline lastTimeline;
        public final int lastWindowIndex;
        public final MediaSource.MediaPeriodId lastMediaPeriodId;
        public final long currentPlaybackPositionMs;
        public final long totalBufferedDurationMs;

        public EventTime(
                long realtimeMs,
                Timeline timeline,
                int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId,
                long eventPlaybackPositionMs,
                Timeline lastTimeline,
                int lastWindowIndex,
                MediaSource.MediaPeriodId lastMediaPeriodId,
                long currentPlaybackPositionMs,
                long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPlaybackPositionMs = eventPlaybackPositionMs;
            this.lastTimeline = lastTimeline;
            this.lastWindowIndex = lastWindowIndex;
            this.lastMediaPeriodId = lastMediaPeriodId;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        /**
         * Requires exactly the same class, so a subclass instance never equals an EventTime. It
         * compares the six primitive fields with == first and then the four object fields
         * null-safely. Two snapshots that differ only in totalBufferedDurationMs, such as 500
         * against 600, are unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) o;
            return realtimeMs == eventTime.realtimeMs
                    && windowIndex == eventTime.windowIndex
                    && eventPlaybackPositionMs == eventTime.eventPlaybackPositionMs
                    && lastWindowIndex == eventTime.lastWindowIndex
                    && currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs
                    && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
                    && Objects.equal(timeline, eventTime.timeline)
                    && Objects.equal(mediaPeriodId, eventTime.mediaPeriodId)
                    && Objects.equal(lastTimeline, eventTime.lastTimeline)
                    && Objects.equal(lastMediaPeriodId, eventTime.lastMediaPeriodId);
        }

        /**
         * Hashes the same ten fields that equals compares, so equal instances always get equal
         * hashes. Objects.hashCode boxes the primitives into one varargs array on every call.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(
                    realtimeMs,
                    timeline,
                    windowIndex,
                    mediaPeriodId,
                    eventPlaybackPositionMs,
                    lastTimeline,
                    lastWindowIndex,
                    lastMediaPeriodId,
                    currentPlaybackPositionMs,
                    totalBufferedDurationMs);
        }
    }

    /**
     * Keeps the event time of every event in the given set; each of them must be present.
     */
    final class Events2 {
        /**
         * These are the flags in this batch, and eventTimes holds exactly one entry for each of
         * them.
         */
        private final FlagSet events;
        /**
         * This is a private copy that keeps only the keys in events, so later changes to the
         * caller's array do not affect it. The EventTime objects themselves are shared.
         */
        private final SparseArray<EventTime> eventTimes;

        /**
         * Walks the flags by position, since get(i) returns the i-th flag rather than testing for
         * one, and looks up each flag's time in the given array. A flag with no time makes
         * checkNotNull throw NullPointerException, and entries for flags outside the set are
         * dropped. For example, flags {3, 7} with times for 3, 7 and 9 keep only 3 and 7.
         */
        public Events2(FlagSet events, SparseArray<EventTime> eventTimes) {
            this.events = events;
            // The copy is sized to the flag count so it does not have to grow while being filled.
            SparseArray<EventTime> eventTimesCopy = new SparseArray<>(events.size());
            for (int i = 0; i < events.size(); i++) {
                int event = events.get(i);
                eventTimesCopy.append(event, Assertions.checkNotNull(eventTimes.get(event)));
            }
            this.eventTimes = eventTimesCopy;
        }
    }

    /**
     * Receives the player together with every event recorded in the same batch, whose times were
     * already checked to exist.
     */
    default void onEvents(Player player, Events2 events) {
    }

    default void onPlaybackStateChanged(EventTime eventTime, int playbackState) {
    }

    default void onPlayWhenReadyChanged(
            EventTime eventTime, boolean playWhenReady, int reason) {
    }

    default void onPlaybackSuppressionReasonChanged(
            EventTime eventTime, int playbackSuppressionReason) {
    }

    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    default void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
    }

    default void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
    }

    default void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
    }

    /**
     * This deprecated twin of onIsLoadingChanged takes the same arguments. Neither default
     * forwards to the other, so overriding one of them gives no calls made to the other.
     */
    @Deprecated
    default void onLoadingChanged(EventTime eventTime, boolean isLoading) {
    }

    /**
     * Receives the available groups and the current selections as two separate arrays.
     */
    default void onTracksChanged(
            EventTime eventTime,
            TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {
    }

    default void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
    }

    default void onAudioAttributesChanged(
            EventTime eventTime, AudioAttributes audioAttributes) {
    }

    default void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
    }

    default void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {
    }

    default void onDrmKeysLoaded(EventTime eventTime) {
    }

    default void onDrmSessionManagerError(EventTime eventTime, Exception error) {
    }

    /**
     * Deprecated and empty, and no other callback here forwards to it.
     */
    @Deprecated
    default void onDrmSessionAcquired(EventTime eventTime) {
    }

    default void onDrmKeysRemoved(EventTime eventTime) {
    }

    default void onDrmKeysRestored(EventTime eventTime) {
    }

    default void onDrmSessionReleased(EventTime eventTime) {
    }

    /**
     * Reports the positions before and after the jump together with a reason code. The deprecated
     * overload below carries only the reason.
     */
    default void onPositionDiscontinuity(
            EventTime eventTime,
            Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition,
            int reason) {
    }

    /**
     * Its empty default does not derive anything from the richer overload, and that overload's
     * empty default does not call this one either.
     */
    @Deprecated
    default void onPositionDiscontinuity(EventTime eventTime, int reason) {
    }

    default void onTimelineChanged(EventTime eventTime, int reason) {
    }

    @Deprecated
    default void onSeekStarted(EventTime eventTime) {
    }

    @Deprecated
    default void onSeekProcessed(EventTime eventTime) {
    }

    default void onPlayerError(EventTime eventTime, PlaybackException error) {
    }

    default void onPlayerReleased(EventTime eventTime) {
    }

    default void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) {
    }

    /**
     * Pairs the new format with an evaluation of whether the decoder could be reused. The
     * deprecated onAudioInputFormat gets the format alone.
     */
    default void onAudioInputFormatChanged(
            EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    @Deprecated
    default void onAudioInputFormat(EventTime eventTime, Format format) {
    }

    /**
     * The current form adds initializedTimestampMs to the decoder name and initialization
     * duration.
     */
    default void onAudioDecoderInitialized(
            EventTime eventTime,
            String decoderName,
            long initializedTimestampMs,
            long initializationDurationMs) {
    }

    /**
     * Deprecated form without the initialization timestamp. The two overloads are independent
     * empty defaults.
     */
    @Deprecated
    default void onAudioDecoderInitialized(
            EventTime eventTime, String decoderName, long initializationDurationMs) {
    }

    default void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
    }

    default void onAudioUnderrun(
            EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    default void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) {
    }

    default void onDroppedFrames(EventTime eventTime, int count, long elapsedMs) {
    }

    /**
     * The deprecated form spreads width, height, rotation and pixel ratio over separate arguments,
     * while the overload after it takes a single VideoSize.
     */
    @Deprecated
    default void onVideoSizeChanged(
            EventTime eventTime,
            int width,
            int height,
            int unappliedRotationDegrees,
            float pixelWidthHeightRatio) {
    }

    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
    }

    default void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
    }

    default void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
    }

    default void onVideoDecoderInitialized(
            EventTime eventTime,
            String decoderName,
            long initializedTimestampMs,
            long initializationDurationMs) {
    }

    /**
     * Deprecated video counterpart without the timestamp. Overriding it does not replace the
     * four-argument form.
     */
    @Deprecated
    default void onVideoDecoderInitialized(
            EventTime eventTime, String decoderName, long initializationDurationMs) {
    }

    /**
     * The deprecated form lacks the DecoderReuseEvaluation that the overload after it provides.
     */
    @Deprecated
    default void onVideoInputFormatChanged(EventTime eventTime, Format format) {
    }

    default void onVideoInputFormatChanged(
            EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    default void onVideoDecoderReleased(EventTime eventTime, String decoderName) {
    }

    default void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    default void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    default void onVideoFrameProcessingOffset(
            EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
    }

    default void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    /**
     * This and the following three deprecated callbacks take a trackType int in place of separate
     * audio and video methods. All of them stay empty unless overridden.
     */
    @Deprecated
    default void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    @Deprecated
    default void onDecoderInitialized(
            EventTime eventTime,
            int trackType,
            String decoderName,
            long initializationDurationMs) {
    }

    @Deprecated
    default void onDecoderInputFormatChanged(
            EventTime eventTime, int trackType, Format format) {
    }

    @Deprecated
    default void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    default void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    default void onAudioSinkError(EventTime eventTime, Exception audioSinkError) {
    }

    default void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {
    }

    default void onVideoDecoderError(EventTime eventTime, Exception videoCodecError) {
    }

    /**
     * This deprecated callback combines two values that onPlayWhenReadyChanged and
     * onPlaybackStateChanged report separately. Each of them has its own empty default.
     */
    @Deprecated
    default void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
    }

    /**
     * Deprecated list form. onMetadata, which follows, receives one Metadata at a time.
     */
    @Deprecated
    default void onMetadataListChanged(EventTime eventTime, List<Metadata> metadataList) {
    }

    default void onMetadata(EventTime eventTime, Metadata metadata) {
    }

    default void onBandwidthEstimate(
            EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }

    default void onMediaItemTransition(
            EventTime eventTime, MediaItem mediaItem, int reason) {
    }

    default void onLoadStarted(
            EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    default void onLoadCompleted(
            EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    default void onLoadCanceled(
            EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    /**
     * Adds the IOException and a wasCanceled flag to the same load information passed to
     * onLoadStarted, onLoadCompleted and onLoadCanceled.
     */
    default void onLoadError(
            EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled) {
    }

    /**
     * Receives only the media load data, with no LoadEventInfo.
     */
    default void onDownstreamFormatChanged(
            EventTime eventTime, MediaLoadData mediaLoadData) {
    }
}
