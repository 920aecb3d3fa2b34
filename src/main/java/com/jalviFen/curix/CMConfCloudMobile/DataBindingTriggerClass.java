/*
 * An empty public class with no fields or methods.
 */
package com.jalviFen.curix.CMConfCloudMobile;

public class DataBindingTriggerClass {
}
