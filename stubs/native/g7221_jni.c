/*
 * Stand-in for the g7221_jni library (com.jalvifen.cxl.codecs.G7221). No G.722.1 codec is served as a package,
 * so Encode and Decode pass the 16-bit PCM through unchanged (the "encoded" unit is the PCM itself); the level
 * meter is real, and the resampler is the linear one of resampler.h.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include "resampler.h"

#define JNI(name) Java_com_jalvifen_cxl_codecs_G7221_##name

typedef struct {
	int rate, bitrate, enc;
} G7221;

JNIEXPORT jlong JNICALL JNI(Create)(JNIEnv *env, jclass cls, jint rate, jint pptime, jboolean bEnc)
{
	if (rate <= 0) return 0;
	G7221 *g = calloc(1, sizeof(G7221));
	g->rate = rate;
	g->bitrate = pptime;
	g->enc = bEnc;
	return (jlong)(intptr_t)g;
}

JNIEXPORT void JNICALL JNI(Destroy)(JNIEnv *env, jclass cls, jlong h)
{
	free((G7221 *)(intptr_t)h);
}

static jbyteArray pass(JNIEnv *env, jlong h, jbyteArray data)
{
	if (!h || !data) return NULL;
	int n = (*env)->GetArrayLength(env, data);
	jbyteArray r = (*env)->NewByteArray(env, n);
	jbyte *p = (*env)->GetByteArrayElements(env, data, NULL);
	if (r) (*env)->SetByteArrayRegion(env, r, 0, n, p);
	(*env)->ReleaseByteArrayElements(env, data, p, JNI_ABORT);
	return r;
}

JNIEXPORT jbyteArray JNICALL JNI(Encode)(JNIEnv *env, jclass cls, jlong h, jbyteArray pcm)
{
	return pass(env, h, pcm);
}

JNIEXPORT jbyteArray JNICALL JNI(Decode)(JNIEnv *env, jclass cls, jlong h, jbyteArray enc)
{
	return pass(env, h, enc);
}

/* Level of 16-bit PCM in dB of its RMS over one sample step, 20*log10(rms): silence 0, full scale about 90
 * (the conference screen reads 30-90 dB); capped at nMaxVol. */
JNIEXPORT jint JNICALL JNI(GetVolumeLevel)(JNIEnv *env, jclass cls, jbyteArray pcm, jint nMaxVol)
{
	if (!pcm) return 0;
	int n = (*env)->GetArrayLength(env, pcm) / 2;
	if (n <= 0) return 0;
	unsigned char *b = (unsigned char *)(*env)->GetByteArrayElements(env, pcm, NULL);
	double sum = 0;
	for (int i = 0; i < n; i++) {
		double s = (short)(b[2 * i] | b[2 * i + 1] << 8);
		sum += s * s;
	}
	(*env)->ReleaseByteArrayElements(env, pcm, (jbyte *)b, JNI_ABORT);
	double rms = sqrt(sum / n);
	int db = rms < 1 ? 0 : (int)(20 * log10(rms));
	return db > nMaxVol ? nMaxVol : db;
}

JNIEXPORT jlong JNICALL JNI(CreateResampler)(JNIEnv *env, jclass cls, jint src, jint dst)
{
	return resampler_create(src, dst);
}

JNIEXPORT void JNICALL JNI(DestroyResampler)(JNIEnv *env, jclass cls, jlong h)
{
	resampler_destroy(h);
}

JNIEXPORT jbyteArray JNICALL JNI(Resampling)(JNIEnv *env, jclass cls, jlong h, jbyteArray input)
{
	return resampler_run(env, h, input);
}
