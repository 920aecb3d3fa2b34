package com.jalvifen.cxl.cptoolkit.cpfl;

import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.cptoolkit.inc.CPSTREAMCONTENTINFO;
import com.jalvifen.cxl.cptoolkit.inc.HCPCHANNEL;
import com.jalvifen.cxl.cptoolkit.inc.HCPOBJECT;
import com.jalvifen.cxl.cptoolkit.inc.HCPSESSION;

/**
 * セッションクラス
 *
 */
public class CPSession extends CPObject {
	/**
	 * セッションへのハンドル
	 */
	protected HCPSESSION m_hSession;

	/**
	 * コンストラクタ
	 * @param hSession セッションへのハンドル
	 */
	public CPSession(HCPSESSION hSession) {
		// The same handle is kept twice: the base class holds it as an object handle, and
		// m_hSession keeps the session type for the session-specific calls.
		super(hSession);
		m_hSession = hSession;
	}

	/**
	 * セッションへのハンドルを返します
	 * @return セッションへのハンドルを返します
	 */
	@Override
	public synchronized HCPOBJECT GetHandle() {
		// This returns the handle held by the base class. It is the same handle that was passed to
		// the constructor.
		return m_hObject;
	}

	/**
	 * セッションへのハンドルを元にCPSessionオブジェクトを作成します
	 * @param hSession セッションへのハンドル
	 * @return CPSessionオブジェクト
	 */
	public static CPSession FromHandle(HCPSESSION hSession) {
		// Each call wraps the handle in a new instance. Two wrappers of the same handle do not
		// share a monitor, so their synchronized methods do not exclude each other.
		return new CPSession(hSession);
	}

	/**
	 * スレッド内の現在のセッションへのハンドルを返します
	 * @return スレッド内の現在のセッションへのハンドルでラップされたCPSessionオブジェクトを返します
	 */
	public static final CPSession GetCurrentSession() {
		// When the thread has no current session, this returns null rather than a wrapper around a
		// null handle.
		HCPSESSION hSession = CPAPI.GetCurrentSession();
		if (hSession == null) {
			return null;
		}
		return new CPSession(hSession);
	}

	/**
	 * セッションを終了させます
	 * @return true セッションを終了させました
	 */
	public final synchronized boolean CloseSession() {
		// m_hSession is never checked for null, so a wrapper built from a null handle throws
		// NullPointerException here and in the other instance methods.
		return m_hSession.CloseSession();
	}

	/**
	 * セッションの状態を取得します
	 * @return セッションの状態を返します
	 */
	public final synchronized int GetSessionState() {
		return m_hSession.GetSessionState();
	}

	/**
	 * セッション配下チャンネル群から指定した名前を持つチャンネルを検索します
	 * @param strName 検索するチャンネル名
	 * @return チャンネルがnullでない場合成功
	 */
	public final synchronized CPChannel FindChannel(String strName) {
		HCPCHANNEL hChannel = m_hSession.FindChannel(strName);
		if (hChannel == null) {
			return null;
		}
		return new CPChannel(hChannel);
	}

	/**
	 * 一回のセッションストリームコンテンツ転送のサイズを取得します
	 * @return サイズを返します
	 */
	public final synchronized int GetSessionStreamContentLength() {
		return m_hSession.GetSessionStreamContentLength();
	}

	/**
	 * 一回のセッションストリームコンテンツ転送のサイズを設定します
	 * @param nContentLength セッションストリームコンテンツ転送時のデータサイズ
	 * @param bApplyPeer ピアに設定を適用させます
	 * @return true サイズを設定しました
	 */
	public final synchronized boolean SetSessionStreamContentLength(int nContentLength, boolean bApplyPeer) {
		return m_hSession.SetSessionStreamContentLength(nContentLength, bApplyPeer);
	}

	/**
	 * セッションストリームコンテンツのデータ種別情報を取得します
	 * @param sciStreamContentInfo ストリーミング属性
	 * @return true 情報を取得しました
	 */
	public final synchronized boolean GetSessionStreamContentInfo(CPSTREAMCONTENTINFO sciStreamContentInfo) {
		return m_hSession.GetSessionStreamContentInfo(sciStreamContentInfo);
	}

