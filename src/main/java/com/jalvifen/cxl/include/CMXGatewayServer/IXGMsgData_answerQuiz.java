/*
 * Answers a quiz with one integer choice. The message is written under a Data element instead of
 * the inherited tag name.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 퀴즈를 대답한다.	Answer a quiz.
 */
public class IXGMsgData_answerQuiz extends IXGMsgData
{
	public int m_nChoice=0;

	public IXGMsgData_answerQuiz()
	{
		// m_strTagName is inherited, and setting it here makes this message use Data as its
		// element name.
		m_strTagName="Data";
	}

	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_answerQuiz srcT=(IXGMsgData_answerQuiz)src;

		m_nChoice=srcT.m_nChoice;

		super.OnCopy(src);
	}
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem=(Element)node;

		// If no value can be read, the choice falls back to the default 0 passed in.
		if(strNodeName.equals("Choice")) m_nChoice=GetChildInt(elem,0);

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	protected boolean OnMakeXML(CPString strXML)
	{
		if(super.OnMakeXML(strXML)==false) return false;

		AddTagWithData(strXML,"Choice",m_nChoice);

		return true;
	}

}
