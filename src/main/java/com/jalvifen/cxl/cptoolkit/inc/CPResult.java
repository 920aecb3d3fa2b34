/*
 * Holds one value tagged by type (an int, a long, a double, a string or an arbitrary object) and
 * converts it on read. Each setter switches the tag and stores into its own field. Each getter
 * switches on the tag, then casts a number, parses a string or an object's toString, or falls back
 * to 0 or null. Constructors just call the matching setter.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPResult {
    public final static int UNKNOWN   = -1;
    public final static int NUMBER    = 0;
    public final static int NUMBER64  = 1;
    public final static int FLOAT     = 2;
    public final static int STRING    = 3;
    public final static int OBJECT    = 4;

    /**
     * Selects which of the fields below is current; values stored under an earlier type stay set
     * but are ignored.
     */
    protected int m_nType;
    protected int m_nResult;
    protected long m_lResult;
    protected double m_lfResult;
    protected String m_strResult;
    protected Object m_result;

    /**
     * With UNKNOWN, every numeric getter returns 0, and GetString and GetObject return null.
     */
    public CPResult() {
        m_nType = UNKNOWN;
    }

    /**
     * Stored as NUMBER 1 or 0, so GetType never reports a separate boolean type.
     */
    public CPResult(boolean btResult) {
        SetBoolean(btResult);
    }

    /**
     * A char is stored as its code, so 'A' becomes NUMBER 65.
     */
    public CPResult(char chResult) {
        SetNumber(chResult);
    }

    public CPResult(byte byteResult) {
        SetNumber(byteResult);
    }

    public CPResult(short sResult) {
        SetNumber(sResult);
    }

    public CPResult(int nResult) {
        SetNumber(nResult);
    }

    public CPResult(long lResult) {
        SetNumber64(lResult);
    }

    /**
     * A float widens to double, so 0.1f reads back as roughly 0.10000000149.
     */
    public CPResult(float fResult) {
        SetFloat(fResult);
    }

    public CPResult(double lfResult) {
        SetFloat(lfResult);
    }

    public CPResult(String strResult) {
        SetString(strResult);
    }

    /**
     * A String argument picks the String overload instead; a boxed Integer lands here as OBJECT
     * and is later read by parsing its toString.
     */
    public CPResult(Object result) {
        SetObject(result);
    }

    public int GetType() {
        return m_nType;
    }

    /**
     * Tests the result of GetNumber's conversion, so FLOAT 0.5 truncates to 0 and yields false.
     */
    public boolean GetBoolean() {
        return (GetNumber() != 0);
    }

    /**
     * Narrowing casts drop data: NUMBER64 4294967297 becomes 1 and FLOAT -2.9 becomes -2. Strings
     * and objects are parsed, and text such as "1.5" throws NumberFormatException.
     */
    public int GetNumber() {
        switch (m_nType) {
        case NUMBER:
            return m_nResult;

        case NUMBER64:
            return (int)m_lResult;

        case FLOAT:
            return (int)m_lfResult;

        case STRING:
            if (m_strResult == null) {
                return 0;
            }
            return Integer.parseInt(m_strResult);

        case OBJECT:
            if (m_result == null) {
                return 0;
            }
            String strObject = m_result.toString();
            if (strObject == null) {
                return 0;
            }
            return Integer.parseInt(strObject);
        }
        return 0;
    }

    public long GetNumber64() {
        switch (m_nType) {
        case NUMBER:
            return m_nResult;

        case NUMBER64:
            return m_lResult;

        case FLOAT:
            return (long)m_lfResult;

        case STRING:
            if (m_strResult == null) {
                return 0;
            }
            return Long.parseLong(m_strResult);

        case OBJECT:
            if (m_result == null) {
                return 0;
            }
            String strObject = m_result.toString();
            if (strObject == null) {
                return 0;
            }
            return Long.parseLong(strObject);
        }
        return 0;
    }

    /**
     * Numbers widen without a cast, and parsing accepts forms such as "1e3", giving 1000.0.
     */
    public double GetFloat() {
        switch (m_nType) {
        case NUMBER:
            return m_nResult;

        case NUMBER64:
            return m_lResult;

        case FLOAT:
            return m_lfResult;

        case STRING:
            if (m_strResult == null) {
                return 0;
            }
            return Double.parseDouble(m_strResult);

        case OBJECT:
            if (m_result == null) {
                return 0;
            }
            String strObject = m_result.toString();
            if (strObject == null) {
                return 0;
            }
            return Double.parseDouble(strObject);
        }
        return 0;
    }

    /**
     * Returns null for UNKNOWN and for a null object; a null string is returned as is.
     */
    public String GetString() {
        String strResult = null;

        switch (m_nType) {
        case NUMBER:
            strResult = Integer.toString(m_nResult);
            break;

        case NUMBER64:
            strResult = Long.toString(m_lResult);
            break;

        case FLOAT:
            strResult = Double.toString(m_lfResult);
            break;

        case STRING:
            strResult = m_strResult;
            break;

        case OBJECT:
            if (m_result != null) {
                strResult = m_result.toString();
            }
            break;
        }
        return strResult;
    }

    /**
     * Numeric types give null rather than boxed values.
     */
    public Object GetObject() {
        switch (m_nType) {
        case STRING:
            return m_strResult;

        case OBJECT:
            return m_result;
        }
        return null;
    }

    public void SetBoolean(boolean btResult) {
        SetNumber(btResult ? 1 : 0);
    }

    public void SetNumber(int nResult) {
        m_nType = NUMBER;
        m_nResult = nResult;
    }

    public void SetNumber64(long lResult) {
        m_nType = NUMBER64;
        m_lResult = lResult;
    }

    public void SetFloat(double fResult) {
        m_nType = FLOAT;
        m_lfResult = fResult;
    }

    public void SetString(String strResult) {
        m_nType = STRING;
        m_strResult = strResult;
    }

    public void SetObject(Object result) {
        m_nType = OBJECT;
        m_result = result;
    }
}