	/**
	 * セッションストリームコンテンツのデータ種別情報を設定します
	 * @param sciStreamContentInfo ストリーミング属性
	 * @param bApplyPeer ピアに設定を適用させます
	 * @return true 情報を設定しました
	 */
	public final synchronized boolean SetSessionStreamContentInfo(CPSTREAMCONTENTINFO sciStreamContentInfo, boolean bApplyPeer) {
		return m_hSession.SetSessionStreamContentInfo(sciStreamContentInfo, bApplyPeer);
	}

	/**
	 * セッションストリームコンテンツの自律送出時間間隔を取得します
	 * @return 時間間隔を返します
	 */
	public final synchronized int GetSessionWriteIntervalTime() {
		return m_hSession.GetSessionWriteIntervalTime();
	}

	/**
	 * セッションストリームコンテンツの自律送出時間間隔を設定します
	 * @param dwWriteIntervalTime 自発的にセッションストリームコンテンツを送出する時間間隔
	 * @param bApplyPeer ピアに設定を適用させます
	 * @return true 設定しました
	 */
	public final synchronized boolean SetSessionWriteIntervalTime(int dwWriteIntervalTime, boolean bApplyPeer) {
		return m_hSession.SetSessionWriteIntervalTime(dwWriteIntervalTime, bApplyPeer);
	}

	/**
	 * ループバックセッションであることを確認します
	 * @return ループバックセッションであれば true を返します
	 */
	public final synchronized boolean IsLoopbackSession() {
		return m_hSession.IsLoopbackSession();
	}

	/**
	 * セッションに関連づけたユーザデータを取得します
	 * @return ユーザデータを返します
	 */
	public final synchronized Object GetSessionData() {
		// User data is held in the base object's slot, so it is the same value that
		// GetObjectUserData returns for this handle.
		return GetObjectUserData();
	}

	/**
	 * セッションにオブジェクトを関連づけます
	 * @param objSessionData セッションに関連づけるデータ
	 * @return true 関連づけました
	 */
	public final synchronized boolean SetSessionData(Object objSessionData) {
		return SetObjectUserData(objSessionData);
	}

	/**
	 * スレッド内のセッションに関連づけたユーザデータを取得します
	 * @return ユーザデータを返します
	 */
	public static final Object GetCurrentSessionData() {
		CPSession Session = GetCurrentSession();
		if (Session == null) {
			return null;
		}
		return Session.GetSessionData();
	}

	/**
	 * スレッド内のセッションにオブジェクトを関連づけます
	 * @param objSessionData セッションに関連づけるデータ
	 * @return true 関連づけました
	 */
	public static final boolean SetCurrentSessionData(Object objSessionData) {
		CPSession Session = GetCurrentSession();
		if (Session == null) {
			return false;
		}
		// This calls the base setter directly. It stores the data in the same slot that
		// SetSessionData uses.
		return Session.SetObjectUserData(objSessionData);
	}

	/**
	 * セッションに永続させたい情報を引き出します
	 * @param ParamSessionInfo 永続させたい情報
	 * @return true 情報を握っています
	 */
	public final synchronized boolean GetSessionInfo(CPParamObject ParamSessionInfo) {
		return GetObjectInfo(ParamSessionInfo);
	}

	/**
	 * セッションに永続させたい情報を付与・更新します
	 * @param ParamSessionInfo 永続させたい情報
	 * @return true 情報を握りました
	 */
	public final synchronized boolean SetSessionInfo(CPParamObject ParamSessionInfo) {
		return SetObjectInfo(ParamSessionInfo);
	}

	/**
	 * セッションへのハンドルに永続させる情報を引き出します
	 * @param hSession セッションへのハンドル
	 * @param ParamSessionInfo 永続させる情報
	 * @return 情報の引き出しに成功した場合 true を返します
	 */
	public final static boolean GetSessionInfo(HCPSESSION hSession, CPParamObject ParamSessionInfo) {
		if (hSession == null) {
			return false;
		}
		// This returns false for a null handle instead of throwing. The temporary wrapper is used
		// only for this one call.
		return new CPSession(hSession).GetSessionInfo(ParamSessionInfo);
	}

