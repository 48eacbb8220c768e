// Stand-in for the Google Mobile Ads SDK class of this name (no registry serves the SDK; ad services
// are not rebuilt). The app only names the type.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }
}
