/*
 * Stand-in for the ads SDK's load error; the stand-in never reports one.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
