/*
 * Stand-in for the opus_jni library (com.jalvifen.cxl.codecs.OPUS): Opus encoding and decoding through Debian's
 * libopus, 16-bit little-endian mono PCM, plus gain and the linear resampler (resampler.h).
 */
#include <jni.h>
#include <stdlib.h>
#include <opus/opus.h>
#include "resampler.h"

#define JNI(name) Java_com_jalvifen_cxl_codecs_OPUS_##name

typedef struct {
	OpusEncoder *enc;
	OpusDecoder *dec;
	int rate;
} Opus;

/* nMode is the unit length in ms the callers pass (20); packets are sized from the PCM given to Encode. */
JNIEXPORT jlong JNICALL JNI(Create)(JNIEnv *env, jclass cls, jint rate, jint mode, jboolean bEnc)
{
	int err = OPUS_OK;
	Opus *o = calloc(1, sizeof(Opus));
	o->rate = rate;
	if (bEnc) o->enc = opus_encoder_create(rate, 1, OPUS_APPLICATION_VOIP, &err);
	else o->dec = opus_decoder_create(rate, 1, &err);
	if (err != OPUS_OK || !(o->enc || o->dec)) { free(o); return 0; }
	return (jlong)(intptr_t)o;
}

JNIEXPORT void JNICALL JNI(Destroy)(JNIEnv *env, jclass cls, jlong h)
{
	Opus *o = (Opus *)(intptr_t)h;
	if (!o) return;
	if (o->enc) opus_encoder_destroy(o->enc);
	if (o->dec) opus_decoder_destroy(o->dec);
	free(o);
}

/* One packet: the PCM is zero-padded to the shortest Opus frame length (2.5 to 120 ms) that holds it;
 * PCM past 120 ms is left out. */
JNIEXPORT jbyteArray JNICALL JNI(Encode)(JNIEnv *env, jclass cls, jlong h, jbyteArray pcm)
{
	Opus *o = (Opus *)(intptr_t)h;
	if (!o || !o->enc || !pcm) return NULL;
	static const int tenths[] = { 25, 50, 100, 200, 400, 600, 800, 1000, 1200 };
	int n = (*env)->GetArrayLength(env, pcm) / 2, frame = 0;
	for (int i = 0; i < 9 && frame < n; i++) frame = o->rate * tenths[i] / 10000;
	if (n > frame) n = frame;
	opus_int16 *in = calloc(frame, sizeof(opus_int16));
	unsigned char *b = malloc(n * 2 + 1), out[4000];
	(*env)->GetByteArrayRegion(env, pcm, 0, n * 2, (jbyte *)b);
	for (int i = 0; i < n; i++) in[i] = (opus_int16)(b[2 * i] | b[2 * i + 1] << 8);
	int len = opus_encode(o->enc, in, frame, out, sizeof out);
	free(in);
	free(b);
	if (len <= 0) return NULL;
	jbyteArray r = (*env)->NewByteArray(env, len);
	if (r) (*env)->SetByteArrayRegion(env, r, 0, len, (jbyte *)out);
	return r;
}

JNIEXPORT jbyteArray JNICALL JNI(Decode)(JNIEnv *env, jclass cls, jlong h, jbyteArray enc)
{
	Opus *o = (Opus *)(intptr_t)h;
	if (!o || !o->dec || !enc) return NULL;
	int n = (*env)->GetArrayLength(env, enc), max = o->rate * 120 / 1000;
	unsigned char *in = malloc(n + 1);
	opus_int16 *pcm = malloc(max * sizeof(opus_int16));
	(*env)->GetByteArrayRegion(env, enc, 0, n, (jbyte *)in);
	int m = opus_decode(o->dec, in, n, pcm, max, 0);
	jbyteArray r = NULL;
	if (m > 0) {
		unsigned char *b = malloc(m * 2);
		for (int i = 0; i < m; i++) { b[2 * i] = pcm[i] & 255; b[2 * i + 1] = (pcm[i] >> 8) & 255; }
		r = (*env)->NewByteArray(env, m * 2);
		if (r) (*env)->SetByteArrayRegion(env, r, 0, m * 2, (jbyte *)b);
		free(b);
	}
	free(in);
	free(pcm);
	return r;
}

/* In place. The caller passes the microphone volume, 1.0 meaning unchanged, so dbValue is taken as a linear
 * factor; samples are clipped to 16 bits. */
JNIEXPORT void JNICALL JNI(Amplify)(JNIEnv *env, jclass cls, jbyteArray pcm, jdouble dbValue)
{
	if (!pcm) return;
	int n = (*env)->GetArrayLength(env, pcm) / 2;
	unsigned char *b = (unsigned char *)(*env)->GetByteArrayElements(env, pcm, NULL);
	for (int i = 0; i < n; i++) {
		double v = (short)(b[2 * i] | b[2 * i + 1] << 8) * dbValue;
		int s = v > 32767 ? 32767 : v < -32768 ? -32768 : (int)v;
		b[2 * i] = s & 255;
		b[2 * i + 1] = (s >> 8) & 255;
	}
	(*env)->ReleaseByteArrayElements(env, pcm, (jbyte *)b, 0);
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
