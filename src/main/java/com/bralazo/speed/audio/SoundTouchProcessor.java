/*
 * Creates a native processor at construction and keeps its handle, loading the soundtouch_jni
 * library once when the class initializes. setup, process and flush pass that handle to the
 * matching native methods, and process and flush hand back the native method's sample array
 * unchanged.
 */
package com.bralazo.speed.audio;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a native processor addressed by handle. A handle of 0 is treated as released. setup must
 * succeed before process or flush will run.
 */
public final class SoundTouchProcessor {
    public long handle;

    public boolean isSetup;

    public SoundTouchProcessor() {
        this.handle = nativeCreate();
    }

    static {
        // Runs once at class initialization, before any constructor, so nativeCreate in the
        // constructor can resolve.
        System.loadLibrary("soundtouch_jni");
    }

    public final void setup(int sampleRate, int channels, float speed) {
        if (this.handle != 0) {
            // isSetup is set only after nativeSetup returns, so if it throws, process and flush
            // keep refusing.
            nativeSetup(this.handle, sampleRate, channels, speed);
            this.isSetup = true;
            return;
        }
        throw new IllegalStateException("SoundTouchProcessor already released".toString());
    }

    public final short[] process(short[] inputSamples, int sampleCount) {
        Intrinsics.checkNotNullParameter(inputSamples, "inputSamples");
        if (this.isSetup) {
            // Only isSetup is checked here, not the handle; sampleCount is passed through as
            // given.
            return nativeProcess(this.handle, inputSamples, sampleCount);
        }
        throw new IllegalStateException("Call setup() first".toString());
    }

    public final short[] flush() {
        if (this.isSetup) {
            return nativeFlush(this.handle);
        }
        throw new IllegalStateException("Call setup() first".toString());
    }

    public final native long nativeCreate();

    public final native void nativeDestroy(long handle);

    public final native short[] nativeFlush(long handle);

    public final native short[] nativeProcess(long handle, short[] samples, int sampleCount);

    public final native void nativeSetup(long handle, int sampleRate, int channels, float speed);
}
