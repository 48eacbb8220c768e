package textsticker;

import com.dalladex.kidsphotoframes.StickerTextActivity;

/**
 * The sticker screen that is open, so the sticker handles can reach it.
 */
public final class StickerHost {
    public static StickerTextActivity activity;

    private StickerHost() {
    }
}
