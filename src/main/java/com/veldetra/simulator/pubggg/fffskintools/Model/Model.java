/*
 * Holds one item's id, name and two int references for an image and a video; id and name have
 * setters here but no getters.
 */
package com.veldetra.simulator.pubggg.fffskintools.Model;

public class Model {
    int id;
    String name;
    int drawablepath;
    int videopath;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDrawablepath() {
        return drawablepath;
    }

    public void setDrawablepath(int drawablepath) {
        this.drawablepath = drawablepath;
    }

    public int getVideopath() {
        return videopath;
    }

    public void setVideopath(int videopath) {
        this.videopath = videopath;
    }
}
