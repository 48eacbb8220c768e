package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app's consent wrapper. Making one opens the preferences the screens read and stores under
 * the boolean "consent" whether ads may be requested, first from the status the messaging platform
 * holds, then again when its update (and the form, if one is required) answers. instance is set
 * once an update has succeeded.
 */
public final class ConsentHelper {
    public static ConsentHelper instance;
    public static ConsentInformation consentInfo;
    public static SharedPreferences preferences;

    public ConsentHelper(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
        consentInfo = UserMessagingPlatform.getConsentInformation(context);
        store();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
            activity.runOnUiThread(() -> consentInfo.requestConsentInfoUpdate(activity, params, () -> {
                instance = this;
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> store());
            }, formError -> store()));
        }
    }

    private static void store() {
        preferences.edit().putBoolean("consent", consentInfo.canRequestAds()).apply();
    }
}
