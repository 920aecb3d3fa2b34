/*
 * Stand-in for the crypto part of the vpx8_jni library (com.jalvifen.cxl.codecs.VP8), on OpenSSL's libcrypto:
 * the RSA key exchange of the gateway startup (NewPKIKey ... PKIPrivateDecrypt) and ARIA for signal and RTP data.
 * The formats, which the gateway must speak too, are in README:
 *   keys       RSA 2048; public key X.509 SubjectPublicKeyInfo DER, private key PKCS#8 DER;
 *   key wrap   RSA OAEP, SHA-1 and MGF1-SHA-1 (Java: RSA/ECB/OAEPWithSHA-1AndMGF1Padding);
 *   signal     ARIA-CBC, PKCS#7 padding, IV = signal IV with the sequence number (big endian) XORed into bytes 12-15;
 *   RTP        ARIA-CTR, counter block = CTR bytes 0-7, CTR bytes 8-11 XOR sequence number, 4 zero bytes.
 * The ARIA key size (128/192/256) follows the key length given to InitCrypto.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <openssl/evp.h>
#include <openssl/rsa.h>
#include <openssl/x509.h>

#define JNI(name) Java_com_jalvifen_cxl_codecs_VP8_##name

static jbyteArray new_bytes(JNIEnv *env, const void *data, int len)
{
	jbyteArray a = (*env)->NewByteArray(env, len);
	if (a && len > 0) (*env)->SetByteArrayRegion(env, a, 0, len, (const jbyte *)data);
	return a;
}

/* ---------------------------------------------------------------- PKI */

JNIEXPORT jlong JNICALL JNI(NewPKIKey)(JNIEnv *env, jclass cls)
{
	return (jlong)(intptr_t)EVP_RSA_gen(2048);
}

JNIEXPORT void JNICALL JNI(FreePKIKey)(JNIEnv *env, jclass cls, jlong key)
{
	EVP_PKEY_free((EVP_PKEY *)(intptr_t)key);
}

/* X.509 SubjectPublicKeyInfo DER (Java: X509EncodedKeySpec). */
JNIEXPORT jbyteArray JNICALL JNI(GetPKIPublicKey)(JNIEnv *env, jclass cls, jlong key)
{
	unsigned char *der = NULL;
	int n = key ? i2d_PUBKEY((EVP_PKEY *)(intptr_t)key, &der) : -1;
	if (n <= 0) return NULL;
	jbyteArray r = new_bytes(env, der, n);
	OPENSSL_free(der);
	return r;
}

/* PKCS#8 PrivateKeyInfo DER (Java: PKCS8EncodedKeySpec). */
JNIEXPORT jbyteArray JNICALL JNI(GetPKIPrivateKey)(JNIEnv *env, jclass cls, jlong key)
{
	PKCS8_PRIV_KEY_INFO *p8 = key ? EVP_PKEY2PKCS8((EVP_PKEY *)(intptr_t)key) : NULL;
	if (!p8) return NULL;
	unsigned char *der = NULL;
	int n = i2d_PKCS8_PRIV_KEY_INFO(p8, &der);
	PKCS8_PRIV_KEY_INFO_free(p8);
	if (n <= 0) return NULL;
	jbyteArray r = new_bytes(env, der, n);
	OPENSSL_free(der);
	return r;
}

/* Reads what GetPKIPrivateKey gave (a traditional RSAPrivateKey DER is taken too); 0 when unreadable. */
JNIEXPORT jlong JNICALL JNI(NewPKIPrivateKey)(JNIEnv *env, jclass cls, jbyteArray key)
{
	if (!key) return 0;
	int n = (*env)->GetArrayLength(env, key);
	unsigned char *buf = malloc(n > 0 ? n : 1);
	(*env)->GetByteArrayRegion(env, key, 0, n, (jbyte *)buf);
	const unsigned char *p = buf;
	EVP_PKEY *pkey = d2i_AutoPrivateKey(NULL, &p, n);
	free(buf);
	return (jlong)(intptr_t)pkey;
}

/* RSA-OAEP (SHA-1) decryption with the private key; null when the key or the data is wrong. */
JNIEXPORT jbyteArray JNICALL JNI(PKIPrivateDecrypt)(JNIEnv *env, jclass cls, jlong key, jbyteArray data)
{
	EVP_PKEY *pkey = (EVP_PKEY *)(intptr_t)key;
	if (!pkey || !data) return NULL;
	int n = (*env)->GetArrayLength(env, data);
	unsigned char *in = malloc(n > 0 ? n : 1);
	(*env)->GetByteArrayRegion(env, data, 0, n, (jbyte *)in);
	jbyteArray r = NULL;
	EVP_PKEY_CTX *ctx = EVP_PKEY_CTX_new(pkey, NULL);
	size_t outlen = 0;
	if (ctx && EVP_PKEY_decrypt_init(ctx) > 0 && EVP_PKEY_CTX_set_rsa_padding(ctx, RSA_PKCS1_OAEP_PADDING) > 0
			&& EVP_PKEY_decrypt(ctx, NULL, &outlen, in, n) > 0) {
		unsigned char *out = malloc(outlen);
		if (EVP_PKEY_decrypt(ctx, out, &outlen, in, n) > 0) r = new_bytes(env, out, (int)outlen);
		free(out);
	}
	EVP_PKEY_CTX_free(ctx);
	free(in);
	return r;
}

