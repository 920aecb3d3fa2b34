package com.jalvifen.cxl.cptoolkit.cpsupport;

import java.math.BigDecimal;

/**
 * printf 함수와 동일한 형식 문자열을 이용하여, 인자들을 문자열로 변환하는 기능을 제공합니다.
 */
public class CPFormat {
    protected static final int    FORM_STATE_NONE       = 0;
    protected static final int    FORM_STATE_START      = 1;
    protected static final int    FORM_STATE_FLAG       = 2;
    protected static final int    FORM_STATE_WIDTH      = 3;
    protected static final int    FORM_STATE_DOT        = 4;
    protected static final int    FORM_STATE_PRECISION  = 5;
    protected static final int    FORM_STATE_OPTIONAL   = 6;
    /**
     * arrInfo is indexed by state number, so FORM_STATE_NUM must exceed every state value.
     */
    protected static final int    FORM_STATE_TYPE       = 7;   // if you add value, should add FORM_STATE_NUM
    protected static final int    FORM_STATE_NUM        = 8;

    /**
     * Holds the raw text of each printf field part as parsed, empty when the part is absent.
     */
    protected class CPFORMINFO {
        /** '%' 특수 문자 */
        public String   strStart    = "";

        /** Flag 필드 ('-', '+', ' ', '#') */
        public String   strFlag     = "";

        /** Width 필드 (최소 문자열 길이) */
        public String   strWidth    = "";

        /** . 필드 */
        public String   strDot      = "";

        /** Precision 필드 (실수(float) 자료의 소수점 이하 자리수, 문자열의 최대 길이, 정수의 최소 자리수) */
        public String   strPrecision = "";

        /** Optional 필드 ('h', 'l', 'I64', 'L') */
        public String   strOptional = "";

        /** Type 필드 ('c', 'd', 'i', 'p', 'e', 'f', 'g', 'G', 'o', 's', 'u', 'x', 'X', 'n', 'C', 'S', ...) */
        public String   strType     = "";
    }

    protected Object[]     m_arrValue;
    protected String       m_strFormat;


    /**
     * CPFormat 클래스의 새로운 인스턴스를 초기화합니다.
     */
    public CPFormat() {
        SetFormat("");
    }


    /**
     * CPFormat 클래스의 새로운 인스턴스를 초기화합니다.
     *
     * @param strFormat printf 함수와 동일한 형식의 문자열을 지정합니다.
     */
    public CPFormat(String strFormat) {
        SetFormat(strFormat);
    }


    /**
     * 설정된 값이 지정된 형식으로 변환된 문자열을 반환합니다.
     *
     * @return 변환된 문자열을 반환합니다.
     */
    @Override
    public final String toString() {
        return Format(m_arrValue);
    }


    /**
     * 설정된 값이 지정된 형식으로 변환된 문자열을 반환합니다.
     *
     * @return 변환된 문자열
     */
    public final String Format() {
        return Format(m_arrValue);
    }


    /**
     * 설정된 값이 지정된 형식으로 변환된 문자열을 반환합니다.
     *
     * @param objValues 변환할 인자들을 지정합니다.
     * @return 변환된 문자열
     */
    public final String Format(Object... objValues) {
        // Copies the arguments so later changes to the caller's array do not affect this call.
        Object[] arrValue = new Object[objValues.length];

        for (int i = 0; i < objValues.length; i++) {
            arrValue[i] = objValues[i];
        }

        return FormatArray(arrValue);
    }


