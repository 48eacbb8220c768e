package requests;

/** Glue stand-in for a client request (FrameTask kind 22 constructor). */
public class ClientRequest {
}
