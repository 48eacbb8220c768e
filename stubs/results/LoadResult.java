package results;

/** Glue stand-in (ad SDK internal): the value a load hands to its listener. */
public class LoadResult {
}
