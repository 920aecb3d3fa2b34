/*
 * Seven int constants, 0 to 6, visible only inside this package.
 */
package com.jalvifen.cxl;

interface APPLY_TO_TYPE
{
	int ALL = 0;
	int EXCEPT_PRESENTER = 1;
	int EXCEPT_MODERATOR = 2;
	int EXCEPT_MODERATOR_AND_PRESENTER = 3;
	int EXCEPT_MODERATOR_AND_PRESENTER_AND_PANELS = 4;
	int EXCEPT_MODERATOR_AND_PRESENTER_AND_AUDIENCE = 5;
	int USERS = 6;
}
