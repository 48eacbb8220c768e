package com.google.android.gms.internal.ads;

import app.sticker.StickerCallback;
import app.sticker.StickerView;

import com.dalladex.kidsphotoframes.StickerTextActivity;

/**
 * The app's text-sticker callback: g is the sticker screen, f the sticker.
 */
public final class NJ implements StickerCallback {
    public final StickerTextActivity g;
    public final StickerView f;

    public NJ(StickerTextActivity g, StickerView f) {
        this.g = g;
        this.f = f;
    }
}
