package state;

/** Glue stand-in for a snackbar's dismiss dispatch (protected in the library). */
public class StateHolder {
    public void update(int event) {
    }
}
