/*
 * Holds a message's priority, its channel, callee and caller strings and a parameter array as
 * public fields, and declares the result-parameter operations a subclass must implement. Some
 * operations take an HCPPARAMETER handle. Typed forms take a field, string, int, long, opaque
 * value or CPPARAMETER array.
 */
package com.jalvifen.cxl.cptoolkit.inc;

/**
 * A message with a priority, addressing strings and a parameter array; the result-parameter
 * operations are left to subclasses.
 */
public abstract class CPMESSAGE {
    public int nPriority;
    public String strChannel;
    public String strCallee;
    public String strCaller;
    /**
     * The count is a separate field from param, and this class does not keep it equal to
     * param.length. Code that replaces param must update the count too.
     */
    public int nParamNum;
    public CPPARAMETER[] param;

    /**
     * Each operation reports success with its boolean result.
     */
    public abstract void DestroyMessage();

    public abstract boolean MoveResultParam(HCPPARAMETER hParam);

    public abstract boolean CopyResultParam(HCPPARAMETER hParam);

    public abstract boolean SetResultParam(HCPPARAMETER hParam);

    public abstract boolean AddResultParam(HCPPARAMETER hParam);

    /**
     * Unlike the boolean operations, this returns a count rather than a success flag.
     */
    public abstract int GetResultParamCount();

    public abstract boolean EmptyResultParam();

    public abstract boolean SetResultParamField(CPFIELD param);

    public abstract boolean SetResultParamString(String strValue);

    public abstract boolean SetResultParamInt(int nValue);

    public abstract boolean SetResultParamInt64(long lValue);

    public abstract boolean SetResultParamOpaque(CPOPAQUE param);

    public abstract boolean SetResultParamPtr(CPPARAMETER[] param);

    public abstract boolean CopyResultParamPtr(CPPARAMETER[] param);

    public abstract boolean AddResultParamField(CPFIELD param);

    public abstract boolean AddResultParamString(String strValue);

    public abstract boolean AddResultParamInt(int nValue);

    public abstract boolean AddResultParamInt64(long lValue);

    public abstract boolean AddResultParamOpaque(CPOPAQUE param);

    public abstract boolean AddResultParamPtr(CPPARAMETER[] param);

    /**
     * Returns the result parameters as a CPPARAMETER array, the same type as the param field.
     */
    public abstract CPPARAMETER[] GetResultParamInfo();
}
