package com.jalvifen.cxl.cptoolkit.cpsupport;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * 
 * 文字列を扱うためのクラスです。<br/>
 * ほぼMFCのCStringと同等の機能を提供します。
 * 
 */
public class CPString implements Serializable, Comparable, CharSequence {
    private StringBuffer         m_strData = new StringBuffer("");
    private static MessageDigest m_md5;
    
    static {
        try {
            m_md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
            // The class cannot hash without a digest, so a missing MD5 provider ends the whole JVM
            // here rather than leaving m_md5 null.
            System.exit(1);
        }
    }

    /**
     * CPStringを構築します。
     *
     */
    public CPString() {
        // nothing
    }

    /**
     * 指定した文字をn個結合したCPStringを構築します。<br/>
     * たとえば、('*', 10)を指定すると* を10個結合したCPStringを作成します。
     * 
     * @param ch 文字
     * @param nRepeat 個数
     */
    public CPString(char ch, int nRepeat) {
        m_strData = new StringBuffer();
        for (int i = 0; i < nRepeat; i++) {
            m_strData.append(ch);
        }
    }

    /**
     * 別のCPStringからコピーを作成します。
     *
     * @param string CPString
     */
    public CPString(CPString string) {
        SetData(string.toString());
    }

    /**
     * 文字列からCPStringを作成します。
     *
     * @param original 文字列
     */
    public CPString(String original) {
        SetData((original == null) ? "" : original);
    }

    /**
     * StringBufferからCPStringを作成します。
     *
     * @param buffer StringBuffer
     */
    public CPString(StringBuffer buffer) {
        SetData(buffer.toString());
    }

    /**
     * バイト列からCPStringを作成します。
     *
     * @param bytes バイト列
     */
    public CPString(byte[] bytes) {
        SetData(new String(bytes));
    }

    /**
     * バイト列の一部からCPStringを作成します。
     *
     * @param bytes バイト列
     * @param offset 開始位置
     * @param length 長さ
     */
    public CPString(byte[] bytes, int offset, int length) {
        SetData(new String(bytes, offset, length));
    }

    /**
     * 指定したエンコーディングのバイト列からCPStringを作成します。
     *
     * @param bytes バイト列
     * @param offset 開始位置
     * @param length 長さ
     * @param charsetName エンコーディング
     * @throws UnsupportedEncodingException charsetNameが不正な場合
     */
    public CPString(byte[] bytes, int offset, int length, String charsetName)
            throws UnsupportedEncodingException {
        SetData(new String(bytes, offset, length, charsetName));
    }

    /**
     * 指定したエンコーディングのバイト列からCPStringを作成します。
     *
     * @param bytes バイト列
     * @param charsetName エンコーディング
     * @throws UnsupportedEncodingException charsetNameが不正な場合
     */
    public CPString(byte[] bytes, String charsetName)
            throws UnsupportedEncodingException {
        SetData(new String(bytes, charsetName));
    }

    /**
     * 文字列からCPStringを作成します。
     *
     * @param value 文字列
     */
    public CPString(char[] value) {
        SetData(new String(value));
    }

    /**
     * 文字列の一部からCPStringを作成します。
     *
     * @param value 文字列
     * @param offset 開始位置
     * @param count 長さ
     */
    public CPString(char[] value, int offset, int count) {
        SetData(new String(value, offset, count));
    }

    /**
     * 指定したコードの文字1文字のCPStringを作成します。
     *
     * @param ch コード
     */
    public CPString(char ch) {
        this(ch, 1);
    }

    /**
     * StringBufferの内容を返します。
     */
    public synchronized final String toString() {
        return m_strData.toString();
    }

    public final synchronized char charAt(int index) {
        return m_strData.charAt(index);
    }

    public final synchronized int length() {
        return m_strData.length();
    }

    public final CharSequence subSequence(int start, int end) {
        return m_strData.subSequence(start, end);
    }

    public final int compareTo(Object o) {
        // A CPString passed as Object is compared through its own overload, because overloads are
        // chosen at compile time; any other argument is cast to String.
        if (o instanceof CPString) {
            return compareTo((CPString)o);
        }
        return compareTo((String)o);
    }
    
