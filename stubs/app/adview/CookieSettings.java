package app.adview;

/** Glue stand-in: the same WebView bridge as settings.CookieSettings, under the name ResultCallable uses. */
public class CookieSettings extends settings.CookieSettings {
}
