package androidx.media3.exoplayer;

/**
 * Stands in for media3's ExoPlayer interface: the type the chat's audio player is held as
 * (ChatMediaContent, ComposeScreenLambda, ScopedLambda). The app's player, PlayerImpl, implements
 * it over Android's MediaPlayer.
 */
public interface ExoPlayer {
    void play();

    void pause();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void release();
}