    public final int compareTo(String anotherString) {
        String data = m_strData.toString();
        // A null argument compares as equal (0) rather than throwing.
        return (anotherString == null) ? 0 : data.compareTo(anotherString);
    }
    
    public final int compareTo(CPString anotherString) {
        return m_strData.toString().compareTo(anotherString.toString());
    }
    
    /**
     * StringBufferを取得します。
     *
     * @return StringBuffer
     */
    public synchronized final StringBuffer GetBuffer() {
        // Returns the live buffer, not a copy; edits through it change this object directly and
        // are outside this object's lock.
        return m_strData;
    }

    /**
     * StringBufferを設定します。
     *
     * @param str 設定するStringBuffer
     */
    public synchronized final void SetBuffer(StringBuffer str) {
        // Stores the caller's buffer itself, so both sides share one buffer afterwards; a null
        // here makes every later call fail.
        m_strData = str;
    }

    /**
     * StringBuffer形式に変換します。
     *
     * @return StringBuffer
     */
    public synchronized final StringBuffer toStringBuffer() {
        return new StringBuffer(this.toString());
    }

    /**
     * 文字数を取得します。
     *
     * @return 文字数
     */
    public synchronized final int GetLength() {
        return m_strData.length();
    }

    /**
     * CPStringが空かどうかを返します。
     *
     * @return このCPStringが空文字("")の場合？
     */
    public synchronized final boolean IsEmpty() {
        return GetLength() <= 0;
    }

    /**
     * 指定したStringが空かどうかを返します。
     *
     * @param str String
     * @return 指定したStringが空文字の場合？
     */
    public static final boolean IsEmpty(String str) {
        return (str == null || str.length() <= 0);
    }

    /**
     * 指定したCPStringが空かどうかを返します。
     *
     * @param str CPString
     * @return 指定したStringが空文字の場合？
     */
    public static final boolean IsEmpty(CPString str) {
        return (str == null || str.length() <= 0);
    }

    /**
     * このCPStringを空にします。
     *
     */
    public synchronized final void Empty() {
        SetData("");
    }

    /**
     * このCPStringの指定したインデックスの文字を取得します。
     *
     * @param nIndex インデックス
     * @return 文字
     */
    public synchronized final char GetAt(int nIndex) {
        return m_strData.charAt(nIndex);
    }

    /**
     * このCPStringの指定したインデックスに文字を設定します。
     *
     * @param nIndex インデックス
     * @param ch 文字
     */
    public synchronized final void SetAt(int nIndex, char ch) {
        m_strData.setCharAt(nIndex, ch);
    }

    /**
     * このCPStringの最後の文字を取得します。
     *
     * @return 文字
     */
    public synchronized final char GetLastAt() {
        int lastIndex = m_strData.length() - 1;
        return m_strData.charAt(lastIndex);
    }

    /**
     * このCPStringの最後の文字を設定します。
     *
     * @param ch 文字
     */
    public synchronized final void SetLastAt(char ch) {
        int lastIndex = m_strData.length() - 1;
        m_strData.setCharAt(lastIndex, ch);
    }

    /**
     * 指定したインデックスから指定した文字数分の文字列を取得します。
     *
     * @param nFirst 開始位置
     * @param nCount 文字数
     * @return 文字列
     */
    public synchronized final String Mid(int nFirst, int nCount) {
        int length = m_strData.length();

        // Clamps only the end: Mid(2, 100) on "abcde" returns "cde", but a negative count or a
        // start past the length still throws.
        int end = (nFirst + nCount < length) ? nFirst + nCount : length;

        return m_strData.substring(nFirst, end);
    }

    /**
     * 指定したインデックス以降の文字列を取得します。
     *
     * @param nFirst 開始位置
     * @return 文字列
     */
    public synchronized final String Mid(int nFirst) {
        return m_strData.substring(nFirst);
    }

    /**
     * このCPStringの先頭から指定した文字数分の文字列を取得します。
     *
     * @param nCount 文字数
     * @return 文字列
     */
    public synchronized final String Left(int nCount) {
        int length = m_strData.length();

        // Left(10) on "abc" returns "abc"; a negative count still throws from substring.
        int nNeedLength = (nCount >= length) ? length : nCount;

        return m_strData.substring(0, nNeedLength);
    }

