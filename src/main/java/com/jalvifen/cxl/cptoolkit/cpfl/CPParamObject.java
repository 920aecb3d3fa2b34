package com.jalvifen.cxl.cptoolkit.cpfl;

import com.jalvifen.cxl.cptoolkit.cper.CPER_DECODE;
import com.jalvifen.cxl.cptoolkit.cper.CPER_ENCODE;
import com.jalvifen.cxl.cptoolkit.cper.CPER_OPAQUE;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPBase64;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColorArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDateTime;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPoint;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPointArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRectArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSize;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSizeArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPWordArray;
import com.jalvifen.cxl.cptoolkit.inc.CPFIELD;
import com.jalvifen.cxl.cptoolkit.inc.CPIndexOutOfBoundsException;
import com.jalvifen.cxl.cptoolkit.inc.CPInvalidTypeException;
import com.jalvifen.cxl.cptoolkit.inc.CPMESSAGE;
import com.jalvifen.cxl.cptoolkit.inc.CPOPAQUE;
import com.jalvifen.cxl.cptoolkit.inc.CPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.CPResult;

/**
 * CXL Protocol Toolkit for Android                             <br/>
 *                                                              <br/>
 * CXL protocol data type.                                      <br/>
 *                                                              <br/>
 * Any protocol data type object must be derived from this class.   <br/>
 */
public class CPParamObject {
    /**
     * Element tag name
     */
    protected String m_strTagName = null;

    /**
     * Get the unique element tag name.
     *
     * @return Element tag name
     */
    public final String GetTagName() {
        return m_strTagName;
    }

    /**
     * Set the unique element tag name.
     *
     * @param strTagName Element tag name
     */
    public final void SetTagName(String strTagName) {
        this.m_strTagName = strTagName;
    }

    /**
     * Initializes the object (internal use only).
     */
    protected void OnEmpty() {
        // Resets the object by copying a freshly built default instance over it.
        Copy(New());
    }

    /**
     * Duplicates the object.
     *
     * @param pSrc Source object
     */
    protected void OnCopy(CPParamObject pSrc) {
        // The default copy is a round trip through serialization, so subclasses whose OnSerialize
        // and OnUnserialize do not match copy incorrectly.
        CPParameter param = new CPParameter();

        // Serialize and Unserialize results are ignored here, so a failed round trip leaves this
        // object partly set without any signal.
        pSrc.Serialize(param);
        this.Unserialize(param);
    }

    /**
     * Compares the object.
     *
     * @param pSrc Object to be compared
     * @return If both values are equal, the return value is 0.
     * If the current object is smaller, the function returns a value less than 0.
     * If the current object is larger, the function returns a value greater than 0.
     */
    protected int OnCompare(CPParamObject pSrc) {
        CPParameter myParam = new CPParameter();
        CPParameter yourParam = new CPParameter();

        this.Serialize(myParam);
        pSrc.Serialize(yourParam);

        // The default ordering is the ordering of the serialized parameter lists, not of any
        // field.
        return myParam.Compare(yourParam);
    }

    /**
     * Generates an object.
     *
     * @return The generated object
     */
    protected CPParamObject OnNew() {
        try {
            // Needs an accessible no-argument constructor. Without one this returns null, and
            // Copy() then throws NullPointerException.
            return getClass().newInstance();
        } catch (IllegalAccessException e) {
            return null;
        } catch (InstantiationException e) {
            return null;
        }
    }

    /**
     * Generates an object from the parameter obtained from the message.
     *
     * @param pMsg CXL protocol message object
     * @return The generated object
     */
    protected CPParamObject OnNewNext(CPMessage pMsg) {
        return OnNew();
    }

    /**
     * Check whether the object is in its initialized state.
     *
     * @return TRUE: Initialized state FALSE: Does not meet the initialized state.
     */
    public final boolean IsEmpty() {
        // Compares against a new default instance, so the meaning of empty follows OnCompare and
        // OnNew.
        return (Compare(OnNew()) == 0);
    }

    /**
     * Initializes the object in its default state.
     */
    public final void Empty() {
        OnEmpty();
    }

    /**
     * Generates an object.
     *
     * @return The generated object
     */
    public final CPParamObject New() {
        return OnNew();
    }

