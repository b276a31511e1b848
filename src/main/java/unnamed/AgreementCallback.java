package unnamed;

/** ActivityGuard's answer: whether the account gate intercepts the start, or that a deferred start goes on. */
public interface AgreementCallback {
    void onResult(boolean intercepted);

    void onContinue();
}