    /**
     * このCPStringの末尾から指定した文字数分の文字列を取得します。
     *
     * @param nCount 文字数
     * @return 文字列
     */
    public synchronized final String Right(int nCount) {
        int length = m_strData.length();

        int nNeedLength = (nCount >= length) ? length : nCount;

        // Right(2) on "abcde" starts at 5 - 2 = 3 and returns "de".
        return m_strData.substring(length - nNeedLength, length);
    }

    /**
     * このCPStringの文字列をすべて大文字にします。
     *
     */
    public synchronized final void MakeUpper() {
        String strTmp = m_strData.toString().toUpperCase();
        m_strData = new StringBuffer(strTmp);
    }

    /**
     * このCPStringの文字列をすべて小文字にします。
     *
     */
    public synchronized final void MakeLower() {
        String strTmp = m_strData.toString().toLowerCase();
        m_strData = new StringBuffer(strTmp);
    }

    /**
     * このCPStringの文字列の末尾から0文字目になるよう反転させます。<br/>
     * たとえば、"あいうえお"の場合は反転後 "おえういあ" になります。
     *
     */
    public synchronized final void MakeReverse() {
        int length = m_strData.length();
        if (length <= 0) {
            return;
        }

        StringBuffer strReverse = new StringBuffer(length);
        for (int i = length, j = 0; j < length; j++) {
            strReverse.append(m_strData.charAt(--i));
        }
        m_strData = strReverse;
    }

    /**
     * このCPStringの末尾の半角スペースを削除します。
     *
     */
    public synchronized final void TrimRight() {
        TrimRight(' ');
    }

    /**
     * このCPStringの先頭の半角スペースを削除します。
     *
     */
    public synchronized final void TrimLeft() {
        TrimLeft(' ');
    }

    /**
     * このCPStringの先頭と末尾の半角スペースを削除します。
     *
     */
    public synchronized final void TrimBoth() {
        TrimLeft(' ');
        TrimRight(' ');
    }

    /**
     * このCPStringの末尾の指定した文字を削除します。
     *
     * @param chTarget 削除したい文字
     */
    public synchronized final void TrimRight(char chTarget) {
        int length = m_strData.length();
        // Starts at the last index; on an empty buffer pos is -1, the loop is skipped and
        // delete(0, 0) changes nothing.
        int pos = length - 1;

        while (pos >= 0 && m_strData.charAt(pos) == chTarget) {
            pos--;
        }

        // pos stops on the last character that differs, so the deletion starts one past it; if
        // every character matched, pos becomes 0 and the buffer is emptied.
        m_strData.delete(++pos, length);
    }

    /**
     * このCPStringの末尾の指定した文字列を削除します。
     *
     * @param strTargets 削除したい文字列
     */
    public synchronized final void TrimRight(String strTargets) {
        int step = strTargets.length();
        int length = m_strData.length();

        // 必要な文字列が存在する可能性のある最後の位置を計算
        int pos = length - step;

        // Removes whole repeats only: trimming "ab" from "xabab" removes both copies and leaves
        // "x", and a partial tail such as "xa" is left unchanged.
        while (pos >= 0 && m_strData.substring(pos, pos + step).equals(strTargets)) {
            pos -= step;
        }

        // 見つかった場合は削除
        pos += step;
        // Nothing matched, so pos is back at length and the buffer is left as is.
        if (pos >= length) {
            return;
        }
        m_strData.delete(pos, length);
    }

    /**
     * このCPStringの先頭の指定した文字を削除します。
     *
     * @param chTarget 削除したい文字
     */
    public synchronized final void TrimLeft(char chTarget) {
        int length = m_strData.length();
        int pos = 0;

        while (pos < length && m_strData.charAt(pos) == chTarget) {
            pos++;
        }

        m_strData.delete(0, pos);
    }

    /**
     * このCPStringの先頭の指定した文字列を削除します。
     *
     * @param strTargets 削除したい文字列
     */
    public synchronized final void TrimLeft(String strTargets) {
        int step = strTargets.length();
        int length = m_strData.length();
        int pos = 0;

        // The end index is clamped so a shorter remainder is compared instead of throwing; the
        // shorter piece never equals strTargets, so the loop stops there.
        while (pos < length && m_strData.substring(pos,
                                (pos + step <= length) ? pos + step : length).equals(strTargets)) {
            pos += step;
        }

        // An empty strTargets leaves pos at 0 forever, so this loop never ends for that input.
        pos = (pos <= length) ? pos : length;
        m_strData.delete(0, pos);
    }

