/*
 * Stand-in for the vpx8_jni library (com.jalvifen.cxl.codecs.VP8): the byte compares, file saving, pixel
 * conversions, VP8 encoder/decoder (Debian's libvpx) and H.264 unit splitting that the Java code calls.
 * The PKI and ARIA methods of the same class are in vpx8_crypto.c. See README for the formats.
 */
#include <jni.h>
#include <stdio.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <vpx/vpx_encoder.h>
#include <vpx/vpx_decoder.h>
#include <vpx/vp8cx.h>
#include <vpx/vp8dx.h>

#define JNI(name) Java_com_jalvifen_cxl_codecs_VP8_##name

static jbyteArray new_bytes(JNIEnv *env, const void *data, int len)
{
	jbyteArray a = (*env)->NewByteArray(env, len);
	if (a && len > 0) (*env)->SetByteArrayRegion(env, a, 0, len, (const jbyte *)data);
	return a;
}

static void throw_bounds(JNIEnv *env)
{
	jclass c = (*env)->FindClass(env, "java/lang/ArrayIndexOutOfBoundsException");
	if (c) (*env)->ThrowNew(env, c, "memcmp range");
}

static int sign(int v) { return v < 0 ? -1 : (v > 0 ? 1 : 0); }

/* ---------------------------------------------------------------- compares */

/* Compares ptr1[pos..] with ptr2[pos2..]: bytes first, then the shorter rest is the smaller (null = empty). */
JNIEXPORT jint JNICALL JNI(memcmp)(JNIEnv *env, jclass cls, jbyteArray a, jint pos, jbyteArray b, jint pos2)
{
	int la = a ? (*env)->GetArrayLength(env, a) : 0, lb = b ? (*env)->GetArrayLength(env, b) : 0;
	if (pos < 0 || pos2 < 0 || pos > la || pos2 > lb) { throw_bounds(env); return 0; }
	int na = la - pos, nb = lb - pos2, n = na < nb ? na : nb, r = 0;
	if (n > 0) {
		jbyte *pa = (*env)->GetPrimitiveArrayCritical(env, a, NULL);
		jbyte *pb = (*env)->GetPrimitiveArrayCritical(env, b, NULL);
		r = memcmp(pa + pos, pb + pos2, n);
		(*env)->ReleasePrimitiveArrayCritical(env, b, pb, JNI_ABORT);
		(*env)->ReleasePrimitiveArrayCritical(env, a, pa, JNI_ABORT);
	}
	return r ? sign(r) : sign(na - nb);
}

/* Compares exactly size bytes of ptr1 from pos and ptr2 from pos2. */
JNIEXPORT jint JNICALL JNI(memncmp)(JNIEnv *env, jclass cls, jbyteArray a, jint pos, jbyteArray b, jint pos2, jint size)
{
	if (size <= 0) return 0;
	int la = a ? (*env)->GetArrayLength(env, a) : 0, lb = b ? (*env)->GetArrayLength(env, b) : 0;
	if (pos < 0 || pos2 < 0 || pos > la - size || pos2 > lb - size) { throw_bounds(env); return 0; }
	jbyte *pa = (*env)->GetPrimitiveArrayCritical(env, a, NULL);
	jbyte *pb = (*env)->GetPrimitiveArrayCritical(env, b, NULL);
	int r = memcmp(pa + pos, pb + pos2, size);
	(*env)->ReleasePrimitiveArrayCritical(env, b, pb, JNI_ABORT);
	(*env)->ReleasePrimitiveArrayCritical(env, a, pa, JNI_ABORT);
	return sign(r);
}

/* ---------------------------------------------------------------- files */

