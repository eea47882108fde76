// Stand-in for Google's consent SDK (User Messaging Platform), which no registry here serves: only
// what the activities call.
package com.google.android.ump;

/** Why a consent step failed. The stand-in never fails, so none is ever made. */
public class FormError {
}
