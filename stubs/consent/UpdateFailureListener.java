// Stand-in for a consent (UMP) SDK internal that MainClickListener inlines (no registry serves the SDK):
// only what its calls need to compile; it never runs, since ConsentInfo.updateCalled is never set.
package consent;

public final class UpdateFailureListener {
    public UpdateFailureListener(ConsentInfo info, int kind) {
    }
}