	/**
	 * セッションへのハンドルに永続させる情報を付加します
	 * @param hSession セッションへのハンドル
	 * @param ParamSessionInfo 永続させる情報
	 * @return 情報の付加に成功した場合 true を返します
	 */
	public final static boolean SetSessionInfo(HCPSESSION hSession, CPParamObject ParamSessionInfo) {
		if (hSession == null) {
			return false;
		}
		return new CPSession(hSession).SetSessionInfo(ParamSessionInfo);
	}

	/**
	 * スレッド内の現在のセッションに永続させる情報を引き出します
	 * @param ParamSessionInfo 永続させる情報
	 * @return true 情報を引き出しました
	 */
	public final static boolean GetCurrentSessionInfo(CPParamObject ParamSessionInfo) {
		CPSession Session = GetCurrentSession();
		if (Session == null) {
			return false;
		}
		return Session.GetSessionInfo(ParamSessionInfo);
	}

	/**
	 * スレッド内の現在のセッションに永続させる情報を付与します
	 * @param ParamSessionInfo 永続させる情報
	 * @return true 情報を付与しました
	 */
	public final static boolean SetCurrentSessionInfo(CPParamObject ParamSessionInfo) {
		CPSession Session = GetCurrentSession();
		if (Session == null) {
			return false;
		}
		return Session.SetSessionInfo(ParamSessionInfo);
	}

	/**
	 * セッションに永続させたい情報を指定した名前の元に引き出します
	 * @param strName 情報に付与された名前
	 * @param ParamSessionInfo 情報を受け取るオブジェクト
	 * @return true 情報を握っています
	 */
	public final synchronized boolean GetSessionInfo(String strName, CPParamObject ParamSessionInfo) {
		return GetObjectInfo(strName, ParamSessionInfo);
	}

	/**
	 * セッションに永続させたい情報を名前の元に付与・更新します
	 * @param strName 情報に付与する名前
	 * @param ParamSessionInfo 永続させたい情報
	 * @return true 情報を握りました
	 */
	public final synchronized boolean SetSessionInfo(String strName, CPParamObject ParamSessionInfo) {
		return SetObjectInfo(strName, ParamSessionInfo);
	}

	/**
	 * セッションへのハンドルに名前付きで永続させる情報を引き出します
	 * @param hSession セッションへのハンドル
	 * @param strName 情報に付与された名前
	 * @param ParamSessionInfo 永続させる情報
	 * @return 情報の引き出しに成功した場合 true を返します
	 */
	public final static boolean GetSessionInfo(HCPSESSION hSession, String strName, CPParamObject ParamSessionInfo) {
		if (hSession == null) {
			return false;
		}
		// This goes to the static named-info accessor on the base class and creates no wrapper, so
		// it is not serialized with any instance's monitor.
		return GetObjectInfo(hSession, strName, ParamSessionInfo);
	}

	/**
	 * セッションへのハンドルに名前付きで永続させる情報を付加します
	 * @param hSession セッションへのハンドル
	 * @param strName 情報に付与する名前
	 * @param ParamSessionInfo 永続させる情報
	 * @return 情報の付加に成功した場合 true を返します
	 */
	public final static boolean SetSessionInfo(HCPSESSION hSession, String strName, CPParamObject ParamSessionInfo) {
		if (hSession == null) {
			return false;
		}
		// Like the getter above, this stores through the base class's static accessor without
		// creating a wrapper.
		return SetObjectInfo(hSession, strName, ParamSessionInfo);
	}

	/**
	 * スレッド内の現在のセッションに名前付きで永続させる情報を引き出します
	 * @param strName 情報に付与された名前
	 * @param ParamSessionInfo 永続させる情報
	 * @return true 情報を引き出しました
	 */
	public final static boolean GetCurrentSessionInfo(String strName, CPParamObject ParamSessionInfo) {
		CPSession Session = GetCurrentSession();
		if (Session == null) {
			return false;
		}
		return Session.GetSessionInfo(strName, ParamSessionInfo);
	}

	/**
	 * スレッド内の現在のセッションに名前付きで永続させる情報を付与します
	 * @param strName 情報に付与する名前
	 * @param ParamSessionInfo 永続させる情報
	 * @return true 情報を付与しました
	 */
	public final static boolean SetCurrentSessionInfo(String strName, CPParamObject ParamSessionInfo) {
		CPSession Session = GetCurrentSession();
		if (Session == null) {
			return false;
		}
		return Session.SetSessionInfo(strName, ParamSessionInfo);
	}
}
