/*
 * Wraps one URL for blocking HTTP work: a reachability check, GET and POST that return the body as
 * a string, and two ways to download to a file. The URL is parsed once in a constructor, and if
 * parsing fails m_url stays null, so every method returns its empty result (false or "") at once.
 * GET and POST first resolve the host on a separate DNSResolver thread and wait at most TIMEOUT
 * for it; POST gives up if no address came back. Errors are logged or printed and become empty
 * strings or false instead of being thrown.
 */
package com.jalvifen.meetings.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class URLConnector {

	private URL m_url;
	/**
	 * Request body for RunPost, sent as UTF-8 bytes; stays empty unless the two-argument
	 * constructor parsed the URL and stored it.
	 */
	private String m_strParam = "";
	/**
	 * Set when the URL string cannot be parsed; the methods themselves test m_url instead of this
	 * flag.
	 */
	public boolean m_bError = false;
	/**
	 * Milliseconds; used for connect and read timeouts and as the longest wait for the DNS thread.
	 */
	private static final int TIMEOUT = 5000;

	public URLConnector(String strURL) {
		try {
			m_url = new URL(strURL);
		} catch (Exception e) {
			m_bError = true;
			e.printStackTrace();
		}
	}

	public URLConnector(String strURL, String strParam) {
		try {
			m_url = new URL(strURL);
			m_strParam = strParam;
		} catch (Exception e) {
			m_bError = true;
			e.printStackTrace();
		}
	}

	// HTTP Server 동작 여부 체크
	public boolean IsExistURL() {
		if (m_url == null)
			return false;

		Boolean bExist = false;
		try {
			URLConnection connection = m_url.openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			InputStream is = connection.getInputStream();
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader in = new BufferedReader(isr);
		
			// Each header's value list is turned into text such as [HTTP/1.1 200 OK]; only an
			// exact match with that status line counts, so other statuses or protocol versions
			// leave the result false.
			Map<String, List<String>> headers = connection.getHeaderFields();
			for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
				String strValue = String.valueOf(entry.getValue());
				if (strValue.equals("[HTTP/1.1 200 OK]")) {
					bExist = true;
					break;
				}
			}
		}  catch (Exception e) {}
		// Any exception while connecting or reading, including a timeout, ends up here as false.
		return bExist;
	}
	
	// Server Get 방식 실행
	public String RunGet() {

		if (m_url == null)
			return "";

		String strResult = "";
		Boolean bExist = false;

		String domain = m_url.getHost();

		// The lookup runs on its own thread so the wait can be capped: join returns after TIMEOUT
		// even if the lookup is still running. GET does not check the lookup result and connects
		// regardless.
		DNSResolver longRun = new DNSResolver(domain);
		Thread t1 = new Thread(longRun);
		t1.start();

		try {
			t1.join(TIMEOUT);

		} catch (InterruptedException e) {
			e.printStackTrace();
			return "";
		}

		try {
			URLConnection connection = m_url.openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			InputStream is = connection.getInputStream();
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader in = new BufferedReader(isr);

			connection.getHeaderFields();

			// Reads the body in 1024-byte chunks until read returns -1, then decodes it with the
			// platform default charset.
			byte[] buf = new byte[1024];
			int count = -1;

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			while ((count = is.read(buf)) != -1) {
				bos.write(buf, 0, count);
			}
			strResult = bos.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return strResult;
	}

	// Server Post 방식 실행
	public String RunPost() {
		if (m_url == null)
			return "";

		String strResult = "";

		String domain = m_url.getHost();

		DNSResolver longRun = new DNSResolver(domain);
		Thread t1 = new Thread(longRun);
		t1.start();

		try {
			t1.join(TIMEOUT);

		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// resolved hostname
		InetAddress resultIP = longRun.get();
		// Null when the host is unknown or the lookup has not finished within TIMEOUT; either way
		// POST returns an empty string without connecting.
		if (resultIP == null)
			return "";

		try {

			// Connects with no proxy; setDoOutput(true) makes an HTTP connection send a POST, with
			// the parameter bytes as its body.
			URLConnection connection = m_url.openConnection(java.net.Proxy.NO_PROXY);
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setUseCaches(false);
			OutputStream out = connection.getOutputStream();
			byte[] bytes = m_strParam.getBytes("UTF-8");
			out.write(bytes, 0, bytes.length);
			out.flush();

			// Reading the headers completes the request. A Content-Disposition header (name
			// matched case-insensitively) whose value contains attachment; marks the response as a
			// file rather than text.
			Map<String, List<String>> headers = connection.getHeaderFields();
			Iterator<String> it = headers.keySet().iterator();
			String key;
			String logMsg = "";

			boolean bIsAttchment = false;
			while (it.hasNext()) {
				key = it.next();
				List<String> values = headers.get(key);

				logMsg = key + ":";
				for (String value : values) {
					if ("Content-Disposition".equalsIgnoreCase(key) && (value.indexOf("attachment;") > -1)) {
						bIsAttchment = true;
					}

					logMsg += " " + value;
				}
			}

			// Only a non-attachment body is read into strResult; for an attachment the result
			// stays empty.
			if (bIsAttchment == false) {
				InputStream is = connection.getInputStream();

				byte[] buf = new byte[1024];
				int count = -1;
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				while ((count = is.read(buf)) != -1) {
					bos.write(buf, 0, count);
				}
				strResult = bos.toString();
				is.close();
			} else {
				DataInputStream in = new DataInputStream(connection.getInputStream());
			}

		} catch (java.net.SocketTimeoutException e) {
			// Both catches return strResult as it stands, which is empty unless the body had
			// already been read.
			Log.i("CMConfMobile", "URLConnector::RunPost Exception Timeout Message=" + e.toString());
			e.printStackTrace();
		} catch (Exception e) {
			Log.i("CMConfMobile", "URLConnector::RunPost Exception=" + e.toString());
			e.printStackTrace();
		}

		return strResult;
	}

	// 파일 다운로드
	public boolean DownloadFile(File pathToSave) {
		if (m_url == null)
			return false;

		try {
			URLConnection connection = m_url.openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setDoOutput(false);

			// openConnection has not contacted the server yet, so returning here sends nothing.
			if (pathToSave == null)
				return false;

			// download the file
			FileOutputStream f = new FileOutputStream(pathToSave);
			// Copies the response into the file in 1024-byte chunks, replacing any existing
			// content; false on any error leaves a partial file behind.
			InputStream in = connection.getInputStream();

			byte[] buffer = new byte[1024];
			int len1 = 0;
			while ((len1 = in.read(buffer)) != -1) {
				f.write(buffer, 0, len1);
			}
			f.close();
			in.close();
		} catch (java.net.SocketTimeoutException e) {
			Log.i("CMConfMobile", "URLConnector::DownloadFile Exception Timeout Message=" + e.toString());
			return false;
		} catch (Exception e) {
			Log.i("CMConfMobile", "URLConnector::DownloadFile Exception=" + e.toString());
			return false;
		}

		return true;
	}
	
	// 파일 다운로드
	public String DownloadFile(String strDownloadPath, String strFileName) {
		if (m_url == null)
			return "";

		try {
			URLConnection connection = m_url.openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setDoOutput(false);

			// Creates the target directory and deletes any old file of the same name before
			// writing.
			File pathToSave = new File(strDownloadPath);
			pathToSave.mkdirs();
			File fileDownload = new File(pathToSave, strFileName);
			if (fileDownload.exists()) {
				fileDownload.delete();
			}

			// download the file
			FileOutputStream f = new FileOutputStream(fileDownload);
			InputStream in = connection.getInputStream();

			byte[] buffer = new byte[1024];
			int len1 = 0;
			while ((len1 = in.read(buffer)) != -1) {
				f.write(buffer, 0, len1);
			}
			f.close();
			in.close();
		} catch (java.net.SocketTimeoutException e) {
			Log.i("CMConfMobile", "URLConnector::DownloadFile Exception Timeout Message=" + e.toString());
		} catch (Exception e) {
			Log.i("CMConfMobile", "URLConnector::DownloadFile Exception=" + e.toString());
		}

		// The result is an empty string in every case; the outcome shows only in the log and in
		// the file itself.
		return "";
	}
	
	// TimeOut을 체크하기 위한 서브 클래스
	public class DNSResolver implements Runnable {

		private String domain;
		/**
		 * Written by the lookup thread and read by the caller after join, hence the synchronized
		 * accessors.
		 */
		private InetAddress inetAddr = null;

		public DNSResolver(String domain) {
			this.domain = domain;
		}

		/**
		 * An unknown host is swallowed, which leaves inetAddr null for get().
		 */
		public void run() {
			try {
				InetAddress addr = InetAddress.getByName(domain);

				set(addr);

			} catch (UnknownHostException e) {
			}
		}

		public synchronized void set(InetAddress inetAddr) {
			this.inetAddr = inetAddr;
		}

		public synchronized InetAddress get() {
			return inetAddr;
		}
	}
}
