package unnamed;

/** Follows the privacy flow: a step (0 shown, 1 agreed, 2 refused), then its end. */
public interface ActivityListener {
    void onStep(int step);

    void onFinished();
}