    /**
     * Generates an object from the parameter obtained from the message.
     * The current pointer of the message does not move.
     *
     * @param pMsg CXL protocol message object
     * @return The generated object
     */
    public final CPParamObject NewNext(CPMessage pMsg) {
        // Store the current position of the pointer.
        int nPos = pMsg.GetCurrentPos();

        // Subclasses may read ahead from the message to choose the type; the position is restored
        // afterwards so the real decode starts at the same place.
        CPParamObject pRet = OnNewNext(pMsg);

        // Restore the current position.
        pMsg.SetCurrentPos(nPos);

        return pRet;
    }

    /**
     * Returns a cloned object of the object.
     *
     * @return Cloned object
     */
    public final CPParamObject Copy() {
        // The clone's type comes from OnNew, so subclasses that override OnNew control what type
        // Copy returns.
        CPParamObject pNew = OnNew();
        pNew.Copy(this);

        return pNew;
    }

    /**
     * Duplicates the object.
     *
     * @param pSrc Source object
     */
    public final void Copy(CPParamObject pSrc) {
        OnCopy(pSrc);
    }

    /**
     * Compares the object.
     *
     * @param pSrc Object to be compared
     * @return If both values are equal, the return value is 0.
     * If the current object is smaller, the function returns a value less than 0.
     * If the current object is larger, the function returns a value greater than 0.
     */
    public final int Compare(CPParamObject pSrc) {
        return OnCompare(pSrc);
    }

    /**
     * Serializes the object into an array of CXL parameters.
     *
     * @param pParam Array of CXL parameters
     * @return TRUE: Serialization is successful. FALSE: Serialization failed.
     */
    public final boolean Serialize(CPParameter pParam) {
        return CallSerialize(pParam);
    }

    /**
     * Buffer the object's functional data in the CXL buffer (internal use only).
     *
     * @param pPool CXL protocol pool buffer
     * @return TRUE: Serialization is successful. FALSE: Serialization failed.
     */
    public final boolean Serialize(CPPool pPool) {
        CPParameter pParam = new CPParameter();
        CPER_ENCODE EncMsg = new CPER_ENCODE(pPool);

        if (!Serialize(pParam)) {
            return false;
        }

        // The count is written first and the type tag leads each field; Unserialize(CPPool) reads
        // them back in that order.
        int nCount = pParam.GetCount();

        CPPARAMETER[] aParam = pParam.Lock();

        EncMsg.EncodeNumber(nCount);

        for (int i = 0; i < nCount; i++) {
            CPPARAMETER pElm = aParam[i];

            EncMsg.EncodeNumber(pElm.nType);

            switch (pElm.nType) {
                case 0: // number

                    EncMsg.EncodeNumber(pElm.nNumber);
                    break;

                case 1: // 64-bit number

                    EncMsg.EncodeNumber64(pElm.lNumber);
                    break;

                case 2: // opaque

                    // Only the first uLength bytes of the opaque buffer are encoded, starting at
                    // offset 0.
                    EncMsg.EncodeOpaque(pElm.Opaque.p, 0, pElm.Opaque.uLength);
                    break;

                case 3: // string

                    EncMsg.EncodeString(pElm.str);
                    break;

                default:
                    // Any other type tag throws CPInvalidTypeException. This method is not
                    // wrapped, so the exception reaches the caller instead of turning into false.
                    throw new CPInvalidTypeException();
            }
        }

        return true;
    }

    /**
     * Unserializes the object. Assigns the object's functional value from an array of CXL parameters.
     *
     * @param pMsg CXL protocol message
     * @return TRUE: Unserialization is successful. FALSE: Unserialization failed.
     */
    public final boolean Unserialize(CPMessage pMsg) {
        return CallUnserialize(pMsg);
    }

    /**
     * Unserializes the object. Assigns the object's functional value from an array of CXL parameters.
     *
     * @param pParam CXL parameter
     * @return TRUE: Unserialization is successful. FALSE: Unserialization failed.
     */
    public final boolean Unserialize(CPParameter pParam) {
        return CallUnserialize(new CPMessage(pParam));
    }

    /**
     * Unserializes a sequence. Assigns the object's functional value from an array of CXL parameters.
     *
     * @param hMessage Handle of the sequence
     * @return TRUE: Unserialization is successful. FALSE: Unserialization failed.
     */
    public final boolean Unserialize(CPMESSAGE hMessage) {
        return CallUnserialize(new CPMessage(hMessage));
    }

