/*
 * Checks that ICPParameter's Copy keeps order: two values are appended and one is set at the
 * front, and the copy, read through LockParam, holds three entries with the set value first.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvifen.cxl.cptoolkit.inc.CPPARAMETER;

import org.junit.Test;

/** Parameter lists as messages build them: values appended, and one set in front. */
public class ICPParameterTest {

	@Test
	public void copyKeepsTheEntriesBehindOneSetInFront() {
		ICPParameter param = new ICPParameter();
		param.AddInt(2);
		param.AddString("two");
		// SetInt puts its value ahead of the entries already appended.
		param.SetInt(1);

		ICPParameter copy = new ICPParameter();
		assertTrue(copy.Copy(param));

		CPPARAMETER[] arr = copy.LockParam();
		assertEquals(3, copy.GetParamNum());
		assertEquals(1, arr[0].nNumber);
		assertEquals(2, arr[1].nNumber);
		assertEquals("two", arr[2].str);
	}
}
