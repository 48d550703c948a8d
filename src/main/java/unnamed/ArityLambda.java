package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of compiled Kotlin lambdas: Kotlin's Lambda with its arity.
 */
public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