    /**
     * 설정된 값이 지정된 형식으로 변환된 문자열을 반환합니다.
     *
     * @param arrValue 변환할 인자들을 배열로 전달합니다.
     * @return 변환된 문자열
     */
    public final String FormatArray(Object[] arrValue) {
        // Parses with a state machine: NONE resets, START expects '%', then FLAG, WIDTH, DOT,
        // PRECISION, OPTIONAL and TYPE are each optional in turn except TYPE.
        int                 nField = 0;
        int                 nState = FORM_STATE_NONE;
        String              strResult = "";
        String            []arrInfo = new String[FORM_STATE_NUM];
        int                 nLen = 0;
        int                 nStartPos = 0;
        CPFORMINFO          formInfo = new CPFORMINFO();

        while (nStartPos < m_strFormat.length()) {
            // none 상태일 때는 읽어와야 할 정보가 없으므로 필드 정보만 초기화.
            if (nState == FORM_STATE_NONE) {
                for (int i = 0; i < arrInfo.length; i++) {
                    arrInfo[i] = "";
                }
            } else {
                // 형식 문자열을 확인한다.
                switch (nState) {
                    case FORM_STATE_START:
                        nLen = IsStart(m_strFormat, nStartPos);
                        break;
                    case FORM_STATE_FLAG:
                        nLen = IsFlag(m_strFormat, nStartPos);
                        break;
                    case FORM_STATE_WIDTH:
                        nLen = IsWidth(m_strFormat, nStartPos);
                        break;
                    case FORM_STATE_DOT:
                        nLen = IsDot(m_strFormat, nStartPos);
                        break;
                    case FORM_STATE_PRECISION:
                        nLen = IsPrecision(m_strFormat, nStartPos);
                        break;
                    case FORM_STATE_OPTIONAL:
                        nLen = IsOptional(m_strFormat, nStartPos);
                        break;
                    case FORM_STATE_TYPE:
                        nLen = IsType(m_strFormat, nStartPos);
                        break;
                    default:
                        throw new RuntimeException();
                }

                if (nLen > 0) {
                    // Each state consumes at most one match; for example "%-08.2lf" yields flag
                    // "-", width "08", dot ".", precision "2", optional "l", type "f".
                    arrInfo[nState] = m_strFormat.substring(nStartPos, nStartPos + nLen);
                    nStartPos += nLen;
                }
            }

            // 상태 변이 처리
            switch (nState) {
                case FORM_STATE_NONE:
                    nState = FORM_STATE_START;
                    break;

                case FORM_STATE_START:
                    if (nLen <= 0) {
                        // '%'가 와야 하는 데, 아니면 그냥 넘어가도록 처리.
                        // 예외에 대한 처리로 strResult 에 포함.
                        strResult += m_strFormat.charAt(nStartPos);
                        nStartPos++;
                    } else {
                        // Checks the character after the first '%'; "%%" emits a single '%' and
                        // counts no field.
                        nLen = IsStart(m_strFormat, nStartPos);
                        if (nLen > 0) {
                            // 꼭 '%'가 '%%'인 형태일 경우엔 무조건 '%'로만 바꿔치기함.
                            // 예외에 대한 처리로 strResult 에 포함.
                            strResult += m_strFormat.substring(nStartPos, nStartPos + nLen);
                            nStartPos += nLen;

                            nState = FORM_STATE_NONE;
                        } else {
                            nState++;
                        }
                    }

                    break;

                case FORM_STATE_FLAG:
                case FORM_STATE_WIDTH:
                case FORM_STATE_DOT:
                case FORM_STATE_PRECISION:
                case FORM_STATE_OPTIONAL:
                    nState++;
                    break;

                case FORM_STATE_TYPE:
                    // Without a type character the field is dropped and the text scanned so far is
                    // not emitted.
                    if (nLen > 0) {
                        // 필드 하나를 마무리하여 초기화.
                        if (arrValue != null) {
                            if (nField < arrValue.length) {
                                // A missing or null argument produces no output but still consumes
                                // a field index.
                                if (arrValue[nField] != null) {
                                    formInfo.strStart = arrInfo[FORM_STATE_START];
                                    formInfo.strFlag = arrInfo[FORM_STATE_FLAG];
                                    formInfo.strWidth = arrInfo[FORM_STATE_WIDTH];
                                    formInfo.strDot = arrInfo[FORM_STATE_DOT];
                                    formInfo.strPrecision = arrInfo[FORM_STATE_PRECISION];
                                    formInfo.strOptional = arrInfo[FORM_STATE_OPTIONAL];
                                    formInfo.strType = arrInfo[FORM_STATE_TYPE];

                                    strResult += OnForm(formInfo, arrValue[nField]);
                                }
                            }
                        }

                        // Every complete field advances the argument index, keeping later
                        // arguments aligned.
                        nField++;
                    }

                    nState = FORM_STATE_NONE;
                    break;

                default:
                    throw new RuntimeException();
            }
        }

        return strResult;
    }


