package connection;

/** Glue stand-in for client settings (FrameTask kind 22 constructor). */
public class ClientSettings {
}
