package flags;

/** Glue stand-in (ad SDK internal flag registry); every flag reads false. */
public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Reader flags = new Reader();

    public static class Reader {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
