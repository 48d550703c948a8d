package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of compiled Kotlin lambdas: Kotlin's Lambda with its arity.
 */
public abstract class BaseLambda extends Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
