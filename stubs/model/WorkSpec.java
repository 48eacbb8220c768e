package model;

/** Glue stand-in for a work specification. */
public class WorkSpec {
    public String workerClassName;

    public boolean hasConstraints() {
        return false;
    }
}