    /**
     * Unserializes an array of parameters. Assigns the object's functional value from an array of CXL parameters.
     *
     * @param pahParams Array of CXL parameters
     * @return TRUE: Unserialization is successful. FALSE: Unserialization failed.
     */
    public final boolean Unserialize(CPPARAMETER[] pahParams) {
        return CallUnserialize(new CPMessage(pahParams));
    }

    /**
     * Unserializes the object. Assigns the object's functional value from an array of CXL parameters (internal use only).
     *
     * @param pPool CXL buffer in which a parameter array is stored
     * @return TRUE: Unserialization is successful. FALSE: Unserialization failed.
     */
    public final boolean Unserialize(CPPool pPool) {
        // One field object is reused for every entry. This relies on param.Add copying the field,
        // or every stored entry would end up with the last values.
        CPFIELD field = new CPFIELD();
        CPResult nResult = new CPResult();
        CPParameter param = new CPParameter();
        CPER_DECODE DecMsg = new CPER_DECODE(pPool);

        if (!DecMsg.DecodeNumber(nResult)) {
            return false;
        }
        int nCount = nResult.GetNumber();

        for (int i = 0; i < nCount; i++) {
            if (!DecMsg.DecodeNumber(nResult)) {
                return false;
            }
            // Fields left from an earlier entry are not cleared, so only the member that matches
            // the type tag is meaningful.
            field.nType = nResult.GetNumber();

            switch (field.nType) {
                case 0: // number

                    if (!DecMsg.DecodeNumber(nResult)) {
                        return false;
                    }
                    field.nNumber = nResult.GetNumber();
                    break;

                case 1: // 64-bit number

                    if (!DecMsg.DecodeNumber64(nResult)) {
                        return false;
                    }
                    field.lNumber = nResult.GetNumber64();
                    break;

                case 2: // opaque

                    // Unlike the other cases, the opaque decode result is not checked for failure
                    // before its members are read.
                    CPER_OPAQUE opq = DecMsg.DecodeOpaque();
                    field.Opaque = new CPOPAQUE();
                    field.Opaque.p = opq.p;
                    field.Opaque.uLength = opq.uLength;
                    break;

                case 3: // string

                    if (!DecMsg.DecodeString(nResult)) {
                        return false;
                    }
                    field.str = nResult.GetString();
                    break;

                default:
                    // An unknown tag throws rather than returning false, since this method is not
                    // inside CallUnserialize.
                    throw new CPInvalidTypeException();
            }

            param.Add(field);
        }

        // The rebuilt parameter list is then decoded by the subclass's OnUnserialize.
        return Unserialize(param);
    }

    /**
     * Unserializes the object. Assigns the object's functional value from an array of CXL parameters.
     *
     * @param byData Array of CXL parameters
     * @return TRUE: Unserialization is successful. FALSE: Unserialization failed.
     */
    public final boolean Unserialize(byte[] byData) {
        CPPool pPool = new CPPool();
        pPool.Attach(byData);

        return Unserialize(pPool);
    }

    /**
     * Unserializes the object. Assigns the object's functional value from an array of CXL parameters.
     *
     * @param byData Array of CXL parameters
     * @param nOffset Start index of array
     * @param nLength Array size
     * @return TRUE: Unserialization is successful. FALSE: Unserialization failed.
     */
    public final boolean Unserialize(byte[] byData, int nOffset, int nLength) {
        CPPool pPool = new CPPool();
        pPool.Attach(byData, nOffset, nLength);

        return Unserialize(pPool);
    }

    /**
     * Serializes the object into an array of CXL parameters.
     * If CPIndexOutOfBoundsException or CPInvalidTypeException is thrown, it is processed within the method.
     * <p>
     * Note: Derived classes implement the serialization in OnSerialize(...).
     *
     * @param pParam Array of CXL parameters
     * @return TRUE: Serialization is successful. FALSE: Serialization failed.
     */
    protected final boolean CallSerialize(CPParameter pParam) {
        try {
            // Only the two toolkit exceptions turn into false. Runtime exceptions such as a
            // NullPointerException or a Vector index error still propagate.
            OnSerialize(pParam);
        } catch (CPIndexOutOfBoundsException e) {
            return false;
        } catch (CPInvalidTypeException e) {
            return false;
        }

        return true;
    }

