/*
 * Stand-in for the native library behind com.bralazo.speed.JNIMainS, which cannot be had.
 * FfmpegRunInPath(a, b) converts the video a into b with the machine's ffmpeg and returns its
 * exit code (0 = success). getOK() stands for text the app hides: it reveals none and returns null.
 * Built by the Maven build into target/native (libjnimains.so).
 */
#include <jni.h>
#include <sys/wait.h>
#include <unistd.h>

JNIEXPORT jint JNICALL Java_com_bralazo_speed_JNIMainS_FfmpegRunInPath(JNIEnv *env, jobject self, jstring in, jstring out) {
    const char *a = (*env)->GetStringUTFChars(env, in, NULL);
    const char *b = (*env)->GetStringUTFChars(env, out, NULL);
    int status = -1;
    pid_t pid = fork();
    if (pid == 0) {
        execlp("ffmpeg", "ffmpeg", "-y", "-loglevel", "error", "-i", a, b, (char *) NULL);
        _exit(127);
    }
    if (pid > 0) {
        waitpid(pid, &status, 0);
        status = WIFEXITED(status) ? WEXITSTATUS(status) : -1;
    }
    (*env)->ReleaseStringUTFChars(env, in, a);
    (*env)->ReleaseStringUTFChars(env, out, b);
    return status;
}

JNIEXPORT jstring JNICALL Java_com_bralazo_speed_JNIMainS_getOK(JNIEnv *env, jobject self) {
    return NULL;
}
