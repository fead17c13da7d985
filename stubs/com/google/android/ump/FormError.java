// Stand-in for Google's User Messaging Platform.
package com.google.android.ump;

/**
 * Holds no error code or message.
 */
public class FormError
{
}
