package adclient;

import flags.FlagRegistry;

/** Glue stand-in (ad SDK internal flag registry under a second name); every flag reads false. */
public class FlagStore extends FlagRegistry {
    public static final FlagStore INSTANCE = new FlagStore();
    public final Reader flags = c;
}
