/*
 * Declares no members; ICPProtocolObject only keeps a field of this type.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public class ICPProxyInfo
{
}
