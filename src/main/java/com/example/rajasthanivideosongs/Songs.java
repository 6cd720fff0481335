/*
 * Holds one video's movie name and YouTube id as mutable fields; implementing Serializable lets
 * Java serialization write it, for example as an Intent extra.
 */
package com.example.rajasthanivideosongs;

import java.io.Serializable;

public class Songs implements Serializable {
    String movieName;
    String youtubeId;

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }
}