    /**
     * 형식 문자열에 정의된 인자들의 수를 반환합니다.
     *
     * @return 인자들의 수를 반환합니다.
     */
    public final int GetFieldCount() {
        // Mirrors FormatArray's parsing exactly, so the field count matches the arguments
        // FormatArray consumes.
        int                 nField = 0;
        int                 nState = FORM_STATE_NONE;
        String            []arrInfo = new String[FORM_STATE_NUM];
        int                 nLen = 0;
        int                 nStartPos = 0;

        while (nStartPos < m_strFormat.length()) {
            // none 상태일 때는 읽어와야 할 정보가 없으므로 필드 정보만 초기화.
            if (nState == FORM_STATE_NONE) {
                for (int i = 0; i < arrInfo.length; i++) {
                    arrInfo[i] = "";
                }
            } else {
                // 형식 문자열을 확인한다.
                switch (nState) {
                    case FORM_STATE_START:
                        nLen = IsStart(m_strFormat, nStartPos);
                        break;
                    case FORM_STATE_FLAG:
                        nLen = IsFlag(m_strFormat, nStartPos);
                        break;
                    case FORM_STATE_WIDTH:
                        nLen = IsWidth(m_strFormat, nStartPos);
                        break;
                    case FORM_STATE_DOT:
                        nLen = IsDot(m_strFormat, nStartPos);
                        break;
                    case FORM_STATE_PRECISION:
                        nLen = IsPrecision(m_strFormat, nStartPos);
                        break;
                    case FORM_STATE_OPTIONAL:
                        nLen = IsOptional(m_strFormat, nStartPos);
                        break;
                    case FORM_STATE_TYPE:
                        nLen = IsType(m_strFormat, nStartPos);
                        break;
                    default:
                        throw new RuntimeException();
                }

                if (nLen > 0) {
                    arrInfo[nState] = m_strFormat.substring(nStartPos, nStartPos + nLen);
                    nStartPos += nLen;
                }
            }

            // 상태 변이 처리
            switch (nState) {
                case FORM_STATE_NONE:
                    nState = FORM_STATE_START;
                    break;

                case FORM_STATE_START:
                    if (nLen <= 0) {
                        // '%'가 와야 하는 데, 아니면 그냥 넘어가도록 처리.
                        nStartPos++;
                    } else {
                        nLen = IsStart(m_strFormat, nStartPos);
                        if (nLen > 0) {
                            // '%%' 형태는 필드로 세지 않음.
                            nStartPos += nLen;
                            nState = FORM_STATE_NONE;
                        } else {
                            nState++;
                        }
                    }
                    break;

                case FORM_STATE_FLAG:
                case FORM_STATE_WIDTH:
                case FORM_STATE_DOT:
                case FORM_STATE_PRECISION:
                case FORM_STATE_OPTIONAL:
                    nState++;
                    break;

                case FORM_STATE_TYPE:
                    if (nLen > 0) {
                        nField++;    // 필드 카운팅.
                    }

                    nState = FORM_STATE_NONE;
                    break;

                default:
                    throw new RuntimeException();
            }
        }

        return nField;
    }


    /**
     * 변환할 형식을 문자열로 반환합니다.
     *
     * @return 변환할 형식을 문자열로 반환합니다.
     */
    public final String GetFormat() {
        return m_strFormat;
    }


    /**
     * 변환할 형식을 문자열로 설정합니다.
     *
     * @param strFormat 형식을 문자열로 지정합니다.
     */
    public final void SetFormat(String strFormat) {
        m_strFormat = strFormat;
        // Resets all stored values, sized by the new format's field count.
        m_arrValue  = new Object[GetFieldCount()];
    }


