/*
 * Adds a conference file. It holds descriptive fields (index, room, presentation name, file name,
 * title, two flags, size, extension) and the file bytes in a CPPool. The pool is created once in
 * the constructor and registered as linked multipart data under appendConfFile.data. Copying
 * refills that same pool. Parsing and output map each field, FileData included, to a tag of the
 * same name.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 회의자료집을 추가한다.	회의자료집을 자기 자신에게서 회의체해당회의자료집공유단위에추가한다.
 */
public class IXGMsgData_appendConfFile extends IXGMsgData
{
	public String m_strIndex="";
	public String m_strRoomNo="";
	public String m_strPresName="";
	public String m_strFile="";
	public String m_strTitle="";
	public boolean m_bCompressed=false;
	public boolean m_bFileConvertToServer=false;
	public long m_lFileSize=0;
	public String m_strFileExtension="";
	/**
	 * Assigned in the constructor. OnCopy and the FileData parse both write into this instance, so
	 * it must not be null.
	 */
	public CPPool m_poolFileData;

	public IXGMsgData_appendConfFile()
	{
		// The pool has to exist before AddLinkedMultiPartData is called, because that call is
		// handed this instance.
		m_poolFileData=new CPPool();
		AddLinkedMultiPartData("appendConfFile.data",m_poolFileData);
	}

	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_appendConfFile srcT=(IXGMsgData_appendConfFile)src;

		m_strIndex=srcT.m_strIndex;
		m_strRoomNo=srcT.m_strRoomNo;
		m_strPresName=srcT.m_strPresName;
		m_strFile=srcT.m_strFile;
		m_strTitle=srcT.m_strTitle;
		m_bCompressed=srcT.m_bCompressed;
		m_bFileConvertToServer=srcT.m_bFileConvertToServer;
		m_lFileSize=srcT.m_lFileSize;
		m_strFileExtension=srcT.m_strFileExtension;
		// The source's contents are copied into the pool built in the constructor rather than
		// taking the source's reference. That way the instance passed to AddLinkedMultiPartData is
		// still the one holding the data.
		m_poolFileData.Copy(srcT.m_poolFileData);

		super.OnCopy(src);
	}
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem=(Element)node;

		if(strNodeName.equals("Index")) m_strIndex=GetChildText(elem,"");
		if(strNodeName.equals("RoomNo")) m_strRoomNo=GetChildText(elem,"");
		if(strNodeName.equals("PresName")) m_strPresName=GetChildText(elem,"");
		if(strNodeName.equals("File")) m_strFile=GetChildText(elem,"");
		if(strNodeName.equals("Title")) m_strTitle=GetChildText(elem,"");
		// The two flags default to false when their text is absent.
		if(strNodeName.equals("Compressed")) m_bCompressed=GetChildBoolean(elem,false);
		if(strNodeName.equals("FileConvertToServer")) m_bFileConvertToServer=GetChildBoolean(elem,false);
		// FileSize defaults to 0 when its text is absent.
		if(strNodeName.equals("FileSize")) m_lFileSize=GetChildLong(elem,0L);
		if(strNodeName.equals("FileExtension")) m_strFileExtension=GetChildText(elem,"");
		// FileData fills the existing pool in place instead of assigning a new one.
		if(strNodeName.equals("FileData")) GetChildPool(elem,m_poolFileData);

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	protected boolean OnMakeXML(CPString strXML)
	{
		// All own tags, FileData included, are written before the base output, and the base result
		// is returned.
		AddTagWithData(strXML,"Index",m_strIndex);
		AddTagWithData(strXML,"RoomNo",m_strRoomNo);
		AddTagWithData(strXML,"PresName",m_strPresName);
		AddTagWithData(strXML,"File",m_strFile);
		AddTagWithData(strXML,"Title",m_strTitle);
		AddTagWithData(strXML,"Compressed",m_bCompressed);
		AddTagWithData(strXML,"FileConvertToServer",m_bFileConvertToServer);
		AddTagWithData(strXML,"FileSize",m_lFileSize);
		AddTagWithData(strXML,"FileExtension",m_strFileExtension);
		AddTagWithData(strXML,"FileData",m_poolFileData);

		return super.OnMakeXML(strXML);
	}

}
