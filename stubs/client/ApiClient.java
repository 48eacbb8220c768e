package client;

/** Glue stand-in (play-services internal client). */
public class ApiClient {
}
