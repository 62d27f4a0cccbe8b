package ru.caldezo.chat.internal;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat's audio player (voice notes and audio attachments): plays one media URI through
 * Android's MediaPlayer, keeps its state in playerState and tells its listeners when that state
 * changes. It is used on the thread that made it.
 */
public final class PlayerImpl implements ExoPlayer {
    /** What the player is doing, as its listeners read it. */
    public static final class PlayerState {
        public PlaybackParams params = PlaybackParams.DEFAULT;
        public boolean prepared;
        public boolean playWhenReady;
        public boolean buffering;
        public boolean ended;
        /** The MediaPlayer error (what, extra), or null. */
        public int[] error;
    }

    public final Context context;
    public final PlayerState playerState = new PlayerState();
    private final Looper applicationLooper;
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private boolean released;

    public PlayerImpl(Context context) {
        this.context = context;
        Looper looper = Looper.myLooper();
        this.applicationLooper = looper != null ? looper : Looper.getMainLooper();
    }

    /** The check made before each use: the player is used on the thread (looper) that made it. */
    public void reset() {
        if (Looper.myLooper() != this.applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public void addListener(Runnable listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        this.listeners.remove(listener);
    }

    /** Loads uri (a local file, content or http(s) address) in place of what was loaded; prepares it asynchronously. */
    public void setMediaUri(Uri uri) {
        reset();
        releasePlayer();
        PlayerState state = this.playerState;
        state.prepared = false;
        state.ended = false;
        state.error = null;
        state.buffering = true;
        MediaPlayer player = new MediaPlayer();
        this.mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            state.prepared = true;
            state.buffering = false;
            if (state.playWhenReady) {
                start();
            }
            notifyListeners();
        });
        player.setOnCompletionListener(mp -> {
            state.ended = true;
            state.playWhenReady = false;
            notifyListeners();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            state.error = new int[]{what, extra};
            state.buffering = false;
            state.playWhenReady = false;
            notifyListeners();
            return true;
        });
        try {
            player.setDataSource(this.context, uri);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            state.error = new int[]{MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO};
            state.buffering = false;
        }
        notifyListeners();
    }

    @Override
    public void play() {
        reset();
        PlayerState state = this.playerState;
        state.playWhenReady = true;
        if (state.prepared) {
            if (state.ended) {
                this.mediaPlayer.seekTo(0);
                state.ended = false;
            }
            start();
        }
        notifyListeners();
    }

    @Override
    public void pause() {
        reset();
        this.playerState.playWhenReady = false;
        if (this.playerState.prepared && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
        notifyListeners();
    }

    @Override
    public void seekTo(long positionMs) {
        reset();
        if (this.playerState.prepared) {
            this.mediaPlayer.seekTo((int) Math.max(0L, Math.min(positionMs, Integer.MAX_VALUE)));
            this.playerState.ended = false;
        }
    }

    /** Keeps the new speed and pitch; a playing track changes at once, a paused one on its next start. */
    public void setPlaybackParameters(PlaybackParams params) {
        reset();
        this.playerState.params = params;
        if (this.playerState.prepared && this.mediaPlayer.isPlaying()) {
            applyParams();
        }
        notifyListeners();
    }

    @Override
    public long getCurrentPosition() {
        return this.playerState.prepared ? this.mediaPlayer.getCurrentPosition() : 0L;
    }

    /** The duration in ms, or C.TIME_UNSET (-9223372036854775807) while unknown. */
    @Override
    public long getDuration() {
        if (!this.playerState.prepared) {
            return -9223372036854775807L;
        }
        int duration = this.mediaPlayer.getDuration();
        return duration < 0 ? -9223372036854775807L : duration;
    }

    @Override
    public boolean isPlaying() {
        return this.playerState.prepared && this.mediaPlayer.isPlaying();
    }

    @Override
    public void release() {
        reset();
        releasePlayer();
        this.released = true;
        this.playerState.prepared = false;
        this.playerState.playWhenReady = false;
        this.listeners.clear();
    }

    private void start() {
        if (this.released) {
            return;
        }
        this.mediaPlayer.start();
        applyParams();
    }

    private void applyParams() {
        PlaybackParams params = this.playerState.params;
        this.mediaPlayer.setPlaybackParams(new android.media.PlaybackParams().setSpeed(params.speed).setPitch(params.pitch));
    }

    private void releasePlayer() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    private void notifyListeners() {
        for (Runnable listener : this.listeners) {
            listener.run();
        }
    }
}
