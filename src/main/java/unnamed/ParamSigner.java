package unnamed;

/** A request-parameter signer that the app hands in through AdConfig2.Builder.setParamSigner. */
public interface ParamSigner {
}
