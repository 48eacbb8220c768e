package composition;

/** Glue stand-in for an animation composition's frame range (the library keeps these fields private). */
public class Composition {
    public float startFrame;
    public float endFrame;
}
