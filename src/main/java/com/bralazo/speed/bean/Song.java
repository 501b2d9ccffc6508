/*
 * A plain holder whose private fields are read and written only through their getters and setters,
 * with no checks on the values.
 */
package com.bralazo.speed.bean;

/**
 * One audio file from MediaStore: name, artist, path, duration in ms and size in bytes.
 */
public class Song {
    private String fileName;
    private String singer;
    private String fileUrl;
    /**
     * An int of milliseconds tops out at 2147483647, about 24.8 days.
     */
    private int duration;
    /**
     * A long, so sizes above the int limit of about 2.1 GB still fit.
     */
    private long size;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
