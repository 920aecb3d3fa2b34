package com.jalvifen.cxl.cptoolkit.cpfl;

/**
 * CXL Protocol Toolkit for Android
 *
 * An array holding references to CXL parameter objects without cloning them.
 */
public class CPParamPtrArray<T extends CPParamObject> extends CPParamArray<T> {
    /**
     * Constructor
     *
     * @param classType Class type for instance creation
     */
    public CPParamPtrArray(Class<T> classType) {
        super(classType);
        // Set after the super constructor, so it is true for every later Add, Copy or Insert; such
        // calls never clone, whatever their bClone argument.
        this.m_bPointerOnly = true;
    }

    /**
     * Constructor
     *
     * @param strClassType Class type for instance creation
     */
    public CPParamPtrArray(String strClassType) {
        super(strClassType);
        this.m_bPointerOnly = true;
    }
}