    /**
     * Unserializes the object. Assigns the object's functional value from an array of CXL parameters.
     * If CPIndexOutOfBoundsException or CPInvalidTypeException is thrown, it is processed within the method.
     * <p>
     * Note: Derived classes implement the unserialization in OnUnserialize(...).
     *
     * @param pMsg Array of CXL parameters in a message format
     * @return TRUE: Unserialization is successful. FALSE: Unserialization failed.
     */
    protected final boolean CallUnserialize(CPMessage pMsg) {
        try {
            // Same rule as CallSerialize. A partial decode before the exception stays in the
            // object.
            OnUnserialize(pMsg);
        } catch (CPIndexOutOfBoundsException e) {
            return false;
        } catch (CPInvalidTypeException e) {
            return false;
        }

        return true;
    }

    /**
     * Converts the object to the XML format.
     * The m_strTagName attribute is used for the tag name.
     *
     * @param strXML XML data to be output
     * @return TRUE: Successful. FALSE: Failed.
     */
    public boolean MakeXML(CPString strXML) {
        return MakeXML(this.m_strTagName, strXML);
    }

    /**
     * Converts the object to the XML format.
     *
     * @param strTag Tag name
     * @param strXML XML data to be output
     * @return TRUE: Successful. FALSE: Failed.
     */
    public boolean MakeXML(String strTag, CPString strXML) {
        // Adds the start tag.
        if (!CPString.IsEmpty(strTag)) {
            // A null or empty tag skips both tags, so only the inner content is written.
            AddStartTag(strXML, strTag);
        }

        // The end tag is written even when OnMakeXML fails, so the output stays balanced.
        boolean bResult = OnMakeXML(strXML);

        // Adds the end tag.
        if (!CPString.IsEmpty(strTag)) {
            AddEndTag(strXML, strTag);
        }

        return bResult;
    }

    /**
     * Adds the start tag.
     *
     * @param strXML XML data
     * @param strTag Tag name
     */
    protected final void AddStartTag(CPString strXML, String strTag) {
        strXML.AddFormat("<%s>\r\n", strTag);
    }

    /**
     * Adds the end tag.
     *
     * @param strXML XML data
     * @param strTag Tag name
     */
    protected final void AddEndTag(CPString strXML, String strTag) {
        strXML.AddFormat("</%s>\r\n", strTag);
    }

    /**
     * Adds the content.
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param nData Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, int nData) {
        AddTagWithData(strXML, strTag, new Integer(nData).toString());
    }

    /**
     * Adds the content.
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param lData Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, long lData) {
        AddTagWithData(strXML, strTag, new Long(lData).toString());
    }

    /**
     * Adds the content.
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param fData Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, double fData) {
        AddTagWithData(strXML, strTag, new Double(fData).toString());
    }

    /**
     * Adds the content.
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param bData Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, boolean bData) {
        AddTagWithData(strXML, strTag, new Boolean(bData).toString());
    }

    /**
     * Adds the content.
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param strData Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, String strData) {
        // Only the content is XML-escaped. The tag name goes in as given, so it must already be a
        // valid name.
        strXML.AddFormat("<%s>%s</%s>\r\n", strTag, CPUtil.EncodeXMLText(strData), strTag);
    }

    /**
     * Adds the content (Base64 edition).
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param poolData Binary data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, CPPool poolData) {
        AddTagWithData(strXML, strTag, CPBase64.encodePool(poolData));
    }

    /**
     * Adds the content (CPWordArray edition).
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param arr Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, CPWordArray arr) {
        AddTagWithData(strXML, strTag, CPUtil.ToWordArrayString(arr));
    }

    /**
     * Adds the content (CPDWordArray edition).
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param arr Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, CPDWordArray arr) {
        AddTagWithData(strXML, strTag, CPUtil.ToDWordArrayString(arr));
    }

    /**
     * Adds the content (CPPoint edition).
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param point Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, CPPoint point) {
        AddTagWithData(strXML, strTag, point.toString());
    }

    /**
     * Adds the content (CPSize edition).
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param size Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, CPSize size) {
        AddTagWithData(strXML, strTag, size.toString());
    }

    /**
     * Adds the content (CPRect edition).
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param rect Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, CPRect rect) {
        AddTagWithData(strXML, strTag, rect.toString());
    }

    /**
     * Adds the content (CPColor edition).
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param color Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, CPColor color) {
        AddTagWithData(strXML, strTag, color.toString());
    }

    /**
     * Adds the content (CPPointArray edition).
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param arrPoint Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, CPPointArray arrPoint) {
        AddTagWithData(strXML, strTag, arrPoint.toString());
    }

    /**
     * Adds the content (CPSizeArray edition).
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param arrSize Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, CPSizeArray arrSize) {
        AddTagWithData(strXML, strTag, arrSize.toString());
    }

    /**
     * Adds the content (CPRectArray edition).
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param arrRect Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, CPRectArray arrRect) {
        AddTagWithData(strXML, strTag, arrRect.toString());
    }

    /**
     * Adds the content (CPColorArray edition).
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param arrColor Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, CPColorArray arrColor) {
        AddTagWithData(strXML, strTag, arrColor.toString());
    }

    /**
     * Adds the content (CPDateTime edition).
     *
     * @param strXML XML data
     * @param strTag Tag name
     * @param dateTime Data
     */
    protected final void AddTagWithData(CPString strXML, String strTag, CPDateTime dateTime) {
        AddTagWithData(strXML, strTag, dateTime.toString());
    }

