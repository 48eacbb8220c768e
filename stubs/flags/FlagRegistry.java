package flags;

/** Glue stand-in (ad SDK internal flag registry); every flag reads false. */
public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Reader c = new Reader();

    public static class Reader {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