    /**
     * 지정한 필드의 자료를 설정합니다.
     *
     * @param nIndex 필드를 지정합니다.
     * @param objValue 자료를 지정합니다.
     * @return 성공여부를 반환합니다.
     */
    public final boolean SetValue(int nIndex, Object objValue) {
        // Out-of-range indexes return false instead of throwing.
        if (m_arrValue == null) {
            return false;
        }

        if (nIndex < 0 || nIndex >= m_arrValue.length) {
            return false;
        }

        m_arrValue[nIndex] = objValue;

        return true;
    }


    /**
     * 지정한 필드의 자료를 설정합니다.
     *
     * @param nIndex 필드를 지정합니다.
     * @param bValue 자료를 지정합니다.
     * @return 성공여부를 반환합니다.
     */
    public final boolean SetValue(int nIndex, boolean bValue) {
        return SetValue(nIndex, Boolean.valueOf(bValue));
    }


    /**
     * 지정한 필드의 자료를 설정합니다.
     *
     * @param nIndex 필드를 지정합니다.
     * @param sValue 자료를 지정합니다.
     * @return 성공여부를 반환합니다.
     */
    public final boolean SetValue(int nIndex, short sValue) {
        return SetValue(nIndex, Short.valueOf(sValue));
    }


    /**
     * 지정한 필드의 자료를 설정합니다.
     *
     * @param nIndex 필드를 지정합니다.
     * @param nValue 자료를 지정합니다.
     * @return 성공여부를 반환합니다.
     */
    public final boolean SetValue(int nIndex, int nValue) {
        return SetValue(nIndex, Integer.valueOf(nValue));
    }


    /**
     * 지정한 필드의 자료를 설정합니다.
     *
     * @param nIndex 필드를 지정합니다.
     * @param lValue 자료를 지정합니다.
     * @return 성공여부를 반환합니다.
     */
    public final boolean SetValue(int nIndex, long lValue) {
        return SetValue(nIndex, Long.valueOf(lValue));
    }


    /**
     * 지정한 필드의 자료를 설정합니다.
     *
     * @param nIndex 필드를 지정합니다.
     * @param lfValue 자료를 지정합니다.
     * @return 성공여부를 반환합니다.
     */
    public final boolean SetValue(int nIndex, double lfValue) {
        return SetValue(nIndex, Double.valueOf(lfValue));
    }


    /**
     * 지정한 필드의 자료를 설정합니다.
     *
     * @param nIndex 필드를 지정합니다.
     * @param strValue 자료를 지정합니다.
     * @return 성공여부를 반환합니다.
     */
    public final boolean SetValue(int nIndex, String strValue) {
        return SetValue(nIndex, (Object)strValue);
    }


    /**
     * 지정한 필드의 자료를 설정합니다.
     *
     * @param nIndex 필드를 지정합니다.
     * @param strValue 자료를 지정합니다.
     * @return 성공여부를 반환합니다.
     */
    public final boolean SetValue(int nIndex, CPString strValue) {
        return SetValue(nIndex, (Object)strValue);
    }


