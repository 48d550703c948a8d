package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function of one argument, typed.
 */
public interface UnaryFunction<P, R> extends Function1<P, R> {
}
