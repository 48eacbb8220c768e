// Stand-in for the Google Mobile Ads SDK class of this name (no registry serves the SDK; ad services
// are not rebuilt). Only used as a parameter type by library glue; no member is called.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
}
