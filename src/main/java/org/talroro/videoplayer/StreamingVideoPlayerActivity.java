package org.talroro.videoplayer;

/**
 * The streaming tab's player: AppVideoPlayer plays the stream for StreamingFragment.ACTION.
 */
public class StreamingVideoPlayerActivity extends AppVideoPlayer {
}
