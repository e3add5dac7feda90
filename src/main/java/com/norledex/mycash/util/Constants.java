/*
 * Holds a shared PIN length of 4 as a non-final static field.
 */
package com.norledex.mycash.util;

public class Constants {

    public static int PIN_LENGTH = 4;
}
