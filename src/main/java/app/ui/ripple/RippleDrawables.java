/*
 * Builds a RippleDrawable whose ripple area is an oval inset by the given amount on every side,
 * coloured from a theme attribute. If the attribute resolves to a resource, that colour state list
 * is used. If it holds a literal colour, that colour is used. If it does not resolve, the ripple
 * is transparent.
 */
package app.ui.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.resources.MaterialAttributes;

public abstract class RippleDrawables {
    public static Drawable create(Context context, int inset) {
        return createRipple(context, inset);
    }

    private static Drawable createRipple(Context context, int inset) {
        // White oval, inset on every side, used as the ripple mask
        GradientDrawable mask = new GradientDrawable();
        mask.setColor(Color.WHITE);
        mask.setShape(GradientDrawable.OVAL);
        InsetDrawable insetDrawable = new InsetDrawable(mask, inset, inset, inset, inset);
        ColorStateList transparent = ColorStateList.valueOf(Color.TRANSPARENT);
        TypedValue typedValue = MaterialAttributes.resolve(context, 2130903295);
        ColorStateList rippleColor;
        if (typedValue != null) {
            int resourceId = typedValue.resourceId;
            // A resourceId of 0 means the attribute holds a literal colour in data rather than a
            // reference.
            if (resourceId != 0) {
                rippleColor = AppCompatResources.getColorStateList(context, resourceId);
            } else {
                rippleColor = ColorStateList.valueOf(typedValue.data);
            }
        } else {
            rippleColor = null;
        }
        // With no content drawable, only the ripple is drawn, limited to the inset oval mask.
        return new RippleDrawable(rippleColor != null ? rippleColor : transparent, null, insetDrawable);
    }
}