    /**
     * 형식에 지정된 내용에 따라 자료를 변환합니다.
     *
     * @param formInfo 변환 정보를 지정합니다.
     * @param objValue 변환할 자료를 지정합니다.
     * @return 변환된 문자열
     */
    protected String OnForm(CPFORMINFO formInfo, Object objValue) {
        String              strResult = "";

        // 변환 처리.
        if (formInfo.strType.length() == 1) {
            // Multi-character types cannot occur from IsType but fall back to the default path.
            switch (formInfo.strType.charAt(0)) {
                case 'c':       // char
                    strResult = On_c(formInfo, objValue);
                    break;
                case 'C':       // character
                    strResult = On_C(formInfo, objValue);
                    break;
                case 'd':       // signed decimal integer
                    strResult = On_d(formInfo, objValue);
                    break;
                case 'i':       // signed decimal integer
                    strResult = On_i(formInfo, objValue);
                    break;
                case 'o':       // unsigned octal
                    strResult = On_o(formInfo, objValue);
                    break;
                case 'u':       // unsigned decimal integer
                    strResult = On_u(formInfo, objValue);
                    break;
                case 'x':       // unsigned hexadecimal integer
                    strResult = On_x(formInfo, objValue);
                    break;
                case 'X':       // unsigned hexadecimal integer
                    strResult = On_X(formInfo, objValue);
                    break;
                case 'e':       // signed floating-point value
                    strResult = On_e(formInfo, objValue);
                    break;
                case 'E':       // signed floating-point value
                    strResult = On_E(formInfo, objValue);
                    break;
                case 'f':       // signed floating-point value
                    strResult = On_f(formInfo, objValue);
                    break;
                case 'g':       // signed floating-point value
                    strResult = On_g(formInfo, objValue);
                    break;
                case 'G':       // signed floating-point value
                    strResult = On_G(formInfo, objValue);
                    break;
                case 'n':       // pointer to integer into which is stored number of characters written so far
                    strResult = On_n(formInfo, objValue);
                    break;
                case 'p':       // pointer
                    strResult = On_p(formInfo, objValue);
                    break;
                case 's':       // string
                    strResult = On_s(formInfo, objValue);
                    break;
                case 'S':       // string
                    strResult = On_S(formInfo, objValue);
                    break;

                default:
                    strResult = On_Unknown(formInfo, objValue);
                    break;
            }
        } else {
            strResult = On_Unknown(formInfo, objValue);
        }

        return strResult;
    }


    /**
     * char 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_c(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * Character 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_C(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * Decimal Integer 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_d(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * Signed Decimal Integer 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_i(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * Unsigned Octal 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_o(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * Unsigned Decimal Integer 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_u(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * Unsigned Hexa-Decimal Lower Case Integer 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된
     * 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_x(CPFORMINFO formInfo, Object objValue) {
        // Unparsable input prints "0" instead of failing the whole format.
        String              strResult = "0";

        try {
            // Only "l" and "I64" widen to 64 bits; negatives print in two's complement, e.g. -1
            // becomes "ffffffff".
            if (formInfo.strOptional.equals("l") || formInfo.strOptional.equals("I64")) {
                strResult = Long.toHexString(GetLong(objValue));
            } else {
                strResult = Integer.toHexString(GetInteger(objValue));
            }
        } catch (Exception e) {
            // ignored...
        }

        return OnDefault(formInfo, strResult);
    }


    /**
     * Unsigned Hexa-Decimal Upper Case Integer 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라
     * 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_X(CPFORMINFO formInfo, Object objValue) {
        String              strResult = "0";

        try {
            if (formInfo.strOptional.equals("l") || formInfo.strOptional.equals("I64")) {
                strResult = Long.toHexString(GetLong(objValue)).toUpperCase();
            } else {
                strResult = Integer.toHexString(GetInteger(objValue)).toUpperCase();
            }
        } catch (Exception e) {
            // ignored...
        }

        return OnDefault(formInfo, strResult);
    }


    /**
     * Signed Floating Point 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_e(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * Signed Floating Point 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_E(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * Signed Floating Point 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_f(CPFORMINFO formInfo, Object objValue) {
        // Rounds to the precision when one is given: 3.14159 with ".2" gives 314 / 100 = 3.14; large
        // values can overflow the long result.
        int    nPrecision = (int)Math.pow(10, GetPrecision(formInfo));

        double     value;

        try {
            value = GetDouble(objValue);
        } catch (Exception e) {
            return OnDefault(formInfo, objValue);
        }

        if (formInfo.strPrecision.length() > 0) {
            value = Math.round(value * nPrecision) / ((double)nPrecision);
        }

        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return OnDefault(formInfo, Double.valueOf(value));
        }

        return OnDefault(formInfo, BigDecimal.valueOf(value).toPlainString());
    }


    /**
     * Signed Floating Point 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_g(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * Signed Floating Point 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_G(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * Integer Pointer Into Which is Stored Number of Character Written So Far 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의
     * 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_n(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * Pointer 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_p(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * String 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_s(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * String 인자에 대해 호출되며, 형식 문자열에서 Flag 필드의 처리 여부에 따라 변환된 결과를 반환합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_S(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * 지정한 타잎 문자열에 대해서 변환을 수행하는 함수가 정의되어 있지 않은 경우, 이 함수를 호출하여 처리합니다.
     *
     * @param objValue 변환할 인자를 전달합니다.
     * @param formInfo 형식 문자열의 내용을 전달합니다.
     * @return 변환된 값을 반환합니다.
     */
    protected String On_Unknown(CPFORMINFO formInfo, Object objValue) {
        return OnDefault(formInfo, objValue);
    }


