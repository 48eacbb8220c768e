package deps;

/** Glue stand-in (SDK-internal dependency type of a Session). */
public class Dependency {
}