    /**
     * Adds the array data.
     *
     * @param strXML XML data
     * @param strTag Array tag name
     * @param arrData Data
     */
    protected final void AddTagWithDataArray(CPString strXML, String strTag, int[] arrData) {
        // Null or empty arrays write nothing, not even an empty tag.
        if ((arrData == null) || arrData.length <= 0) {
            return;
        }

        String strText = "";
        for (int i = 0; i < arrData.length; i++) {
            // Every value is followed by a comma, including the last; for example, {1,2} becomes
            // "1,2,".
            strText = strText + String.format("%s,", String.valueOf(arrData[i]));
        }

        AddTagWithData(strXML, strTag, strText);
    }

    /**
     * Adds the array data.
     *
     * @param strXML XML data
     * @param strTag Array tag name
     * @param arrData Data
     */
    protected final void AddTagWithDataArray(CPString strXML, String strTag, long[] arrData) {
        if ((arrData == null) || arrData.length <= 0) {
            return;
        }

        String strText = "";
        for (int i = 0; i < arrData.length; i++) {
            strText = strText + String.format("%s,", String.valueOf(arrData[i]));
        }

        AddTagWithData(strXML, strTag, strText);
    }

    /**
     * Adds the array data.
     *
     * @param strXML XML data
     * @param strTag Array tag name
     * @param strElementTag Element tag name
     * @param arrData Data
     */
    protected final void AddTagWithDataArray(CPString strXML, String strTag, String strElementTag, String[] arrData) {
        if ((arrData == null) || arrData.length <= 0) {
            return;
        }

        AddStartTag(strXML, strTag);

        for (int i = 0; i < arrData.length; i++) {
            AddTagWithData(strXML, strElementTag, arrData[i]);
        }

        AddEndTag(strXML, strTag);
    }

    /**
     * Adds the array data.
     *
     * @param strXML XML data
     * @param strTag Array tag name
     * @param strElementTag Element tag name
     * @param arr Data
     */
    protected final void AddTagWithDataArray(CPString strXML, String strTag, String strElementTag, CPParamArray<?> arr) {
        // An empty array writes nothing. A null arr is not guarded and throws.
        if (arr.GetSize() <= 0) {
            return;
        }

        AddStartTag(strXML, strTag);

        for (int i = 0; i < arr.GetSize(); i++) {
            if (!arr.GetAt(i).MakeXML(strElementTag, strXML)) {
                // On the first element failure this returns without the end tag, leaving the
                // output unbalanced.
                return;
            }
        }

        AddEndTag(strXML, strTag);
    }

    /**
     * Converts the object to the XML format (internal use only).
     * The sub tags of this class are added.
     *
     * @param strXML XML data to be output
     * @return TRUE: Successful. FALSE: Failed.
     */
    protected boolean OnMakeXML(CPString strXML) {
        return true;
    }

    /**
     * Serializes the object (internal use only).
     *
     * @param pParam CXL protocol parameters
     */
    protected void OnSerialize(CPParameter pParam) {
        // Execute the actual serialization process in the derived class.
    }

    /**
     * Unserializes the object (internal use only).
     *
     * @param pMsg CXL protocol message
     */
    protected void OnUnserialize(CPMessage pMsg) {
        // Execute the actual unserialization process in the derived class.
    }
}
