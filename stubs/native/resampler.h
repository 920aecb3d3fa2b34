/*
 * Linear-interpolation resampler for 16-bit little-endian mono PCM, shared by the opus_jni and g7221_jni
 * stand-ins (OPUS/G7221.CreateResampler, Resampling, DestroyResampler). It keeps the last sample and the read
 * position across calls, so consecutive blocks join without a seam.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct {
	int src, dst;
	double pos;   /* next output position in input samples; -1 is the last sample of the previous block */
	short last;
} Resampler;

static jlong resampler_create(jint src, jint dst)
{
	if (src <= 0 || dst <= 0) return 0;
	Resampler *r = calloc(1, sizeof(Resampler));
	r->src = src;
	r->dst = dst;
	return (jlong)(intptr_t)r;
}

static void resampler_destroy(jlong h)
{
	free((Resampler *)(intptr_t)h);
}

static jbyteArray resampler_run(JNIEnv *env, jlong h, jbyteArray input)
{
	Resampler *r = (Resampler *)(intptr_t)h;
	if (!r || !input) return NULL;
	int n = (*env)->GetArrayLength(env, input) / 2;
	unsigned char *in = malloc(n * 2 + 1);
	(*env)->GetByteArrayRegion(env, input, 0, n * 2, (jbyte *)in);
	double step = (double)r->src / r->dst;
	int cap = (int)((n + 1) / step) + 2, m = 0;
	unsigned char *out = malloc(cap * 2);
	for (; r->pos < n - 1 && m < cap; r->pos += step, m++) {
		int i = r->pos < 0 ? -1 : (int)r->pos;
		double f = r->pos - i;
		short a = i < 0 ? r->last : (short)(in[2 * i] | in[2 * i + 1] << 8);
		short b = (short)(in[2 * i + 2] | in[2 * i + 3] << 8);
		int v = (int)(a + (b - a) * f + (a + (b - a) * f < 0 ? -0.5 : 0.5));
		out[2 * m] = v & 255;
		out[2 * m + 1] = (v >> 8) & 255;
	}
	if (n > 0) {
		r->last = (short)(in[2 * n - 2] | in[2 * n - 1] << 8);
		r->pos -= n;
	}
	jbyteArray res = (*env)->NewByteArray(env, m * 2);
	if (res) (*env)->SetByteArrayRegion(env, res, 0, m * 2, (jbyte *)out);
	free(in);
	free(out);
	return res;
}