    /**
     * このCPStringの先頭と末尾の指定した文字を削除します。
     *
     * @param chTarget 削除したい文字
     */
    public synchronized final void TrimBoth(char chTarget) {
        TrimLeft(chTarget);
        TrimRight(chTarget);
    }

    /**
     * このCPStringの先頭と末尾の指定した文字列を削除します。
     *
     * @param strTargets 削除したい文字列
     */
    public synchronized final void TrimBoth(String strTargets) {
        TrimLeft(strTargets);
        TrimRight(strTargets);
    }

    /**
     * このCPStringの指定した文字を別の文字に変換します。
     *
     * @param chOld 変更対象文字
     * @param chNew 変更後文字
     * @return 変換された個数
     */
    public synchronized final int Replace(char chOld, char chNew) {
        int length = m_strData.length();

        int count = 0;
        for (int i = 0; i < length; i++) {
            if (m_strData.charAt(i) == chOld) {
                m_strData.setCharAt(i, chNew);
                count++;
            }
        }

        return count;
    }

    /**
     * このCPStringの指定した文字列を別の文字列に変換します。
     *
     * @param strOld 変換対象文字列
     * @param strNew 変換後文字列
     * @return 変換された個数
     */
    public synchronized final int Replace(String strOld, String strNew) {
        int count = 0;
        int oldcount = strOld.length();

        // 後ろから検索していくのでこの値をインデックスとする
        int pos = m_strData.length();

        // 見つからなくなるまで検索して置換を繰り返す
        while (pos >= 0) {
            // Searches backwards so each replacement changes only text after the next search
            // point, and indices found earlier stay valid.
            pos = m_strData.lastIndexOf(strOld, pos);
            if (pos < 0) {
                break;
            }
            m_strData.replace(pos, pos + oldcount, strNew);
            count++;

            // 次回の検索開始位置を算出
            pos = pos - Math.max(oldcount, 1);
        }

        return count;
    }

    /**
     * このCPStringの指定した文字を削除します。
     *
     * @param chRemove 削除する文字
     * @return 削除した個数
     */
    public synchronized final int Remove(char chRemove) {
        int count = 0;

        // Walks from the end so deleting a character does not shift the indices still to be
        // checked.
        for (int i = m_strData.length() - 1; i >= 0; i--){
            if (m_strData.charAt(i) == chRemove) {
                m_strData.deleteCharAt(i);
                count++;
            }
        }

        return count;
    }

    /**
     * このCPStringの指定したインデックスに文字を挿入します。
     *
     * @param nIndex インデックス
     * @param ch 挿入する文字
     * @return 挿入後の文字数
     */
    public synchronized final int Insert(int nIndex, char ch) {
        m_strData.insert(nIndex, ch);
        return m_strData.length();
    }

    /**
     * このCPStringの指定したインデックスに文字列を挿入します。
     *
     * @param nIndex インデックス
     * @param str 挿入する文字列
     * @return 挿入後の文字数
     */
    public synchronized final int Insert(int nIndex, String str) {
        m_strData.insert(nIndex, str);
        return m_strData.length();
    }

    /**
     * このCPStringの指定したインデックスの文字を削除します。
     *
     * @param nIndex インデックス
     * @return 削除後の文字数
     */
    public synchronized final int Delete(int nIndex) {
        m_strData.deleteCharAt(nIndex);
        return m_strData.length();
    }

    /**
     * このCPStringの指定した範囲の文字を削除します。
     *
     * @param nIndex インデックス
     * @param nCount 文字数
     * @return 削除後の文字数
     */
    public synchronized final int Delete(int nIndex, int nCount) {
        // The second argument is a count, so it is turned into an end index; Delete(1, 2) on
        // "abcde" leaves "ade".
        m_strData.delete(nIndex, nCount + nIndex);
        return m_strData.length();
    }

    /**
     * このCPStringに文字列を設定します。
     *
     * @param str 文字列
     */
    public synchronized final void Copy(String str) {
        SetData(str);
    }

