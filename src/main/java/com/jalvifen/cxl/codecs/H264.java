/*
 * An empty class that declares no fields, methods or native entry points.
 */
package com.jalvifen.cxl.codecs;

public class H264 
{
}
