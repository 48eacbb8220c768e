package app.search;

/** Glue stand-in (ad SDK internal search ad parameters) for FetchTask kind 0. */
public class SearchParams {
    public Object query;
    public Object pubId;
    public Object appVersion;
    public Object extraParams;
}
