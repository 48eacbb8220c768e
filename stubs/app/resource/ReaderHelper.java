package app.resource;

/** Glue stand-in (ad SDK internal): the helper type UriReader keeps statically. */
public class ReaderHelper {
}
