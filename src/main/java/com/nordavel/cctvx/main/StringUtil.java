/*
 * Returns true for null or the empty string; a string of spaces gives false.
 */
package com.nordavel.cctvx.main;

public class StringUtil {


    public static boolean isNullOrEmpty(String text)
    {
         if(text == null || "".equals(text))
         {
             return true;
         }
         return false;
    }



}