    /**
     * 형식 문자열의 시작 부분인 '%' 문자가 있는지 확인하고, 문자열에서 발견된 '%' 문자의 길이를 반환합니다.
     *
     * @param strFormat 형식에 대한 문자열을 전달합니다.
     * @param nPos '%' 문자열을 확인할 형식 문자열의 위치를 전달합니다.
     * @return '%' 문자의 길이를 반환합니다.
     */
    protected int IsStart(String strFormat, int nPos) {
        int                    nLen = 0;

        // A position at the end, after a trailing '%', holds no '%'.
        if (nPos < strFormat.length() && strFormat.charAt(nPos) == '%') {
            nLen = 1;
        }

        return nLen;
    }


    /**
     * 형식 문자열의 Flag 문자('+', '-', ' ', '#')가 있는지 확인하고, Flag 문자열의 길이를 반환합니다.
     *
     * @param strFormat 형식에 대한 문자열을 전달합니다.
     * @param nPos Flag 문자열을 확인할 형식 문자열의 위치를 전달합니다.
     * @return Flag 문자열의 길이를 반환합니다.
     */
    protected int IsFlag(String strFormat, int nPos) {
        int                    nLen = 0;

        String                 strFlag = "+- #";

        if (strFlag.indexOf(strFormat.charAt(nPos)) >= 0) {
            nLen = 1;
        }

        return nLen;
    }


    /**
     * 형식 문자열의 Width 문자('0' - '9')가 있는지 확인하고, Width 문자열의 길이를 반환합니다.
     *
     * @param strFormat 형식에 대한 문자열을 전달합니다.
     * @param nPos Width 문자열을 확인할 형식 문자열의 위치를 전달합니다.
     * @return Width 문자열의 길이를 반환합니다.
     */
    protected int IsWidth(String strFormat, int nPos) {
        // Width and precision take any run of digits, including none, in which case length 0 is
        // returned.
        int                    nLen = strFormat.length();
        int                    nSize = nPos;

        for (int i = nPos; i < nLen; i++) {
            char            ptr = strFormat.charAt(i);
            if (ptr > '9' || ptr < '0') {
                break;
            }

            nSize++;
        }

        return nSize - nPos;
    }


    /**
     * 형식 문자열의 '.' 문자가 있는지 확인하고, '.' 문자열의 길이를 반환합니다.
     *
     * @param strFormat 형식에 대한 문자열을 전달합니다.
     * @param nPos '.' 문자열을 확인할 형식 문자열의 위치를 전달합니다.
     * @return '.' 문자의 길이를 반환합니다.
     */
    protected int IsDot(String strFormat, int nPos) {
        int                    nLen = 0;

        if (strFormat.charAt(nPos) == '.') {
            nLen = 1;
        }

        return nLen;
    }


