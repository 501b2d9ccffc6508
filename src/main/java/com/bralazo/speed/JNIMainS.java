/*
 * Declares two native methods resolved from the jnimains library, which is loaded when the class
 * initialises.
 */
package com.bralazo.speed;

public class JNIMainS {
    static {
        System.loadLibrary("jnimains");
    }

    public native int FfmpegRunInPath(String workPath , String cmd);
    public native String getOK() ;
}
