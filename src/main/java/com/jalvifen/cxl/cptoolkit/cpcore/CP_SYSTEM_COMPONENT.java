/*
 * Names of the built-in session and channel components.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public interface CP_SYSTEM_COMPONENT
{
	public static final	String SESSION	= "@cp.session";

	public static final	String CHANNEL	= "@cp.channel";

}
