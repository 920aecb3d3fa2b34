/*
 * Base class for message handlers. Through reflection it finds each public method of the runtime
 * subclass that returns int and takes (CMXGatewaySocket, IXGMsgMessage, IXGMsgMessage), then
 * registers it with the owning CMXGatewayManager under the method's name. SetOwner must run before
 * RegisterHandlers, because registration calls through m_owner.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;

import java.lang.reflect.Method;

public class CMXGatewayHandlerBroker{
    protected CMXGatewayManager m_owner = null;

    public final void SetOwner(CMXGatewayManager owner){
        m_owner = owner;
    }

    /**
     * This is the exact signature a handler method must have, in this order: the socket, then the
     * request message, then the result message.
     */
    protected static Class m_classParamTypes[] = new Class[] { CMXGatewaySocket.class ,IXGMsgMessage.class ,IXGMsgMessage.class  };

    public final Method[] FindHandlerMethods(){
        // getMethods returns public methods only, including inherited ones, so a handler that is
        // not public is never found.
        Method[] arrMethod = getClass().getMethods();
        CPArray arrResult = new CPArray();
        for (int nMethod = 0; nMethod < arrMethod.length; nMethod++){
        	Method method = arrMethod[nMethod];
            Class<?> clsReturn = method.getReturnType();
            Class<?>[] arrParamType = method.getParameterTypes();
            if (clsReturn != int.class)
                continue;
            if (arrParamType.length != m_classParamTypes.length)
                continue;
            boolean bMatchParams = true;
            String name = method.getName();
            for (int nParam = 0; nParam < arrParamType.length; nParam++){
                // The match compares classes by identity, so a parameter declared as a subclass or
                // superclass of the expected type does not count.
                if (arrParamType[nParam] != m_classParamTypes[nParam]){
                    bMatchParams = false;
                    break;
                }
            }
            if (bMatchParams)
                arrResult.Add(method);
        }
        return (Method[])arrResult.toArray(new Method[arrResult.GetSize()]);
    }

    public final void RegisterHandlers(){
        Method[] arrMethod = FindHandlerMethods();
        if (arrMethod == null)
            return;
        for (int nMethod = 0; nMethod < arrMethod.length; nMethod++){
            Method method = arrMethod[nMethod];
            // Handlers are keyed by method name alone, so overloads with the same name land on a
            // single key in the manager.
            m_owner.RegisterHandler(this, method.getName(), method);
        }
    }
}
