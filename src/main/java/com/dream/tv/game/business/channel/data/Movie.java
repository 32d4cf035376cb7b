package com.dream.tv.game.business.channel.data;

/**
 * One movie of a channel list.
 */
public class Movie {
    /**
     * Plain public fields with no checks; any field left unset keeps its Java default: 0, 0.0 or
     * null.
     */
    public int id;
    public String title;
    public String label;
    public double score;
    public String bitrate;
    public String poster;
}