    /**
     * このCPStringに文字列を設定します。
     *
     * @param str 文字列
     */
    public synchronized final void Copy(StringBuffer str) {
        SetData(str);
    }

    /**
     * このCPStringに文字列を設定します。
     *
     * @param str 文字列
     */
    public synchronized final void Copy(CPString str) {
        SetData(str.toStringBuffer());
    }

    /**
     * このCPStringに文字を追加します。
     *
     * @param ch 追加する文字
     */
    public synchronized final void Append(char ch) {
        m_strData.append(ch);
    }

    /**
     * このCPStringに文字列を追加します。
     *
     * @param str 追加する文字列
     * @return 追加した文字数
     */
    public synchronized final int Append(String str) {
        m_strData.append(str);
        return str.length();
    }

    /**
     * このCPStringに文字列を追加します。
     *
     * @param str 追加する文字列
     * @return 追加した文字数
     */
    public synchronized final int Append(StringBuffer str) {
        m_strData.append(str);
        return str.length();
    }

    /**
     * このCPStringにバイト配列を追加します。<br/>
     * デフォルトの文字セットで文字列に変換して追加されるので、バイナリデータを指定するには適していません。
     *
     * @param data バイト列
     * @return 追加した文字数
     */
    public synchronized final int Append(byte[] data) {
        return Append(new String(data));
    }

    /**
     * このCPStringにバイト配列を追加します。<br/>
     * デフォルトの文字セットで文字列に変換して追加されるので、バイナリデータを指定するには適していません。
     *
     * @param data バイト列
     * @param nOffset 開始位置
     * @param nLength 長さ含めるバイト数
     *
     * @return 追加した文字数
     */
    public synchronized final int Append(byte[] data, int nOffset, int nLength) {
        return Append(new String(data, nOffset, nLength));
    }

