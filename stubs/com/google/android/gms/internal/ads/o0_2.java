// Stand-in for a consent (UMP) SDK internal that MainClickListener inlines (no registry serves the SDK):
// only the members it calls; the work ends in the com.google.android.ump stand-in.
package com.google.android.gms.internal.ads;

/** The consent request parameters kept by the consent info (nothing the stand-in reads). */
public final class o0_2 {
}
