/*
 * Stores one value as text together with an integer type tag, where 0 means null and numeric
 * setters set 1 unless the type is fixed. Every numeric getter parses the text again on each call
 * and returns 0 when parsing fails. The template argument of each GetValue overload is never read:
 * only its static type picks the conversion. Text setters leave the tag unchanged.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * 1.多态应用数据，与空类型,数字类型,字符串类型,用户自定义类型
 *   搭配使用实现动态类型处理。
 * 2.内部采用字符串存储数值。
 * 3.非固定类型时，调用数字的SetValue(XXX)会自动把类型设为数字类型，
 *   用户自定义类型需要调用SetType(XXX)来设定。
 */
public class CPValue {
	protected String m_strValue;
	/**
	 * When true, numeric setters keep whatever type the constructor or SetType gave.
	 */
	protected boolean m_bFixedType;
	protected int m_nType;
	
	public CPValue(){
		this(false);
	}
	public CPValue(boolean bFixedType){
		m_bFixedType=bFixedType;
		// m_strValue stays null until a setter or SetNULL runs, so GetString returns null and the
		// numeric getters return 0.
		m_nType=0;
	}
	
	//-------- 类型相关成员函数 --------//

	public final synchronized boolean IsNULL(){
		return (m_nType==0);
	}	
	public final synchronized void SetNULL(){
		m_nType=0; 
		// Empty text, so GetString returns "" and the numeric getters fall back to 0.
		m_strValue="";
	}
	public final synchronized int GetType(){
		return m_nType;
	}
	public final synchronized void SetType(int nType){
		m_nType=nType;
	}
	public final synchronized int GetInt(){
		try{
			// Any parse failure, including null text or "3000000000" (out of int range), gives 0
			// instead of an exception.
			return Integer.parseInt(m_strValue);
		}catch (Exception e){}
		return 0;
	}
	public final synchronized long GetInt64(){
		try{
			// "3000000000" parses here, since it fits in a long.
			return Long.parseLong(m_strValue);
		}catch (Exception e){}
		return 0;
	}
	public final synchronized double GetFloat(){
		try{
			return Double.parseDouble(m_strValue);
		}catch (Exception e){}
		return 0;
	}
	public final synchronized String GetString(){
		return m_strValue;
	}

	//-------- 数值获取成员函数 --------//
	
	public final synchronized boolean GetValue(boolean bTemplate){
		// Only text that parses to a nonzero int is true; "true" and "2.5" both give false because
		// parseInt fails.
		if (GetInt()!=0) {
			return true;
		}
		else{
			return false;
		}
	}
	public final synchronized byte GetValue(byte btTemplate){
		// Narrowing keeps the low bits: "300" becomes 44.
		return (byte) GetInt();
	}
	public final synchronized short GetValue(short sTemplate){
		return (short) GetInt();
	}
	public final synchronized int GetValue(int nTemplate){
		return GetInt();
	}
	public final synchronized long GetValue(long lTemplate){
		return GetInt64();
	}
	public final synchronized double GetValue(double lfTemplate){
		return GetFloat();
	}	
	public final synchronized String GetValue(String strTemplate){
		return GetString();
	}
	public final synchronized StringBuffer GetValue(StringBuffer strTemplate){
		String str=GetString();
		return new StringBuffer(str); 
	}
	public final synchronized CPString GetValue(CPString strTemplate){
		String str=GetString();
		return new CPString(str); 
	}

	//-------- 数值设定成员函数 --------//
	
	public final synchronized void SetValue(boolean bValue){	
		if (!m_bFixedType) m_nType=1;	
		// Booleans are stored as "1" or "0" so that GetValue(boolean) reads them back.
		m_strValue=Integer.toString(bValue?1:0); 
	}	
	public final synchronized void SetValue(byte btValue){	
		if (!m_bFixedType) m_nType=1;	
		m_strValue=Integer.toString(btValue); 
	}	
	public final synchronized void SetValue(short sValue){	
		if (!m_bFixedType) m_nType=1;	
		m_strValue=Integer.toString(sValue); 
	}	
	public final synchronized void SetValue(int nValue){	
		if (!m_bFixedType) m_nType=1;	
		m_strValue=Integer.toString(nValue); 
	}	
	public final synchronized void SetValue(long lValue){	
		if (!m_bFixedType) m_nType=1;	
		m_strValue=Long.toString(lValue); 
	}	
	public final synchronized void SetValue(double lfValue){	
		if (!m_bFixedType) m_nType=1;	
		// Text such as "1.5" makes GetInt return 0 while GetFloat returns 1.5.
		m_strValue=Double.toString(lfValue); 
	}
	public final synchronized void SetValue(String strValue){	
		// Text setters leave the type unchanged, so a null value given text still reports type 0.
		m_strValue=strValue; 
	}
	public final synchronized void SetValue(StringBuffer strValue){	
		m_strValue=strValue.toString(); 
	}
	public final synchronized void SetValue(CPString strValue){	
		m_strValue=strValue.toString(); 
	}
}