    /**
     * 末尾から先頭方向に指定した文字を検索します。
     *
     * @param ch 検索する文字
     * @return 最後に文字が発見された場所のインデックス<br/>
     *         存在しない場合は-1
     */
    public synchronized final int ReverseFind(char ch) {
        for (int i = m_strData.length() - 1; i >= 0; i--) {
            if (m_strData.charAt(i) == ch) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 末尾から先頭方向に指定した文字列を検索します。
     *
     * @param strSub 検索する文字列
     * @return 最後に文字列が発見された場所のインデックス<br/>
     *         存在しない場合は-1
     */
    public synchronized final int ReverseFind(String strSub) {
        return m_strData.lastIndexOf(strSub);
    }

    /**
     * 先頭から末尾方向に指定した文字を検索します。
     *
     * @param ch 検索する文字
     * @return 最初に文字が発見された場所のインデックス<br/>
     *         存在しない場合は-1
     */
    public synchronized final int Find(char ch) {
        return Find(ch, 0);
    }

    /**
     * 先頭から末尾方向に指定した文字を検索します。
     *
     * @param ch 検索する文字
     * @param nStart 検索開始位置
     * @return 最初に文字が発見された場所のインデックス<br/>
     *         存在しない場合は-1
     */
    public synchronized final int Find(char ch, int nStart) {
        int length = m_strData.length();
        for (int i = nStart; i < length; i++) {
            if (m_strData.charAt(i) == ch) {
                return i;
            }
        }
        return -1;
    }

    /**
     * このCPStringの文字列に含まれる指定した文字が存在するかチェックします。
     *
     * @param strCharSet 検索対象の文字列
     * @return strCharSetのいずれかの文字が最初に発見された場所のインデックス<br/>
     *         いずれかの文字も存在しない場合は-1
     */
    public synchronized final int FindOneOf(String strCharSet) {
        int length = m_strData.length();
        for (int i = 0; i < length; i++) {
            int nIndex = strCharSet.indexOf(m_strData.charAt(i));
            if (nIndex >= 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 先頭から末尾方向に指定した文字列を検索します。
     *
     * @param strSub 検索する文字列
     * @return 最初に文字列が発見された場所のインデックス<br/>
     *         存在しない場合は-1
     */
    public synchronized final int Find(String strSub) {
        return m_strData.indexOf(strSub);
    }

    /**
     * 先頭から末尾方向に指定した文字列を検索します。
     *
     * @param strSub 検索する文字列
     * @param nStart 検索開始位置
     * @return 最初に文字列が発見された場所のインデックス<br/>
     *         存在しない場合は-1
     */
    public synchronized final int Find(String strSub, int nStart) {
        return m_strData.indexOf(strSub, nStart);
    }
    
    /**
     * 先頭から末尾方向に指定した文字列を検索します。<br/>
     * 大文字小文字は区別しません。
     *
     * @param strSub 検索する文字列
     * @return 最初に文字列が発見された場所のインデックス<br/>
     *         存在しない場合は-1
     */
    public synchronized final int FindNoCase(String strSub) {
        return FindNoCase(strSub, 0);
    }

    /**
     * 先頭から末尾方向に指定した文字列を検索します。<br/>
     * 大文字小文字は区別しません。
     *
     * @param strSub 検索する文字列
     * @param nStart 検索開始位置
     * @return 最初に文字列が発見された場所のインデックス<br/>
     *         存在しない場合は-1
     */
    public synchronized final int FindNoCase(String strSub, int nStart) {
        // Both sides are upper-cased with the default locale, so for letters whose case changes
        // their length the index may not match the original text.
        return m_strData.toString().toUpperCase()
                                   .indexOf(strSub.toUpperCase(), nStart);
    }

    /**
     * 指定した引数を文字列のフォーマットに従い整形して
     * このCPStringにセットします。
     *
     * @param format フォーマット
     * @param args 引数
     */
    public synchronized final void Format(String format, Object... args) {
        SetData(CPUtil.Format(format, args));
    }

    /**
     * 指定した引数を文字列のフォーマットに従い整形して
     * このCPStringに追加します。
     *
     * @param format フォーマット
     * @param args 引数
     */
    public synchronized final void AddFormat(String format, Object... args) {
        Append(CPUtil.Format(format, args));
    }

    /**
     * 先頭から末尾方向に指定した文字までの文字列を抜き出します。
     *
     * @param chDelimit デリミタ
     * @return 指定した文字までの文字列<br/>
     *         指定した文字が存在しない場合は末尾までの文字列<br/>
     *         このCPStringが空の場合はnull
     */
    public synchronized final String GetToken(char chDelimit) {
        return GetToken(chDelimit, false);
    }

    /**
     * 先頭から末尾方向に指定した文字列までの文字列を抜き出します。
     *
     * @param strDelimit デリミタ
     * @return 指定した文字列までの文字列<br/>
     *         指定した文字列が存在しない場合は末尾までの文字列<br/>
     *         このCPStringが空の場合はnull
     */
    public synchronized final String GetToken(String strDelimit) {
        return GetToken(strDelimit, false);
    }

    /**
     * 先頭から末尾方向に指定した文字までの文字列を抜き出します。<br/>
     * また残りの文字列をstrValueに設定します。
     *
     * @param strValue CPString
     * @param chDelimit デリミタ
     * @return 指定した文字までの文字列<br/>
     *         指定した文字が存在しない場合は末尾までの文字列<br/>
     *         このCPStringが空の場合はnull
     */
    public synchronized final String GetToken(CPString strValue,
                                    char chDelimit) {
        return GetToken(strValue, chDelimit, false);
    }

    /**
     * 先頭から末尾方向に指定した文字列までの文字列を抜き出します。<br/>
     * また残りの文字列をstrValueに設定します。
     *
     * @param strValue CPString
     * @param strDelimit デリミタ
     * @return 指定した文字列までの文字列<br/>
     *         指定した文字列が存在しない場合は末尾までの文字列<br/>
     *         このCPStringが空の場合はnull
     */
    public synchronized final String GetToken(CPString strValue,
                                    String strDelimit) {
        return GetToken(strValue, strDelimit, false);
    }

    /**
     * 先頭から末尾方向或いは 末尾から先頭方向 に指定した文字までの文字列を抜き出します。<br/>
     * またこのCPStringから抜き出した文字列を含む文字列が削除します。
     *
     * @param chDelimit デリミタ
     * @param bReverse 末尾から先頭方向に抜き出す場合はtrue<br/>
     *                 先頭から末尾方向に抜き出す場合はfalse
     * @return 指定した文字までの文字列<br/>
     *         指定した文字が存在しない場合は先頭(末尾)までの文字列<br/>
     *         このCPStringが空の場合はnull
     */
    public synchronized final String GetToken(char chDelimit, boolean bReverse) {
        char[] delimit = {chDelimit};
        return GetToken(new String(delimit), bReverse);
    }

    /**
     * 先頭から末尾方向或いは 末尾から先頭方向 に指定した文字列までの
     * 文字列を抜き出します。<br/>
     * またこのCPStringから抜き出した文字列を含む文字列が削除します。
     *
     * @param strDelimit デリミタ
     * @param bReverse 末尾から先頭方向に抜き出す場合はtrue<br/>
     *                 先頭から末尾方向に抜き出す場合はfalse
     * @return 指定した文字列までの文字列<br/>
     *         指定した文字列が存在しない場合は先頭(末尾)までの文字列<br/>
     *         このCPStringが空の場合はnull
     */
    public synchronized final String GetToken(String strDelimit, boolean bReverse) {
        int pos; // strDelimitが存在する位置

        String result = null; // 返す文字列

        if (bReverse == false) {
            pos = Find(strDelimit);

            // 先頭からデリミタまでを削除
            if (pos >= 0) {
                result = Left(pos);
                // The remainder after the delimiter replaces this buffer, so repeated calls take
                // tokens one at a time.
                m_strData = new StringBuffer(Mid(pos + strDelimit.length()));
            }
        } else {
            // デリミタから末尾までを削除
            pos = ReverseFind(strDelimit);
            if (pos >= 0) {
                result = Mid(pos + strDelimit.length());
                m_strData = new StringBuffer(Left(pos));
            }
        }

        // With no delimiter the whole remaining text is returned and this object is emptied; on an
        // empty object the result stays null.
        if (result == null && m_strData.length() > 0) {
            result = m_strData.toString();
            Empty(); // strDelimitが存在しない場合は空にしてしまう
        }
        return result;
    }

    /**
     * 先頭から末尾方向或いは 末尾から先頭方向 に指定した文字までの文字列を抜き出します。<br/>
     * また残りの文字列をstrValueに設定します。
     *
     * @param strValue CPString
     * @param chDelimit デリミタ
     * @param bReverse 末尾から先頭方向に抜き出す場合はtrue<br/>
     *                 先頭から末尾方向に抜き出す場合はfalse
     * @return 指定した文字までの文字列<br/>
     *         指定した文字が存在しない場合は先頭(末尾)までの文字列<br/>
     *         このCPStringが空の場合はnull
     */
    public synchronized final String GetToken(CPString strValue,
                                    char chDelimit, boolean bReverse) {
        char[] delimit = {chDelimit};
        return GetToken(strValue, new String(delimit), bReverse);
    }

    /**
     * 先頭から末尾方向或いは 末尾から先頭方向 に指定した文字列までの
     * 文字列を抜き出します。<br/>
     * また残りの文字列をstrValueに設定します。
     *
     * @param strValue CPString
     * @param strDelimit デリミタ
     * @param bReverse 末尾から先頭方向に抜き出す場合はtrue<br/>
     *                 先頭から末尾方向に抜き出す場合はfalse
     * @return 指定した文字列までの文字列<br/>
     *         指定した文字列が存在しない場合は先頭(末尾)までの文字列<br/>
     *         このCPStringが空の場合はnull
     */
    public synchronized final String GetToken(CPString strValue,
                                    String strDelimit, boolean bReverse) {
        int pos; // strDelimitが存在する位置

        String result = null; // 返す文字列
        StringBuffer buffer = null; // 結果をセットするバッファ

        if (bReverse == false) {
            pos = Find(strDelimit);
            if (pos >= 0) {
                result = Left(pos);
                buffer = new StringBuffer(Mid(pos + strDelimit.length()));
            }
        } else {
            pos = ReverseFind(strDelimit);
            if (pos >= 0) {
                result = Mid(pos + strDelimit.length());
                buffer = new StringBuffer(Left(pos));
            }
        }

        // When no delimiter is found, strValue is always cleared, even if this object is empty and
        // null is returned.
        if (result == null) {
            if (m_strData.length() > 0) {
                result = m_strData.toString();
            }
            buffer = new StringBuffer("");
        }

        // Only strValue is changed; this object keeps its text, unlike the GetToken forms without
        // strValue.
        strValue.SetData(buffer);
        return result;
    }

    /**
     * 区切り文字列で区切られた文字列を配列にして返します。
     *
     * @param chDelimiter 区切り文字
     * @return 区切り文字で区切られた文字列配列
     */
    public final String[] TokenizeToArray(char chDelimiter) {
        return CPUtil.TokenizeToArray(this.toString(), chDelimiter);
    }

    /**
     * 区切り文字で区切られた文字列を配列にして返します。
     *
     * @param strDelimiter 区切り文字列
     * @return 区切り文字列で区切られた文字列配列
     */
    public final String[] TokenizeToArray(String strDelimiter) {
        return CPUtil.TokenizeToArray(this.toString(), strDelimiter);
    }

    /**
     * 文字列をアドレス情報に分解して返します。
     *
     * @return アドレス情報
     */
    public final CPAddressInfo TokenizeAddress() {
        return CPUtil.TokenizeAddress(this.toString());
    }

    /**
     * 自分自身にGUIDを割り当てます。
     *
     */
    public synchronized final void SetGUID() {
        SetData(CreateGUID());
    }

    /**
     * GUIDを生成して返します。
     *
     * @return GUID
     */
    public static final String CreateGUID() {
        // The random UUID is upper-cased, so its hex digits are capital letters.
        return UUID.randomUUID().toString().toUpperCase();
    }

    /**
     * このCPStringの文字列のハッシュ値を返します。
     *
     * @param nHashLength 作成するハッシュ文字列の長さ
     *        (通常、MD5のハッシュは128bitです)
     */
    public synchronized final String GetHash(int nHashLength) {
        return GetHash(this.toString(), nHashLength);
    }

    /**
     * 対象の文字列のハッシュ値を自分自身に設定します。
     *
     * @param str 対象の文字列
     * @param nHashLength 作成するハッシュ文字列の長さ
     *        (通常、MD5のハッシュは128bitです)
     */
    public synchronized final void SetHash(String str, int nHashLength) {
        SetData(GetHash(str, nHashLength));
    }


    /**
     * 対象の文字列のハッシュ値を返します。
     *
     * @param str 対象の文字列
     * @param nHashLength 作成するハッシュ文字列の長さ
     *        (通常、MD5のハッシュは128bitです)
     */
    public static String GetHash(String str, int nHashLength) {
        StringBuffer id = new StringBuffer();

        // m_md5 is one static instance shared by every caller and this method is static, so the
        // instance lock does not cover it; update and digest must run as a pair, and digest resets
        // the instance for the next call.
        m_md5.update(str.getBytes());
        byte [] bindigest = m_md5.digest();

        // 16Byteを16進数文字列に変換
        for (int i = 0; i < 16; i++) {
            // Each byte yields two hex digits, so only whole bytes are emitted: nHashLength 7
            // gives 3 bytes and 6 characters, and anything above 32 still stops at 16 bytes.
            if (i * 2 + 2 > nHashLength) {
                break;
            }
            id.append(CPUtil.Format("%02x",
                new Integer(bindigest[i] & 0xff)));
        }

        return id.toString();
    }

    /**
     * 固有のハッシュ値を作成します。
     *
     * @param nHashLength 作成するハッシュ文字列の長さ
     *        (通常、MD5のハッシュは128bitです)
     */
    public static final String CreateHash(int nHashLength) {
        return GetHash(UUID.randomUUID().toString(), nHashLength);
    }

    /**
     * 文字列を設定します。
     *
     * @param str 文字列
     */
    protected synchronized final void SetData(String str) {
        m_strData = new StringBuffer(str);
        // Every String-based setter strips trailing NUL characters, so text decoded from a
        // zero-padded byte buffer ends at its last real character; the StringBuffer overload below
        // keeps them.
        TrimRight('\0');
    }

    /**
     * 文字列を設定します。
     *
     * @param str 文字列
     */
    protected synchronized final void SetData(StringBuffer str) {
        // Copies the contents, so later changes to the caller's buffer do not reach this object,
        // and trailing NULs are kept here.
        m_strData = new StringBuffer(str.toString());
    }
}