    /**
     * 형식 문자열의 Precision 문자('0' - '9')가 있는지 확인하고, Precision 문자열의 길이를 반환합니다.
     *
     * @param strFormat 형식에 대한 문자열을 전달합니다.
     * @param nPos Precision 문자열을 확인할 형식 문자열의 위치를 전달합니다.
     * @return Precision 문자열의 길이를 반환합니다.
     */
    protected int IsPrecision(String strFormat, int nPos) {
        int                    nLen = strFormat.length();
        int                    nSize = nPos;

        for (int i = nPos; i < nLen; i++) {
            char            ptr = strFormat.charAt(i);
            if (ptr > '9' || ptr < '0') {
                break;
            }

            nSize++;
        }

        return nSize - nPos;
    }


    /**
     * 형식 문자열의 Optional 문자("h", "l", "I64", "L")가 있는지 확인하고, Optional 문자열의 길이를 반환합니다.
     *
     * @param strFormat 형식에 대한 문자열을 전달합니다.
     * @param nPos Optional 문자열을 확인할 형식 문자열의 위치를 전달합니다.
     * @return Optional 문자열의 길이를 반환합니다.
     */
    protected int IsOptional(String strFormat, int nPos) {
        int                    nLen = strFormat.length();
        int                    nMax = nPos;
        String                 strTemp;

        String []arrOption = {"h", "l", "I64", "L"};

        for (int i = 0; i < arrOption.length; i++) {
            strTemp = arrOption[i];

            int                nYMax = strTemp.length();
            // Clips the compare length at the end of the string so substring cannot go out of
            // bounds.
            if (nPos + nYMax > nLen) {
                nYMax = nLen - nPos;
            }

            // The first option that matches wins, so order matters between prefixes.
            if (strTemp.equals(strFormat.substring(nPos, nPos + nYMax))) {
                nMax = nPos + strTemp.length();
                break;
            }
        }

        return nMax - nPos;
    }


    /**
     * 형식 문자열의 Type 문자("cCdiouxXeEfgGnpsS")가 있는지 확인하고, Type 문자열의 길이를 반환합니다.
     *
     * @param strFormat 형식에 대한 문자열을 전달합니다.
     * @param nPos Type 문자열을 확인할 형식 문자열의 위치를 전달합니다.
     * @return Type 문자열의 길이를 반환합니다.
     */
    protected int IsType(String strFormat, int nPos) {
        int                    nLen = 0;

        String                 strFlag = "cCdiouxXeEfgGnpsS";

        if (strFlag.indexOf(strFormat.charAt(nPos)) >= 0) {
            nLen = 1;
        }

        return nLen;
    }


    /**
     * 지정한 형식 정보에서 너비를 구합니다.
     *
     * @param formInfo 폼에 대한 정보를 전달합니다.
     * @return 너비를 반환합니다.
     */
    protected final int GetWidth(CPFORMINFO formInfo) {
        int                    nWidth = 0;

        try {
            // An empty or unparsable width yields 0, meaning no padding.
            nWidth = Integer.parseInt(formInfo.strWidth);
        } catch (Exception e) {
            // ignored;
        }

        return nWidth;
    }


    /**
     * 지정한 형식 정보에서 정밀도를 구합니다.
     *
     * @param formInfo 폼에 대한 정보를 전달합니다.
     * @return 정밀도를 반환합니다.
     */
    protected final int GetPrecision(CPFORMINFO formInfo) {
        int                    nPre = 0;

        try {
            nPre = Integer.parseInt(formInfo.strPrecision);
        } catch (Exception e) {
            // ignored;
        }

        return nPre;
    }


    /**
     * 지정한 자료를 정수형으로 반환합니다.
     *
     * @param objValue 자료를 전달합니다.
     * @return 변환한 값
     */
    protected final int GetInteger(Object objValue) throws Exception {
        return Integer.parseInt(objValue.toString());
    }


    /**
     * 지정한 자료를 정수형으로 반환합니다.
     *
     * @param objValue 자료를 전달합니다.
     * @return 변환한 값
     */
    protected final long GetLong(Object objValue) throws Exception {
        return Long.parseLong(objValue.toString());
    }


