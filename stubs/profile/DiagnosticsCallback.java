package profile;

/** Glue stand-in for the profile installer's diagnostics callback (that library is not a dependency). */
public interface DiagnosticsCallback {
    void onDiagnostic();

    void onResult(int resultCode, Object data);
}
