/*
 * Stand-in for the rnnoise_jni library (com.jalvifen.cxl.codecs.RNNOISE). No RNNoise is served as a package:
 * the suppressor is a handle, and ProcessFrame leaves the PCM as it is (audio passes through).
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

#define JNI(name) Java_com_jalvifen_cxl_codecs_RNNOISE_##name

JNIEXPORT jlong JNICALL JNI(CreateNS)(JNIEnv *env, jclass cls)
{
	return (jlong)(intptr_t)calloc(1, sizeof(int));
}

JNIEXPORT void JNICALL JNI(ProcessFrame)(JNIEnv *env, jclass cls, jlong ns, jbyteArray pcm)
{
}