    /**
     * 지정한 자료를 실수형으로 반환합니다.
     *
     * @param objValue 자료를 전달합니다.
     * @return 변환한 값
     */
    protected final double GetDouble(Object objValue) throws Exception {
        double                 value;

        if (objValue instanceof Double) {
            value = ((Double)objValue).doubleValue();
        } else if (objValue instanceof Float) {
            value = ((Float)objValue).floatValue();
        } else {
            // Non-floating values must parse as int, so a Long or a decimal string throws and On_f
            // falls back to plain text.
            value = Integer.parseInt(objValue.toString());
        }

        return value;
    }


    /**
     * 지정한 자료에 대해서 수행하는 디폴트 동작입니다. obj.toString()의 결과를 서식에 맞추어 반환합니다.
     *
     * @param formInfo 형식 정보를 전달합니다.
     * @param objValue 문자열로 변환할 자료를 전달합니다.
     * @return obj.toString()의 결과를 반환합니다.
     */
    protected String OnDefault(CPFORMINFO formInfo, Object objValue) {
        // A null value throws here; FormatArray skips nulls before calling.
        return OnDefault(formInfo, objValue.toString());
    }


    /**
     * 지정한 자료에 대해서 수행하는 디폴트 동작입니다. strValue의 결과를 서식에 맞추어 반환합니다.
     *
     * @param formInfo 형식 정보를 전달합니다.
     * @param strValue 문자열로 변환할 자료를 전달합니다.
     * @return strValue의 결과를 반환합니다.
     */
    protected String OnDefault(CPFORMINFO formInfo, String strValue) {
        int              nWidth = GetWidth(formInfo);
        int              nPrecision = GetPrecision(formInfo);

        // precision: 문자열은 그 길이까지 자르고, 정수는 그 자리수까지 앞을 0으로 채우고,
        // 그 밖에는 float의 소수점 이하 자리수로 처리한다.
        if (nPrecision > 0 && (formInfo.strType.equals("s") || formInfo.strType.equals("S"))) {
            if (strValue.length() > nPrecision)
                strValue = strValue.substring(0, nPrecision);
        } else if (nPrecision > 0 && formInfo.strType.length() == 1 && "diouxX".indexOf(formInfo.strType.charAt(0)) >= 0) {
            int    nSign = strValue.startsWith("-") ? 1 : 0;
            if (strValue.length() - nSign < nPrecision) {
                CPString        cp = new CPString('0', nPrecision - (strValue.length() - nSign));
                strValue = strValue.substring(0, nSign) + cp + strValue.substring(nSign);
            }
        } else if (nPrecision > 0) {
            int    nDotPos = strValue.indexOf('.');
            if (nDotPos <= -1) {
                // 이런 일은 거의 없겠지만 이 경우를 위해서...
                CPString        cp = new CPString('0', nPrecision);
                // Example: "5" with precision 2 becomes "5.00".
                strValue += "." + cp;
            } else {
                int    nLen = strValue.length();
                int    nSize = nLen - (nDotPos + 1);
                if (nSize < nPrecision) {
                    // 모자란 부분을 0으로 채운다.
                    CPString        cp = new CPString('0', nPrecision - nSize);
                    strValue += cp;
                }
            }
        }

        // Width pads and never truncates; longer values are returned whole.
        if (strValue.length() < nWidth) {
            // flag가 '-'이면 뒤쪽을 공백으로 채운다.
            if (formInfo.strFlag.equals("-")) {
                CPString        cp = new CPString(' ', nWidth - strValue.length());
                strValue += cp.toString();
            } else {
                // width의 첫 번째 문자가 0이면
                // 부족한 길이를 채울 때 0으로 채우고,
                // 아니면 ' '(스페이스)로 채운다.
                if (formInfo.strWidth.charAt(0) == '0') {
                    CPString        cp = new CPString('0', nWidth - strValue.length());
                    strValue = cp.toString() + strValue;
                } else {
                    CPString        cp = new CPString(' ', nWidth - strValue.length());
                    strValue = cp.toString() + strValue;
                }
            }
        }

        return strValue;
    }
};
