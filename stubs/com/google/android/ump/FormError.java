// Stand-in for the Google User Messaging Platform (consent) class of this name (no registry serves
// the SDK). Only the members the app calls, under their real public signatures. No form is drawn.
package com.google.android.ump;

public class FormError {
    public FormError(int errorCode, String message) {
    }
}