/* ---------------------------------------------------------------- ARIA */

static pthread_mutex_t aria_lock = PTHREAD_MUTEX_INITIALIZER;
static unsigned char sig_key[32], sig_iv[16], rtp_key[32], rtp_ctr[12];
static int sig_keylen, rtp_keylen;

static int copy_key(JNIEnv *env, jbyteArray a, unsigned char *dst, int want)
{
	int n = a ? (*env)->GetArrayLength(env, a) : 0;
	if (want ? n != want : (n != 16 && n != 24 && n != 32)) return 0;
	(*env)->GetByteArrayRegion(env, a, 0, n, (jbyte *)dst);
	return n;
}

/* Called (signal key, RTP key, signal IV 16 bytes, RTP CTR 12 bytes) by CMXGatewaySocket.SetCryptoInfo. A wrong
 * length leaves that half unset, and its Encode/Decode calls then return null. */
JNIEXPORT void JNICALL JNI(InitCrypto)(JNIEnv *env, jclass cls, jbyteArray sigKey, jbyteArray rtpKey, jbyteArray sigIV, jbyteArray rtpCTR)
{
	pthread_mutex_lock(&aria_lock);
	sig_keylen = copy_key(env, sigKey, sig_key, 0);
	if (!copy_key(env, sigIV, sig_iv, 16)) sig_keylen = 0;
	rtp_keylen = copy_key(env, rtpKey, rtp_key, 0);
	if (!copy_key(env, rtpCTR, rtp_ctr, 12)) rtp_keylen = 0;
	pthread_mutex_unlock(&aria_lock);
}

static void xor_seq(unsigned char *p, jint seq)
{
	p[0] ^= (unsigned char)(seq >> 24);
	p[1] ^= (unsigned char)(seq >> 16);
	p[2] ^= (unsigned char)(seq >> 8);
	p[3] ^= (unsigned char)seq;
}

static jbyteArray aria(JNIEnv *env, jbyteArray data, jint seq, int rtp, int enc)
{
	unsigned char key[32], iv[16];
	int keylen;
	pthread_mutex_lock(&aria_lock);
	if (rtp) {
		keylen = rtp_keylen;
		memcpy(key, rtp_key, sizeof key);
		memcpy(iv, rtp_ctr, 12);
		memset(iv + 12, 0, 4);
	} else {
		keylen = sig_keylen;
		memcpy(key, sig_key, sizeof key);
		memcpy(iv, sig_iv, 16);
	}
	pthread_mutex_unlock(&aria_lock);
	if (!keylen || !data) return NULL;
	xor_seq(iv + (rtp ? 8 : 12), seq);

	const EVP_CIPHER *cipher = rtp
		? (keylen == 16 ? EVP_aria_128_ctr() : keylen == 24 ? EVP_aria_192_ctr() : EVP_aria_256_ctr())
		: (keylen == 16 ? EVP_aria_128_cbc() : keylen == 24 ? EVP_aria_192_cbc() : EVP_aria_256_cbc());
	int n = (*env)->GetArrayLength(env, data), len1 = 0, len2 = 0;
	unsigned char *in = malloc(n > 0 ? n : 1), *out = malloc(n + 16);
	(*env)->GetByteArrayRegion(env, data, 0, n, (jbyte *)in);
	jbyteArray r = NULL;
	EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
	if (ctx && EVP_CipherInit_ex(ctx, cipher, NULL, key, iv, enc) > 0
			&& EVP_CipherUpdate(ctx, out, &len1, in, n) > 0
			&& EVP_CipherFinal_ex(ctx, out + len1, &len2) > 0)
		r = new_bytes(env, out, len1 + len2);
	EVP_CIPHER_CTX_free(ctx);
	free(in);
	free(out);
	return r;
}

JNIEXPORT jbyteArray JNICALL JNI(EncodeSignalData)(JNIEnv *env, jclass cls, jbyteArray data, jint seq)
{
	return aria(env, data, seq, 0, 1);
}

/* Null when the padding does not check out (wrong key, IV or sequence number). */
JNIEXPORT jbyteArray JNICALL JNI(DecodeSignalData)(JNIEnv *env, jclass cls, jbyteArray data, jint seq)
{
	return aria(env, data, seq, 0, 0);
}

/* CTR: encoding and decoding are the same operation (the socket decodes received UDP RTP with EncodeRTPData). */
JNIEXPORT jbyteArray JNICALL JNI(EncodeRTPData)(JNIEnv *env, jclass cls, jbyteArray data, jint seq)
{
	return aria(env, data, seq, 1, 1);
}

JNIEXPORT jbyteArray JNICALL JNI(DecodeRTPData)(JNIEnv *env, jclass cls, jbyteArray data, jint seq)
{
	return aria(env, data, seq, 1, 0);
}
