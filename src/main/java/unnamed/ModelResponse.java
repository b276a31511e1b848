package unnamed;

/** The outcome of a model request: the parsed model, or none when the request or its parsing failed. */
public final class ModelResponse<T> {
    private final T model;

    private ModelResponse(T model) {
        this.model = model;
    }

    public static <T> ModelResponse<T> success(T model) {
        return new ModelResponse<>(model);
    }

    public static <T> ModelResponse<T> failure() {
        return new ModelResponse<>(null);
    }
}
