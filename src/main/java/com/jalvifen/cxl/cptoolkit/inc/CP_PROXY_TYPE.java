/*
 * Proxy kinds: 0 unknown, 1 to 3 for SOCKS variants, 4 for HTTP/1.1.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_PROXY_TYPE
{

	int		UNKNOWN					= 0;
	int		SOCKS4					= 1;
	int		SOCKS4A					= 2;
	int		SOCKS5					= 3;
	
	int		HTTP11					= 4;

}