static jboolean save(JNIEnv *env, jstring name, jbyteArray data)
{
	if (!name || !data) return JNI_FALSE;
	const char *path = (*env)->GetStringUTFChars(env, name, NULL);
	FILE *f = fopen(path, "wb");
	(*env)->ReleaseStringUTFChars(env, name, path);
	if (!f) return JNI_FALSE;
	int n = (*env)->GetArrayLength(env, data);
	jbyte *p = (*env)->GetByteArrayElements(env, data, NULL);
	size_t w = fwrite(p, 1, n, f);
	(*env)->ReleaseByteArrayElements(env, data, p, JNI_ABORT);
	return (fclose(f) == 0 && w == (size_t)n) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL JNI(SaveFile)(JNIEnv *env, jclass cls, jstring name, jbyteArray data)
{
	return save(env, name, data);
}

/* The data is already JPEG (Bitmap.compress); it is written as it is. */
JNIEXPORT jboolean JNICALL JNI(SaveJpegFromData)(JNIEnv *env, jclass cls, jstring name, jbyteArray data)
{
	return save(env, name, data);
}

/* ---------------------------------------------------------------- pixels (I420 = Y, U, V planes, chroma (w+1)/2 x (h+1)/2) */

/*
 * Copies one plane of sw x sh samples (row stride sstride, sample step sstep: 2 for interleaved chroma),
 * taking every d-th sample and turning it rot quarter turns clockwise (CX_ROTATION_TYPE) into a tight plane.
 */
static void copy_plane(const unsigned char *src, int sstride, int sstep, int sw, int sh,
		unsigned char *dst, int rot, int d)
{
	int qw = sw / d, qh = sh / d, dw = (rot & 1) ? qh : qw;
	for (int y = 0; y < qh; y++) {
		const unsigned char *row = src + (size_t)y * d * sstride;
		for (int x = 0; x < qw; x++) {
			int dx, dy;
			switch (rot & 3) {
			case 1: dx = qh - 1 - y; dy = x; break;
			case 2: dx = qw - 1 - x; dy = qh - 1 - y; break;
			case 3: dx = y; dy = qw - 1 - x; break;
			default: dx = x; dy = y; break;
			}
			dst[(size_t)dy * dw + dx] = row[(size_t)x * d * sstep];
		}
	}
}

/* Semi-planar (Y plane + interleaved chroma, first byte U for NV12, V for NV21) to I420, descaled and rotated. */
static jbyteArray semiplanar_to_i420(JNIEnv *env, jbyteArray data, int w, int h, int ystride, int uvoffset,
		int vfirst, int rot, int d)
{
	if (!data || w <= 0 || h <= 0 || d <= 0) return NULL;
	int cw = w / 2, ch = h / 2;
	if ((*env)->GetArrayLength(env, data) < uvoffset + ch * ystride) return NULL;
	int ow = w / d, oh = h / d, ocw = cw / d, och = ch / d;
	int ysize = ow * oh, csize = ocw * och;
	unsigned char *out = malloc(ysize + 2 * csize);
	unsigned char *in = (unsigned char *)(*env)->GetByteArrayElements(env, data, NULL);
	copy_plane(in, ystride, 1, w, h, out, rot, d);
	copy_plane(in + uvoffset + (vfirst ? 1 : 0), ystride, 2, cw, ch, out + ysize, rot, d);
	copy_plane(in + uvoffset + (vfirst ? 0 : 1), ystride, 2, cw, ch, out + ysize + csize, rot, d);
	(*env)->ReleaseByteArrayElements(env, data, (jbyte *)in, JNI_ABORT);
	jbyteArray r = new_bytes(env, out, ysize + 2 * csize);
	free(out);
	return r;
}

/* Camera NV21 to I420; pitch is the descaling rate (1 = full size), color_bits the rotation. */
JNIEXPORT jbyteArray JNICALL JNI(YUV420SP2I420)(JNIEnv *env, jclass cls, jbyteArray data, jint w, jint h, jint pitch, jint color_bits)
{
	return semiplanar_to_i420(env, data, w, h, w, w * h, 1, color_bits, pitch < 1 ? 1 : pitch);
}

/* Media decoder NV12 output to I420 of w x h; pitch and color_bits are the decoder's stride width and height. */
JNIEXPORT jbyteArray JNICALL JNI(NV122I420)(JNIEnv *env, jclass cls, jbyteArray data, jint w, jint h, jint pitch, jint color_bits)
{
	int stride = pitch < w ? w : pitch, rows = color_bits < h ? h : color_bits;
	return semiplanar_to_i420(env, data, w, h, stride, stride * rows, 0, 0, 1);
}

/* Camera YV12 (Y, V, U) to I420, rotated by pitch quarter turns. Android's aligned strides are used when the
 * buffer holds them (y stride a multiple of 16, chroma stride half of it rounded up to 16), tight ones otherwise. */
JNIEXPORT jbyteArray JNICALL JNI(YV122I420)(JNIEnv *env, jclass cls, jbyteArray data, jint w, jint h, jint pitch)
{
	if (!data || w <= 0 || h <= 0) return NULL;
	int cw = w / 2, ch = h / 2, len = (*env)->GetArrayLength(env, data);
	int ys = (w + 15) & ~15, cs = (ys / 2 + 15) & ~15;
	if (len < ys * h + 2 * cs * ch) { ys = w; cs = cw; }
	if (len < ys * h + 2 * cs * ch) return NULL;
	int ysize = w * h, csize = cw * ch;
	unsigned char *out = malloc(ysize + 2 * csize);
	unsigned char *in = (unsigned char *)(*env)->GetByteArrayElements(env, data, NULL);
	copy_plane(in, ys, 1, w, h, out, pitch, 1);
	copy_plane(in + ys * h + cs * ch, cs, 1, cw, ch, out + ysize, pitch, 1);
	copy_plane(in + ys * h, cs, 1, cw, ch, out + ysize + csize, pitch, 1);
	(*env)->ReleaseByteArrayElements(env, data, (jbyte *)in, JNI_ABORT);
	jbyteArray r = new_bytes(env, out, ysize + 2 * csize);
	free(out);
	return r;
}

/* I420 to NV12 (Y plane, then U/V interleaved) for the platform encoder. */
JNIEXPORT jbyteArray JNICALL JNI(I4202NV12)(JNIEnv *env, jclass cls, jbyteArray data, jint w, jint h)
{
	int cw = (w + 1) / 2, ch = (h + 1) / 2, ysize = w * h, csize = cw * ch;
	if (!data || w <= 0 || h <= 0 || (*env)->GetArrayLength(env, data) < ysize + 2 * csize) return NULL;
	unsigned char *out = malloc(ysize + 2 * csize);
	unsigned char *in = (unsigned char *)(*env)->GetByteArrayElements(env, data, NULL);
	memcpy(out, in, ysize);
	for (int i = 0; i < csize; i++) {
		out[ysize + 2 * i] = in[ysize + i];
		out[ysize + 2 * i + 1] = in[ysize + csize + i];
	}
	(*env)->ReleaseByteArrayElements(env, data, (jbyte *)in, JNI_ABORT);
	jbyteArray r = new_bytes(env, out, ysize + 2 * csize);
	free(out);
	return r;
}

static unsigned char clamp255(int v) { return v < 0 ? 0 : (v > 255 ? 255 : v); }

/* Bitmap.getPixels ints (0xAARRGGBB) to I420, BT.601 studio range; chroma from each 2x2 block's mean. */
JNIEXPORT jbyteArray JNICALL JNI(RGB322I420)(JNIEnv *env, jclass cls, jintArray data, jint w, jint h)
{
	int cw = (w + 1) / 2, ch = (h + 1) / 2, ysize = w * h, csize = cw * ch;
	if (!data || w <= 0 || h <= 0 || (*env)->GetArrayLength(env, data) < ysize) return NULL;
	unsigned char *out = malloc(ysize + 2 * csize);
	jint *px = (*env)->GetIntArrayElements(env, data, NULL);
	for (int y = 0; y < h; y++)
		for (int x = 0; x < w; x++) {
			unsigned int p = px[y * w + x];
			int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
			out[y * w + x] = clamp255(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
		}
	for (int cy = 0; cy < ch; cy++)
		for (int cx = 0; cx < cw; cx++) {
			int r = 0, g = 0, b = 0, n = 0;
			for (int y = cy * 2; y < cy * 2 + 2 && y < h; y++)
				for (int x = cx * 2; x < cx * 2 + 2 && x < w; x++, n++) {
					unsigned int p = px[y * w + x];
					r += (p >> 16) & 255; g += (p >> 8) & 255; b += p & 255;
				}
			r /= n; g /= n; b /= n;
			out[ysize + cy * cw + cx] = clamp255(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
			out[ysize + csize + cy * cw + cx] = clamp255(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
		}
	(*env)->ReleaseIntArrayElements(env, data, px, JNI_ABORT);
	jbyteArray r = new_bytes(env, out, ysize + 2 * csize);
	free(out);
	return r;
}

/* ---------------------------------------------------------------- VP8 (libvpx) */

typedef struct {
	int encoder, w, h, key;
	vpx_codec_ctx_t ctx;
	vpx_codec_pts_t pts;
} Codec;

/*
 * Encoder (bEnc): mb_cols is the target bit rate in kbit/s (as the callers pass their bandwidth), mb_rows the
 * key frame interval in frames. Decoder: both are unused.
 */
JNIEXPORT jlong JNICALL JNI(Create)(JNIEnv *env, jclass cls, jint w, jint h, jint mb_cols, jint mb_rows, jboolean bEnc)
{
	if (w <= 0 || h <= 0) return 0;
	Codec *c = calloc(1, sizeof(Codec));
	c->encoder = bEnc;
	c->w = w;
	c->h = h;
	vpx_codec_err_t err;
	if (bEnc) {
		vpx_codec_enc_cfg_t cfg;
		vpx_codec_enc_config_default(vpx_codec_vp8_cx(), &cfg, 0);
		cfg.g_w = w;
		cfg.g_h = h;
		cfg.g_timebase.num = 1;
		cfg.g_timebase.den = 30;
		cfg.g_lag_in_frames = 0;
		cfg.g_threads = 1;
		cfg.g_error_resilient = VPX_ERROR_RESILIENT_DEFAULT;
		cfg.rc_end_usage = VPX_CBR;
		if (mb_cols > 0) cfg.rc_target_bitrate = mb_cols;
		cfg.kf_mode = VPX_KF_AUTO;
		if (mb_rows > 0) cfg.kf_max_dist = mb_rows;
		err = vpx_codec_enc_init(&c->ctx, vpx_codec_vp8_cx(), &cfg, 0);
		if (err == VPX_CODEC_OK) vpx_codec_control(&c->ctx, VP8E_SET_CPUUSED, 8);
	} else {
		err = vpx_codec_dec_init(&c->ctx, vpx_codec_vp8_dx(), NULL, 0);
	}
	if (err != VPX_CODEC_OK) { free(c); return 0; }
	return (jlong)(intptr_t)c;
}

JNIEXPORT void JNICALL JNI(Destroy)(JNIEnv *env, jclass cls, jlong h)
{
	Codec *c = (Codec *)(intptr_t)h;
	if (!c) return;
	vpx_codec_destroy(&c->ctx);
	free(c);
}

/* Encodes one I420 frame of the encoder's size; returns the compressed frame, or null when none came out. */
JNIEXPORT jbyteArray JNICALL JNI(Encode)(JNIEnv *env, jclass cls, jlong h, jbyteArray data)
{
	Codec *c = (Codec *)(intptr_t)h;
	if (!c || !c->encoder || !data) return NULL;
	int cw = (c->w + 1) / 2, ch = (c->h + 1) / 2;
	if ((*env)->GetArrayLength(env, data) < c->w * c->h + 2 * cw * ch) return NULL;
	unsigned char *in = (unsigned char *)(*env)->GetByteArrayElements(env, data, NULL);
	vpx_image_t img;
	vpx_img_wrap(&img, VPX_IMG_FMT_I420, c->w, c->h, 1, in);
	img.stride[VPX_PLANE_U] = img.stride[VPX_PLANE_V] = cw;
	img.planes[VPX_PLANE_U] = in + c->w * c->h;
	img.planes[VPX_PLANE_V] = in + c->w * c->h + cw * ch;
	vpx_codec_err_t err = vpx_codec_encode(&c->ctx, &img, c->pts++, 1, 0, VPX_DL_REALTIME);
	(*env)->ReleaseByteArrayElements(env, data, (jbyte *)in, JNI_ABORT);
	if (err != VPX_CODEC_OK) return NULL;
	const vpx_codec_cx_pkt_t *pkt;
	vpx_codec_iter_t iter = NULL;
	unsigned char *buf = NULL;
	size_t len = 0;
	while ((pkt = vpx_codec_get_cx_data(&c->ctx, &iter)) != NULL) {
		if (pkt->kind != VPX_CODEC_CX_FRAME_PKT) continue;
		buf = realloc(buf, len + pkt->data.frame.sz);
		memcpy(buf + len, pkt->data.frame.buf, pkt->data.frame.sz);
		len += pkt->data.frame.sz;
		c->key = (pkt->data.frame.flags & VPX_FRAME_IS_KEY) ? 1 : 0;
	}
	jbyteArray r = len ? new_bytes(env, buf, (int)len) : NULL;
	free(buf);
	return r;
}

/* 1 when the last frame Encode gave out is a key frame, else 0. */
JNIEXPORT jint JNICALL JNI(GetCurrentVideoFrame)(JNIEnv *env, jclass cls, jlong h)
{
	Codec *c = (Codec *)(intptr_t)h;
	return c ? c->key : 0;
}

/* Decodes one VP8 frame; returns it as tight I420 of the decoded size, or null. */
JNIEXPORT jbyteArray JNICALL JNI(Decode)(JNIEnv *env, jclass cls, jlong h, jbyteArray data)
{
	Codec *c = (Codec *)(intptr_t)h;
	if (!c || c->encoder || !data) return NULL;
	int n = (*env)->GetArrayLength(env, data);
	jbyte *in = (*env)->GetByteArrayElements(env, data, NULL);
	vpx_codec_err_t err = vpx_codec_decode(&c->ctx, (const uint8_t *)in, n, NULL, 0);
	(*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
	if (err != VPX_CODEC_OK) return NULL;
	vpx_codec_iter_t iter = NULL;
	vpx_image_t *img = vpx_codec_get_frame(&c->ctx, &iter);
	if (!img) return NULL;
	int w = img->d_w, hh = img->d_h, cw = (w + 1) / 2, ch = (hh + 1) / 2;
	unsigned char *out = malloc(w * hh + 2 * cw * ch), *o = out;
	for (int p = 0; p < 3; p++) {
		int pw = p ? cw : w, ph = p ? ch : hh;
		for (int y = 0; y < ph; y++, o += pw) memcpy(o, img->planes[p] + (size_t)y * img->stride[p], pw);
	}
	c->w = w;
	c->h = hh;
	jbyteArray r = new_bytes(env, out, (int)(o - out));
	free(out);
	return r;
}

/* ---------------------------------------------------------------- H.264 units (platform encoder output) */

/*
 * ProcessH264VideoData(data) appends an Annex B stream and returns its first frame unit; ProcessH264VideoData(null)
 * returns the next buffered one, or null. A unit is every NAL unit up to and including the next picture slice
 * (types 1-5), so SPS/PPS/SEI travel with the picture after them; IsLastH264VideoIFrame tells whether the last
 * unit returned holds an IDR slice (type 5). A rest without a slice stays buffered for the next call.
 */
static unsigned char *h264_buf;
static size_t h264_len;
static int h264_idr;

JNIEXPORT void JNICALL JNI(InitH264VideoData)(JNIEnv *env, jclass cls)
{
	free(h264_buf);
	h264_buf = NULL;
	h264_len = 0;
	h264_idr = 0;
}

/* Index of the next start code (00 00 01) at or after i, or len. */
static size_t next_start(const unsigned char *b, size_t i, size_t len)
{
	for (; i + 2 < len; i++)
		if (b[i] == 0 && b[i + 1] == 0 && b[i + 2] == 1) return i;
	return len;
}

JNIEXPORT jbyteArray JNICALL JNI(ProcessH264VideoData)(JNIEnv *env, jclass cls, jbyteArray data)
{
	if (data) {
		int n = (*env)->GetArrayLength(env, data);
		h264_buf = realloc(h264_buf, h264_len + n);
		(*env)->GetByteArrayRegion(env, data, 0, n, (jbyte *)h264_buf + h264_len);
		h264_len += n;
	}
	int idr = 0;
	size_t end = 0;
	for (size_t s = next_start(h264_buf, 0, h264_len); s < h264_len; ) {
		size_t nal = s + 3, next = next_start(h264_buf, nal, h264_len);
		int type = nal < h264_len ? (h264_buf[nal] & 0x1f) : 0;
		if (type == 5) idr = 1;
		if (type >= 1 && type <= 5) {
			/* a zero before the next start code belongs to its 4-byte form */
			end = (next < h264_len && next > nal && h264_buf[next - 1] == 0) ? next - 1 : next;
			break;
		}
		s = next;
	}
	if (end == 0) return data ? (*env)->NewByteArray(env, 0) : NULL;
	jbyteArray r = new_bytes(env, h264_buf, (int)end);
	memmove(h264_buf, h264_buf + end, h264_len - end);
	h264_len -= end;
	h264_idr = idr;
	return r;
}

JNIEXPORT jboolean JNICALL JNI(IsLastH264VideoIFrame)(JNIEnv *env, jclass cls)
{
	return h264_idr ? JNI_TRUE : JNI_FALSE;
}
