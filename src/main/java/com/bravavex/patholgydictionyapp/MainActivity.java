/*
 * Declares an activity with no members, so it keeps Activity's default behaviour.
 */
package com.bravavex.patholgydictionyapp;

import android.app.Activity;

public class MainActivity extends Activity {
}
