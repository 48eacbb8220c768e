package consent;

import config.ConsentConfig;

/** Glue stand-in (consent SDK internal object built by a DI provider). */
public class ConsentProvider {
    public ConsentProvider(ConsentConfig config, ConsentHelper consent) {
    }
}
